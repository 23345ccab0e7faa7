/*
 * Turns a method-channel reply for a person-data read into a nullable string for a suspended
 * coroutine. A non-string reply, a channel error and a missing handler all resume with null, so
 * callers see an absent value rather than an exception, and the error detail survives only in the
 * log.
 */
package com.bradavel.praia_sdk_android.services.personstore

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReadPersonDataResult(
    private val key: String,
    private val continuation: CancellableContinuation<String?>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        val str = result as? String
        LogManager.getInstance().logInfo("Successfully read person data: key=$key")
        continuation.resume(str)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogManager.getInstance().logInfo("Failed to read person data: key=$key, error=$errorMessage")
        continuation.resume(null)
    }

    override fun notImplemented() {
        LogManager.getInstance().logInfo("Read person data method not implemented: key=$key")
        continuation.resume(null)
    }
}
