package com.bradavel.praia_sdk_android.mychart.auth

/**
 * @param userName - the mychart username used to login.
 * @param token - mychart login token.
 */
data class MyChartSamlInfo(
    val userName: String?,
    val token: String?
)
