/*
 * Login methods, each mapped to the lowercase string recorded in analytics.
 */
package com.bradavel.praia_sdk_android.analytics.events

enum class LogInType(val value: String) {
    TouchID("touchid"),
    FaceID("faceid"),
    Password("password")
}
