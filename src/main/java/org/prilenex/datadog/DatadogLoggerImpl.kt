/*
 * Sets up Datadog once at construction and forwards the app's log calls to it. The constructor
 * creates the SDK core under env production or uat, then enables RUM and Logs on that core.
 * setSessionId builds the Logger and attaches device, ABI and build details. Until setSessionId
 * runs, each log call and the user_id attribute are dropped. setUserId and addWebViewTracking work
 * from the same core, and if no core was created, all Datadog work is skipped.
 */
package org.prilenex.datadog

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.ViewTrackingStrategy
import com.datadog.android.webview.WebViewTracking
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import org.prilenex.logging.R

class DatadogLoggerImpl(
    private val context: Context,
    private val production: Boolean,
    private val buildType: String,
    private val flavor: String,
    private val verName: String,
    private val buildNumber: Int,
    private val clientToken: String,
    tracking: ViewTrackingStrategy,
) : DatadogService {

    /**
     * Stays null until setSessionId runs, so the log methods silently do nothing before then.
     */
    private var logger: Logger? = null

    private var sdkCore: SdkCore? = null

    /**
     * Collects correlation_id, build and user_id, and is passed whole to Datadog as extra user
     * info; nothing ever removes entries.
     */
    private var globalAttributes: MutableMap<String, Any> = mutableMapOf()

    override fun isEnabled(): Boolean = production

    init {
        // For example, production true gives env production, and false gives uat; isEnabled reads
        // the same flag.
        val env = if (isEnabled()) "production" else "uat"
        sdkCore = Datadog.initialize(
            "ProvApp",
            context,
            Configuration.Builder(clientToken, env, flavor, "healthconnect-Android").setCrashReportsEnabled(false).build(),
            TrackingConsent.GRANTED,
        )
        Datadog.setVerbosity(2)
        // RUM and Logs are attached to the core that setSessionId later builds its logger on; a
        // telemetry sample rate of 0 turns off SDK telemetry.
        sdkCore?.let { sdk ->
            Rum.enable(
                RumConfiguration.Builder(context.getString(R.string.RUM_APP_ID)).useViewTrackingStrategy(tracking).setTelemetrySampleRate(0f).build(),
                sdk,
            )
            Logs.enable(
                LogsConfiguration.Builder().build(),
                sdk,
            )
        }
    }

    override fun logError(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.e(message, error, attributes)
    }

    override fun logWarning(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.w(message, error, attributes)
    }

    override fun logInfo(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.i(message, error, attributes)
    }

    override fun logDebug(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.d(message, error, attributes)
    }

    override fun setSessionId(correlationId: UUID) {
        // Each call replaces the logger, so attributes from an earlier session, including user_id,
        // are lost until setUserId runs again.
        sdkCore?.let { sdkCore ->
            logger = Logger.Builder(sdkCore)
                .setName("ProvApp")
                .setService("healthconnect-Android")
                .setLogcatLogsEnabled(true)
                .setNetworkInfoEnabled(false)
                .setBundleWithTraceEnabled(true)
                .setBundleWithRumEnabled(true)
                .build()
        }
        val device = JsonObject()
        val supportedAttributes = JsonArray()

        device.addProperty("api", Build.VERSION.SDK_INT)
        device.addProperty("brand", Build.BRAND)
        device.addProperty("manufacturer", Build.MANUFACTURER)
        device.addProperty("model", Build.MODEL)

        Build.SUPPORTED_ABIS.forEach {
            supportedAttributes.add(it)
        }

        logger?.addAttribute("device", device)
        logger?.addAttribute("supported_attributes", supportedAttributes)
        logger?.addAttribute("correlation_id", correlationId.toString())
        logger?.addTag("flavor", flavor)
        logger?.addTag("build_type", buildType)
        logger?.addTag("app_version", verName)
        // These values reach Datadog only when setUserId next passes globalAttributes to
        // setUserInfo.
        globalAttributes["correlation_id"] = correlationId.toString()
        globalAttributes["build"] = buildNumber.toString()
    }

    override fun logVerbose(message: String, error: Throwable?, attributes: Map<String, Any?>) {
        logger?.v(message, error, attributes)
    }

    override fun setUserId(uid: String) {
        logger?.addAttribute("user_id", uid)
        globalAttributes["user_id"] = uid
        // If setUserId runs before setSessionId, no correlation_id or build is sent, and no logger
        // exists yet to receive the user_id attribute.
        sdkCore?.let { Datadog.setUserInfo(uid, null, null, globalAttributes, it) }
    }

    override fun addWebViewTracking(webView: WebView, allowedHosts: List<String>) {
        sdkCore?.let {
            WebViewTracking.enable(webView, allowedHosts, sdkCore = it)
        }
    }

    companion object
}
