package com.bradavel.praia_sdk_android.mychart.auth

/**
 * @param userName - the mychart username used to login.
 * @param token - mychart login token.
 */
data class MyChartSAMLInfo(
    val userName: String?,
    val token: String?
)
