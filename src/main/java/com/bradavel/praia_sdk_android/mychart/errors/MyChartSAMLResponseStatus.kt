package com.bradavel.praia_sdk_android.mychart.errors

/**
 * @param status - string value representing the result of the mychart login, success or the reason
 * for an unsuccessful login attempt.
 */
enum class MyChartSAMLResponseStatus(val status: String) {
    /**
     * Each status string equals its constant name, so the status and name() stay interchangeable
     * when adding entries.
     */
    SUCCESS("SUCCESS"),
    INVALID_CREDENTIAL("INVALID_CREDENTIAL"),
    SESSION_EXPIRED("SESSION_EXPIRED"),
    NO_MYCHART_ACCOUNT("NO_MYCHART_ACCOUNT"),
    NO_LOGIN_TOKEN("NO_LOGIN_TOKEN"),
    MAXIMUM_ATTEMPTS_EXCEEDED("MAXIMUM_ATTEMPTS_EXCEEDED"),
    LOGIN_EXPIRED("LOGIN_EXPIRED"),
    PASSWORD_EXPIRED("PASSWORD_EXPIRED"),
    UNKNOWN_ERROR("UNKNOWN_ERROR")
}
