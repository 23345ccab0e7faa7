/*
 * Bridges one Flutter method-channel reply for a person-store attribute read back into a suspended
 * coroutine, resuming it with the string value or with null. Failures are logged and never thrown.
 */
package com.bradavel.praia_sdk_android.services.personstore

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchAttributeResult(
    private val attribute: String,
    private val continuation: CancellableContinuation<String?>,
    private val namespace: String
) : MethodChannel.Result {

    override fun success(result: Any?) {
        // A reply that is not a String, including null, becomes null, so callers cannot tell a
        // missing attribute from a wrong-typed reply.
        val str = result as? String
        LogManager.getInstance().logInfo("Successfully read person data: key=$attribute")
        continuation.resume(str)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogManager.getInstance().logWarn("Failed to fetch attribute $attribute from namespace $namespace: $errorMessage")
        continuation.resume(null)
    }

    override fun notImplemented() {
        LogManager.getInstance().logInfo("Read person data method not implemented: key=PersonStoreFetchAttributeRequest")
        continuation.resume(null)
    }
}
