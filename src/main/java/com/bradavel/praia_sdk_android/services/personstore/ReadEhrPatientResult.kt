/*
 * Completes a suspended EHR patient read from a method-channel reply by parsing the reply string
 * as generic JSON through the manager's Gson. Unlike the other person-store handlers, this one
 * does not map failures to null: parse errors, channel errors and a missing handler each resume
 * the coroutine with an exception.
 */
package com.bradavel.praia_sdk_android.services.personstore

import com.google.common.reflect.TypeToken
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.services.personstore.exception.PersonStoreExceptions
import com.bradavel.praia_sdk_android.services.personstore.exception.PraiaMethodChannelDecodeException
import com.bradavel.praia_sdk_android.services.personstore.exception.PraiaUnexpectedFlutterResult
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ReadEhrPatientResult(
    private val continuation: CancellableContinuation<Any?>,
    private val manager: PersonStoreDataManager
) : MethodChannel.Result {

    override fun success(result: Any?) {
        val str = result as? String
        LogManager.getInstance().logInfo("PersonStoreDataManager: successfully read EHR Patient Resource from PersonStore")
        try {
            // A TypeToken of Any lets Gson choose the shape, so objects come back as maps, arrays
            // as lists and numbers as doubles.
            val arg = object : TypeToken<Any>(){}.type
            val resultData = manager.gson.fromJson<Any>(str, arg)
            continuation.resume(resultData)
        } catch (error: Throwable) {
            // Any throwable from parsing, such as one from malformed JSON, is replaced by a decode
            // exception, so the original cause is not passed on.
            continuation.resumeWithException(
                PraiaMethodChannelDecodeException("Failed to convert Flutter method channel response to UTF-8 Data for decoding")
            )
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogManager.getInstance().logInfo("PersonStoreDataManager: failed to read EHR Patient Resource from PersonStore, error=$errorMessage")
        // The string template stringifies errorDetails, so a null detail arrives as the text
        // "null".
        val err = PersonStoreExceptions.create(errorCode, errorMessage, "$errorDetails")
        continuation.resumeWithException(err)
    }

    override fun notImplemented() {
        LogManager.getInstance().logInfo("PersonStoreDataManager: failed to read EHR Patient Resource from PersonStore not implemented")
        continuation.resumeWithException(PraiaUnexpectedFlutterResult("Method not implemented", "", ""))
    }
}
