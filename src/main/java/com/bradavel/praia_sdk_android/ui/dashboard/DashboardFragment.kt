/*
 * Hosts a Flutter-rendered home dashboard and runs the native work around it: chart sign-in,
 * location disclosure and permission, notification permission, patient loading, virtual-visit
 * resume and cancel, deep-link forwarding, toolbar titles, back handling and logout. onAttach
 * picks up the host interfaces from the context, and onCreate builds flutterSection before it
 * loads the patient and subscribes to events. The first onStart attaches the Flutter engine to the
 * view and activity, forwards any deep link, calls loadDashboardData and registers the back
 * callback, then sets dashboardStarted so this runs only once. titleStack drives the toolbar
 * state, disposables and loginDisposable are released in onDestroy, and locationSubject in the
 * companion is shared by the whole process.
 */
package com.bradavel.praia_sdk_android.ui.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.bradavel.praia_sdk_android.DashboardHost
import com.bradavel.praia_sdk_android.DashboardStartListener
import com.bradavel.praia_sdk_android.DashboardManager
import com.bradavel.praia_sdk_android.ErrorReporter
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.NavigationHost
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PreferenceStore
import com.bradavel.praia_sdk_android.ScreenLifecycle
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.SessionManager
import com.bradavel.praia_sdk_android.analytics.events.DisclosureEvent
import com.bradavel.praia_sdk_android.analytics.events.MyChartAnalyticEvent
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.HomepageAnalyticEvent
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.dal.events.EventBus
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainCompletable
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.databinding.DashboardLayoutBinding
import com.bradavel.praia_sdk_android.deeplink.intents.DeepLinkIntentParser
import com.bradavel.praia_sdk_android.dna.core.extensions.displayDebugToast
import com.bradavel.praia_sdk_android.exts.navigateTo
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import com.bradavel.praia_sdk_android.flutter.DashboardEngineBindings
import com.bradavel.praia_sdk_android.flutter.FlutterDashboardHost
import com.bradavel.praia_sdk_android.logging.datadog.DatadogLogger
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlEvent
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.pushnotification.personstore.PersonStorePushNotificationService
import com.bradavel.praia_sdk_android.services.LocationProvider
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.dashboard.viewmodels.PushNotificationViewModel
import com.bradavel.praia_sdk_android.ui.outage.OutageState
import com.bradavel.praia_sdk_android.util.PatientDataStore
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.SingleSubject
import kotlinx.coroutines.launch
import org.elroro.dal.DataObserver
import org.elroro.services.patient.PatientService
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.virtualvisit.VirtualService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.system.exitProcess

@SuppressLint("CheckResult")
class DashboardFragment : Fragment(), DismissSheetFragment.OnDismissListener {
    /**
     * Assigned in onCreate; any method that uses it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flutterSection: FlutterDashboardHost
    /**
     * Assigned only in showCardDismissSheet, so onDismiss needs a sheet to have been shown first
     * or it throws on the uninitialized property.
     */
    private lateinit var bottomSheetFragment: DismissSheetFragment

    companion object {
        /**
         * Shared by every instance for the life of the process. locationSubject is a
         * SingleSubject, so only the first onSuccess ever reaches subscribers and later true or
         * false values are dropped. The Allow button of the disclosure dialog requests the
         * location permission, and its result is emitted.
         */
        private var locationGranted = false
        val locationSubject: SingleSubject<Boolean> = SingleSubject.create()

        /**
         * Returns the latest value written by checkLocationPermission or the permission callback,
         * so unlike locationSubject it follows later changes.
         */
        fun isLocationGranted() = locationGranted
    }
    /**
     * Inflated once in onCreateView while rootView is null; a re-created view reuses the same
     * binding.
     */
    lateinit var binding: DashboardLayoutBinding
    /**
     * Stops registerForPushNotifications from running twice in this instance; clearUserAndAppData
     * resets it so the next authorized session registers again.
     */
    private var notificationsRegistered: Boolean = false
    /**
     * Set in onAttach from the attached context and left null when that context does not implement
     * NavigationHost; only this class can write it.
     */
    var navigationHost: NavigationHost? = null
        private set
    private var dashboardHost: DashboardHost? = null
    private var dashboardListener: DashboardStartListener? = null
    /**
     * Held apart from disposables so startMyChartLogin can dispose a previous login chain before
     * it starts a new one.
     */
    private var loginDisposable: Disposable? = null
    /**
     * Keeps the DataObserver for the patient fetch, which loadUserDemographics also adds to the
     * lifecycle.
     */
    private var patientObserver: DataObserver<*>? = null
    private var virtualVisitObserver: DataObserver<*>? = null

