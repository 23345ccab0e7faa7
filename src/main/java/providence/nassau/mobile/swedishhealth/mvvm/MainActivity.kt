/*
 * Hosts the app's single navigation host and turns requests from view models and SDK callbacks
 * into navigation, dialogs, popup menus or an app restart. In onCreate it binds the layout, wires
 * the toolbar and starts lifecycle-bound coroutines. One collects the view model's navigation
 * events and dispatches each to a handler here, and another forwards toolbar visibility. Lifecycle
 * callbacks are forwarded to the injected MainActivityDelegate. Activity results go to the virtual
 * visit service and the MyChartAuthenticator, and declined or cancelled logins lead to an error
 * dialog that can repost the auth event. Nullable dialog and popup fields let repeated requests
 * reuse, reshow or dismiss what is already shown.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.analytics.types.AnalyticProfile
import com.bradavel.praia_sdk_android.DashboardHost
import com.bradavel.praia_sdk_android.DashboardStartListener
import com.bradavel.praia_sdk_android.FragmentHost
import com.bradavel.praia_sdk_android.MainActivityDelegate
import com.bradavel.praia_sdk_android.MessagesFlowLoader
import com.bradavel.praia_sdk_android.NavigationHost
import com.bradavel.praia_sdk_android.NavControllerProvider
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.ProviderHolder
import com.bradavel.praia_sdk_android.dal.events.EventBus
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.dna.core.extensions.launchChromeTab
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.exts.showOkWithCancelDialog
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlEvent
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.common.ScrollStateProvider
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
import com.bradavel.praia_sdk_android.util.setActionDrawable
import epic.mychart.android.library.api.classes.WPAPIAuthentication
import epic.mychart.android.library.api.enums.WPAPILoginResult
import epic.mychart.android.library.api.interfaces.IWPDeepLink
import epic.mychart.android.library.api.interfaces.listeners.IWPOnLoginListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.prilenex.logging.LogManager
import org.prilenex.messagedeflectionmodule.MessageDeflectionEvent
import org.prilenex.messagedeflectionmodule.MessageDeflectionFeature
import providence.nassau.mobile.swedishhealth.Directions
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.ThemedActivity
import providence.nassau.mobile.swedishhealth.databinding.ActivityMainBindingBase
import providence.nassau.mobile.swedishhealth.databinding.CardBinding
import providence.nassau.mobile.swedishhealth.mvvm.analytics.HomepageEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.UpdateAlertEvent
import providence.nassau.mobile.swedishhealth.mvvm.di.SwedishHealthDi
import providence.nassau.mobile.swedishhealth.mvvm.exts.showMaterialDialogWithDefaults
import providence.nassau.mobile.swedishhealth.mvvm.pushnotifications.PushNotificationService
import providence.nassau.mobile.swedishhealth.mvvm.services.biometric.BiometricAuthenticator
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartCallback
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.UpgradeState
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.optionsmenu.OptionsMenuPopup
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels.DashboardViewModel
import providence.nassau.mobile.swedishhealth.mvvm.util.KeyboardStateObserver

/**
 * Implements the SDK host interfaces, so SDK code can ask this activity for its NavController, its
 * FragmentActivity and its delegate. Coroutines here are launched in lifecycleScope, which is
 * cancelled when the activity is destroyed.
 */
