/*
 * Hosts a Flutter engine for one dashboard section and bridges its method channel to native
 * navigation, analytics, calendar, push notification and provider features. Construction runs
 * initFlutterEngine, which may take the section name from a deeplink, builds the FlutterEngineHost
 * and routes every incoming channel call to handleMethodCall. Messages from native to Dart go
 * through postMessage, which queues them on a main-looper handler and falls back to a logging
 * error result. Rx work is collected in one CompositeDisposable. dispose cancels that work, drops
 * queued messages and destroys the engine, so the host cannot be used afterwards.
 */
package com.bradavel.praia_sdk_android.flutter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import androidx.navigation.fragment.findNavController
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.bradavel.praia_sdk_android.ErrorReporter
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PreferenceStore
import com.bradavel.praia_sdk_android.DashboardManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.GraceExpandedAnalyticEvents
import com.bradavel.praia_sdk_android.analytics.events.HomepageAnalyticEvent
import com.bradavel.praia_sdk_android.exts.addToCalendar
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.flutter.models.PlatformMessage
import com.bradavel.praia_sdk_android.flutter.models.PraiaFlutterEngineConfig
import com.bradavel.praia_sdk_android.logging.datadog.DatadogLogger
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.auth.sso.models.PersonStoreAccessToken
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardDirections
import com.bradavel.praia_sdk_android.ui.provider.ProviderViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.bradavel.praia_sdk_android.util.flutter.AppointmentCalendarDetails
import com.bradavel.praia_sdk_android.util.flutter.PersonStoreDemographicsModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.elroro.services.provider.ProviderService

/**
 * sectionName is a var because initFlutterEngine may replace it from a deeplink before the engine
 * is built. dashboardFragment supplies the activity, the navigation and the UI actions that most
 * call branches use.
 */
class FlutterDashboardHost(private var sectionName: String, val dashboardFragment: DashboardFragment) {

    // Koin dependency injection
    private val featureFlagService: FeatureFlagService = KoinManager.koin.get()
    private val demographicManager: PatientDataStore = KoinManager.koin.get()
    /**
     * The store bound in Koin is cast to DashboardManager, so construction throws a
     * ClassCastException if the bound instance has another type. Its featureFlags are merged into
     * every configuration message.
     */
    private val sessionRepository = KoinManager.koin.get<PreferenceStore>() as DashboardManager
    private val datadogConfig: DatadogLogger = KoinManager.koin.get()
    private val providerCardController: ProviderViewModel = KoinManager.koin.get()
    private val myChartApi: MyChartApi = KoinManager.koin.get()
    private val myChartAuthService: MyChartAuthenticator = KoinManager.koin.get()
     private val personStoreAuthService: AuthService = KoinManager.koin.get()
    private val providerService: ProviderService = KoinManager.koin.get()
    private val navigationService: FlutterEngineProvider = KoinManager.koin.get()
    private val errorReporter: ErrorReporter = KoinManager.koin.get()
    private val pushNotificationService: PushNotificationManager = KoinManager.koin.get()


    /**
     * This context is only handed to the engine host. UI actions use dashboardFragment instead.
     */
    private val context: Context = KoinManager.koin.get()


    /**
     * Assigned in initFlutterEngine during init. dispose, getFlutterEngine and every queued
     * postMessage rely on it being set by then.
     */
    private lateinit var flutterEngine: FlutterEngineHost

    /**
     * Collects the subscriptions from openFdiLink and sendEhrIdentifiers so that dispose can
     * cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * postMessage queues every engine call on this handler, so messages reach Dart on the main
     * thread in the order they were posted.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Runs after the property initializers above, so the injected services already exist when the
     * engine and its channel handler are set up.
     */
    init {
        initFlutterEngine()
    }


