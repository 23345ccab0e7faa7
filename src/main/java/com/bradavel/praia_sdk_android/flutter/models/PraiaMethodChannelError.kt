package com.bradavel.praia_sdk_android.flutter.models

/**
 * Errors raised by a [PraiaMethodChannel].
 *
 * @param message
 */
sealed class PraiaMethodChannelError(message: String?): Exception(message) {
    /** No method channel is available. */
    object NoMethodChannel: PraiaMethodChannelError(null)

    /**
     * A method returned a result of an unexpected type.
     *
     * @property result
     */
    class MethodResultHadUnexpectedType(val result: Any?): PraiaMethodChannelError(null)

    /**
     * A handler was registered more than once.
     *
     * @property handler
     */
    class DuplicateMethodHandler(val handler: PraiaMethodHandler): PraiaMethodChannelError(null)

    /**
     * A method call failed.
     *
     * @param message
     */
    class CallFailed(message: String?): PraiaMethodChannelError(message)
}
