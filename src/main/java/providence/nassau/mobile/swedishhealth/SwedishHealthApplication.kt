/*
 * Process-wide Application that starts dependency injection and the third-party SDKs, tracks the
 * app's activities, and reacts to feature flags and upgrade status by opening outage or upgrade
 * screens. onCreate sets the static application reference and creates one random session UUID,
 * which becomes the correlation id in the DI holders, Datadog, the analytics profile, Crashlytics
 * and Apptentive. It then runs setUpApplication, whose order matters: Koin has to start before any
 * injected property is read, and PraiaSdk must be initialized before the lazy appConfiguration is
 * used by refresh and loadColors. Activity lifecycle callbacks keep the activities list and
 * currentActivity up to date. The flag collectors, the low-memory dialog and the logout flow all
 * act through currentActivity. Brand config and colors are fetched once and cached behind loaded
 * flags. Each field is either pushed into KoinManager or SwedishHealthDi, or, when missing, filled
 * back from them.
 */
package providence.nassau.mobile.swedishhealth

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Window

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import apptentive.com.android.feedback.ApptentiveConfiguration

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticProfile
import com.bradavel.praia_sdk_android.AppComponent
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.DashboardManager
import com.bradavel.praia_sdk_android.SessionManager
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dal.exts.readRawResource
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs.BrandConfig
import com.bradavel.praia_sdk_android.featureflag.appconfig.colors.Colors
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.yariksoffice.lingver.Lingver

import epic.mychart.android.library.api.classes.WPAPIApplication
import epic.mychart.android.library.api.classes.WPAPIPushNotifications
import epic.mychart.android.library.api.enums.WPAPIPushNotificationsStatus
import epic.mychart.android.library.api.enums.WPAPISetPushNotificationsStatusResult
import epic.mychart.android.library.api.interfaces.listeners.IWPPushNotificationsListener
import epic.mychart.android.library.customactivities.MyChartActivity

import io.flutter.embedding.engine.FlutterEngineGroup
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.util.Locale
import java.util.UUID

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.prilenex.datadog.DatadogService
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.logging.LogManager

import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.analytics.AnalyticsTracker
import providence.nassau.mobile.swedishhealth.mvvm.analytics.HealthContentAnalyticsTracker
import providence.nassau.mobile.swedishhealth.mvvm.analytics.PriceEstimateAnalyticsTracker
import providence.nassau.mobile.swedishhealth.mvvm.di.SwedishHealthDi
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.EpicInstanceProvider
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.DynamicForceUpgradeActivity
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.UpgradeStateSource
import providence.nassau.mobile.swedishhealth.mvvm.ui.outage.OutageActivity
import providence.nassau.mobile.swedishhealth.mvvm.util.OutageInfoProvider
import providence.nassau.mobile.swedishhealth.mvvm.util.Resettable
import providence.nassau.mobile.swedishhealth.mvvm.util.autolock.AutoLockListener

import timber.log.Timber

/**
 * Implements the SDK-facing interfaces itself, so the SDK reaches app state through this one
 * object. Its CoroutineScope comes from MainScope, so a plain launch runs on the main thread; the
 * flag collectors pass Dispatchers.IO explicitly.
 */
class SwedishHealthApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver,
    DashboardColorsProvider, SessionManager, FlutterEngineProvider, Resettable, DashboardManager,
    OutageInfoProvider, CoroutineScope {

    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main, so a failure in one launched child
     * does not cancel the others. Nothing in this class cancels the scope.
     */
    private val applicationScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = applicationScope.coroutineContext

    /**
     * Reading this before the final line of onCreate throws UninitializedPropertyAccessException,
     * and so does getFlutterEngine, which returns it directly.
     */
    lateinit var flutterEngineGroup : FlutterEngineGroup

    override fun getFlutterEngine(): FlutterEngineGroup = flutterEngineGroup

    companion object {
        /**
         * Assigned in onCreate before setUpApplication runs, so code reached during set-up can
         * already read it; the private setter keeps the assignment inside this class.
         */
        lateinit var application: SwedishHealthApplication
            private set
        /** The application, under the name most callers read. */
        val instance: SwedishHealthApplication get() = application

        /**
         * Reads the private injected analyticClient; the first read resolves it from Koin, so this
         * needs SwedishHealthDi.startKoin to have run.
         */
        @JvmStatic
        fun analyticsOf(application: SwedishHealthApplication): AnalyticClient = application.analyticClient

        @JvmStatic
        fun featureFlagServiceOf(application: SwedishHealthApplication): FeatureFlagService =
            application.featureFlagService

        @JvmStatic
        fun upgradeServiceOf(application: SwedishHealthApplication): UpgradeStateSource =
            application.upgradeService

        /**
         * Asks PraiaSdk on every call; the instance's appConfiguration caches the first result
         * through its lazy delegate.
         */
        @JvmStatic
        fun defaultAppConfiguration(): AppConfiguration = PraiaSdk.getAppConfiguration()

        @JvmStatic
        fun updateProfileWithAttribution(application: SwedishHealthApplication, attribution: AdjustAttribution) {
            // updateProfile takes a receiver lambda, so inside it this is the AnalyticProfile
            // being updated, not the application.
            application.analyticClient.updateProfile { applyAttribution(attribution, this) }
        }

        @JvmStatic
        private fun applyAttribution(attribution: AdjustAttribution, profile: AnalyticProfile) {
            // Copies campaign, ad group and creative onto the profile exactly as the attribution
            // carries them, with no merging with earlier values.
            profile.adjustCampaign = attribution.campaign
            profile.adjustAdGroup = attribution.adgroup
            profile.adjustCreative = attribution.creative
        }

        @JvmStatic
        fun sendAmplitudeSessionId(application: SwedishHealthApplication) {
            // Runs from the 10-second postDelayed in registerApptentive, so it sends whatever
            // sessionID the analytics client holds at that moment rather than at registration.
            Apptentive.addCustomPersonData("amplitude_session_id", application.analyticClient.sessionID)
            println("Amplitude Session ID: " + application.analyticClient.sessionID)
        }

        @JvmStatic
        fun disablePushAfterLogout(application: SwedishHealthApplication) {
            // Called from doFinally in logoutMyChartIfNeeded, so push is turned off after the
            // logout attempt ends, whether it succeeded or failed.
            application.setPushNotificationsEnabled(false)
        }

        @JvmStatic
        fun logMyChartLogout() {
            LogManager.getInstance().info("SwedishHealthApplication: MyChart logout successful.")
        }

        @JvmStatic
        private fun applyCorrelationId(uuid: UUID, profile: AnalyticProfile) {
            // Stores the UUID in its string form, matching what onCreate sends to Crashlytics and
            // the log.
            profile.correlation_id = uuid.toString()
        }

        @JvmStatic
        fun finishCurrentTask(application: SwedishHealthApplication) {
            // finishAffinity closes this activity and the ones below it in the same task; if no
            // activity has resumed yet, the safe call makes this a no-op.
            application.currentActivity?.finishAffinity()
        }

        @JvmStatic
        fun openStorageSettings(application: SwedishHealthApplication) {
            // Opens the system storage settings first and then finishes the app's task, so the
            // user is left in Settings.
            application.currentActivity?.startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS))
            application.currentActivity?.finishAffinity()
        }
    }

    /**
     * Written by setRefreshDashboard as well as directly through the interface property; both
     * touch this same field.
     */
    override var shouldRefreshDashboard = false
    /**
     * Built fresh on every read, so callers see the flag's current value. Only MessageDeflection
     * is exposed.
     */
    override val featureFlags: Map<String, Boolean>
        get() = mapOf(
            FeatureFlag.MessageDeflection.featureKey to featureFlagService.getBooleanFeatureFlag(
                FeatureFlag.MessageDeflection
            )
        )

    /**
     * Set in onActivityResumed to the activity that most recently resumed. The outage and upgrade
     * collectors, the dialogs and the logout flow all start from it.
     */
    var currentActivity: Activity? = null
        private set
    /**
     * Order matters: Koin starts before get<AppComponent>() and before the first injected property
     * is read, and PraiaSdk.initialize runs before loadColors and refresh read the lazy
     * appConfiguration.
     */
    fun setUpApplication() {
        // Without a handler, RxJava sends errors that no subscriber can receive to the thread's
        // uncaught-exception handler, which crashes the app. Here they are logged as warnings
        // instead.
        RxJavaPlugins.setErrorHandler { LogManager.getInstance().warning(e = it) }
        SwedishHealthDi.startKoin(this)
        PraiaSdk.initialize(get<AppComponent>(), getString(R.string.smart_assistant_title))
        SwedishHealthDi.initFeatureFlags(this)
        analyticsSession.observeAnalytics(this)
        analyticsEvents.collectEvents(this)
        analyticsLogger.collectEvents(this)
        // Failures inside are caught and logged at info level, so a broken MyChart SDK does not
        // stop the remaining set-up steps.
        initializeMyChartSdk()
        configureAdjust()
        registerApptentive()
        observeTealiumFlag()
        observeFeatureFlags()
        loadColors()
        // Asks the MyChart SDK to enable push on every process start. The result arrives
        // asynchronously in the listener.
        setPushNotificationsEnabled(true)
        refresh()
    }

    fun initializeMyChartSdk() {
        // Runs before WPAPIApplication.initializeApplication; when the session's access token is
        // empty it does nothing.
        applyMyChartOrganizationId()
        // Any Exception from initializing or configuring the SDK is swallowed after logging, so
        // WPAPIApplication.getApplication() may return null, which the safe call tolerates.
        try {
            WPAPIApplication.initializeApplication(this)
            WPAPIApplication.getApplication()?.setIdleTimeoutActivityClass(MainActivity::class.java)
        } catch (ex: Exception) {
            LogManager.getInstance().info("SwedishHealthApplication: MyChart SDK initialization failed.", ex)
        }
    }

    /**
     * Finishes every tracked activity except MainActivity instances. finish() only schedules
     * destruction, so onActivityDestroyed removes entries later and the list is not changed while
     * this loop runs.
     */
    override fun finishActivities() {
        for (activity in activities) {
            if (activity !is MainActivity) {
                activity.finish()
            }
        }
    }

    /**
     * Release builds report to Adjust's production environment and all other builds to its
     * sandbox. Adjust.onCreate has to run before the onResume and onPause calls made from the
     * activity callbacks.
     */
    fun configureAdjust() {
        // Check if the build is a release build
        val environment = when {
            SwedishHealthDi.isReleaseBuild -> {
                AdjustConfig.ENVIRONMENT_PRODUCTION
            }
            else -> {
                AdjustConfig.ENVIRONMENT_SANDBOX
            }
        }
        val config = AdjustConfig(this, this.getString(R.string.adjust_token), environment)
        config.setSendInBackground(true)
        // Each attribution change is copied into the analytics profile through
        // updateProfileWithAttribution.
        config.setOnAttributionChangedListener { attribution ->
            updateProfileWithAttribution(
                this,
                attribution
            )
        }
        Adjust.onCreate(config)
    }

    /**
     * Null until refresh fetches a config. Its fields are filled in from KoinManager and
     * SwedishHealthDi where the fetched config left them null.
     */
    var brandConfig: BrandConfig? = null
        private set
    override fun onCreate() {
        super.onCreate()
        // firebase-common's start-up provider has done this before onCreate on a device (it then
        // returns that app); a host that merges no library manifest (Robolectric here) has not.
        FirebaseApp.initializeApp(this)
        application = this
        // Initializes the locale override with the device's default locale.
        Lingver.init(this, Locale.getDefault())
        // Lifecycle Listeners
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // A new UUID on each process start. KoinManager.correlationId is set before
        // setUpApplication because registerApptentive reads it there.
        val sessionUuid = UUID.randomUUID()
        SwedishHealthDi.sessionUuid = sessionUuid
        KoinManager.correlationId = sessionUuid
        setUpApplication()

        // Debug logging through Timber is planted only in non-release builds.
        if (!SwedishHealthDi.isReleaseBuild) {
            Timber.plant(Timber.DebugTree())
        }

        // These calls read injected services, so they must stay after setUpApplication has started
        // Koin.
        datadogService.setSessionId(sessionUuid)
        analyticClient.updateProfile { applyCorrelationId(sessionUuid, this) }
        LogManager.getInstance().info("correlation_id $sessionUuid")
        FirebaseCrashlytics.getInstance().setCustomKey("correlation_id", sessionUuid.toString())

        // Registered once in Application.onCreate, which runs before any activity is created, so
        // every activity of the process reaches the tracking callbacks.
        registerActivityLifecycleCallbacks(this)
        KoinManager.clearAppInitialized()
        LogManager.getInstance().info("Health connect application started!: $sessionUuid")
        // Assigned last. Reading flutterEngineGroup before onCreate finishes throws
        // UninitializedPropertyAccessException.
        flutterEngineGroup = FlutterEngineGroup(this)
    }

    /**
     * Fetches the brand config from the raw app config resource only while brandConfigLoaded is
     * false. The flag becomes true only when the fetched config has a brandName; otherwise the
     * next refresh fetches again. Each remaining field is either pushed into KoinManager or
     * SwedishHealthDi when present, or filled from them when null. For example, a config without
     * smartAssistantTitle gets KoinManager.smartAssistantTitle copied into it.
     */
    override fun refresh() {
        if (!brandConfigLoaded) {
            brandConfig = appConfiguration.fetchBrandConfig(applicationContext.readRawResource(R.raw.raw_app_config))
            if (brandConfig?.brandName != null) {
                // brandName is known to be non-null here, so KoinManager.setBrandName receives it.
                brandConfig?.brandName?.let { KoinManager.setBrandName(it) } ?: brandConfig?.let { brandConfig?.brandName = KoinManager.brandName }
                brandConfig?.dashboardTitle?.let { SwedishHealthDi.dashboardTitle = it } ?: brandConfig?.let { brandConfig?.dashboardTitle = SwedishHealthDi.dashboardTitle }
                brandConfig?.smartAssistantTitle?.let { KoinManager.setSmartAssistantTitle(it) } ?: brandConfig?.let { brandConfig?.smartAssistantTitle = KoinManager.smartAssistantTitle }
                brandConfig?.phoneNumberRetailSupport?.let { KoinManager.setRetailSupportPhone(it) } ?: brandConfig?.let { brandConfig?.phoneNumberRetailSupport = KoinManager.retailSupportPhone }
                brandConfig?.phoneNumberMyChartSupport?.let { KoinManager.setMyChartSupportPhone(it) } ?: brandConfig?.let { brandConfig?.phoneNumberMyChartSupport = KoinManager.myChartSupportPhone }
                brandConfig?.phoneNumberPatientSupport?.let { KoinManager.setPatientSupportPhone(it) } ?: brandConfig?.let { brandConfig?.phoneNumberPatientSupport = KoinManager.patientSupportPhone }
                brandConfig?.phoneNumberVirtualVisitSupport?.let { KoinManager.setVirtualVisitSupportPhone(it) } ?: brandConfig?.let { brandConfig?.phoneNumberVirtualVisitSupport = KoinManager.virtualVisitSupportPhone }
                // cache a flag to indicate we have loaded it
                brandConfigLoaded = true
            }
        }
    }

    /**
     * Asynchronous. The listener logs "enabled" only for TURNED_ON; every other result, including
     * a failure to turn push on, logs "disabled".
     */
    fun setPushNotificationsEnabled(status: Boolean) {
        WPAPIPushNotifications.setPushNotificationsStatus(
            this,
            object : IWPPushNotificationsListener {
                override fun onPushNotificationsStatusReturned(status: WPAPIPushNotificationsStatus) {
                }

                // This listener parameter shadows the Boolean status of the enclosing method; the
                // status passed to the SDK below is the Boolean.
                override fun onSetPushNotificationsStatusResultReturned(status: WPAPISetPushNotificationsStatusResult) {
                    if (status == WPAPISetPushNotificationsStatusResult.TURNED_ON) {
                        LogManager.getInstance()
                            .info("SwedishHealthApplication: Push notifications for MyChart are enabled!")
                    } else {
                        LogManager.getInstance()
                            .info("SwedishHealthApplication: Push notifications for MyChart are disabled!")
                    }
                }
            },
            status
        )
    }

    /**
     * Each by inject() delegate resolves from Koin on first read, not at construction. These
     * fields can therefore be declared here, but none may be read before startKoin runs.
     */
    val autoLockService: AutoLockListener by inject()
    private val sessionService: AuthService by inject()
    val myChartService: EpicInstanceProvider by inject()
    private val analyticClient: AnalyticClient by inject()
    private val datadogService: DatadogService by inject()
    val analyticsSession: AnalyticsTracker by inject()

    val analyticsEvents: HealthContentAnalyticsTracker by inject()
    val analyticsLogger: PriceEstimateAnalyticsTracker by inject()

    private val appUser: TabBarController by inject()
    /**
     * Lazy, so PraiaSdk.getAppConfiguration() is first read in refresh or loadColors, after
     * PraiaSdk.initialize has run.
     */
    private val appConfiguration: AppConfiguration by lazy {
        defaultAppConfiguration()
    }
    private val featureFlagService: FeatureFlagService by inject()
    private val upgradeService: UpgradeStateSource by inject()


    /**
     * Activities are added in onActivityCreated and removed in onActivityDestroyed;
     * finishActivities uses the list.
     */
    private var activities: MutableList<Activity> = ArrayList()
    /**
     * Passed to appUser.updateVisibility on every resume; changed only through setRefreshAllowed.
     */
    private var refreshAllowed = true
    /**
     * True only after fetchColors returned non-null; while false, onActivityResumed and getColors
     * try loading again.
     */
    private var colorsLoaded = false
    private var brandConfigLoaded = false
    private var loadedColors: Colors? = null

    /**
     * Evaluated on every access, so it follows the OutageMyChart flag as it changes.
     */
    override val isMyChartOutage: Boolean
        get() = featureFlagService.getBooleanFeatureFlag(FeatureFlag.OutageMyChart)

    fun registerApptentive() {
        val appKey = this.getString(R.string.apptentiveKey)
        val signature = this.getString(R.string.apptentiveSignature)
        val apptentiveConfiguration =
            ApptentiveConfiguration(appKey, signature)
        // Apptentive screens do not inherit the app's theme.
        apptentiveConfiguration.shouldInheritAppTheme = false
        Apptentive.register(this, apptentiveConfiguration)
        // Set custom attributes.
        Apptentive.addCustomPersonData("correlation_id", KoinManager.correlationId.toString())
        // Posted to the main looper, so the session id is sent 10 000 ms after registration, not
        // at once.
        Handler(Looper.getMainLooper()).postDelayed({ SwedishHealthApplication.sendAmplitudeSessionId(this) }, 10000L) // Delay time set to 10000 milliseconds (10 seconds)
    }

    /**
     * Does nothing unless MyChart reports a logged-in user. If an activity is current, linkAccount
     * runs against it and push is disabled when it finishes. fetchUser is then subscribed on the
     * main thread whether or not an activity was current, and its results are ignored.
     */
    override fun logoutMyChartIfNeeded() {
        if (get<MyChartAuthenticator>().isLoggedIn) {
            currentActivity?.let { activity ->
                get<MyChartAuthenticator>()
                    .linkAccount(activity)
                    .doFinally { disablePushAfterLogout(this) }
                    .subscribe(
                        // Logged out successfully
                        { logMyChartLogout() },
                        // Logout failed
                        { error ->
                            LogManager.getInstance()
                                .error(error, "SwedishHealthApplication: Failed to logout MyChart")
                        }
                    )
            }
            get<MyChartAuthenticator>()
                .fetchUser()
                .observeOnMainSingle()
                .subscribe(
                    { },
                    {}
                )
        }
    }

    /**
     * Retries loadColors whenever colors have not been loaded yet; returns null while fetchColors
     * keeps returning null.
     */
    override fun getColors(): Colors? {
            if (!colorsLoaded) loadColors()
            return loadedColors
        }

    override fun setRefreshDashboard(updateToRefreshDashboard: Boolean) {
        shouldRefreshDashboard = updateToRefreshDashboard
    }

    /**
     * Cancels every notification this app has posted.
     */
    override fun cancelNotifications() {
        (applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /**
     * Each call launches a new collector on GlobalScope. It is not tied to the application's own
     * scope, and it keeps running until the flow ends or fails.
     */
    override fun reset() {
        // Show the outage screen whenever the general outage flag is on.
        GlobalScope.launch {
            get<FeatureFlagService>().listenBooleanFeatureFlag(FeatureFlag.OutageGeneral)
                .catch { error ->
                    LogManager.getInstance()
                        .error(error, "SignInBaseFragment: Amplitude OutageGeneral failed to load")
                }
                .collect { isOutage ->
                    if (isOutage) {
                        currentActivity?.let {
                            val outageActivity =
                                Intent(it, OutageActivity::class.java)
                            // SINGLE_TOP together with CLEAR_TOP reuses an OutageActivity already
                            // in the task and clears the activities above it, rather than stacking
                            // a second copy.
                            outageActivity.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            it.startActivity(outageActivity)
                        }
                    }
                }
        }
    }

    /** Maintains a list of activities to reference when the app is finishing. */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
        val window = activity.window
        // requestFeature throws once content has been set. This works because the callback fires
        // from the activity's super.onCreate, before a typical setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.attributes.windowAnimations = android.R.anim.fade_in
        // MyChart SDK screens are given the app's theme.
        if (activity is MyChartActivity) {
            activity.setTheme(R.style.AppTheme)
        }
    }

    /** Removes the activity from the tracked list. */
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPaused(activity: Activity) {
        // Apptentive keeps a callback only for the resumed activity; onActivityResumed registers
        // it again.
        Apptentive.unregisterApptentiveActivityInfoCallback()
        autoLockService.onActivityPause(activity)
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        // The callback returns the resumed activity, so Apptentive shows its UI over it.
        Apptentive.registerApptentiveActivityInfoCallback(ApptentiveActivityInfo { activity })
        currentActivity = activity
        autoLockService.onActivityResume(activity)
        Adjust.onResume()
        // Retries colors on each resume until a load succeeds, which covers a fetch that failed at
        // start-up.
        if (!colorsLoaded) {
            loadColors()
        }
        appUser.updateVisibility(activity, KoinManager.isAccountAuthorized, refreshAllowed)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts and ON_STOP after
     * the last one stops, so this tracks the whole app rather than a single screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        featureFlagService.isAppForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        featureFlagService.isAppForeground = false
    }

    /**
     * Shows the low-storage dialog only when MyChart is not linked and an activity is current.
     * Confirm finishes the task; the other button opens storage settings and then finishes it.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        if (!sessionService.isMyChartLinked) {
            currentActivity?.let { activity ->
                activity.showMaterialDialog(
                    title = getString(R.string.low_storage_error_title),
                    message = getString(R.string.low_storage_error_message),
                    positiveText = getString(R.string.low_storage_confirm_text),
                    positiveButtonCallback = { finishCurrentTask(this) },
                    negativeText = getString(R.string.low_storage_setting_text),
                    negativeButtonCallback = { openStorageSettings(this) }
                )
            }
        }
    }

    fun setRefreshAllowed(allow: Boolean) {
        refreshAllowed = allow
    }

    fun applyMyChartOrganizationId() {
        val token = sessionService.accessToken
        // An empty access token skips the instance lookup entirely.
        if (token.isNotEmpty()) {
            val epicInstance = myChartService.getInstanceById(token)
            val field = R.string::class.java.getDeclaredField("Branding_OrganizationID")
            field.isAccessible = true
            field.set(null, epicInstance?.orgID?.toInt())
        }
    }

    /**
     * Collects on the IO dispatcher. Each true value enables Tealium logging; false values do
     * nothing, so nothing here turns it off again. A failing flow is logged by catch and then ends
     * without retrying.
     */
    fun observeTealiumFlag() {
        launch(Dispatchers.IO) {
            featureFlagServiceOf(this@SwedishHealthApplication)
                .listenBooleanFeatureFlag(FeatureFlag.EnableTealium)
                .catch { error ->
                    LogManager.getInstance()
                        .error(error, "SwedishHealthApplication: Amplitude EnableTealium failed to load")
                }
                .collect { enabled ->
                    if (enabled) {
                        analyticsOf(this@SwedishHealthApplication).enableTealiumLogging()
                    }
                }
        }
    }

    /**
     * Starts two independent collectors on IO. OutageGeneral set to true opens OutageActivity the
     * same way reset does. A non-null upgrade evaluation opens DynamicForceUpgradeActivity built
     * from it, and null evaluations are ignored. Either flow stops for good after its catch logs
     * an error.
     */
    fun observeFeatureFlags() {
        launch(Dispatchers.IO) {
            featureFlagServiceOf(this@SwedishHealthApplication)
                .listenBooleanFeatureFlag(FeatureFlag.OutageGeneral)
                .catch { error ->
                    LogManager.getInstance()
                        .error(error, "SwedishHealthApplication: Amplitude OutageGeneral failed to load")
                }
                .collect { isOutage ->
                    if (isOutage) {
                        currentActivity?.let {
                            val outageActivity =
                                Intent(it, OutageActivity::class.java)
                            outageActivity.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            it.startActivity(outageActivity)
                        }
                    }
                }
        }

        launch(Dispatchers.IO) {
            upgradeServiceOf(this@SwedishHealthApplication)
                .observeStatus()
                .catch { error ->
                    LogManager.getInstance()
                        .error(error, "SwedishHealthApplication: DynamicForceUpgrade flag failed to load")
                }
                .collect { evaluation ->
                    if (evaluation != null) {
                        currentActivity?.let {
                            // The evaluation is passed into the intent, so the upgrade screen
                            // receives what observeStatus emitted.
                            it.startActivity(DynamicForceUpgradeActivity.createIntent(it, evaluation))
                        }
                    }
                }
        }
    }

    /**
     * colorsLoaded is cleared first, so it stays false and the next resume retries when
     * fetchColors throws or returns null. For each color, a non-null value replaces the
     * SwedishHealthDi default, and a null value is filled from that default. For example, colors
     * with only buttonColor set update SwedishHealthDi.buttonColor and take the other four from
     * SwedishHealthDi.
     */
    fun loadColors() {
        colorsLoaded = false // default to load again if something blows up
        loadedColors = appConfiguration.fetchColors()
        loadedColors?.let {
            it.titleBarColor?.let { newColor -> SwedishHealthDi.titleBarColor = newColor } ?: loadedColors?.let { loadedColors?.titleBarColor = SwedishHealthDi.titleBarColor }
            it.bottomTabColor?.let { newColor -> SwedishHealthDi.bottomTabColor = newColor } ?: loadedColors?.let { loadedColors?.bottomTabColor = SwedishHealthDi.bottomTabColor }
            it.imageColor?.let { newColor -> SwedishHealthDi.imageColor = newColor } ?: loadedColors?.let { loadedColors?.imageColor = SwedishHealthDi.imageColor }
            it.buttonColor?.let { newColor -> SwedishHealthDi.buttonColor = newColor } ?: loadedColors?.let { loadedColors?.buttonColor = SwedishHealthDi.buttonColor }
            it.linkColor?.let { newColor -> SwedishHealthDi.linkColor = newColor } ?: loadedColors?.let { loadedColors?.linkColor = SwedishHealthDi.linkColor }

            // cache a flag to indicate we have loaded it
            colorsLoaded = true
        }
    }
}