class MainActivity:
    ThemedActivity(),
    CoroutineScope by MainScope(),
    IWPOnLoginListener,
    MessagesFlowLoader,
    NavigationHost,
    ProviderHolder,
    FragmentHost,
    NavControllerProvider,
    DashboardHost,
    DashboardStartListener,
    com.bradavel.praia_sdk_android.EventListenerProvider {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on a single thread;
     * the reads here come from lifecycle callbacks and main-thread coroutines.
     */
    val viewModel: MainViewModel by lazy(mode = LazyThreadSafetyMode.NONE) { // get the main view model from koin
        getViewModel()
    }

    /**
     * Resolved from Koin on first access; every analytics call here sends its events to the CEP
     * destination or to CEP_AND_CUSTOMER.
     */
    private val analyticClient: AnalyticClient by inject()

    /**
     * Used only by launchMessageRecipient, which launches the feature with this activity.
     */
    val messageDeflectionFeature: MessageDeflectionFeature by inject()

    /**
     * Assigned in onCreate by setContentView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBindingBase

    /**
     * Assigned only in inflateDashboardToolbar, so setupDashboardToolbarActions and
     * showOptionsMenu throw if they run before it.
     */
    lateinit var dashboardToolbarBinding: CardBinding

    /**
     * The back-confirmation dialog from handleBackNavigation; it is dismissed before a replacement
     * is shown and again in onStop, so at most one is tracked.
     */
    private var materialDialog: MaterialDialog? = null

    /**
     * Non-null while an upgrade prompt is shown or pending; it stops duplicate dialogs and
     * duplicate "shown" analytics, and onResume reshows it if it was hidden.
     */
    private var upgradeDialog: MaterialDialog? = null

    val dashboardViewModel: DashboardViewModel by inject()

    /**
     * Receives each toolbar visibility value collected in observeNavigationEvents.
     */
    val navigationViewModel: DashboardStateViewModel by inject()

    /**
     * The messages popup built by loadMessagesFlow; it is reused across calls until onStop sets it
     * back to null.
     */
    private var optionsMenu: OptionsMenuPopup? = null

    /**
     * Registered as a lifecycle observer in onCreate, so it follows this activity's lifecycle
     * events.
     */
    val keyboardStateObserver: KeyboardStateObserver by inject()

    /**
     * parametersOf(this) hands this activity to the delegate's Koin definition; onCreate,
     * onNewIntent, onSaveInstanceState and onDestroy are forwarded to it.
     */
    val praiaSdk: MainActivityDelegate by inject { parametersOf(this) }

    /**
     * Used when a LaunchDashboard event arrives, to build the bottom navigation with the Home tab
     * and then release it.
     */
    private val tabBarNavigator: TabBarController by inject()

    // Virtual visit service singleton
    private val virtualVisitService: VisitSession by lazy {
        // Fetched from PraiaSdk the first time an activity result arrives, not when the activity
        // is created.
        PraiaSdk.getVirtualVisitService()
    }

    // Biometric authentication service
    val biometricService: BiometricAuthenticator by inject()

    // Composite structure for managing instances of disposables
    private val disposables = CompositeDisposable()

    // Current delete-message subscription, replaced on each observeDeleteMessages call
    private var deleteMessagesDisposable: Disposable? = null

    /**
     * Receives a result together with a deep link. The deep link is stored on the
     * PushNotificationService from Koin, replacing any earlier value even when it is null, and the
     * result is then given to the authenticator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, deeplink: IWPDeepLink?) {
        // Results that arrive after destruction are dropped, because the Koin lookups and the web
        // view-backed authenticator should not be touched then.
        if (!isDestroyed) { // if activity is active
            get<PushNotificationService>().deepLink = deeplink
            val myChartAuthenticator = get<MyChartAuthenticator>()
            myChartAuthenticator.onActivityResult(requestCode, resultCode, data) // pass to myChartAuthenticator
        }
    }

    /**
     * Each result first goes to the virtual visit service with the current NavController. Only
     * results whose request code matches the fixed login code also go to the authenticator and are
     * checked for a declined or cancelled login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isDestroyed) { // if activity is active
            // Forward response to virtual visit service
            virtualVisitService.handleActivityResult(getNavController(), requestCode, resultCode, data)

            if (requestCode == 9876) { // check if login request
                val myChartAuthenticator = get<MyChartAuthenticator>()
                myChartAuthenticator.onActivityResult(requestCode, resultCode, data) // dispatch to MyChartAuthenticator
                handleLoginResult(data) // check if terms and conditions pop up declined
            }

        }
    }

    /**
     * Logs the "shown" event only when no dialog is tracked and the state is not NONE. For
     * example, two FORCEUPGRADE events in a row log once and create one dialog, because the second
     * call finds upgradeDialog already set.
     */
    fun showUpgradeDialog(forceUpgrade: UpgradeState) {
        if (forceUpgrade != UpgradeState.NONE && upgradeDialog == null) {
            analyticClient.log(
                data = UpdateAlertEvent.UpdateAlertShownEvent(
                    type = forceUpgrade.analyticType
                ),
                AnalyticDestination.CEP
            )
        }
        when (forceUpgrade) {
            UpgradeState.FORCEUPGRADE -> {
                // The force dialog cannot be cancelled, and autoDismiss is false, so tapping
                // Update opens the store while the dialog stays up and the user cannot continue
                // past it.
                if (upgradeDialog == null) {
                    upgradeDialog = showMaterialDialogWithDefaults(
                        title = R.string.update_dialog_force_title,
                        message = R.string.update_dialog_force_message,
                        positiveText = R.string.update_dialog_update_positive_button,
                        onPositive = { onForceUpgradeConfirmed(forceUpgrade) },
                        cancelable = false,
                        autoDismiss = false,
                    )
                }
            }

            // With autoDismiss true, either button closes the soft dialog; both callbacks clear
            // the field, so a later SOFTUPGRADE event can show a new dialog.
            UpgradeState.SOFTUPGRADE -> {
                if (upgradeDialog == null) {
                    upgradeDialog = showMaterialDialogWithDefaults(
                        title = R.string.update_dialog_soft_title,
                        message = R.string.update_dialog_soft_message,
                        positiveText = R.string.update_dialog_update_positive_button,
                        onPositive = { onSoftUpgradeConfirmed(forceUpgrade) },
                        negativeText = R.string.update_dialog_update_negative_button,
                        onNegative = { onSoftUpgradeDismissed(forceUpgrade) },
                        cancelable = false,
                        autoDismiss = true,
                    )
                }
            }

            // NONE also removes a force dialog, which is the only way the shown code closes one.
            UpgradeState.NONE -> {
                upgradeDialog?.dismiss()
                upgradeDialog = null
            }
        }
    }

    /**
     * The force dialog and its field are kept, so later FORCEUPGRADE events neither log again nor
     * build a second dialog.
     */
    private fun onForceUpgradeConfirmed(forceUpgrade: UpgradeState) {
        analyticClient.log(
            data = UpdateAlertEvent.UpdateAlertUpdateNowEvent(
                type = forceUpgrade.analyticType, dismissable = false,
            ),
            AnalyticDestination.CEP
        )
        biometricService.setEnabled(true)
        openStoreForUpdate(forceUpgrade)
    }

    /**
     * The store is opened before the analytics are logged; the event records dismissable = true to
     * tell it apart from the force path.
     */
    private fun onSoftUpgradeConfirmed(forceUpgrade: UpgradeState) {
        openStoreForUpdate(forceUpgrade)
        analyticClient.log(
            data = UpdateAlertEvent.UpdateAlertUpdateNowEvent(
                type = forceUpgrade.analyticType, dismissable = true,
            ),
            AnalyticDestination.CEP
        )
        biometricService.setEnabled(false)
        upgradeDialog = null
    }

    /**
     * Records through SwedishHealthDi that the soft prompt was shown and dismissed, then clears
     * the field because autoDismiss has already closed the dialog.
     */
    private fun onSoftUpgradeDismissed(forceUpgrade: UpgradeState) {
        analyticClient.log(
            data = UpdateAlertEvent.UpdateAlertDismissEvent(
                type = forceUpgrade.analyticType
            ),
            AnalyticDestination.CEP
        )
        SwedishHealthDi.setSoftUpgradeShown(shown = true)
        upgradeDialog = null
    }

    /**
     * Function that checks if terms and conditions was declined
     * If they are, calls [showLoginErrorDialog] function
     */
    fun handleLoginResult(data: Intent?) {
        if (data != null) { // check if data is null
            val logInResult = WPAPIAuthentication.getLoginResult(data) // get WPAPILoginResult popup data

            // Only these two results lead to the error dialog; a null result or any other value,
            // such as a successful login, returns without showing anything.
            if (logInResult != null // check if logInResult is not null
                && (logInResult == WPAPILoginResult.TERMS_AND_CONDITION_DECLINED // check if user declined terms and conditions
                        || logInResult == WPAPILoginResult.USER_CANCELED) // or if user pressed back button
            ) {
                showLoginErrorDialog() // show error dialog
            }
        }
    }

    /**
     * This function displays an alert dialog in
     * case the user tap on decline button
     * when epic login dialog shows up
     */
    fun showLoginErrorDialog() {
        // Declared before it is assigned so the negative-button lambda can refer to the dialog
        // being created; the lambda reads the variable only when clicked, by which time it holds
        // the dialog.
        var dialog: MaterialDialog? = null
        dialog = showOkWithCancelDialog(
            message = R.string.mychart_terms_and_conditions_error,
            positiveButtonCallback = { onLoginErrorOk() },
            negativeButtonCallback = { cancelLoginErrorDialog(dialog) },
        ).cancelable(false)
    }

    /**
     * This function handle the OK button in case
     * user tap on the Epic login dialog buttons
     */
    private fun onLoginErrorOk() {
        LogManager.getInstance().info("MyChartActivationFragment: MyChart tandc error dialog: ok tapped!")
        // Posts the restart to the main looper 1000 ms later instead of running it inside the
        // dialog's button callback.
        Handler(Looper.getMainLooper()).postDelayed({
            restartLoginFlow()
        }, 1000)
    }

    /**
     * This function posts a MyChart Auth event.
     */
    fun restartLoginFlow() {
        // Posts MyChartSamlEvent(true) on the shared EventBus; restarting the login is left to
        // whatever subscribes to that event.
        EventBus.post(MyChartSamlEvent(true))
    }

    private fun cancelLoginErrorDialog(dialog: Dialog?) {
        // Cancelling rather than dismissing also runs any cancel listener on the dialog; a null
        // dialog does nothing.
        dialog?.cancel()
    }

    fun navigateToHome() {
        // Navigates to the start screen and is used for LaunchDashboard events before the bottom
        // navigation is built.
        getNavController().navigate(Directions.toStartScreen())
    }

    /**
     * Passes the event's url, title and toolbar-dismiss flag unchanged into the grace web view
     * route.
     */
    fun navigateFromEvent(navigationEvent: AppNavEvent.LaunchGrace) {
        getNavController().navigate(
            Directions.toGraceWebView(
                navigationEvent.url,
                navigationEvent.title,
                navigationEvent.dismissToolbarOnClose,
            )
        )
    }

    fun navigateToAppointments() {
        // The route is the init lock screen, and this method serves LaunchLockScreen events.
        getNavController().navigate(Directions.toInitLockScreen())
    }

    fun launchMessageRecipient(recipientId: String?) {
        // A null recipientId launches the feature without a preselected recipient, as the
        // LaunchMessageAssist event does.
        messageDeflectionFeature.launch(activity = this, recipientId = recipientId)
    }

    fun handleDeeplink(deeplinkIntent: DeepLinkIntent) {
        // Runs on the main dispatcher inside lifecycleScope, so if the activity is destroyed
        // during the 1000 ms wait the deep link is never followed.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            // The intent object is given this activity before navigate runs, then the activity
            // intent's data is cleared so later reads of the intent no longer see this link.
            deeplinkIntent.activity = this@MainActivity
            deeplinkIntent.navigate(getNavController())
            intent?.data = null
        }
    }

    fun navigateToCohort(cohortId: String) {
        // The cohort id is passed straight into the price estimate route with no check.
        getNavController().navigate(Directions.toPriceEstimateScreen(cohortId))
    }

    fun navigateFromWebviewEvent(event: AppNavEvent.LaunchWebview) {
        // Uses named arguments so the url, title and dismiss flag cannot be swapped.
        getNavController().navigate(
            Directions.toWebView(
                url = event.url,
                title = event.title,
                dismissToolbarOnClose = event.dismissToolbarOnClose,
            )
        )
    }

    fun navigateToDashboard() {
        // The route is the init welcome screen, and this method serves LaunchWelcomeScreen events
        // and the restartApp fallback.
        getNavController().navigate(
            Directions.toInitWelcome()
        )
    }

    /**
     * Although named for upgrades, this collects every navigation event. repeatOnLifecycle stops
     * collecting at onStop and starts again at onStart, so no navigation runs while the activity
     * is stopped; collectLatest would cancel a handler still running when a newer event arrives.
     */
    private fun observeUpgradeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collectLatest { event ->
                    when (event) {
                        is AppNavEvent.LaunchGrace -> navigateFromEvent(event)
                        is AppNavEvent.LaunchDashboard -> {
                            // The order matters: the start screen is navigated to first, then the
                            // bottom navigation is built with Home selected and no further option,
                            // then released.
                            navigateToHome()
                            tabBarNavigator.createBottomNavigation(this@MainActivity, TabBarMenus.Home, false)
                            tabBarNavigator.releaseNavigation(this@MainActivity)
                        }
                        is AppNavEvent.LaunchLockScreen -> navigateToAppointments()
                        is AppNavEvent.LaunchWelcomeScreen -> navigateToDashboard()
                        is AppNavEvent.LaunchPraiaDeepLink -> handleDeeplink(event.deeplinkIntent)
                        is AppNavEvent.LaunchAppUpgrade -> showUpgradeDialog(event.state)
                        is AppNavEvent.RestartApp -> restartApp()
                        is AppNavEvent.LaunchMessageAssist -> launchMessageRecipient(null)
                        is AppNavEvent.LaunchMyChartViewWithURL -> get<MyChartCallback>().onAuthCodeReceived(event.url)
                        is AppNavEvent.ShowMessageAssistMenu -> loadMessagesFlow(
                            binding.toolbar,
                            null,
                            event.isLaunchedFromHeader,
                        )
                        is AppNavEvent.LaunchPriceEstimate -> navigateToCohort(event.cohortId)
                        is AppNavEvent.LaunchWebview -> navigateFromWebviewEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Forwards toolbar visibility from the main view model to navigationViewModel while at least
     * STARTED; only one toolbar value is handled at a time.
     */
    fun observeNavigationEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.toolbarVisible.collectLatest {
                    navigationViewModel.updateToolbarState(it)
                }
            }
        }
    }

    override fun getMainActivityDelegate(): MainActivityDelegate {
        // Returns the injected delegate, so SDK callers get the same instance that receives this
        // activity's lifecycle calls.
        return praiaSdk
    }

    // A virtual visit was created: the delegate listens for it being started (it starts the visit activity).
    override val eventListener = object : com.bradavel.praia_sdk_android.EventListenerProvider.EventListener {
        // Each virtual visit creation calls the delegate's registerEventBus.
        override fun onVirtualVisitCreated() = praiaSdk.registerEventBus()
    }

    /**
     * Registered only on API 33 and above. When popBackStack finds nothing left to pop,
     * finishAffinity finishes this activity and those below it in the task that share its
     * affinity.
     */
    private fun onBackInvoked() {
        if (getNavController().popBackStack().not()) {
            finishAffinity()
        }
    }

    /**
     * Handles back navigation for the fragment currently shown in the navigation host,
     * asking for confirmation first when the fragment requires it.
     */
    fun handleBackNavigation() {
        // Nothing happens when the NavController has no current destination. Otherwise the first
        // child fragment of the primary navigation fragment decides the path.
        if (getNavController().currentDestination?.id != null) {
            val fragment = supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.fragments?.get(0)
            // The dashboard handles back itself, so no dialog is shown and no pop to the dashboard
            // happens.
            if (fragment is DashboardFragment) {
                fragment.handleBackPress()
                return
            }
            // A scrollable ScrollStateProvider gets a confirmation dialog whose message is its
            // scrollPosition value; navigation waits for the positive button.
            if (fragment is ScrollStateProvider && fragment.isScrollable) {
                // Closes any earlier confirmation so only one dialog is tracked in materialDialog.
                dismissMaterialDialog()
                materialDialog = showMaterialDialog(
                    message = fragment.scrollPosition,
                    positiveButtonCallback = { onBackDialogConfirmed() },
                    positiveText = R.string.dialog_leave,
                )
                return
            }
            // Any other fragment, or a provider that is not scrollable, returns straight to the
            // dashboard.
            navigateToHomepage()
        }
    }

    /**
     * Called after the navigation dialog is confirmed (back button dialog)
     */
    private fun onBackDialogConfirmed() {
        // Logs the homepage analytics event and pops back to the dashboard, the same path as the
        // direct case.
        navigateToHomepage()
    }

    /**
     * This function displays a snackbar
     * in case there's a chat conversation
     * deleted by the patient
     */
    fun observeDeleteMessages(anchorView: View) {
        // Each call replaces the previous subscription, so only the latest anchor view is used.
        deleteMessagesDisposable?.let { disposables.remove(it) }
        val disposable = EventBus.ofType2(MessageDeflectionEvent.OnDeleteMessage::class.java)
            .subscribe {
                // If the trash icon cannot be loaded, this event shows no snackbar.
                val drawableTrashCan = AppCompatResources.getDrawable(this, R.drawable.ic_white_trash)
                    ?: return@subscribe
                val snackbar = Snackbar.make(anchorView, getString(R.string.message_thread_deleted), 0)
                // The action drawable only dismisses the snackbar and triggers nothing else.
                snackbar.setActionDrawable(drawableTrashCan) { snackbar.dismiss() }
                snackbar.show()
            }

        // Add an instance of disposable
        deleteMessagesDisposable = disposable
        // Kept in the composite so onDestroy disposes it with the rest.
        disposables.add(disposable)
    }

    /**
     * The dashboard's view becomes the snackbar anchor, and each dashboard start replaces the
     * previous subscription.
     */
    override fun onDashboardStart(view: View) {
        observeDeleteMessages(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogManager.getInstance().info("MainActivity:onCreate called.")
        // Passing null means the framework restores no saved state, such as fragments, while the
        // delegate below still receives the real bundle.
        super.onCreate(null)

        praiaSdk.onCreate(this, savedInstanceState)

        // Draws content behind the system bars, so insets must be handled by the layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Must come before every use of binding below, because it assigns the lateinit field.
        binding = DataBindingUtil.setContentView(this, R.layout.bx_activity_main)

        // The authenticator is given the web view from this layout, so it depends on the binding
        // made just above.
        get<MyChartAuthenticator>().attachWebView(binding.myChartWebView)

        lifecycle.run {
            addObserver(keyboardStateObserver)
            // The view model is added as an observer, so it receives this activity's lifecycle
            // events.
            addObserver(viewModel)
        }

        // The dispatcher exists only from API 33; below that, back presses use the activity's
        // normal onBackPressed handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                onBackInvoked()
            }
        }

        // The toolbar is wired before the collectors start, because ShowMessageAssistMenu events
        // use binding.toolbar.
        setupToolbar()
        observeUpgradeState()
        observeNavigationEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogManager.getInstance().info("MainActivity:onDestroy called. The activity destroyed.")
        // After dispose, the composite disposes anything added to it at once, so a later
        // observeDeleteMessages call would not keep a subscription.
        disposables.dispose()
        praiaSdk.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogManager.getInstance().info("MainActivity:onNewIntent called.")
        // The delegate sees the new intent before the view model handles it.
        praiaSdk.onNewIntent(intent)
        viewModel.handleNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        LogManager.getInstance().info("MainActivity:onPause called. The activity paused.")
    }

    override fun onResume() {
        super.onResume()
        LogManager.getInstance().info("MainActivity:onResume called. The activity resumed.")

        // Cleared on every resume, so a secure flag set elsewhere does not stay on this window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        viewModel.handleHealthContentIntent(intent)

        // Update the analytics profile
        updateAnalyticsProfile()

        // Check for a deeplink intent
        DeepLinkIntent.findHandler(this, intent)?.let { deeplink ->
            LogManager.getInstance()
                .info("MainActivity:PraiaDeeplink Intent found:${deeplink.javaClass.simpleName}}")
            // An SDK-recognised deep link goes to the view model, and the raw data branch is
            // skipped.
            viewModel.handlePraiaDeeplinkIntent(deeplink)
        } ?: intent?.data?.let { link ->
            // The app's own links (hostapp, forwarded by InternalDeepLinksActivity) go to its DeeplinkHandler once
            // the dashboard shows, so the splash, welcome or lock screen routes first.
            intent.data = null
            // Suspends until mainNavState reports DashboardScreen. The data was cleared just
            // above, so if the activity is destroyed before then this link is lost.
            lifecycleScope.launch { viewModel.mainNavState.first { it == MainNavigationState.DashboardScreen }; viewModel.handleDeeplinkUrl(link.toString()) }
        }

        LogManager.getInstance().info("MainActivity:onResume completed.")

        // Show upgrade dialog onResume
        upgradeDialog?.let { dialog ->
            if (!dialog.isShowing) {
                // Reshows a tracked upgrade dialog hidden while the activity was in the
                // background, so a force upgrade comes back after a resume.
                upgradeDialog?.show()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The framework state is saved first, then the delegate adds its own entries to the same
        // bundle.
        praiaSdk.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        LogManager.getInstance()
            .info("MainActivity:onStart called. The activity started and came to foreground")
    }

    override fun onStop() {
        super.onStop()
        LogManager.getInstance().info("MainActivity:onStop called. The activity going to background")
        // The back-confirmation dialog and the messages popup are closed here, so neither is left
        // attached to a stopped window.
        dismissMaterialDialog()
        optionsMenu?.dismiss()
        // Clearing the field makes the next loadMessagesFlow build a new popup, which captures
        // that call's isComposingMessage.
        optionsMenu = null
    }

    fun dismissMaterialDialog() {
        // Safe to call when nothing is shown, and the field always ends up null.
        materialDialog?.dismiss()
        materialDialog = null
    }

    /**
     * Overrides base getter for [NavController]
     */
    override fun getNavController(): NavController {
        // The cast throws if no fragment has that id or it is not a NavHostFragment; the catch
        // then looks the controller up from the view with that id, which throws in turn if none is
        // found.
        return try {
            (supportFragmentManager.findFragmentById(R.id.main_navigation_host) as NavHostFragment).navController
        } catch (e: Exception) {
            Navigation.findNavController(this, R.id.main_navigation_host)
        }
    }

    override fun getFragment(): Fragment? {
        // There is no single hosting fragment here, so SDK callers get null.
        return null
    }

    override fun getFragmentActivity(): FragmentActivity {
        // Returns this activity, because it is the FragmentActivity that SDK host calls expect.
        return this
    }

    override fun inflateDashboardToolbar() {
        // Inflated without a parent; it is attached to toolbarContainer further down.
        dashboardToolbarBinding =
            CardBinding.inflate(LayoutInflater.from(this))
        dashboardToolbarBinding.viewModel = dashboardViewModel

        // Since we are replacing Dashboard toolbar with a new one, we need to also apply our theme to it.
        try {
            val colors = SwedishHealthApplication.instance.colors
            // A null or badly formed titleBarColor makes parseColor throw; the catch logs it and
            // the toolbar keeps its layout color.
            dashboardToolbarBinding.dashboardToolbar.setBackgroundColor(Color.parseColor(colors?.titleBarColor))
        } catch (exception: Exception) {
            LogManager.getInstance()
                .error(exception, "DashboardFragment: Applying theme to toolbar failed!")
        }

        // Replace the declared placeholder view with inflated toolbar
        val parent = binding.toolbarContainer
        // Replaces whatever the container holds, so a second call swaps in the new toolbar instead
        // of stacking a second one.
        parent.removeAllViews()   // We remove previous placeholder view
        parent.addView(dashboardToolbarBinding.root)
    }

    override fun setupDashboardToolbarActions() {
        // Both buttons use the safe-click listener and require inflateDashboardToolbar to have
        // run.
        dashboardToolbarBinding.btnOptions.setOnSafeClickListener {
            showOptionsMenu()
        }
        dashboardToolbarBinding.btnMyChartMessages.setOnSafeClickListener {
            viewModel.handleMessageDeflectionEvent(MessagesAction.MessagesMenuClick)
        }
    }

    /**
     * Helper method to set wire up the toolbar back button and banner
     * as well as managing the toolbar's color
     */
    fun setupToolbar() {
        // A DashboardStateViewModel is resolved from Koin here and bound to the layout; the banner
        // handlers read it through binding.viewModel.
        binding.viewModel = get<DashboardStateViewModel>()

        // Back <
        binding.btnBack.setOnClickListener {
            // The back button goes through onBackPressed rather than handleBackNavigation.
            onBackPressed()
        }

        // Banner
        binding.banner.bannerContent.setOnClickListener {
            // The banner url is read when tapped, so it reflects the view model's current banner.
            launchChromeTab(binding.viewModel?.banner?.url)
        }

        // Dismiss banner
        binding.banner.btnBannerClose.setOnSafeClickListener {
            binding.viewModel?.setBannerClosed(true)
        }

        try {
            // Using custom toolbar color from the app colors
            val phcApplication = application as SwedishHealthApplication
            // Same color source as the dashboard toolbar; a failure here is logged at info level
            // and leaves the layout color.
            binding.toolbar.setBackgroundColor(Color.parseColor(phcApplication.colors?.titleBarColor))
        } catch (e: Exception) {
            LogManager.getInstance().info("MainActivity:setupToolbar. The activity toolbar color could not be set properly.")
        }
    }

    override fun setToolbarVisible(show: Boolean) {
        // Visibility goes through the view model, and observeNavigationEvents forwards it to
        // navigationViewModel.
        viewModel.setToolbarVisible(show)
    }

    fun restartApp() {
        LogManager.getInstance().info("MainActivity: Logout Flow triggered App Restart.")
        try {
            // The !! makes a missing launch intent throw, which sends the flow to the catch.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
            startActivity(Intent.makeRestartActivityTask(launchIntent.component))
            // Ends the process right after the restart request, so all in-memory state is rebuilt
            // when the launcher activity starts in a new task.
            Runtime.getRuntime().exit(0)

        } catch (e: Exception) {
            // If the restart cannot be started, the welcome-screen navigation event is emitted
            // through the view model instead.
            viewModel.emitNavigationEvent(AppNavEvent.LaunchWelcomeScreen)
        }
    }

    private fun updateAnalyticsProfile() {
        // Runs on every onResume, so the permission and notification fields follow changes the
        // user makes in system settings.
        analyticClient.updateProfile {
            fillAnalyticsProfile(this, this@MainActivity)
        }
    }

    /**
     * This function fills the analytic profile with the expected fields.
     *
     * @param profile the AnalyticProfile instance to fill.
     * @param activity the Activity used to gain access to helper methods.
     */
    private fun fillAnalyticsProfile(
        profile: AnalyticProfile,
        activity: MainActivity,
    ) {
        // Reads the notification setting through the application Context from Koin, not through
        // the activity passed in.
        profile.notificationsAllowed =
            if (NotificationManagerCompat.from(get<Context>())
                    .areNotificationsEnabled()
            ) "Enabled" else "Disabled"
        // Only fine location is checked; if just coarse location is granted, this field reads
        // "Disabled".
        profile.locationAllowed =
            if (ContextCompat.checkSelfPermission(
                    get<Context>(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) "Enabled" else "Disabled"
        profile.account = activity.getString(R.string.unified_account_id)
        profile.brand = activity.getString(R.string.app_brand)
        profile.appVersion = "10.4.1.115185"
        // The environment is "prod" only in release builds; every other build reports "qa".
        profile.environment =
            if (SwedishHealthDi.isReleaseBuild) "prod" else "qa"
    }

    /**
     * ===============================================================================================================================
     * Options Menu Handling
     * ===============================================================================================================================
     */
    fun showOptionsMenu() {
        // A new popup is built on each call and kept only in this local, so onStop does not close
        // it.
        val optionsMenu = OptionsMenuPopup(this)

        // Add [Profile]
        optionsMenu.addMenuItem(
            iconId = R.drawable.ic_menu_profile_overflow_icon,
            title = getString(R.string.profile)
        ) {
            logPrefix("DashboardFragment: Options menu profile Clicked!")
            optionsMenu.dismiss()

            // Each item dismisses the popup before navigating, so it is gone before the
            // destination appears.
            getNavController().navigate(Directions.toHelpScreen())
        }

        // Add [More Info button]
        optionsMenu.addMenuItem(
            iconId = R.drawable.ic_menu_consent_overflow_icon,
            title = getString(R.string.more_info)
        ) {
            logPrefix("DashboardFragment: Options menu more info Clicked!")
            optionsMenu.dismiss()

            getNavController().navigate(Directions.toConsentScreen())
        }

        // Add [Log Out button]
        optionsMenu.addMenuItem(
            iconId = R.drawable.ic_menu_logout_overflow_icon,
            title = getString(R.string.log_out)
        ) {
            logPrefix("DashboardFragment: Options menu logout Clicked!")
            optionsMenu.dismiss()

            // Logout runs only when the first child fragment of the navigation host is a
            // DashboardFragment; otherwise the tap does nothing after dismissing the popup.
            val fragment: DashboardFragment? = supportFragmentManager
                .findFragmentById(R.id.main_navigation_host)?.childFragmentManager?.fragments?.get(0) as? DashboardFragment
            fragment?.logout()
        }

        // Show the menu
        optionsMenu.showBelow(dashboardToolbarBinding.btnOptions)
    }

    private fun logPrefix(message: String) {
        // Writes the message through LogManager at info level.
        LogManager.getInstance().info(message)
    }

    fun openStoreForUpdate(forceUpgrade: UpgradeState) {
        var packageName = "providence.nassau.mobile.swedishhealth"
        if (!SwedishHealthDi.isReleaseBuild) {
            // Non-release builds drop the last segment; for example
            // "providence.nassau.mobile.swedishhealth" becomes "providence.nassau.mobile".
            packageName = packageName.substringBeforeLast('.')
        }

        LogManager.getInstance().info("UpdateService: Confirmed button clicked")
        when {
            // Try to open the update in the GooglePlay (Store) app
            else -> {
                // Tries the market scheme first, which opens a store app if one is installed.
                try {
                    LogManager.getInstance()
                        .info("UpdateService: Opening store using Intent \"market://details?id=$packageName\"")
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${packageName}")
                        )
                    )
                } catch (e2: Exception) {
                    // Try to open the update in the browser
                    LogManager.getInstance()
                        .info("UpdateService: Opening store using Intent \"https://play.google.com/store/apps/details?id=$packageName\"")
                    // If the market intent fails, the Play web page opens in a browser; if this
                    // also fails, the exception leaves the method.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                        )
                    )
                }
            }
        }
    }

    fun navigateToHomepage() {
        analyticClient.log(
            data = HomepageEvent.HomepageIconClickEvent(
                "Homepage"
            ),
            destination = AnalyticDestination.CEP_AND_CUSTOMER
        )

        // Pops back to the dashboard and keeps it (inclusive = false). If the dashboard is not on
        // the back stack, the pop does nothing, but the analytics event has already been logged.
        getNavController().popBackStack(R.id.dashboardFragment, false)
    }

    /**
     * Shows the messages options menu for the given button.
     */
    override fun loadMessagesFlow(
        button: View,
        recipientId: String?,
        isComposingMessage: Boolean,
        x: Int?,
        y: Int?,
    ) {
        lifecycleScope.launch {
            // Waits 200 ms before building or showing the popup, and the wait is cancelled if the
            // activity is destroyed.
            delay(200)
            // The popup is built once and reused, so its items keep the isComposingMessage of the
            // call that built it. For example, a first call with false followed by a call with
            // true before onStop still sends false.
            if (optionsMenu == null) {
                optionsMenu = OptionsMenuPopup(
                    context = this@MainActivity,
                    width = resources.getDimensionPixelSize(R.dimen.options_menu_width)).apply {
                        addMenuItem(
                            iconId = R.drawable.ic_far_edit,
                            title = this@MainActivity.getString(R.string.option_menu_new_message)
                        ) {
                            dismiss()
                            viewModel.handleMessageDeflectionEvent(MessagesAction.SendNewMessage(isComposingMessage))
                        }
                        addMenuItem(
                            iconId = R.drawable.ic_icon_conversation,
                            title = this@MainActivity.getString(R.string.option_menu_view_functions)
                        ) {
                            dismiss()
                            viewModel.handleMessageDeflectionEvent(MessagesAction.ViewMessages(isComposingMessage))
                        }
                    }
            }

            // Composing shows the popup below the button at the given x and y offsets; otherwise
            // it is shown as an overlay on the button.
            if (isComposingMessage) {
                optionsMenu?.showBelow(button, x, y)
            } else {
                optionsMenu?.showOverlay(button)
            }
        }
    }
}
