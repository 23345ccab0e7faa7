/*
 * Starts a Flutter engine from the application's engine group, running the named Dart entrypoint
 * with its arguments, then opens four method channels on that engine's messenger. The analytics
 * channel forwards trackEvent calls to the AnalyticClient, and to the Apptentive tracker when a
 * mapping exists; it also maps setUserProperty for pcp_linked onto the analytics profile. The
 * error channel turns JSON crash reports into a FlutterException recorded in LogManager and
 * Crashlytics, and the logger channel passes messages on to LogManager. All of this happens in
 * init: channels are built first and handlers are registered last.
 */
package providence.nassau.mobile.swedishhealth.mvvm.flutter

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.AnalyticData
import com.bradavel.analytics.types.AnalyticDestination
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.util.CrashInfo
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEvent
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.eventForFlutterKey
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEventTracker

class FlutterBridge(
    context: Context,
    dartEntrypointFunctionName: String,
    dartEntrypointFunctionArgs: MutableList<String>,
    methodChannelName: String,
    private val analyticClient: AnalyticClient,
    private val apptentiveService: ApptentiveEventTracker
        ) {

    /**
     * These channel and method names must match the ones the Dart side calls; on a mismatch the
     * handlers here never see the calls.
     */
    private val analyticsChannelName = "analytics-asskjasdfjsadf"
    private val trackEventMethod = "trackEvent"
    private val setUserPropertyMethod = "setUserProperty"
    private val loggerChannelName = "loggerChannel"
    private val errorChannelName = "errorChannel"

    val flutterEngine: FlutterEngine

    private val methodChannel: MethodChannel
    private val analyticsChannel: MethodChannel
    private val loggerChannel: MethodChannel
    private val errorChannel: MethodChannel

    init {
        val dartEntrypoint = DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            dartEntrypointFunctionName
        )

        // The context must be the SwedishHealthApplication instance itself, because any other
        // Context fails this cast. The engine starts running the entrypoint as soon as it is
        // created.
        flutterEngine = (context as SwedishHealthApplication).flutterEngineGroup.createAndRunEngine(
            FlutterEngineGroup.Options(context)
                .setDartEntrypoint(dartEntrypoint)
                .setDartEntrypointArgs(dartEntrypointFunctionArgs)
        )
        methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, methodChannelName)
        analyticsChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, analyticsChannelName)
        loggerChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, loggerChannelName)
        errorChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, errorChannelName)
        // Handlers are registered only after all channels are assigned, since both methods read
        // those fields.
        registerAnalyticsHandler()
        registerErrorAndLoggerHandlers()
    }

    private fun registerAnalyticsHandler() {
        analyticsChannel.setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->
            val method = call.method
            // trackEvent needs key as a String, properties as a map and destination as a list; if
            // any of these is missing or of another type, the call is ignored.
            if (method == trackEventMethod) {
                val arguments = call.arguments as? Map<*, *>
                if (arguments != null) {
                    val key = arguments["key"] as? String
                    val properties = arguments["properties"] as? Map<String, Any?>
                    val destinations = arguments["destination"] as? List<String>
                    if (key != null && properties != null && destinations != null) {
                        trackAnalyticsEvent(key, properties, destinations)
                    }
                }
            } else if (method == setUserPropertyMethod) {
                val arguments = call.arguments as? Map<*, *>
                if (arguments != null) {
                    // Only the pcp_linked property is handled. Its value counts as true when it
                    // equals "True" ignoring case, so "true" gives true, while null or any other
                    // text gives false.
                    if (arguments["name"] == "pcp_linked") {
                        analyticClient.updateProfile {
                            pcpLinked = "True".equals(arguments["value"] as String?,
                                true)
                        }
                    }
                }
            }
        }
    }

    private fun registerErrorAndLoggerHandlers() {
        errorChannel.setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->
            val method = call.method
            // The method name is matched with contains, so any name that includes onCrash is
            // treated as a crash report; errorInfo is JSON parsed into CrashInfo.
            if (method.contains("onCrash")) {
                val errorInfo = call.argument<String>("errorInfo")
                val crashInfo = Gson().fromJson(errorInfo, CrashInfo::class.java)
                reportCrash(crashInfo)
            }
        }

        loggerChannel.setMethodCallHandler { call: MethodCall, result ->
            val method = call.method
            if (method.contains("logger")) {
                // The text is built as "category: message", so category auth with message ok gives
                // "auth: ok"; the full method name is passed on as well.
                val stringBuilder = StringBuilder()
                var category = call.argument<String>("category")
                if (category != null) {
                    stringBuilder.append("$category: ")
                }
                val message = call.argument<String>("message")
                if (message != null) {
                    stringBuilder.append(message)
                }
                category = call.argument<String>("category")
                // Nothing is logged when category is absent, even if a message was sent.
                if (category != null) {
                    LogManager.getInstance().logFromFlutter(
                        method,
                        stringBuilder.toString(),
                        category
                    )
                }
            }
        }
    }

    private fun trackAnalyticsEvent(
        key: String,
        properties: Map<String, Any?>,
        destinations: List<String?>
    ) {
        // Null property values are dropped before the cast, so {a=1, b=null} is sent as {a=1}.
        @Suppress("UNCHECKED_CAST")
        val data: AnalyticData = MessageAssistAnalyticData(key, properties.filterValues { it != null } as Map<String, Any>)
        // Two or more destinations always give CEP_AND_CUSTOMER. A single entry gives CEP only
        // when it matches CEP's destination name ignoring case, and CUSTOMER otherwise.
        val destination: AnalyticDestination = if (destinations.size > 1) {
            AnalyticDestination.CEP_AND_CUSTOMER
        } else if (AnalyticDestination.CEP.destination.equals(destinations.first(), true)) {
            AnalyticDestination.CEP
        } else {
            AnalyticDestination.CUSTOMER
        }
        analyticClient.log(data, destination)
        // check if there is a mapping of the analytics event to Apptentive
        val apptentiveEvent: ApptentiveEvent? = (data as MessageAssistAnalyticData).eventForFlutterKey()
        // Apptentive is engaged after the analytics log call, and the step is skipped when
        // eventForFlutterKey returns null.
        apptentiveEvent?.let { apptentiveService.engage(it) }
    }

    data class MessageAssistAnalyticData(
        override val key: String,
        override val dataMap: Map<String, Any>
    ) : AnalyticData

    companion object {

        /**
         * Turns a line-number string into an Int, with -1 for null or non-numeric text: "42" gives
         * 42, "abc" gives -1.
         */
        private fun parseIntOrDefault(value: String?): Int {
            return if (value != null && isInteger(value)) {
                value.toInt()
            } else {
                -1
            }
        }

        private fun isInteger(input: String): Boolean {
            return input.toIntOrNull() != null
        }

        private fun reportCrash(crashInfo: CrashInfo) {
            val crassReport = FirebaseCrashlytics.getInstance()
            // engineName is set as a Crashlytics custom key only when it is present.
            crashInfo.engineName?.let { crassReport.setCustomKey("engineName", it) }
            val stackTraceElements: MutableList<StackTraceElement> = ArrayList<StackTraceElement>()
            for (trace in crashInfo.stackTrace) {
                stackTraceElements.add(
                    StackTraceElement(
                        trace.className,
                        trace.methodName,
                        trace.fileName,
                        parseIntOrDefault(
                            trace.lineNumber
                        )
                    )
                )
            }
            // No report is made when exception is null, even if stack frames were sent.
            crashInfo.exception?.let {
                FlutterException(
                    it
                ).also { exception ->
                    if (stackTraceElements.size > 0) {
                        exception.stackTrace = stackTraceElements.toTypedArray()
                    }
                    // The CrashInfo's string form goes into the LogManager message, while
                    // Crashlytics gets the exception alone.
                    LogManager.getInstance()
                        .recordException("Crash in flutter module: $crashInfo", exception)
                    crassReport.recordException(exception)
                }
            }
        }
    }
}