    /**
     * Each dependency below is resolved from Koin on first access and then cached; SYNCHRONIZED
     * makes concurrent first reads resolve it only once.
     */
    private val featureFlagService: FeatureFlagService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<FeatureFlagService>()
    }
    private val toolbar: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<ScreenViewModel>()
    }
    val sessionManager: DashboardManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The Koin PreferenceStore is cast to DashboardManager, so a binding of another type
        // throws ClassCastException on first access.
        KoinManager.instance.app.get<PreferenceStore>() as DashboardManager
    }

    private val flutterState: SessionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Same cast pattern: the ScreenLifecycle binding must also be a SessionManager.
        KoinManager.instance.app.get<ScreenLifecycle>() as SessionManager
    }
    val dashboardViewModel: PushNotificationViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<PushNotificationViewModel>()
    }
    private val authService: AuthService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<AuthService>()
    }
    private val myChartAuth: MyChartAuthenticator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<MyChartAuthenticator>()
    }
    private val datadogLogger: DatadogLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<DatadogLogger>()
    }
    val locationService: LocationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<LocationProvider>()
    }
    private val cacheStore: SecureCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<SecureCache>()
    }
    /**
     * Collects the logout, event-bus and sign-in subscriptions; onDestroy disposes it, and any
     * disposable added after that is disposed at once.
     */
    private val disposables = CompositeDisposable()
    private val personStorePushService: PersonStorePushNotificationService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<PersonStorePushNotificationService>()
    }
    private val patientStore: PatientDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<PatientDataStore>()
    }
    /**
     * Completes when a stored or freshly loaded patient is available and errors when the load
     * fails; a CompletableSubject keeps only its first terminal event.
     */
    private val patientLoadedSubject: CompletableSubject =
        CompletableSubject.create()
    private val patientService: PatientService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<PatientService>()
    }
    private val virtualVisitStore: VisitSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<VisitSession>()
    }
    val virtualService: VirtualService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<VirtualService>()
    }

    private val pushNotificationManager: PushNotificationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.app.get<PushNotificationManager>()
    }

    /**
     * Cached so that onCreateView returns the same inflated layout, and the Flutter view already
     * attached to the engine, when the view is re-created.
     */
    private var rootView: View? = null
    /**
     * Set true at the end of the first onStart; onStart uses it to skip setup and onViewCreated
     * uses it to register the back callback again.
     */
    private var dashboardStarted = false

    /**
     * Registered while the fragment is constructed, as the activity-result API needs. Any granted
     * entry counts as granted: fine denied with coarse granted gives true.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            val granted = results.values.any { it }
            locationGranted = granted
            locationSubject.onSuccess(granted)
        }

    /**
     * Tracks the cancel request so that updateVirtualVisitActive can tell whether it is still
     * running.
     */
    private var cancelVisitObserver: DataObserver<*>? = null

    /**
     * The first entry is the root title captured in onStart, addTitleFromArgs pushes one entry per
     * Flutter sub-page, and the back callback pops them; a size of 1 means the root screen.
     */
    private var titleStack: MutableList<String> = ArrayList()

    /**
     * When the account is authorized, push deregistration runs first and both its success and its
     * error lead to clearUserAndAppData, so a failed deregistration still logs out; otherwise data
     * is cleared at once.
     */
    fun logout() {
        LogManager.getInstance().i("DashboardFragment: Logging out")
        if (KoinManager.instance.isAccountAuthorized) {
            val disposable = personStorePushService.deregisterForPushNotifications()
                .observeOnMainCompletable()
                .subscribe(
                    {
                        clearUserAndAppData()
                    },
                    {
                        clearUserAndAppData()
                    }
                )
            // Tied to disposables, so destroying the fragment before deregistration ends also
            // cancels the clearUserAndAppData call that would follow it.
            disposables.add(disposable)
            return
        }
        clearUserAndAppData()
    }

    /**
     * Terminal failure handler for the sign-in chain: it tells Flutter "login-failed", records an
     * analytics error, logs twice and reports false to dashboardHost.
     */
    fun onMyChartLoginFailed(throwable: Throwable) {

        flutterSection.sendMyChartLoginStatus("login-failed")

        // A throwable without a message gets this fixed text, so the analytics event always
        // carries a string.
        val errorMessage = throwable.message ?: "MyChart SignIn failed with unknown error."
        AnalyticsTracker.trackData(
            MyChartAnalyticEvent.SignInErrorEvent(MyChartAnalyticEvent.SignInType.AutoSignIn, errorMessage)
        )

        // Logging needs a Context for the string resource, so it is skipped while the fragment is
        // detached.
        context?.let { ctx ->
            LogManager.getInstance().e(
                message = ctx.getString(R.string.MyChartSDKLoginFailed),
                category = "MyChart"
            )
        }
        dashboardHost?.onMyChartLoginResult(false)

        // The first account of the auth session, or null when there are none; null is interpolated
        // into the message as "null".
        val account = KoinManager.instance.authSession.accounts.firstOrNull()

        context?.let { ctx ->
            LogManager.getInstance().e(
                message = ctx.getString(R.string.MyChartAutoLoginFailed) + "$account: MyChart SAML failed with status ${throwable.message ?: "unknown"}",
                category = "MyChart"
            )
        }
    }

    /**
     * Prefers the link the parser resolves from the intent; only when that is null does it build
     * JSON from the fragment arguments "deepLink" and "campaignId", and either of those may be
     * null.
     */
    fun deeplinkContent(praiaDeeplinkHandlerIntent: DeepLinkIntentParser): String? {
        return praiaDeeplinkHandlerIntent.resolveDeepLink()
            ?: praiaDeeplinkHandlerIntent.buildDeepLinkJson(
                arguments?.getString("deepLink"),
                arguments?.getString("campaignId")
            )
    }

    /**
     * Keeps only the root title. Example: ["Home", "Visits", "Detail"] becomes ["Home"], and
     * updateToolbar then hides the back button and enables the toolbar; an empty stack stays
     * empty.
     */
    fun resetTitleStack() {
        titleStack = titleStack.take(1).toMutableList()
        updateToolbar()
    }

    /**
     * Parses the hosting activity's current intent; requireActivity throws when the fragment is
     * not attached.
     */
    fun getDeeplinkFromIntent(): String? {
        return deeplinkContent(DeepLinkIntentParser(requireActivity().intent))
    }


    fun clearFlutterRoute() {
        flutterSection.navigateToTopView()
    }

    /**
     * Navigates to the Retail Visit
     * @param brandName Brand Name
     * @param visitType Visit Type
     * @param clinics Clinics Array
     * @param facilities Facility Array
     */
    fun navigateToRetailVisit(
        brandName: String,
        visitType: String,
        clinics: Array<RetailDepartment>?,
        facilities: Array<Facility>?
    ) {
        // When the OutageRetail flag is on, the outage screen replaces the retail flow and the
        // brand, visit type, clinics and facilities are not used.
        if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.OutageRetail)) {
            navigateTo(DashboardDirections.toOutageFragment(OutageState.Retail))
        } else {
            navigateTo(
                DashboardDirections.toRetailFragment(
                    brandName,
                    visitType,
                    clinics,
                    facilities
                )
            )
        }
    }

    /**
     * Navigates to the Virtual Visit
     */
    fun navigateToVirtualVisit() {
        // Same outage check for virtual visits, using the OutageVirtual flag.
        if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.OutageVirtual)) {
            navigateTo(DashboardDirections.toOutageFragment(OutageState.Virtual))
        } else {
            navigateTo(DashboardDirections.toVirtualLandingFragment())
        }
    }

    /**
     * Open URL based on the provided parameters.
     * [url] The URL to open.
     * [externalBrowser] Indicates whether the URL should be opened in an external browser.
     * [title] The title of the webview.
     */
    fun openUrl(url: String, externalBrowser: Boolean, title: String?) {
        // The external path wraps the VIEW intent in a chooser and adds FLAG_ACTIVITY_NEW_TASK;
        // the in-app path opens the web-view destination.
        if (externalBrowser) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            i.addCategory(Intent.CATEGORY_BROWSABLE)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val target = Intent.createChooser(i, null)
            startActivity(target)
        } else {
            findNavController().navigate(
                NavigationDirections.toWebViewFragment(title ?: "", url, true)
            )
        }
    }

    /**
     * The collection runs in lifecycleScope, so it stops when the fragment is destroyed; every
     * emission of the HomeScreenContent payload reloads the Flutter dashboard.
     */
    fun observeHomeScreenContent() {
        lifecycleScope.launch {
            featureFlagService
                .listenJsonPayloadFeatureFlag(FeatureFlagJson.HomeScreenContent)
                .collect { flutterSection.refreshDashboard() } //Reload if flags change
        }
    }

    /**
     * Only events with retry set restart the sign-in chain; others are ignored. The subscription
     * lives in disposables until onDestroy.
     */
    fun subscribeToMyChartEvents() {
        val disposable = EventBus.ofType2(MyChartSamlEvent::class.java)
            .subscribe {
                    event ->
                if (event.retry) {
                    startMyChartSamlLogin()
                }
            }
        disposables.add(disposable)
    }

    /**
     * Entry point of the sign-in chain: status "login-in-progress", gate checks, then fetchUser →
     * startSamlSession → loadProfile → startMyChartLogin → login, with onMyChartLoginFailed as the
     * failure end.
     */
    fun startMyChartSamlLogin() {

        flutterSection.sendMyChartLoginStatus("login-in-progress")
        val hasNoEhrs =
            KoinManager.instance.authSession.accounts.isEmpty()
        // Any one condition stops the chain with "not-activated". Example: an authorized account
        // with an empty accounts list logs the warning below and returns.
        if (!KoinManager.instance.isAccountAuthorized || hasNoEhrs || sessionManager.isMyChartOutage) {
            LogManager.getInstance().i("DashboardFragment: Account is not Authorized/MyChart not Linked. SAML Login will not be initiated")
            if (hasNoEhrs && KoinManager.instance.isAccountAuthorized){
                val healthSystemId = KoinManager.instance.authSession.healthSystemId
                LogManager.getInstance().w("DashboardFragment: Account is Authorized but no EHRs found. SAML Login will not be initiated. Health system ID:$healthSystemId")
            }

            flutterSection.sendMyChartLoginStatus("not-activated")
            return
        }

        // An existing sign-in is refreshed and reported as "logged-in" without fetching anything.
        if (myChartAuth.isLoggedIn) {
            LogManager.getInstance().i("DashboardFragment: Mychart SDK Already signed in.")
            // MyChart Sign in already active, so perform auto login
            myChartAuth.refresh()
            flutterSection.sendMyChartLoginStatus("logged-in")
            return
        }
        LogManager.getInstance().i("DashboardFragment: Getting the SAML Base URL")

        // fetchUser gets 60 seconds before a TimeoutException reaches onError; both outcomes go on
        // to startSamlSession, so a failure here never stops the chain.
        val disposable = myChartAuth.fetchUser()
            .timeout(60, TimeUnit.SECONDS)
            .observeOnMainSingle()
            .subscribe(
                {
                    LogManager.getInstance().i("DashboardFragment: MyChart SAML logout succeeded. So, Now, the SSO Session will be created and then MyChart SAML Login will be initiated.")
                    // Now, the SSO Session will be created and then MyChart SAML Login will be initiated.
                    startSamlSession()
                },
                {
                    LogManager.getInstance().i("DashboardFragment: MyChart SAML logout failed with an error. But, we will proceed to the next step. Now, the SSO Session will be created and then MyChart SAML Login will be initiated", it)
                    // A failed logout does not stop the flow: the SSO session is created and the MyChart SAML login is initiated anyway.
                    startSamlSession()
                }
            )

        disposables.add(disposable)
    }

    fun startSamlSession() {

        // Only a TimeoutException is logged in doOnError; every error still reaches the
        // subscriber, which routes it to onMyChartLoginFailed.
        val disposable = myChartAuth.loadProfile()
            .doOnError {

                if (it is TimeoutException) {
                    context?.let { ctx ->
                        LogManager.getInstance().e(it, ctx.getString(R.string.SamlCredentialsNotRetrievedWithError), category = "MyChart.SAML")
                    }
                }
            }
            .subscribe(
                {
                    // A loaded profile leads to the interactive login step.
                    startMyChartLogin()
                },
                {
                    onMyChartLoginFailed(it as Throwable)
                }
            )
        disposables.add(disposable)
    }

    /**
     * Resume an active virtual visit so that users can continue where they left off.
     * User is returned to the visit by an operating system intent call
     *
     * @param skipCheck Starts the visit directly instead of asking the user to rejoin it
     */
    fun resumeVirtualVisitIfActive(skipCheck: Boolean) {
        // Needs both a stored visit id and a dependent patient; without either it returns without
        // blocking the UI or changing the loading state.
        if (!virtualVisitStore.hasVisitId()) {
            return
        }

        val patient = patientStore.getDependentPatient() ?: return

        val visitId = virtualVisitStore.getVisitId()
        // The resume call gets the visit id, this fragment, a push registration built by
        // pushNotificationManager and the patient; on success it either starts the visit at once
        // or asks the user first.
        val dataObserver = DataObserver
            .subscribe(
                virtualService.resumeVirtualVisit(
                    visitId,
                    this,
                    pushNotificationManager.buildRegisterPushNotification(),
                    patient
                ),
                { intent ->
                    LogManager.getInstance().i("DashboardFragment: Resuming virtual visit succeeded.")
                    if (skipCheck) {
                        startVirtualVisit(visitId, intent)
                    } else {
                        showRejoinVisitDialog(visitId, intent)
                    }
                },
                {
                    LogManager.getInstance().e(it, "DashboardFragment: Resume virtual visit error.")
                    // On failure the visit store is updated before the invalid-visit dialog is
                    // shown.
                    virtualVisitStore.saveVisitID()
                    showInvalidVisitDialog()
                }
            )

        // Releases the touch block whenever the observer is disposed, whether it finished or was
        // disposed through the lifecycle.
        dataObserver.onDisposed = {
            clearVisitWindowFlags()
        }

        lifecycle.addObserver(dataObserver)
        virtualVisitObserver = dataObserver

        // Touch is blocked while the resume request runs; virtualVisitObserver must be stored
        // first, because updateVirtualVisitActive reads its disposable to turn loading on.
        applyVisitWindowFlags()
        updateVirtualVisitActive()
    }

    /**
     * A new launcher is registered on each call and launched at once; its result map goes to
     * onNotificationPermissionResult, which writes isPushNotificationsEnabled.
     */
    fun requestNotificationPermission() {
        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { isGranted ->
                onNotificationPermissionResult(isGranted)
            }

        requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    /**
     * The top title is shown; the back button shows whenever the size is not 1, and the toolbar is
     * enabled only at size 1. Example: size 3 gives back visible and toolbar disabled.
     */
    fun updateToolbar() {
        toolbar.title = titleStack.lastOrNull()
        toolbar.setBackButtonVisible(titleStack.size != 1)
        toolbar.setEnabled(titleStack.size == 1)


    }

    /**
     * Precondition: args["title"] must be a non-null String, or the cast throws.
     */
    @Suppress("MagicNumber")
    fun addTitleFromArgs(args: HashMap<String, Any?>) {
        titleStack.add(args["title"] as String)

        toolbar.title = args["title"] as String
        toolbar.setBackButtonVisible(true)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // After a sub-page title is pushed, the Flutter view is resized to fill its parent in both
        // directions.
        binding.flutterView.layoutParams = layoutParams
    }

    /**
     * Builds a fresh DashboardEngineBindings for each call and invokes methodName with the JSON on
     * its method channel; success, error and not-implemented results are only printed to standard
     * output.
     */
    fun invokeDeeplinkChannel(methodName: String?, deeplinkContent: String) {
        val msgAPIChannel = DashboardEngineBindings(
            KoinManager.instance.app.get<Context>(),
            "main",
            emptyList(),
            "com.bradavel/push-notifications-deeplinks",
            KoinManager.instance.app.get<FlutterEngineProvider>(),
            KoinManager.instance.app.get<ErrorReporter>(),
            false
        )

        /** Call flutter Method channel com.bradavel/push-notifications-deeplinks */
        msgAPIChannel.methodChannel.invokeMethod(methodName, deeplinkContent, object :
            MethodChannel.Result {
            override fun success(result: Any?) {
                println("com.bradavel/push-notifications-deeplinks: Flutter Validation result: $result")
            }

            override fun error(
                errorCode: String,
                errorMessage: String?,
                errorDetails: Any?
            ) {
                println("com.bradavel/push-notifications-deeplinks: Flutter Validation Error: $errorMessage")
            }

            override fun notImplemented() {
                println("com.bradavel/push-notifications-deeplinks: Flutter Method not implemented")
            }
        })
    }

    /**
     * Runs in order: fetch feature flags, add two host names under "first_party_hosts" in the
     * datadogLogger attributes, start the sign-in chain, then start the location check.
     */
    fun loadDashboardData() {
        featureFlagService.fetchData()

        datadogLogger.getAttributes().put(
            "first_party_hosts",
            listOf("https://records.uat.example", "https://records.example")
        )

        startMyChartSamlLogin()
        // Location Feature Enable
        checkLocationPermission()
    }

    fun showInvalidVisitDialog() {
        (activity as? FragmentActivity)?.showMaterialDialog(
            R.string.invalid_visit_dialog_title,
            R.string.invalid_visit_dialog_message,
            R.string.ok
        )
    }

    /**
     * Each branch gives locationSubject one value: enabled services give true; disclosure turned
     * off gives false; an earlier answer gives false here, since services were found disabled
     * above; otherwise the dialog decides.
     */
    fun checkLocationPermission() {
        if (locationService.isLocationEnabled) {
            locationGranted = true
            locationSubject.onSuccess(true)
            LogManager.getInstance().i("DashboardFragment: Location System Permission already granted")
            return
        }

        if (!KoinManager.instance.isProminentDisclosureShown) {
            LogManager.getInstance().i("DashboardFragment: Prominent Disclosure Dialogs were suppressed in the code.")
            locationGranted = false
            locationSubject.onSuccess(false)
            return
        }
        // Persisted in cacheStore, so the disclosure dialog is shown at most once across launches,
        // whichever button was pressed.
        val isLocationResponded = cacheStore.getBoolean(
            "LocationProminentDisclosureResponded",
            false
        )

        if (isLocationResponded) {
            // Responded of the Location Prominent Disclosure by the consumer is true
            locationGranted = false
            locationSubject.onSuccess(false)
            return
        }


        (activity as? FragmentActivity)?.showMaterialDialog(
            title = KoinManager.instance.app.get<Context>().getString(
                R.string.location_prominent_disclosure_text,
                KoinManager.instance.brandName
            ),
            positiveText = KoinManager.instance.app.get<Context>()
                .getString(R.string.prominent_disclosure_allow),
            positiveButtonCallback = {
                cacheStore
                    .putBoolean("LocationProminentDisclosureResponded", true)
                AnalyticsTracker.trackData(
                    DisclosureEvent.LocationDisclosureEvent(DisclosureEvent.DisclosureResponse.ALLOW)
                )
                LogManager.getInstance().i("DashboardFragment: Location Prominent Disclosure Allowed by the consumer.")
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            },
            negativeText = KoinManager.instance.app.get<Context>()
                .getString(R.string.prominent_disclosure_deny),
            negativeButtonCallback = {
                cacheStore.putBoolean("LocationProminentDisclosureResponded", true)
                AnalyticsTracker.trackData(
                    DisclosureEvent.LocationDisclosureEvent(DisclosureEvent.DisclosureResponse.DENY)
                )
                LogManager.getInstance().i("DashboardFragment: Location Prominent Disclosure Denied by the consumer.")
                locationGranted = false
                locationSubject.onSuccess(false)
            }
        )
    }

    /**
     * Paired with clearVisitWindowFlags: the view model flag and FLAG_NOT_TOUCHABLE are set
     * together and cleared together.
     */
    fun applyVisitWindowFlags() {
        dashboardViewModel.setTouchBlocked(true)
        // Blocks touch input on the window
        (activity as? Activity)?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * "Yes" starts the visit with the intent from the resume call; "No" cancels the visit on the
     * server.
     */
    fun showRejoinVisitDialog(visitID: String, intent: Intent) {
        (activity as? FragmentActivity)?.showMaterialDialog(
            message = R.string.rejoin_visit_message,
            positiveText = R.string.yes,
            positiveButtonCallback = { startVirtualVisit(visitID, intent) },
            negativeText = R.string.no,
            negativeButtonCallback = { cancelVirtualVisit(visitID) }
        )
    }

    /**
     * Runs before onCreate: it asks for notification permission when pushes are off and reads the
     * three host interfaces from the context, each left null when not implemented.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!KoinManager.instance.isPushNotificationsEnabled) {
            requestNotificationPermission()
        }
        navigationHost = context as? NavigationHost
        dashboardHost = context as? DashboardHost
        dashboardListener = (context as? DashboardStartListener)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the calls below, which use it, and before onStart attaches its engine.
        flutterSection = FlutterDashboardHost(
            "home",
            this
        )
        // Registers its launcher here, during creation, then checks or requests the permission.
        checkNotificationPermission()

        subscribeToMyChartEvents()

        loadUserDemographics()

        observeHomeScreenContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated once with attachToRoot false; later calls return the cached rootView.
        if (rootView == null) {
            binding = DashboardLayoutBinding.inflate(inflater, container, false)
            rootView = binding.root
        }

        return rootView
    }


    /**
     * Disposes the current login chain, every collected subscription and the Flutter host;
     * disposables cannot take new work after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginDisposable?.dispose()
        disposables.dispose()
        flutterSection.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogManager.getInstance().i("DashboardFragment: onDestroyView")
    }

    /**
     * On first creation, onStart registers the back callback; a re-created view has a new
     * viewLifecycleOwner, so the callback is added again here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback is tied to the view lifecycle, so a re-created view needs it again.
        if (dashboardStarted) {
            handleBackPress()
        }
    }

    override fun onResume() {
        super.onResume()

        // A false flag skips a single refresh and re-arms it. Example: false on this resume gives
        // no refresh and sets true, so the next resume refreshes.
        if(sessionManager.shouldRefreshDashboard){
            flutterSection.refreshDashboard()
        }else{
            sessionManager.setRefreshDashboard(true)
        }
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()

        // The first onStart records the toolbar's current title as the root entry; later starts
        // only re-apply the stack.
        if (titleStack.isNotEmpty()) {
            updateToolbar()
        } else {
            titleStack.add(toolbar.title)
            toolbar.setToolbarVisible(true)
            toolbar.setEnabled(true)
        }

        // Engine attachment, deep-link handling, data loading and back registration run once;
        // after the first start rootView is already non-null, so dashboardStarted decides.
        if (rootView != null && dashboardStarted){
            return
        }
        dashboardHost?.inflateDashboardToolbar()
        KoinManager.instance.markAppInitialized()
        view?.let { dashboardListener?.onDashboardStart(it) }
        dashboardHost?.setupDashboardToolbarActions()

        // The engine is bound to the Flutter view first, then to the activity when one is
        // attached.
        flutterSection.getFlutterEngine().host.viewBinder().attachToView(binding.flutterView)

        /**
         * Attach this activity to the engine view.
         */
        activity?.let {
            flutterSection.getFlutterEngine().host.viewBinder().attachToActivity(it)
        }

        // Focus goes to the Flutter view so that it receives key events.
        binding.flutterView.isFocusableInTouchMode = true
        binding.flutterView.requestFocus()

        handleDeeplinkIntent()
        /**
         * Initialization
         */
        loadDashboardData()

        handleBackPress()

        // Set last, so the guard above fires only after a full first setup.
        dashboardStarted = true
    }

    fun handleDeeplinkIntent(){

        val deeplinkIntent = DeepLinkIntentParser(requireActivity().intent)
        val json = deeplinkContent(deeplinkIntent)

        // Only non-empty JSON that does not contain the substring "section" is forwarded. Example:
        // null is skipped, and any JSON mentioning "section" is skipped too.
        if (isDeeplinkPresent(json) && json?.contains("section") == false) {

            // A push-notification origin also records a click for the intent's event name before
            // the channel call.
            if (deeplinkIntent.pushNotification) {
                dashboardViewModel.trackNotificationClick(deeplinkIntent.eventName)
            }
            invokeDeeplinkChannel(
                methodName = deeplinkIntent.eventName,
                deeplinkContent = json ?: ""
            )
        }
    }

    fun isDeeplinkPresent(deeplinkContent: String?): Boolean {
        // True only for a non-null, non-empty string.
        return deeplinkContent != null && deeplinkContent.isNotEmpty()
    }

    /**
     * Three cases: already granted registers pushes once for an authorized account; a rationale
     * case only logs a warning; otherwise the system prompt is shown and
     * handleNotificationPermission gets its result.
     */
    fun checkNotificationPermission() {

        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                handleNotificationPermission(isGranted)
            }

        // The permission check uses the application Context from Koin rather than the fragment's
        // context.
        if (ContextCompat.checkSelfPermission(
                KoinManager.instance.app.get<Context>(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) {
            LogManager.getInstance().i("DashboardFragment: User Granted POST_NOTIFICATIONS permissions in the past.")
            if (KoinManager.instance.isAccountAuthorized && notificationsRegistered.not()) {
                personStorePushService.registerForPushNotifications()
                notificationsRegistered = true
            }
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            LogManager.getInstance().w("DashboardFragment: User Denied POST_NOTIFICATIONS permissions in the past.")
        } else {
            LogManager.getInstance().i("DashboardFragment: Now asking the User to Granted the POST_NOTIFICATIONS permissions.")
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Both success and error update the visit store; loading is turned on right away and
     * re-evaluated when the observer is disposed.
     */
    fun cancelVirtualVisit(visitID: String) {
        val dataObserver = DataObserver
            .subscribe(
                virtualService.cancelVirtualVisit(
                    visitID
                ),
                {
                    LogManager.getInstance().i("DashboardFragment: Canceled virtual visit successfully.")
                    virtualVisitStore.saveVisitID()
                },
                {
                    virtualVisitStore.saveVisitID()
                    LogManager.getInstance().e(it, "DashboardFragment: Cancel virtual visit error.")
                }
            )

        dataObserver.onDisposed = {
            updateVirtualVisitActive()
        }

        lifecycle.addObserver(dataObserver)
        cancelVisitObserver = dataObserver

        updateVirtualVisitActive()
    }

    /**
     * Loading stays on while either observer's disposable exists and is not disposed; a null
     * observer or disposable counts as idle. Example: resume finished and cancel running gives
     * true.
     */
    fun updateVirtualVisitActive() {
        val virtualVisitActive =
            (virtualVisitObserver?.disposable?.isDisposed == false) ||
                (cancelVisitObserver?.disposable?.isDisposed == false)

        dashboardViewModel.setLoading(virtualVisitActive)
    }
    /**
     * requireActivity throws when the fragment is detached, so this needs an attached activity.
     */
    fun startVirtualVisit(visitID: String, intent: Intent) {
        virtualVisitStore.startVisitActivity(
            requireActivity(),
            visitID,
            intent
        )
    }

    /**
     * Only the first matching case runs: an active visit is offered for rejoin, then a new-session
     * request, then a deep-link session; the later consume calls are not reached once an earlier
     * case returns.
     */
    fun resumeVirtualVisitIfPresent() {
        if (virtualVisitStore.isVisitActive()) {
            LogManager.getInstance().i("DashboardFragment: Found an active virtual visit session.")
            resumeVirtualVisitIfActive(skipCheck = false)
            return
        }

        if (virtualVisitStore.consumeNewSession()) {
            LogManager.getInstance().i("DashboardFragment: Found new virtual visit session request from Chat bot with Region Id and reason for visit string.")
            navigateToVirtualVisit()
            return
        }

        if (virtualVisitStore.consumeDeeplinkSession()) {
            LogManager.getInstance().i("DashboardFragment: Found new virtual visit session request from Marketing Campaign deep-link or from Chat bot without stateCode and visitReason pre-populated.")
            navigateToVirtualVisit()
        }
    }

    override fun onDismiss(
        cardID: String,
        position: Int,
        view: View,
        template: String,
        presentDismissSurvey: Boolean,
        isNba: Boolean,
        sectionName: String?,
        cardIndex: Int?
    ) {
        // Records the dismissal with template, NBA flag, section and index before telling Flutter.
        AnalyticsTracker.trackData(
            HomepageAnalyticEvent.UniversalCardDismissEvent(
                cardID,
                template,
                isNba,
                sectionName,
                cardIndex
            )
        )
        LogManager.getInstance().i("Universal Card - Dismiss Click: $template and $cardID")

        // Flutter receives these six keys as one JSON string, with survey set from
        // presentDismissSurvey.
        val flutterMap = mapOf<String, Any?>(
            "cardId" to cardID,
            "template" to template,
            "isNba" to isNba,
            "survey" to presentDismissSurvey,
            "sectionName" to sectionName,
            "cardIndex" to cardIndex
        )
        flutterSection.sendSurveyDismiss(Gson().toJsonTree(flutterMap).toString())
        // Uses the sheet stored by showCardDismissSheet.
        bottomSheetFragment.dismiss()
    }


    /**
     * Disposes any earlier login chain first, so at most one runs; without an authorized account
     * it reports "not-activated", and an existing sign-in is refreshed instead.
     */
    fun startMyChartLogin() {
        loginDisposable?.dispose()

        val isAccountAuthorised = KoinManager.instance.isAccountAuthorized
        if (!isAccountAuthorised) {
            LogManager.getInstance().i("DashboardFragment: Account is not Authorized/MyChart not Linked")
            flutterSection.sendMyChartLoginStatus("not-activated")
            return
        }

        if (myChartAuth.isLoggedIn) {
            LogManager.getInstance().i("DashboardFragment: Mychart Already signed in. ")
            // MyChart Sign in already active, so perform auto login
            myChartAuth.refresh()
            flutterSection.sendMyChartLoginStatus("logged-in")
            return
        }

        context?.let { ctx ->
            LogManager.getInstance().i(ctx.getString(R.string.MyChartLoginStarting), category = "Authentication")
        }

        loginDisposable = myChartAuth
            .login(requireActivity())
            .observeOnMainCompletable()
            .retry(3)
            .doFinally {
                onLoginAttemptFinished()
            }
            .subscribe(
                {
                    onAutoLoginSucceeded()
                },
                {
                    onMyChartLoginFailed(it)
                }
            )
    }

    /**
     * The callback is registered only when the section is "home" and is tied to
     * viewLifecycleOwner; any other section just shows the back button.
     */
    fun handleBackPress() {
        LogManager.getInstance().i("Dashboard: Back Pressed")
        if (flutterSection.getSectionName() == "home") {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With sub-pages open, the Flutter route and the top title are popped together
                    // so that the toolbar matches.
                    if (titleStack.size > 1) {
                        flutterSection.navigateBack()
                        titleStack.removeAt(titleStack.lastIndex)
                        updateToolbar()
                    } else {
                        // At the root, back closes the task's activities and ends the process with
                        // status 0.
                        activity?.finishAffinity()
                        exitProcess(0)
                    }
                }
            })
        } else {
            toolbar.setBackButtonVisible(true)
        }
    }

    /**
     * Loading and clearing flags stay on while sessions and data are removed;
     * logoutMyChartIfNeeded is called both before and after clearing, and navigation hears
     * LogoutComplete last.
     */
    private fun clearUserAndAppData(){
        LogManager.getInstance().i("DashboardFragment: clearUserAndAppData - Logout Started")

        dashboardViewModel.setLoading(true)

        dashboardViewModel.setClearingData(true)

        flutterState.logoutMyChartIfNeeded()
        flutterState.finishActivities()

        authService.clearSession()
        flutterState.clearData()

        dashboardViewModel.setLoading(false)

        dashboardViewModel.setClearingData(false)

        // Reset so that the next authorized session registers for pushes again.
        notificationsRegistered = false

        flutterState.logoutMyChartIfNeeded()

        LogManager.getInstance().i("DashboardFragment: clearUserAndAppData - Logout Completed")

        PraiaSdk.getNavigation().navigate(NavigationEvent.LogoutComplete)
    }

    fun showCardDismissSheet(
        cardId: String,
        isNBA: Boolean,
        cardIndex: Int?,
        template: String,
        dismissSurvey: Boolean
    ) {
        // Runs only when the view exists; position is always passed as 0 and the current section
        // name comes from flutterSection.
        view?.let { view ->
            bottomSheetFragment = DismissSheetFragment.newInstance(
                cardId,
                0,
                view.rootView,
                template,
                dismissSurvey,
                isNBA,
                flutterSection.getSectionName(),
                cardIndex
            )
            bottomSheetFragment.setOnDismissListener(this)
            bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
        }
    }

    /**
     * Saves the patient either way; only a patient with demographics links moves on to resuming a
     * virtual visit, and the subject completes in both cases.
     */
    fun onPatientLoaded(patient: ElroRoPatient) {
        patientStore.savePatient(patient)
        if (patient.demographicsLinks.isEmpty()) {
            // The debug toast needs an attached context; the log calls below resolve strings
            // through getString.
            if(isDetached.not()){
                context?.let { ctx ->
                    ctx.displayDebugToast(getString(R.string.dashboard_fragment_getting_user_demographics))
                }
            }
            LogManager.getInstance().i(getString(R.string.dashboard_fragment_no_demographic_linked))
        } else {
            LogManager.getInstance().i(getString(R.string.dashboard_fragment_demographics_retrieved_successfully))
            LogManager.getInstance().d(
                String.format(
                    getString(R.string.dashboard_fragment_demographics_links_count),
                    patient.demographicsLinks.size
                )
            )
            resumeVirtualVisitIfPresent()
        }
        patientLoadedSubject.onComplete()
    }

    /**
     * Reverses applyVisitWindowFlags.
     */
    fun clearVisitWindowFlags() {
        dashboardViewModel.setTouchBlocked(false)

        (activity as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }




    private fun onNotificationPermissionResult(isGranted: Map<String, Boolean>) {
        // A missing POST_NOTIFICATIONS key counts as denied, so the flag is written false.
        val permission = isGranted.getOrDefault("android.permission.POST_NOTIFICATIONS", false)
        if (permission) {
            KoinManager.instance.isPushNotificationsEnabled = true
        }else{
            KoinManager.instance.isPushNotificationsEnabled = false
        }
    }

    /**
     * Shows a debug toast when attached, logs the error and fails patientLoadedSubject with the
     * same throwable.
     */
    private fun onPatientLoadError(throwable: Throwable) {
        if(isDetached.not()){
            context?.let { ctx ->
                ctx.displayDebugToast(getString(R.string.dashboard_fragment_elroro_patient_error_msg))
            }
        }
        LogManager.getInstance().e(
            throwable,
            String.format(
                getString(R.string.dashboard_fragment_elroro_patient_error_log),
                getString(R.string.dashboard_fragment_elroro_patient_error_msg)
            )
        )

        patientLoadedSubject.onError(throwable)
    }

    /**
     * Same registration rule as the already-granted branch of checkNotificationPermission, guarded
     * by notificationsRegistered.
     */
    private fun handleNotificationPermission(isGranted: Boolean) { if (isGranted) {
        LogManager.getInstance().i("DashboardFragment: User Granted POST_NOTIFICATIONS permissions")

        if (KoinManager.instance.isAccountAuthorized && notificationsRegistered.not()) {
            personStorePushService.registerForPushNotifications()
            notificationsRegistered = true
        }
    } else {
        LogManager.getInstance().w("DashboardFragment: User Denied POST_NOTIFICATIONS permissions")
    } }

    /**
     * Reports "logged-in" to Flutter and true to the host, records analytics and logs, then
     * refreshes the sign-in.
     */
    private fun onAutoLoginSucceeded() {
        flutterSection.sendMyChartLoginStatus("logged-in")
        dashboardHost?.onMyChartLoginResult(true)
        AnalyticsTracker.trackData(
            MyChartAnalyticEvent.SignInSuccessEvent(MyChartAnalyticEvent.SignInType.AutoSignIn)
        )
        context?.let { ctx ->
            LogManager.getInstance().i(ctx.getString(R.string.MyChartAutoLoginSucceeded), category = "MyChart")
        }
        myChartAuth.refresh()
    }


    //Maintain loading status
    private fun onLoginAttemptFinished() {
        dashboardViewModel.setLoading(false)
    }

    fun loadUserDemographics() {
        LogManager.getInstance().i(getString(R.string.dashboard_fragment_getting_user_demographics))
        // A stored patient completes the subject with no network call; otherwise a fetch starts
        // only when isLoaded is true, and when neither holds nothing happens and the subject stays
        // pending.
        if (patientStore.hasPatient()) {
            patientLoadedSubject.onComplete()
        }
        else if (patientStore.isLoaded()) {
            patientObserver = DataObserver.subscribe(
                patientService.getPatient(),
                ::onPatientLoaded,
                ::onPatientLoadError
            )
            patientObserver?.let { lifecycle.addObserver(it) }
        }
    }



}
