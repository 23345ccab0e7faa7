/*
 * Sends person-store requests to Flutter code over a method channel and turns each asynchronous
 * reply into a suspending Kotlin call. Each public operation builds a fresh channel, sends one
 * named request and suspends until a result handler from this package resumes it. The read
 * handlers resolve to a value or null, the write path resolves to a Boolean, and the EHR patient
 * read can fail with an exception instead. The shared gson instance serializes outgoing arguments,
 * and ReadEhrPatientResult also uses it to parse replies.
 */
package com.bradavel.praia_sdk_android.services.personstore

import android.content.Context
import com.google.gson.Gson
import com.bradavel.praia_sdk_android.ErrorReporter
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.flutter.DashboardEngineBindings
import com.bradavel.praia_sdk_android.flutter.models.PersonStoreCohortsResponse
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.services.personstore.exception.PraiaMethodChannelDecodeException
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PersonStoreDataManager : KoinComponent  {
    val gson = Gson()

    // Create method channel for person store operations
    private fun createMethodChannel(): MethodChannel {
        // Dependencies are resolved from Koin on every call, so they must be registered before any
        // request is made; get() fails otherwise.
        val context: Context = get()
        val engineProvider: FlutterEngineProvider = get()
        val errorReporter: ErrorReporter = get()

        return DashboardEngineBindings(
            context = context,
            dartEntrypointFunctionName = "main",
            dartEntrypointFunctionArgs = listOf(),
            methodChannelName = "com.bradavel/person-store-data-manager",
            flutterEngineProvider = engineProvider,
            crashReporter = errorReporter
        ).methodChannel
    }

    // Generic method to invoke Flutter method channel calls
    private suspend fun invokeFlutterMethod(
        channel: MethodChannel,
        method: String,
        arguments: Map<String, Any>,
        successCallback: (Any?) -> Unit,
        failureCallback: () -> Unit,
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val callback = InvokeResultCallback(successCallback, continuation, method, failureCallback)
        // Arguments travel as a JSON string, not a map: key "a" and payload "b" are sent as
        // {"key":"a","payload":"b"}.
        channel.invokeMethod(method, gson.toJson(arguments), callback)
    }

    suspend fun readEhrPatient(arguments: Map<String, Any?>): Any? {
        val channel = createMethodChannel()
        // This map is sent as-is, not as JSON, unlike the read and write requests. The reply is
        // decoded by ReadEhrPatientResult, which may resume with an exception.
        return suspendCancellableCoroutine { continuation ->
            channel.invokeMethod(
                "PersonStoreReadEHRPatientRequest", arguments,
                ReadEhrPatientResult(continuation, this)
            )
        }
    }

    suspend fun fetchAttribute(namespace: String, attribute: String): String? {
        val channel = createMethodChannel()
        val dict = mapOf("namespace" to namespace, "attribute" to attribute)
        return suspendCancellableCoroutine { continuation ->
            channel.invokeMethod(
                "PersonStoreFetchAttributeRequest", dict,
                FetchAttributeResult(attribute, continuation, namespace)
            )
        }
    }

    /**
     * Reads the cohorts attribute from the _EHR namespace. A null result, which also covers a
     * channel error or a non-string reply, throws. Otherwise the JSON is parsed into
     * PersonStoreCohortsResponse and its cohorts are returned.
     */
    suspend fun fetchCohorts() = fetchAttribute("_EHR", "cohorts").let {
        if (it == null) {
            throw PraiaMethodChannelDecodeException("Failed to read patient cohorts: response was null")
        }
        val response: PersonStoreCohortsResponse = gson.fromJson(
            it, PersonStoreCohortsResponse::class.java
        )
        response.cohorts
    }

    suspend fun readPersonData(key: String): String? {
        val channel = createMethodChannel()
        LogManager.getInstance().logInfo("Reading person data: key=$key")
        val arguments = mapOf(
            "key" to key
        )
        return suspendCancellableCoroutine { continuation ->
            channel.invokeMethod(
                "PersonStoreDataReadRequest",
                gson.toJson(arguments),
                ReadPersonDataResult(key, continuation))
        }
    }

    suspend fun writePersonData(
        key: String,
        payload: String,
    ): Boolean {
        val channel = createMethodChannel()
        LogManager.getInstance().logInfo("Writing person data: key=$key")
        val arguments = mapOf(
            "key" to key,
            "payload" to payload
        )

        return invokeFlutterMethod(
            channel = channel,
            method = "PersonStoreDataWriteRequest",
            arguments = arguments,
            successCallback = { LogManager.getInstance().logInfo("Successfully wrote person data: key=$key") },
            failureCallback = { LogManager.getInstance().logInfo("Failed to write person data: key=$key") },
        )
    }

}
