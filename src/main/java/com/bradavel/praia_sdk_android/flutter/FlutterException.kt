/*
 * Exception for errors raised in Flutter code, with a default message and a cause attached only
 * when one is given.
 */
package com.bradavel.praia_sdk_android.flutter

class FlutterException(
    message: String = "Flutter exception occurred",
    cause: Throwable? = null
) : Exception(message) {
    init {
        if (cause != null) {
            initCause(cause)
        }
    }
}
