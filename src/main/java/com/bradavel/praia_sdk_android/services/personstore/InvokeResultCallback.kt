/*
 * Turns a method-channel reply into a Boolean outcome for a suspended coroutine. On success it
 * runs the caller's success hook and resumes with true; on an error or a missing handler it logs,
 * runs the failure hook and resumes with false.
 */
package com.bradavel.praia_sdk_android.services.personstore

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class InvokeResultCallback(
    private val onSuccess: (Any?) -> Unit,
    private val continuation: CancellableContinuation<Boolean>,
    private val methodName: String,
    private val onFailure: () -> Unit
) : MethodChannel.Result {

    override fun success(result: Any?) {
        // The hook runs before resuming, so its side effects finish before the awaiting code
        // continues.
        onSuccess(result)
        continuation.resume(true)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogManager.getInstance().logInfo("Error invoking method $methodName: $errorMessage")
        onFailure()
        continuation.resume(false)
    }

    override fun notImplemented() {
        LogManager.getInstance().logInfo("Method $methodName not implemented")
        onFailure()
        continuation.resume(false)
    }
}
