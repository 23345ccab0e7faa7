package com.bradavel.praia_sdk_android.mychart.api

/**
 * @param url - url used for the login flow.
 * @param isExternalBrowserEnabled - when logging in via external browser, this parameter will be true.
 */
data class FdiInfo(
    val url: String,
    val isExternalBrowserEnabled: Boolean,
)
