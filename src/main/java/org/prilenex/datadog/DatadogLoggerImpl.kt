package org.prilenex.datadog

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.c
import com.datadog.android.rum.tracking.l
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import org.prilenex.logging.R

/**
 * The SDK is set up in the constructor. The log methods do nothing until setSessionId builds the
 * logger.
 */
class DatadogLoggerImpl(
    private val context: Context,
    private val production: Boolean,
    private val buildType: String,
    private val flavor: String,
    private val verName: String,
    private val buildNumber: Int,
    private val clientToken: String,
    tracking: l,
) : DatadogService {

    private var logger: com.datadog.android.log.a? = null

    private var sdkCore: com.datadog.android.api.a? = null

    private var globalAttributes: MutableMap<String, Any> = mutableMapOf()

    override val isEnabled: Boolean
        get() = production

    init {
        // Any build that is not production reports under the "uat" environment.
        val env = if (isEnabled) "production" else "uat"
        sdkCore = com.datadog.android.b.d(
            "ProvApp",
            context,
            com.datadog.android.core.configuration.b.a(clientToken, env, flavor, "healthconnect-Android").b(false).a(),
            TrackingConsent.GRANTED,
        )
        com.datadog.android.b.h(2)
        // If the SDK core was not created, RUM and logs stay unregistered and every later call
        // skips its SDK work.
        sdkCore?.let { sdk ->
            com.datadog.android.rum.b.b(
                c.a(context.getString(R.string.RUM_APP_ID)).c(tracking).b(0f).a(),
                sdk,
            )
            com.datadog.android.log.b.a(
                com.datadog.android.log.c.a().a(),
                sdk,
            )
        }
    }

    /**
     * Messages are dropped silently while logger is null, which is always the case before
     * setSessionId.
     */
    override fun logError(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.g(message, error, attributes)
    }

    override fun logWarning(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.m(message, error, attributes)
    }

    override fun logInfo(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.e(message, error, attributes)
    }

    override fun logDebug(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.l(message, error, attributes)
    }

    override fun setSessionId(correlationId: UUID) {
        // Each call replaces the logger. Attributes added to the previous one, such as user_id
        // from setUserId, are not carried over.
        sdkCore?.let { sdkCore ->
            logger = com.datadog.android.log.a.a(sdkCore)
                .g("ProvApp")
                .i("healthconnect-Android")
                .f(true)
                .h(false)
                .e(true)
                .d(true)
                .a()
        }
        val device = JsonObject()
        val supportedAttributes = JsonArray()

        device.addProperty("api", Build.VERSION.SDK_INT)
        device.addProperty("brand", Build.BRAND)
        device.addProperty("manufacturer", Build.MANUFACTURER)
        device.addProperty("model", Build.MODEL)

        // One array entry is added per supported ABI, in the order Build reports them.
        Build.SUPPORTED_ABIS.forEach {
            supportedAttributes.add(it)
        }

        logger?.a("device", device)
        logger?.a("supported_attributes", supportedAttributes)
        logger?.a("correlation_id", correlationId.toString())
        logger?.c("flavor", flavor)
        logger?.c("build_type", buildType)
        logger?.c("app_version", verName)
        // These survive across calls and go with the user info in setUserId.
        globalAttributes["correlation_id"] = correlationId.toString()
        globalAttributes["build"] = buildNumber.toString()
    }

    override fun logVerbose(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.f(message, error, attributes)
    }

    override fun setUserId(uid: String) {
        logger?.a("user_id", uid)
        globalAttributes["user_id"] = uid
        // The map holds the correlation_id and build from the last setSessionId call, if there was
        // one.
        sdkCore?.let { com.datadog.android.b.g(uid, null, null, globalAttributes, it) }
    }

    override fun addWebViewTracking(webView: WebView, allowedHosts: List<String>) {
        sdkCore?.let {
            com.datadog.android.webview.a.c(webView, allowedHosts, sdkCore = it)
        }
    }

    companion object
}
