/*
 * Connects a Flutter engine to native analytics, logging and crash reporting over method channels.
 * On construction it obtains an engine, either a new one from the provider's engine group or the
 * one held in the global engine cache. It then opens a caller-named channel plus three fixed
 * channels on that engine's binary messenger. Handlers registered during init route Dart calls:
 * tracked events go to AnalyticsTracker, a pcp_linked user property goes to PraiaSdk, and logger
 * calls go to LogManager. Crash calls carry JSON that is parsed into a CrashInfo, rebuilt as a
 * FlutterException and passed to the ErrorReporter. Every engine this class creates is stored in
 * the cache under one shared key.
 */
package com.bradavel.praia_sdk_android.flutter

import android.content.Context
import com.google.gson.Gson
import com.bradavel.praia_sdk_android.ErrorReporter
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.analytics.events.AnalyticDataHolder
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.Destination
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.util.CrashInfo
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

open class DashboardEngineBindings(
    context: Context,
    dartEntrypointFunctionName: String,
    dartEntrypointFunctionArgs: List<String>,
    methodChannelName: String,
    private val flutterEngineProvider: FlutterEngineProvider,
    private val crashReporter: ErrorReporter,
    forceNewEngine: Boolean = false
) {

    /**
     * Method names Dart sends on the analytics channel; the handler ignores calls with any other
     * name.
     */
    private val trackEventMethod = "trackEvent"
    private val setUserPropertyMethod = "setUserProperty"


    // Reuses the cached shared engine unless a new one is forced
    val flutterEngine: FlutterEngine = if (forceNewEngine) {
        createFlutterEngine(context, dartEntrypointFunctionName, dartEntrypointFunctionArgs)
    } else {
        // On a cache miss, createFlutterEngine also stores the new engine under this key, so later
        // non-forced instances reuse it.
        FlutterEngineCache.getInstance().get("praia-sdk-android-main-flutter-engine")
            ?: createFlutterEngine(context, dartEntrypointFunctionName, dartEntrypointFunctionArgs)
    }

    /**
     * Channel named by the caller, exposed for native-to-Dart calls such as
     * FlutterEngineHost.invokeMethod.
     */
    val methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, methodChannelName)

    private val analyticsChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "analytics-asskjasdfjsadf")
    private val loggerChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "loggerChannel") // flutter -> native
    private val errorChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "errorChannel") // flutter -> native

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below the channel
     * properties; placed earlier, it would register handlers on channels that are still null.
     */
    init {
        registerAnalyticsHandler()
        registerHandlers()
    }

    fun createFlutterEngine(
        context: Context,
        dartEntrypointFunctionName: String,
        dartEntrypointFunctionArgs: List<String>
    ): FlutterEngine {
        val entryPoint =
            DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), dartEntrypointFunctionName)
        // The entrypoint arguments are handed to the Dart entrypoint when the engine starts
        // running.
        val flutterEngine = flutterEngineProvider.flutterEngine.createAndRunEngine(
            FlutterEngineGroup.Options(context).setDartEntrypoint(entryPoint)
                .setDartEntrypointArgs(dartEntrypointFunctionArgs)
        )

        // The engine is stored here even when a new engine was forced, replacing whatever engine
        // the shared key held before.
        FlutterEngineCache.getInstance().put("praia-sdk-android-main-flutter-engine", flutterEngine)
        return flutterEngine
    }

    fun reportCrash(crashInfo: CrashInfo) {
        val elements = mutableListOf<StackTraceElement>()
        // Frame line numbers arrive as strings; parseIntSafe turns missing or unparsable ones into
        // -1, so "42" gives 42 and null gives -1.
        crashInfo.stackTrace.forEach {
            elements.add(StackTraceElement(it.className, it.methodName, it.fileName, parseIntSafe(it.lineNumber)))
        }
        // Without an exception message nothing is logged or reported, even if frames were parsed.
        val exception = crashInfo.exception?.let { FlutterException(it) } ?: return
        // With no frames, the exception keeps the stack trace captured when it was constructed
        // here.
        if (elements.size > 0) {
            exception.stackTrace = elements.toTypedArray()
        }
        LogManager.instance.logWtf("Crash in flutter module: $crashInfo", exception)
        // Adds the engine name as report metadata when present; otherwise the report goes out with
        // an empty map.
        val param = crashInfo.engineName?.let { mapOf(Pair("engineName", it)) } ?: emptyMap<String, Any>()
        crashReporter.report(exception, param)
    }

    fun registerAnalyticsHandler() {
        analyticsChannel.setMethodCallHandler { call, result ->
            when (call.method) {
                trackEventMethod -> {
                    (call.arguments as HashMap<*, *>?)?.let {
                        val key = it["key"] as String
                        val properties = it["properties"] as MutableMap<String, String>
                        val event = AnalyticDataHolder(key, properties)
                        LogManager.instance.logInfo("DashboardEngineBindings: analytic event key = ${event.key}")
                        AnalyticsTracker.trackData(event)
                    }
                }

                setUserPropertyMethod -> {
                    (call.arguments as HashMap<*, *>?)?.let {
                        // Only the pcp_linked property is forwarded, with its value trimmed; any
                        // other property name is dropped.
                        if (it["name"]== "pcp_linked") {
                            val event = PraiaUserProperty(
                                destination = listOf(Destination.Praia),
                                userPropertyKey = "pcp_linked",
                                userPropertyValue = (it["value"] as String).trim(),
                                userPropertyType = AccountPropertyType.PCP_LINKED
                            )
                            PraiaSdk.setUserProperty(event)
                        }
                    }
                }
            }
        }
    }

    fun registerHandlers() {
        errorChannel.setMethodCallHandler { call, result ->
            when {
                // Any method whose name starts with onCrash counts as a crash report, and its
                // errorInfo argument holds JSON for CrashInfo.
                call.method.startsWith("onCrash") -> {
                    val errorInfo = call.argument<String>("errorInfo")
                    val crashInfo = Gson().fromJson(errorInfo, CrashInfo::class.java)
                    reportCrash(crashInfo)
                }
            }
        }

        loggerChannel.setMethodCallHandler { call, result ->
            when {
                call.method.startsWith("logger") -> {
                    // Builds "category: message", so category net and message timeout give "net:
                    // timeout"; the method name is passed through unchanged.
                    val builder = StringBuilder()
                    call.argument<String>("category")?.let { builder.append("$it: ") }
                    call.argument<String>("message")?.let { builder.append(it) }
                    // Nothing is logged unless a category is supplied.
                    call.argument<String>("category")?.let {
                        LogManager.instance.logFlutter(call.method, builder.toString(), it)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns -1 for null, non-numeric or out-of-range text; for example, "3000000000" fails
         * toIntOrNull and gives -1.
         */
        fun parseIntSafe(s: String?): Int {
            if (s != null && isInteger(s)) {
                return s.toInt()
            }
            return -1
        }

        fun isInteger(input: String): Boolean {
            return input.toIntOrNull() != null
        }
    }
}
