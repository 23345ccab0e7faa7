package com.bradavel.praia_sdk_android.mychart.auth

/**
 * Steps of the MyChart sign-in: the SAML login and logout, then the MyChart SDK login.
 */
enum class MyChartLoginProgressStatus {
    SAML_LOGIN_NOT_STARTED,
    SAML_LOGIN_IN_PROGRESS,
    SAML_LOGIN_TOKEN_EXTRACTION_COMPLETED,
    SAML_LOGIN_ERROR,
    SAML_LOGIN_INACTIVE,
    SAML_LOGIN_PROXY_ACCOUNT_ONLY,
    SAML_LOGOUT_IN_PROGRESS,
    SAML_LOGOUT_COMPLETED,
    SAML_LOGOUT_ERROR,
    MYCHART_SDK_LOGIN_COMPLETED,
    MYCHART_SDK_TERMS_DECLINED,
    MYCHART_SDK_LOGIN_ERROR
}
