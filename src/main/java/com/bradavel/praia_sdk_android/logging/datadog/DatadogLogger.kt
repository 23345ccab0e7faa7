/*
 * Sets up a named Datadog SDK instance with Logs and Trace in the constructor, then builds the
 * Datadog Logger in initLogger, and every log and attribute method forwards to that logger. The
 * client token is read from Android resources through Koin. initLogger must run after
 * construction, because until then datadogLogger is null and each log call does nothing. A plain
 * attributes map mirrors the fields that initLogger and setUserId attach, so callers can read them
 * back through getAttributes.
 */
package com.bradavel.praia_sdk_android.logging.datadog

import android.content.Context
import android.os.Build
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.timber.DatadogTree
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.datadog.android.trace.TraceContextInjection
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.di.KoinAware
import java.util.UUID
import kotlin.system.exitProcess
import timber.log.Timber

class DatadogLogger(private val production: Boolean, private val buildType: String, private val verName: String) :
    KoinAware {

    companion object {
        private const val SDK_NAME = "sample-sdk-android"
        private const val ENVIRONMENT_PRODUCTION: String = "production"
        private const val ENVIRONMENT_UAT: String = "uat"

        fun getServiceName(): String = SERVICE_NAME

        /** How the network interceptors inject trace context into traced requests. */
        fun tracingConfig(): TraceContextInjection = TraceContextInjection.ALL
        private const val SERVICE_NAME: String = "SampleSDK"
    }

    /**
     * Null until initLogger runs with a non-null sdkCore, and every forwarding method uses a safe
     * call, so logs sent before that are dropped rather than queued.
     */
    private var datadogLogger: Logger? = null
    private var sdkCore: SdkCore? = null
    /**
     * Local copy of the attached attributes. getAttributes hands out this same mutable instance,
     * so callers' edits show up here but never reach Datadog.
     */
    private val attributes = mutableMapOf<String, Any?>()

    init {
        val context = getKoin().get<Context>()
        // The host app must override this resource string; if the placeholder is left in, the
        // process exits with status 0 before any Datadog setup.
        if ("TO BE PROVIDED BY CLIENT" == context.getString(R.string.PRAIA_DATADOG_CLIENT_TOKEN)) {
            System.err.println("Logging configuration not provided, please provide a string PRAIA_DATADOG_CLIENT_TOKEN to configure logging properly!")
            exitProcess(0)
        }
        val clientToken = getKoin().get<Context>().getString(R.string.PRAIA_DATADOG_CLIENT_TOKEN)

        // For example, production = false gives the environment "uat".
        val environment = if (production) ENVIRONMENT_PRODUCTION else ENVIRONMENT_UAT

        // Crash reporting is off in this configuration; in this document, uncaught exceptions can
        // reach Datadog instead through PackageExceptionHandler calling LogManager.logWtf.
        val configuration = Configuration.Builder(
            clientToken,
            environment,
            buildType,
            SDK_NAME,
        ).setCrashReportsEnabled(false).build()

        // Consent is GRANTED from the start, so collected data is uploaded without waiting for a
        // later consent change. The result is nullable, and the let below skips enabling Logs and
        // Trace when it is null.
        this.sdkCore =
            Datadog.initialize(SERVICE_NAME, context, configuration, TrackingConsent.GRANTED)

        Datadog.setVerbosity(Log.VERBOSE)

        this.sdkCore?.let { sdkCore ->
            // Enable Logs
            Logs.enable(
                LogsConfiguration.Builder()
                    .build(),
                sdkCore
            )

            // Enable Tracing with a custom configuration
            Trace
                .enable(
                    TraceConfiguration.Builder()
                        .setNetworkInfoEnabled(false)
                        .build(),
                    sdkCore
                )
        }
    }

    /**
     * Attaches the value to the Datadog logger only. Unlike setUserId it leaves the attributes map
     * untouched, and before initLogger it has no effect.
     */
    fun addAttribute(key: String, value: String) {
        datadogLogger?.addAttribute(key, value)
    }

    fun getAttributes(): MutableMap<String, Any?> {
        return attributes
    }

    fun logVerbose(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        this.datadogLogger?.v(message, throwable, attributes)
    }

    fun isProduction(): Boolean {
        return production
    }

    fun logInfo(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        datadogLogger?.i(message, throwable, attributes)
    }

    fun logWtf(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        datadogLogger?.wtf(message, throwable, attributes)
    }

    fun logDebug(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        datadogLogger?.d(message, throwable, attributes)
    }

    fun logWarn(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        datadogLogger?.w(message, throwable, attributes)
    }

    /**
     * Logcat output is off in the built logger because local output comes from the Timber
     * DebugTree planted next, and bundling with trace attaches the active trace context to logs.
     * Each call plants another DebugTree and DatadogTree pair, so Timber output reaches every tree
     * planted so far.
     */
    fun initLogger(correlationId: UUID) {
        this.sdkCore?.let {
            this.datadogLogger = Logger.Builder(it)
                .setService(SERVICE_NAME)
                .setName(SDK_NAME)
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(false)
                .setBundleWithRumEnabled(false)
                .setBundleWithTraceEnabled(true)
                .build()
        }

        this.datadogLogger?.let { adapter ->
            Timber.plant(Timber.DebugTree(), DatadogTree(adapter))
        }

        // Initialize the common attributes
        val context = getKoin().get<Context>()

        // Client-specific attributes
        attributes["client_token"] = context.getString(R.string.PRAIA_DATADOG_CLIENT_TOKEN)
        attributes["rum_application_id"] = context.getString(R.string.RUM_APP_ID)

        // Service-specific attributes
        attributes["service_name"] = "sample-sdk-Android"

        // Correlation-specific attributes
        attributes["correlation_id"] = correlationId.toString()

        // Device-specific attributes
        val deviceAttributes = JsonObject()
        val supportedAttributesAttributes = JsonArray()
        val sdkInt = Build.VERSION.SDK_INT
        // Each device value is stored twice: in the JSON object sent as one nested "device"
        // attribute, and flat in the map under its own key. So the map holds, for example, "api"
        // as an Int and "device" as JSON text such as {"api":34,...}.
        deviceAttributes.addProperty("api", sdkInt)
        attributes["api"] = sdkInt
        val brand = Build.BRAND
        deviceAttributes.addProperty("brand", brand)
        attributes["brand"] = brand
        val manufacturer = Build.MANUFACTURER
        deviceAttributes.addProperty("manufacturer", manufacturer)
        attributes["manufacturer"] = manufacturer
        val model = Build.MODEL
        deviceAttributes.addProperty("model", model)
        attributes["model"] = model

        val supportedAbis = Build.SUPPORTED_ABIS
        // Each ABI in Build.SUPPORTED_ABIS becomes one string element of the array, in order.
        for (supportedAbi in supportedAbis) {
            supportedAttributesAttributes.add(supportedAbi)
        }

        // Datadog receives the JsonObject and JsonArray as structured values, while the map keeps
        // their toString() JSON text.
        datadogLogger?.addAttribute("device", deviceAttributes)
        attributes["device"] = deviceAttributes.toString()

        datadogLogger?.addAttribute("supported_attributes", supportedAttributesAttributes)
        attributes["supported_attributes"] = supportedAttributesAttributes.toString()

        datadogLogger?.addAttribute("correlation_id", correlationId.toString())
        attributes["correlation_id"] = correlationId.toString()

        // build_type and app_version are sent as tags rather than attributes, yet the map stores
        // them alongside the attributes.
        datadogLogger?.addTag("build_type", buildType)
        attributes["build_type"] = buildType

        datadogLogger?.addTag("app_version", verName)
        attributes["app_version"] = verName
    }

    fun logError(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        datadogLogger?.e(message, throwable, attributes)
    }

    /**
     * Unlike addAttribute, this updates both the Datadog logger and the map, and a later uid
     * replaces the earlier map entry.
     */
    fun setUserId(uid: String) {
        this.datadogLogger?.addAttribute("user_id", uid)
        this.attributes["user_id"] = uid;
    }
}