    /**
     * Dispatches one channel call by method name. A null method returns without a reply, and
     * unknown names match no branch. Only NavigatedToDashboard, WillNavigateToSection,
     * FetchNextAvailableAppointments (through its listener), GetPushNotificationToken and
     * TestNotification answer result. The other branches act natively or push messages back
     * through postMessage.
     */
    fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
            when (call.method ?: return) {
                "Initialize" -> {
                    // The logger's attributes are forwarded to Dart as a map.
                    val flavorFlagFile: Map<String, kotlin.Any?> = datadogConfig.getAttributes()
                    postMessage(PlatformMessage("datadog-configuration", flavorFlagFile, null))
                    // Starts the chain that sends the patient identifier, the tokens and finally
                    // the configuration.
                    sendEhrIdentifiers()
                }

                "NavigatedToScreen" -> {
                    @Suppress("UNCHECKED_CAST")
                    var args = call.arguments as? HashMap<String, Any?>
                    if (args != null) {
                        dashboardFragment.addTitleFromArgs(args)
                    }
                }

                "NavigatedToDashboard" -> {
                    dashboardFragment.resetTitleStack()
                    replySuccess(result)
                }

                "WillNavigateToSection" -> {
                    replySuccess(result)
                }
                "SyncConfiguration" -> {
                    featureFlagService.fetchData()
                    // Map plus lets entries from sessionRepository.featureFlags override the same
                    // keys from the service. For example, {"a": true} + {"a": false} gives {"a":
                    // false}.
                    val configurationFlags =
                        this.featureFlagService.getDataOfAllFlags() + sessionRepository.featureFlags
                    // The merged flags are sent as a single JSON string, not as a map.
                    val encodedConfig = Gson().toJson(configurationFlags)
                    postMessage(PlatformMessage("configuration", encodedConfig.toString(), null))
                }

                "NavigateTo" -> {
                    // The arguments must be a map with a String "destination". If the map or that
                    // entry is missing or has another type, the casts throw.
                    call.arguments?.let {
                        val arguments = @Suppress("UNCHECKED_CAST") it as HashMap<String, Any>
                        val destination = arguments["destination"] as String
                        // The first matching branch wins, so order matters. The exact homepage
                        // deeplink is caught before the generic epichttp prefix branch, and a
                        // "//hostapp/" or "//section/" link is routed before that prefix is
                        // checked.
                        when {
                            destination.startsWith("https://grace") -> {
                                val fields = HashMap<String, String>()
                                // Every query parameter is copied into fields. getQueryParameter
                                // returns the first decoded value for each name, so a repeated
                                // name keeps only its first value.
                                val graceUrl = Uri.parse(destination)
                                val queryParameters = graceUrl.queryParameterNames
                                for (param in queryParameters) {
                                    graceUrl.getQueryParameter(param)?.let {
                                        fields[param] = it
                                    }
                                }
                                // With an entrypoint, only the four values below navigate, and any
                                // other value does nothing. Without an entrypoint, the link
                                // launches the smart assistant.
                                if (fields.containsKey("entrypoint")) {
                                    when {
                                        fields["entrypoint"].equals("symptomchecker") -> {
                                            AnalyticsTracker.trackData(
                                                GraceExpandedAnalyticEvents.MenuSelectedEvent(
                                                    GraceExpandedAnalyticEvents.GraceEvent.SYMPTOM.event
                                                )
                                            )
                                            LogManager.getInstance().logInfo("DashboardFragment: Symptom Checker Clicked")
                                            PraiaSdk.getNavigation()
                                                .navigate(
                                                    NavigationEvent.SymptomChecker(
                                                        destination,
                                                        dashboardFragment.activity?.getString(R.string.symptom_checker) ?: ""
                                                    )
                                                )
                                        }

                                        fields["entrypoint"].equals("financialeligibility") -> {
                                            LogManager.getInstance().logInfo("DashboardFragment: Financial Eligibility Clicked")
                                            PraiaSdk.getNavigation()
                                                .navigate(NavigationEvent.FinancialEligibility(
                                                    destination,
                                                    dashboardFragment.activity?.getString(R.string.financial_eligibility) ?: ""))
                                        }

                                        fields["entrypoint"].equals("helpmefindcare") -> {
                                            AnalyticsTracker.trackData(
                                                GraceExpandedAnalyticEvents.MenuSelectedEvent(
                                                    GraceExpandedAnalyticEvents.GraceEvent.FIND_CARE.event
                                                )
                                            )
                                            LogManager.getInstance().logInfo("DashboardFragment: Find Care Clicked")
                                            PraiaSdk.getNavigation()
                                                .navigate(NavigationEvent.FindCare(
                                                    destination,
                                                    dashboardFragment.activity?.getString(R.string.find_care) ?: ""))
                                        }

                                        fields["entrypoint"].equals("mainMenu") -> {
                                            AnalyticsTracker.trackData(
                                                GraceExpandedAnalyticEvents.MenuSelectedEvent(
                                                    GraceExpandedAnalyticEvents.GraceEvent.MORE.event
                                                )
                                            )
                                            LogManager.getInstance().logInfo("DashboardFragment: More Options Clicked")
                                            PraiaSdk.getNavigation()
                                                .navigate(
                                                    NavigationEvent.MoreOptions(
                                                        destination,
                                                        dashboardFragment.activity?.getString(R.string.more_options) ?: ""
                                                    )
                                                )
                                        }
                                    }
                                } else {
                                    LogManager.getInstance().logInfo("DashboardFragment: Smart assistant (Grace) clicked.")

                                    AnalyticsTracker.trackData(
                                        HomepageAnalyticEvent.SmartAssistantLaunchEvent()
                                    )

                                    // The title comes from KoinManager.smartAssistantTitle rather
                                    // than from a string resource.
                                    PraiaSdk.getNavigation()
                                        .navigate(
                                            NavigationEvent.SmartAssistant(
                                                destination,
                                                KoinManager.smartAssistantTitle
                                            )
                                        )
                                }
                            }

                            destination == "epichttp://homepage" -> {
                                PraiaSdk.getNavigation().navigate(NavigationEvent.ToMyChart)
                            }

                            destination == "providencehc://facility_map" -> {
                                // additionalData must be a JSON array of Facility objects that
                                // Gson parses into Array<Facility>. A missing value makes the
                                // String cast throw.
                                var res = arguments["additionalData"] as String
                                val facilities = Gson().fromJson(
                                    res,
                                    Array<Facility>::class.java
                                )
                                // The map branch and the list branch differ only in visitType.
                                dashboardFragment.navigateToRetailVisit(
                                    dashboardFragment.activity?.getString(R.string.brand_name) ?: "",
                                    visitType = "FACILITY_APPOINTMENT",
                                    null,
                                    facilities
                                )
                            }

                            destination == "providencehc://facility_list" -> {
                                var res = arguments["additionalData"] as String
                                val facilities = Gson().fromJson(
                                    res,
                                    Array<Facility>::class.java
                                )
                                dashboardFragment.navigateToRetailVisit(
                                    dashboardFragment.activity?.getString(R.string.brand_name) ?: "",
                                    visitType = "FACILITY_APPOINTMENT_LIST",
                                    null,
                                    facilities
                                )
                            }

                            destination == "providencehc://retailscheduling/start" -> {
                                // Retail scheduling starts without any facilities, unlike the two
                                // branches above.
                                dashboardFragment.navigateToRetailVisit(
                                    dashboardFragment.activity?.getString(R.string.brand_name) ?: "",
                                    visitType = "CARE_APPOINTMENT",
                                    null,
                                    null
                                )
                            }

                            destination == "providencehc://virtualscheduling/start" -> {
                                dashboardFragment.navigateToVirtualVisit()
                            }

                            // contains, not startsWith, so the marker can follow any scheme.
                            destination.contains("//hostapp/") -> {
                                PraiaSdk.getNavigation()
                                    .navigate(NavigationEvent.MyChartNavigation(destination))
                            }

                            destination.contains("//section/") -> {
                                // The whole destination string is passed as the first navigation
                                // argument.
                                dashboardFragment.findNavController().navigate(
                                    DashboardDirections.toDashboardFragment(destination, "", false)
                                )
                            }

                            destination.startsWith("epichttp") || destination.startsWith("epichttps") -> {
                                PraiaSdk.getNavigation().navigate(
                                    NavigationEvent.DeeplinkTriggered(
                                        destination,
                                    )
                                )

                            }

                            else -> {
                                // Every destination that reaches this branch needs a Boolean
                                // externalBrowser, including tel: and mailto: links. Otherwise
                                // this cast throws before any sub-branch runs.
                                var externalBrowser = arguments["externalBrowser"] as Boolean

                                when {
                                    destination.startsWith("http") || destination.startsWith("https") -> {
                                        // The third argument is empty here, whereas openFdiLink
                                        // passes the original destination.
                                        dashboardFragment.openUrl(destination, externalBrowser, "")
                                    }

                                    arguments["destination"].toString().contains("fdilink:") -> {

                                        // Keeps everything after the first '/'. For example,
                                        // "fdilink:/acct/7" becomes "acct/7". With no '/', indexOf
                                        // returns -1 and substring(0) keeps the whole string.
                                        val pathFdiLink =
                                            arguments["destination"].toString().substring(
                                                arguments["destination"].toString()
                                                    .indexOf('/') + 1
                                            )

                                        openFdiLink(pathFdiLink, externalBrowser, destination)
                                    }

                                    arguments["destination"].toString()
                                        .contains("dismiss_confirm") -> {

                                        val uri = Uri.parse(arguments["destination"].toString())

                                        val template = uri.getQueryParameter("template")
                                        // toBoolean is true only for a case-insensitive "true", so
                                        // a missing or other value gives false.
                                        val hasSurvey =
                                            uri.getQueryParameter("survey").toBoolean()
                                        val isNBA = uri.getQueryParameter("isNBA").toBoolean()

                                        // A missing cardIndex gives null, and a non-numeric one
                                        // throws NumberFormatException.
                                        val cardIndex = uri.getQueryParameter("cardIndex")?.toInt()
                                        // origin is the second path segment. For example,
                                        // "/home/x" splits into ["", "home", "x"] and gives
                                        // "home", while a path without a leading segment such as
                                        // "home" gives "".
                                        val origin =
                                            uri.path?.split("/")?.let { if (1 < it.size) it[1] else "" }

                                        // The dismiss sheet opens only when a template parameter
                                        // is present. Otherwise the call does nothing.
                                        template?.let { storyTitle ->
                                            dashboardFragment.showCardDismissSheet(
                                                cardId = storyTitle,
                                                isNBA = isNBA,
                                                cardIndex = cardIndex,
                                                template = origin + "",
                                                dismissSurvey = hasSurvey
                                            )
                                        }
                                    }

                                    destination.startsWith("tel:") -> {
                                        val telUri = Uri.parse(destination)
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // rather than placing the call. If no app handles it, the
                                        // failure is only logged.
                                        val dialIntent = Intent(Intent.ACTION_DIAL, telUri)
                                        try {
                                            dashboardFragment.startActivity(dialIntent)
                                        } catch (e: ActivityNotFoundException) {
                                            LogManager.getInstance().logInfo("DashboardFragment: no app to dial $destination")
                                        }
                                    }

                                    destination.startsWith("mailto:") -> {
                                        // ACTION_SENDTO with the mailto URI opens a mail composer.
                                        val dialIntent = Uri.parse(destination)
                                        try {
                                            dashboardFragment.startActivity(
                                                Intent(
                                                    Intent.ACTION_SENDTO,
                                                    dialIntent
                                                )
                                            )
                                        } catch (e: ActivityNotFoundException) {
                                            LogManager.getInstance().logInfo("DashboardFragment: no app to send $destination")
                                        }
                                    }

                                    destination.startsWith("providencehc") -> {
                                        dashboardFragment.startActivity(
                                            Intent(Intent.ACTION_VIEW, Uri.parse(destination)).apply {
                                                // setPackage limits the VIEW intent to this app's
                                                // own package, so the link resolves to one of its
                                                // own activities.
                                                setPackage(dashboardFragment.requireContext().packageName)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                "PersonStoreDemographics" -> {
                    LogManager.getInstance()
                        .logInfo("DashboardFragment: Received personStore Demographics Response Object from flutter", logCategory = "PersonStoreDemographicsData")
                    // Demographics are stored only once. If they are already present, the method
                    // returns without storing anything and without replying.
                    if(demographicManager.getPersonStoreDemographics() != null){
                    LogManager.getInstance()
                        .logInfo("DashboardFragment: DemographicManager already has PersonStore Patient Object. So, not updating the demographics from PersonStore again.", logCategory = "PersonStoreDemographicsData")
                    return
                    }
                    try {
                        // The arguments go through Gson to JSON and then through Jackson into the
                        // model. A parse failure is logged and leaves the store unchanged.
                        demographicManager.setPersonStoreDemographics(ObjectMapper().readValue(Gson().toJson(call.arguments).toString(), PersonStoreDemographicsModel::class.java))

                    } catch (exp: Exception) {
                        LogManager.getInstance()
                            .logInfo("DashboardFragment: personStore Demographics Response Object Unable to Parse", logCategory = "PersonStoreDemographicsData")
                    }

                    }

                "ScheduleCalendarEvent" -> {
                    LogManager.getInstance()
                        .logInfo("DashboardFragment: Appointment calendar details Response Object from flutter", logCategory = "Appointment Card")
                    // Uses the same Gson-to-Jackson conversion into the calendar model. The
                    // calendar entry is added only while the fragment has an activity.
                    val details  = ObjectMapper().readValue(Gson().toJson(call.arguments).toString(), AppointmentCalendarDetails::class.java)
                    dashboardFragment.activity?.let { it.addToCalendar(details.startDate, details.endDate, details.title, details.address, details.appointmentTypes) }
                }

                "FetchNextAvailableAppointments" -> {
                    // A null argument becomes an empty organization id.
                    var organizationID = call.arguments as String? ?: ""
                    // The fetch only starts here. The listener set below receives the resulting
                    // event and answers this call's result.
                    providerCardController.fetchWaitTimes(
                        organizationID,
                        dashboardFragment.requireContext(),
                        providerService
                    )

                    // The reply to Flutter is deferred: AppointmentSlotsListener sends it when the
                    // provider card dispatches its event.
                    providerCardController.setEventDispatcher(AppointmentSlotsListener(result))
                }

                "GetPushNotificationToken" -> {
                    // Any exception from the token lookup becomes a "Failure" map carrying the
                    // exception message, still sent through success.
                    try {
                        val token = pushNotificationService.getFcmToken()
                        val response = HashMap<String, Any>()
                        response["result"] = "ReturnValue"
                        response["value"] = token
                        result.success(response)
                    } catch (e: Exception) {
                        val response = HashMap<String, Any>()
                        response["result"] = "Failure"
                        response["reason"] = "Failed to get push notification token: ${e.message}"
                        result.success(response)
                    }
                }

                "TestNotification" -> {
                    try {
                        val args = call.arguments as Map<*, *>?
                        val title = (args?.get("title")?.toString()) ?: "Test Notification"
                        val message = (args?.get("message")?.toString()) ?: "This is a test notification from the debug menu"
                        val deeplink: String = (args?.get("deeplink")?.toString()) ?: ""
                        // The title and message get defaults and the deeplink becomes empty when
                        // missing. A missing or non-numeric autoDismissSeconds becomes 0 through
                        // as?.
                        val autoDismissSeconds: Int = ((args?.get("autoDismissSeconds") as? Number)?.toInt()) ?: 0

                        pushNotificationService.sendTestNotification(title, message, deeplink, autoDismissSeconds)

                        val response = HashMap<String, Any>()
                        response["result"] = "Success"
                        result.success(response)
                    } catch (e: Exception) {
                        val response = HashMap<String, Any>()
                        response["result"] = "Failure"
                        response["reason"] = "Failed to send test notification: ${e.message}"
                        result.success(response)
                    }
                }

                "ProviderMessageClicked" -> {
                    LogManager.getInstance().logInfo("DashboardFragment: Provider message click event received from flutter", logCategory = "Primary Care Providers")
                    // Without arguments, the popup is placed at 0,0 with a null npi.
                    var top = 0
                    var left = 0
                    var npi: String? = null
                    call.arguments?.let { 
                        val arguments = it as Map<*, *>
                        npi = arguments["npi"].toString()
                        // Flutter coordinates are offset by 40 and 100 and scaled by the system
                        // density into pixels. For example, x = 10 at density 2.0 gives (10 + 40)
                        // * 2 = 100. Both positions must arrive as Double, or the cast throws.
                        left =  ((arguments["xPosition"] as Double + 40) * Resources.getSystem().displayMetrics.density).toInt()
                        top = ((arguments["yPosition"] as Double + 100) * Resources.getSystem().displayMetrics.density).toInt()
                    }
                    // A new, unattached View is passed, so left and top place the popup. Nothing
                    // is shown when navigationHost is null.
                    dashboardFragment.navigationHost?.showProviderMessage(View(dashboardFragment.activity), npi, isPrimary = false, left, top)
                }
            }
        }

    /**
     * Cancels Rx work first, then drops queued handler posts so no postMessage runs against the
     * engine, and only then detaches and destroys it.
     */
    fun dispose() {
        disposables.dispose()
        handler.removeCallbacksAndMessages(null)
        flutterEngine.host.detachFromActivity()
        flutterEngine.host.engine.destroy()
    }

    fun getFlutterEngine(): FlutterEngineHost {
        return flutterEngine
    }
    fun getSectionName(): String {
        return sectionName
    }

    /**
     * Default result for messages posted without their own. Success is ignored. An error with a
     * message is logged and reported as a FlutterException, an error without a message is dropped,
     * and notImplemented is only logged.
     */
    private fun createErrorResult(): MethodChannel.Result {
        return object : MethodChannel.Result {
            override fun success(args: Any?) { /* NO-OP */
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                if (errorMessage != null) {
                    val exception = FlutterException(errorMessage)
                    LogManager.getInstance().logError(
                        throwable = exception,
                        message = "Flutter error: ${exception.message}"
                    )
                    errorReporter.report(exception)
                }
            }

            override fun notImplemented() {
                LogManager.getInstance().logInfo("handleFlutterError: notImplemented")
            }
        }
    }

    fun recordTimestamp() {
        System.currentTimeMillis()
    }

    private fun initFlutterEngine() {
        // Runs from init. The deeplink can override the section name passed to the constructor.
        val deeplink = dashboardFragment.getDeeplinkFromIntent()

        if (deeplink != null && deeplink.contains("//section/")) {
            val regex = Regex("""//section/([^?"#\\]+)""")
            sectionName = regex.find(deeplink)?.groupValues?.get(1) ?: "home"
        }

        // The section name is embedded in the engine config as "com.bradavel/<section>".
        val engineConfig = PraiaFlutterEngineConfig("main", null, "com.bradavel/${sectionName}", null)
        // The engine is built with the final section name.
        flutterEngine = FlutterEngineHost(sectionName, context, navigationService, errorReporter, engineConfig)

        // Every call from Dart on this channel goes through handleMethodCall.
        flutterEngine.channel.setMethodCallHandler { call, result ->
            handleMethodCall(call, result)
        }
    }


    /**
     * Requests a session for the link path, then opens the returned URL or shows an error dialog.
     */
    private fun openFdiLink(
        accountDetailFDILink: String,
        externalBrowser: Boolean,
        destination: String
    ) {

        // Runs only while the fragment has an activity. ?.subscribe skips subscribing when
        // fetchSession returns null, which leaves disposable null.
        var disposable: Disposable? = dashboardFragment.activity?.let {
            KoinManager.koin.get<MyChartApi>()
                .fetchSession(
                    accountDetailFDILink,
                    dashboardFragment.requireContext(),
                    externalBrowser
                )
                ?.subscribe({ data ->
                    val extractedUrl = data.url

                    // A URL that URLUtil rejects is logged and answered with the error dialog
                    // instead of being opened.
                    if (URLUtil.isValidUrl(extractedUrl)) {
                        dashboardFragment.openUrl(extractedUrl, externalBrowser, destination)
                    } else {
                        LogManager.getInstance().logError(
                            message = (dashboardFragment.activity?.getString(R.string.fdi_link_generation_error_mychart) + extractedUrl),
                            logCategory = "Cedar Bill Pay"
                        )
                        showFdiLinkError()
                    }

                }, { exception ->
                    LogManager.getInstance().logError(
                        throwable = exception,
                        message = dashboardFragment.activity?.getString(R.string.fdi_link_generation_error_generic) ?: "",
                        logCategory = "Cedar Bill Pay"
                    )
                    showFdiLinkError()
                })
        }

        // Added to disposables so that dispose cancels a pending session request.
        disposable?.let { it1 -> disposables.add(it1) }
    }

    /**
     * Shared reply for calls that only need an acknowledgement.
     */
    private fun replySuccess(result: MethodChannel.Result) {
        val response = HashMap<String, Any>()
        response["result"] = "Success"
        result.success(response)
    }

    /**
     * Forwards a login status string to Dart as given.
     */
    fun sendMyChartLoginStatus(status: String) {
        postMessage(PlatformMessage("mychart-login-status", status, null))
    }
    private fun sendAccessToken(accessToken: String?) {
        postMessage(PlatformMessage("access-token", accessToken, null))
    }

        /**
         * Forwards the survey dismissal arguments to Dart as given.
         */
        fun sendSurveyDismiss(dismissArgs: String) {
            postMessage(PlatformMessage("dismiss-survey", dismissArgs, null))
        }

        fun navigateBack() {
            postMessage(PlatformMessage("navigate-back", "", null))
        }

        fun navigateToTopView() {
            postMessage(PlatformMessage("navigate-to-top-view", "", null))
        }

        fun sendConfiguration() {
            val configurationFlags = this.featureFlagService.getDataOfAllFlags() + sessionRepository.featureFlags
            val encodedConfig = Gson().toJson(configurationFlags)

            postMessage(PlatformMessage("configuration", encodedConfig.toString(), null))
        }

        /**
         * The arguments are sent as a one-element list, unlike the string arguments of the other
         * messages.
         */
        fun refreshDashboard() {
            val method = "refresh"
            val args = listOf<String>("dashboard-refresh")

            postMessage(PlatformMessage(method, args, null))
        }

        /**
         * Posts the patient identifier immediately. It then loads the token and the profile in
         * sequence, sending each token as it arrives, followed by the EHR system name and the
         * configuration. On any failure along the chain, only the configuration is sent, so
         * configuration is sent on both paths.
         */
        private fun sendEhrIdentifiers() {
            val koinManager = KoinManager.instance;
            // Uses the first EHR system name, or an empty string that becomes null when it is
            // posted.
            val epicId =  if(koinManager.authSession.getEhrSystemNames().isEmpty()) "" else koinManager.authSession.getEhrSystemNames().first()
            postMessage(
                PlatformMessage(
                    "epic-patient-identifier",
                    koinManager.authSession.getPatientIdentifier(),
                    null
                )
            )

           // In RxJava, the subscribeOn nearest the source decides where loadDemographics runs, so
           // it runs on the io scheduler. The flatMap then runs on the main thread.
           val ehrDisposable = personStoreAuthService.loadDemographics().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).flatMap { accessToken: PersonStoreAccessToken ->
                recordTimestamp()
                postMessage(
                    PlatformMessage(
                        "personstore-token",
                        accessToken.accessToken,
                        null
                    )
                )
               // The profile request runs only after the token message has been queued.
               personStoreAuthService.fetchProfile()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               .map { result -> sendAccessToken(result.accessToken!!) }
               .subscribe({
        postMessage(
            PlatformMessage("ehr-system-name", epicId.ifEmpty { null }, null)
        )
        sendConfiguration()
               }, { error ->
                   LogManager.getInstance().logError(
                       throwable = error,
                       message = "DashboardFragment: Getting Access token has failed!"
                   )
        sendConfiguration()
               })
           disposables.add(ehrDisposable)
        }

        private fun postMessage(message: PlatformMessage) {
            // Always posted, even from the main thread, so invokeMethod runs later on the main
            // looper. A message without its own result gets the logging result from
            // createErrorResult.
            handler.post{ flutterEngine.invokeMethod(message.methodName, message.args, message.errorResult ?: createErrorResult()) }
        }

    /**
     * The dialog appears only while the fragment has an activity.
     */
    private fun showFdiLinkError() {
        dashboardFragment.activity?.showMaterialDialog(
            message = R.string.cedar_fdi_link_generation_failed_message,
            positiveText = R.string.ok
        )
    }


}
