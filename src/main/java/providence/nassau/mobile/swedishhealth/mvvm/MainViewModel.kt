/*
 * Decides which top-level screen and tab the main activity shows, turning account state, SDK
 * navigation events, deeplinks, notification intents, upgrade states and sign-in results into
 * AppNavEvent values. Every navigation request goes through emitNavigationEvent, which queues the
 * event in an unbounded channel that the UI reads as navigationFlow and, once queued, stores the
 * matching MainNavigationState. Tab, navigation and toolbar state are kept under SavedStateHandle
 * keys and exposed as StateFlows, so they survive process recreation. startObservers must be
 * called to choose the first screen and begin collecting SDK, price estimate and upgrade events,
 * while onResume, onPause and onStop attach and detach the auto-lock callback.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.ChatBotIntent
import com.bradavel.praia_sdk_android.deeplink.intents.MyChartIntent
import com.bradavel.praia_sdk_android.deeplink.intents.SaDeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.UniversalLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.VirtualVisitDeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.VirtualVisitIntent
import com.bradavel.praia_sdk_android.navigation.NavigationController
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.util.AppUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.logging.LogManager
import org.prilenex.messagedeflectionmodule.MessageDeflectionAnalyticEvent
import org.prilenex.messagedeflectionmodule.getMessageAssistDataMap
import org.prilenex.priceestimate.services.PriceEstimateNavigationEvent
import org.prilenex.priceestimate.services.PriceEstimateNavigationService
import providence.nassau.mobile.swedishhealth.mvvm.analytics.HomepageEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.MyChartAnalyticEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.NotificationAnalyticData
import providence.nassau.mobile.swedishhealth.mvvm.deeplink.DeeplinkAction
import providence.nassau.mobile.swedishhealth.mvvm.deeplink.DeeplinkHandler
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentDataSyncWorker
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.UpgradeStateSource
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInEvent
import providence.nassau.mobile.swedishhealth.mvvm.util.autolock.AutoLockListener

/**
 * ViewModel for MainActivity that manages navigation, tab and toolbar state
 */
class MainViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val logger: LogManager,
    private val authService: AuthService,
    private val autoLockManager: AutoLockListener,
    private val praiaNavigationService: NavigationController,
    private val tabSelector: TabBarController,
    private val upgradeService: UpgradeStateSource,
    private val healthContentCore: HealthContentCore,
    private val featureFlagService: FeatureFlagService,
    private val analyticClient: AnalyticClient,
    private val workManager: WorkManager,
    private val deepLinkProvider: AppUtilities,
    private val deeplinkHandlerUseCase: DeeplinkHandler,
    private val priceEstimateNavigationService: PriceEstimateNavigationService
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Unlimited capacity means trySend never fails for lack of room, so events emitted before the
     * UI starts collecting are buffered rather than dropped; only a closed channel makes the send
     * fail.
     */
    private val eventChannel = Channel<AppNavEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to a single collector and does not replay it, so an event
     * already consumed is not delivered again to a new collector.
     */
    val navigationFlow = eventChannel.receiveAsFlow()

    /** Saved tab state */
    private val tabState = savedStateHandle.getStateFlow<TabState>("tabState", TabState.HomeTab)

    /**
     * Saved main navigation state
     */
    val mainNavState: StateFlow<MainNavigationState?> = savedStateHandle.getStateFlow<MainNavigationState?>("mainNavState", null)

    /**
     * Toolbar visibility state
     */
    val toolbarVisible: StateFlow<Boolean> = savedStateHandle.getStateFlow("toolbarState", true)

    /** Start the initial navigation and the event observers */
    fun startObservers() {
        // Pick the first screen from the account state
        navigateToDashboard()
        // Start collecting Praia navigation events
        observePraiaNavigation()

        // Each observer and navigateToDashboard launch their own coroutine in viewModelScope, so
        // calling startObservers a second time would start a second set of collectors.
        observePriceEstimateEvents()

        // Start collecting upgrade states
        observeUpgradeState()
    }

    /**
     * Function to emit navigation event
     */
    fun emitNavigationEvent(event: AppNavEvent) {
        // trySend does not suspend, so this method can be called from plain callbacks such as the
        // auto-lock action; it reports the outcome as a ChannelResult instead of throwing.
        val result = eventChannel.trySend(event)

        // The saved navigation state changes only after the event is queued, so mainNavState never
        // names a screen whose event did not reach the channel.
        result.onSuccess {
            // Update states based on navigation event
            val newNavigationState = when (event) {
                is AppNavEvent.LaunchDashboard -> {
                    // The dashboard restores the toolbar that a price estimate launch hid.
                    setToolbarVisible(true)
                    MainNavigationState.DashboardScreen
                }
                is AppNavEvent.LaunchWelcomeScreen -> MainNavigationState.WelcomeScreen
                is AppNavEvent.LaunchGrace -> MainNavigationState.GraceScreen
                is AppNavEvent.LaunchLockScreen -> MainNavigationState.LockScreen
                is AppNavEvent.LaunchPraiaDeepLink -> MainNavigationState.PraiaDeeplink
                is AppNavEvent.LaunchAppUpgrade -> MainNavigationState.AppUpgrade
                is AppNavEvent.RestartApp -> MainNavigationState.AppRestart
                is AppNavEvent.LaunchPriceEstimate -> {
                    // The toolbar stays hidden until LaunchDashboard or
                    // PriceEstimateNavigationEvent.OnClose sets it back to visible.
                    setToolbarVisible(false)
                    MainNavigationState.PriceEstimate
                }
                is AppNavEvent.LaunchWebview -> MainNavigationState.Webview
                is AppNavEvent.LaunchMyChartViewWithURL,
                is AppNavEvent.LaunchMessageAssist,
                is AppNavEvent.ShowMessageAssistMenu -> mainNavState.value
            }
            // The three overlay events reuse the current value, so writing it back leaves the
            // saved screen unchanged; for example LaunchDashboard followed by LaunchMessageAssist
            // leaves DashboardScreen saved.
            savedStateHandle["mainNavState"] = newNavigationState
            logger.debug("MainViewModel: onNavigationEvent: $event onSuccess")
        }

        // A failed send only logs and saves no state; the error can be null, hence the safe call
        // on its message.
        result.onFailure { error ->
            logger.error(error, "MainViewModel: onNavigationEvent: $event onFailure: ${error?.message}")
        }
    }
    /** Click on pending health content notification */
    fun navigateToPendingNotification() {
        // Update tab before navigation
        if (healthContentCore.pendingNotification != null) {
            // Only the tab changes here; pendingNotification is not cleared by this class, and
            // with no pending notification nothing happens.
            updateTab(TabNavigationAction.ToHealthContentTab)
        }
    }

    /** Check if we should launch MyChart outage page or mychart link account screen */
    fun navigateToMyChart() {
        // With OutageMyChart on, only the tab bar menu is switched, bypassing updateTab, so the
        // saved tabState is not changed; with it off the messages URL is opened in the web view.
        if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.OutageMyChart)) {
            tabSelector.setMenus(TabBarMenus.MyChart)
        } else {
            openMyChartWeb()
        }
    }

    /**
     * Select the tab for the action and save the tab state
     *
     */
    private fun updateTab(action: TabNavigationAction) {
        // Each action both sets the tab bar menu and yields the TabState to save, so the menu and
        // the saved tab always move together.
        val newTabState = when (action) {
            TabNavigationAction.ToHomeTab -> {
                tabSelector.setMenus(TabBarMenus.Home)
                TabState.HomeTab
            }

            TabNavigationAction.ToMyChartTab -> {
                tabSelector.setMenus(TabBarMenus.MyChart)
                TabState.MyChartTab
            }

            is TabNavigationAction.ToHealthContentTab -> {
                tabSelector.setMenus(TabBarMenus.HealthContent)
                TabState.HealthContentTab
            }
        }
        // Writing the key that backs tabState keeps the selected tab across process recreation.
        savedStateHandle["tabState"] = newTabState
    }


    /**
     * Handle NavigationEvent based on deeplink
     */
    private fun handleDeeplinkAction(action: DeeplinkAction) {
        // Each parsed action becomes at most one navigation event; Unsupported and
        // InvalidParameters only log and navigate nowhere.
        when (action) {
            is DeeplinkAction.ViewPriceEstimate -> {
                // The cohort id from the deeplink is passed through to the price estimate screen.
                emitNavigationEvent(AppNavEvent.LaunchPriceEstimate(action.cohortId))
            }

            is DeeplinkAction.PrepayEstimate -> {
                // Prepay opens the patient estimates URL in the MyChart view instead of the price
                // estimate screen, so the toolbar and saved screen stay as they are.
                emitNavigationEvent(AppNavEvent.LaunchMyChartViewWithURL(deepLinkProvider.patientEstimatesUrl()))
            }

            is DeeplinkAction.OpenGrace -> {
                // Emit the Grace web view navigation event
                emitNavigationEvent(
                    AppNavEvent.LaunchGrace(
                        action.url,
                        action.title,
                        true
                    )
                )
            }

            is DeeplinkAction.Unsupported -> {
                // The throwable is null because the parser returned a result describing the
                // problem rather than an exception.
                logger.error(null, "MainViewModel: handleDeeplinkAction: Unsupported deeplink - scheme=${action.scheme}, host=${action.host}, path=${action.path}")

            }

            is DeeplinkAction.InvalidParameters -> {
                logger.error(null, "MainViewModel: handleDeeplinkAction: Invalid parameters - ${action.message}")

            }
        }
    }

    /**
     * Handle deeplink triggered NavigationEvent
     *
     */
    fun handleDeeplinkUrl(url: String) {
        // handleDeeplink returns a Result: a parsed action is routed to handleDeeplinkAction, and
        // a failure is only logged.
        val result = deeplinkHandlerUseCase.handleDeeplink(url)
        result.onSuccess(::handleDeeplinkAction)
        result.onFailure { error ->
            logger.error(error, "MainViewModel: handleDeeplinkTriggered: Error handling deeplink")
        }
    }

    /**
     * Handle My Chart NavigationEvent
     *
     */
    private fun handleAppLinkNavigation(event:  NavigationEvent.MyChartNavigation) {
        // A null messages URL becomes an empty string, so the comparisons below still run and can
        // only match an empty event URL.
        val epicUrl = deepLinkProvider.messagesUrl()?:""
        if (event.url == epicUrl ||
            event.url == (epicUrl.replace("epichttps://", "epichttp://")) ||
            event.url == (epicUrl.replace("epichttp://", "epichttps://"))
        ) {
            showMessageMenu()
        } else {
            // Any other URL opens directly in the MyChart view.
            emitNavigationEvent(AppNavEvent.LaunchMyChartViewWithURL(event.url))
        }
    }

    /**
     *
     * Handle price estimate navigation events
     */
    private fun observePriceEstimateEvents() {
        viewModelScope.launch {
            // collectLatest would cancel an unfinished handler when a new event arrives; none of
            // these branches suspends, so each finishes before the next event is taken.
            priceEstimateNavigationService.events.collectLatest { event ->
                when (event) {
                    is PriceEstimateNavigationEvent.OnClose -> {
                        // Closing only restores the toolbar; no navigation event is sent, so
                        // mainNavState keeps the PriceEstimate value it was given.
                        setToolbarVisible(true)
                    }

                    is PriceEstimateNavigationEvent.ToPrepayFlow -> {
                        emitNavigationEvent(AppNavEvent.LaunchMyChartViewWithURL(deepLinkProvider.patientEstimatesUrl()))
                    }

                    is PriceEstimateNavigationEvent.ToFinancialAssistance -> {
                        // Opens a fixed billing help page in the web view, with
                        // dismissToolbarOnClose set to true.
                        emitNavigationEvent(
                            AppNavEvent.LaunchWebview(
                                url = "https://www.hospital.example/billing-support/help-paying-your-bill?view=embed",
                                title = "Financial Assistance", dismissToolbarOnClose = true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Handle health content notification clicks
     */
    private fun handleHealthContentNotification(notification: HealthContentNotification) {
        // The notification is stored before routing so that, after a later sign-in success,
        // navigateToPendingNotification can still find it and open the health content tab.
        viewModelScope.launch {
            analyticClient.log(NotificationAnalyticData.NotificationClickData(notification))
            // Store the notification in HealthContentCore
            healthContentCore.pendingNotification = notification
            // Same order as navigateToDashboard: having no account at all is checked first, so a
            // signed-out user gets the welcome screen even if the lock flag is set.
            when {
                !authService.isMyChartLinked() && !authService.isSignedIn() -> {
                    emitNavigationEvent(AppNavEvent.LaunchWelcomeScreen)
                }
                // A locked app or an unauthorized account shows the lock screen; the tab only
                // switches when neither holds.
                autoLockManager.isLocked() || !KoinManager.isAccountAuthorized -> {
                    emitNavigationEvent(AppNavEvent.LaunchLockScreen)
                }
                else -> updateTab(TabNavigationAction.ToHealthContentTab)
            }
        }

    }

    /** Set flag for toolbar */
    fun setToolbarVisible(value: Boolean) {
        // Writing the key that backs toolbarVisible updates its collectors and keeps the value
        // across process recreation.
        savedStateHandle["toolbarState"] = value
    }

    /**
     * Show the upgrade screen for each upgrade state
     */
    private fun observeUpgradeState() {
        viewModelScope.launch {
            // Every emitted upgrade state becomes a LaunchAppUpgrade event; collect handles them
            // one at a time in order.
            upgradeService.observeRequired().collect { state ->
                logger.debug("MainViewModel: handleUpgrade: ${state.name}")
                emitNavigationEvent(AppNavEvent.LaunchAppUpgrade(state))
            }
        }
    }

    /**
     * Show message deflection menu
     */
    fun showMessageMenu() {
        // With MessageDeflection on, the menu is shown with false, while MessagesMenuClick passes
        // true; with it off, the flow falls back to navigateToMyChart.
        if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.MessageDeflection)){
            emitNavigationEvent(AppNavEvent.ShowMessageAssistMenu(false))
            analyticClient.log(MessageDeflectionAnalyticEvent.MenuShown.apply { getMessageAssistDataMap(false) })

        }else{
            navigateToMyChart()
        }

    }

    /**
     * Handle Event from Praia
     */
    private fun observePraiaNavigation() {
        viewModelScope.launch {
            // Replay 0 with WhileSubscribed(replayExpirationMillis = 0) keeps no old events, so
            // only events arriving while this collector is active are handled.
            praiaNavigationService.getEvents()
                .shareIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(replayExpirationMillis = 0),
                    replay = 0
                )
                .collectLatest { event ->
                    handleNavigationEvent(event)
                }
        }
    }

    /**
     * Handle Logout event from Praia
     */
    private fun onPraiaLogoutComplete(){
        // RestartApp is emitted for both outcomes of the returned Result, so a logout leads to a
        // restart whether or not clearing worked; only the log level differs.
        viewModelScope.launch {
            healthContentCore.clearDataAndNotifications()
                .onSuccess {
                    logger.debug("MainViewModel: onPraiaLogoutComplete: Health Content data and notifications cleared")
                    emitNavigationEvent(AppNavEvent.RestartApp)

                }
                .onFailure { error ->
                    logger.error(error, "MainViewModel: onPraiaLogoutComplete: Failed to clear health content data and notifications")
                    emitNavigationEvent(AppNavEvent.RestartApp)

                }
        }
    }
    /**
     * Handle NavigationEvent from PraiaNavigationService
     */
    private fun handleNavigationEvent(event: NavigationEvent) {
        // Five web events open Grace with the default third argument, deeplink and MyChart-link
        // events go through their own handlers, logout clears data, and the rest only switch tabs.
        when (event) {
            // Web view navigation
            is NavigationEvent.FinancialEligibility -> emitNavigationEvent(AppNavEvent.LaunchGrace(event.url, event.title))
            is NavigationEvent.FindCare -> emitNavigationEvent(AppNavEvent.LaunchGrace(event.url, event.title))
            is NavigationEvent.MoreOptions -> emitNavigationEvent(AppNavEvent.LaunchGrace(event.url, event.title))
            is NavigationEvent.SmartAssistant -> emitNavigationEvent(AppNavEvent.LaunchGrace(event.url, event.title))
            is NavigationEvent.SymptomChecker -> emitNavigationEvent(AppNavEvent.LaunchGrace(event.url, event.title))

            // Deep link navigation
            is NavigationEvent.DeeplinkTriggered -> handleDeeplinkUrl(event.url)
            is NavigationEvent.MyChartNavigation -> handleAppLinkNavigation(event)

            // Account related navigation
            NavigationEvent.LogoutComplete -> {
                // Clearing runs in its own coroutine, so this returns before the restart event is
                // sent.
                onPraiaLogoutComplete()
            }

            // MyChart navigation events - these all do the same thing!
            NavigationEvent.ToMyChart,
            NavigationEvent.ToMyChartFromDeeplink,
            NavigationEvent.MyChartActivationComplete ->  updateTab(TabNavigationAction.ToMyChartTab)


            // Back navigation events - also similar pattern
            NavigationEvent.ContentFeedBackPress,
            NavigationEvent.ContentFeedBackFromError,
            NavigationEvent.MyChartActivationBackPress,
            NavigationEvent.MyChartActivationBackFromError -> updateTab(TabNavigationAction.ToHomeTab)

        }
    }

    /**
     * Display content base on account status
     */
    fun navigateToDashboard() {
        viewModelScope.launch {
            // Order of checks: neither linked nor signed in gives welcome; otherwise locked or
            // KoinManager.isAccountAuthorized false gives lock; otherwise dashboard. For example,
            // signed in but locked gives LaunchLockScreen.
            if (!authService.isMyChartLinked() && !authService.isSignedIn()) {
                emitNavigationEvent(AppNavEvent.LaunchWelcomeScreen)
            }
            else if (autoLockManager.isLocked() || !KoinManager.isAccountAuthorized){
                emitNavigationEvent(AppNavEvent.LaunchLockScreen)
            } else{
                emitNavigationEvent(AppNavEvent.LaunchDashboard)
            }
        }
    }

    /**
     * Check feature flag for health content
     *
     */
    private fun isHealthContentEnabled(): Boolean {
        return featureFlagService.getBooleanFeatureFlag(FeatureFlag.HealthContentEnabled)
    }

    /**
     * open MyChart as a web app
     */
    private fun openMyChartWeb() {
        // The homepage selection and both launch events are logged before the navigation event is
        // emitted.
        analyticClient.log(HomepageEvent.HomepageMessagesSelectedEvent())
        analyticClient.log(MyChartAnalyticEvent.Launch(), AnalyticDestination.CEP_AND_CUSTOMER)
        analyticClient.log(MyChartAnalyticEvent.LaunchSuccess(), AnalyticDestination.CEP_AND_CUSTOMER)
        emitNavigationEvent(AppNavEvent.LaunchMyChartViewWithURL(deepLinkProvider.messagesUrl()))
    }
    /**
     * Begin health content data sync
     *
     */
    private fun syncHealthContentData() {
        // Runs on Dispatchers.Default, so the flag check, sync start and work enqueue happen off
        // the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            if(!isHealthContentEnabled()) {
                logger.debug("MainViewModel: Health Content feature is disabled, skipping sync")
                // With the flag off, neither the in-process sync nor the background worker is
                // started.
                return@launch
            }
            logger.debug("MainViewModel: Health Content feature is enabled, starting sync")
            healthContentCore.startDataSync()
            logger.debug("MainViewModel: Health Content feature is enabled, starting DataSyncWorker")
            // Start the DataSyncWorker
            HealthContentDataSyncWorker.enqueueWork(workManager)
        }
    }

    /**
     * Handles messages deflection events
     */
    fun handleMessageDeflectionEvent(event: MessagesAction) {
        when (event) {
            MessagesAction.MessagesMenuClick -> {
                // Same flag check as showMessageMenu, but the menu gets true here; with the flag
                // off the user goes to navigateToMyChart.
                if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.MessageDeflection)) {
                    emitNavigationEvent(AppNavEvent.ShowMessageAssistMenu(true))
                    analyticClient.log(
                        MessageDeflectionAnalyticEvent.MenuShown.apply { getMessageAssistDataMap(true) }
                    )
                } else {
                    navigateToMyChart()
                }
            }

            is MessagesAction.SendNewMessage -> {
                // LaunchMessageAssist leaves mainNavState at its previous value.
                analyticClient.log(MessageDeflectionAnalyticEvent.MenuItemNewMessage.apply { getMessageAssistDataMap(event.isLaunchedFromHeader) })
                emitNavigationEvent(AppNavEvent.LaunchMessageAssist)
            }

            is MessagesAction.ViewMessages -> {
                analyticClient.log(MessageDeflectionAnalyticEvent.MenuItemViewMessage.apply { getMessageAssistDataMap(event.isLaunchedFromHeader) })
                // Going through navigateToMyChart means the OutageMyChart flag still decides
                // between the tab bar menu and the web view.
                navigateToMyChart()
            }
        }
    }

    /**
     * Handle NavigationEvent from SignIn screen
     */
    fun handleAccountEvent(event: SignInEvent) {
        when (event) {
            SignInEvent.SignInSuccessEvent -> {

                // Order: the sync starts in its own coroutine, the dashboard event is queued, then
                // a pending notification, if any, switches to the health content tab.
                syncHealthContentData()
                // Emit Compose navigation event
                emitNavigationEvent(AppNavEvent.LaunchDashboard)
                navigateToPendingNotification()
            }

            // Sign-out, a sign-in error and a password sign-in all return to the welcome screen.
            SignInEvent.SignOutEvent, SignInEvent.SignInErrorEvent, SignInEvent.SignInWithPasswordEvent -> {
                // Emit Compose navigation event
                emitNavigationEvent(AppNavEvent.LaunchWelcomeScreen)
            }
        }
    }

    companion object

    /**
     * Handle New Intent from main activity
     */
    fun handleNewIntent(intent: Intent?) {
        viewModelScope.launch {
            // When locked, the first screen is chosen again unless the welcome screen is showing;
            // navigateToDashboard then picks lock or welcome from the account state.
            if (autoLockManager.isLocked() && mainNavState.value != MainNavigationState.WelcomeScreen) {
                navigateToDashboard()
            }
            // The intent is checked whatever the lock result, because
            // handleHealthContentNotification repeats the account and lock checks itself.
            handleHealthContentIntent(intent)
        }
    }
    /**
     * Handle health content notification tap intent
     */
    fun handleHealthContentIntent(intent: Intent?) {
        // A null intent or one without the extra does nothing.
        if (intent?.hasExtra("healthContentNotificationTag") == true) {
            // Only a non-null parcel is handled; a missing or unreadable value is ignored.
            val notification = intent.getParcelableExtra<HealthContentNotification>("healthContentNotificationTag")
            notification?.let { handleHealthContentNotification(it) }
        }
    }

    /**
     * Handle Praia SDK deeplinks
     *
     */
    fun handlePraiaDeeplinkIntent(deeplinkIntent: DeepLinkIntent) {
        logger.debug("MainViewModel: handlePraiaDeeplinkIntent: $deeplinkIntent")
        // MyChartIntent is forwarded without any account or lock check; the other types below
        // depend on both.
        when (deeplinkIntent) {
            is MyChartIntent -> emitNavigationEvent(AppNavEvent.LaunchPraiaDeepLink(deeplinkIntent))
            is SaDeepLinkIntent, is UniversalLinkIntent, is VirtualVisitDeepLinkIntent, is ChatBotIntent -> {
                // These deeplinks launch only if MyChart is linked and the app is unlocked
                if (authService.isMyChartLinked() && !autoLockManager.isLocked()) {
                    // When either condition fails, these four intent types are dropped with no
                    // navigation and no log.
                    emitNavigationEvent(AppNavEvent.LaunchPraiaDeepLink(deeplinkIntent))
                }
            }

            is VirtualVisitIntent -> {
                // Unlike the four types above, a VirtualVisitIntent that cannot open redirects: no
                // account at all gives welcome, and otherwise (linked but locked, or signed in
                // without a link) gives the lock screen.
                if (authService.isMyChartLinked() && !autoLockManager.isLocked()) {
                    emitNavigationEvent(AppNavEvent.LaunchPraiaDeepLink(deeplinkIntent))
                } else {
                    // Check authentication for other deeplinks
                    if (!authService.isMyChartLinked() && !authService.isSignedIn()) {
                        emitNavigationEvent(AppNavEvent.LaunchWelcomeScreen)
                    } else {
                        emitNavigationEvent(AppNavEvent.LaunchLockScreen)
                    }
                    logger.debug("MainViewModel: handlePraiaDeeplinkIntent: $deeplinkIntent Session timeout!!")
                }
            }
        }
    }

    /** Lifecycle methods */
    override fun onResume(owner: LifecycleOwner) {
        // The lock callback is set only while resumed and set again on every resume, so lock
        // navigation from the auto-lock listener happens only in the foreground.
        autoLockManager.setOnLockAction {
            // Update navigation state to show lock screen
            emitNavigationEvent(AppNavEvent.LaunchLockScreen)

        }
    }

    /** Lifecycle methods */
    override fun onPause(owner: LifecycleOwner) {
        // Clearing on pause stops the listener from pushing the lock screen while the activity is
        // not in the foreground.
        autoLockManager.setOnLockAction(null)
    }

    /** Lifecycle methods */
    override fun onStop(owner: LifecycleOwner) {
        // Repeats the pause step, so the callback is still null after stop.
        autoLockManager.setOnLockAction(null)
    }
}
