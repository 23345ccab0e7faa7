/*
 * Signs the user into MyChart in two stages and signs them out through a WebView. loadProfile runs
 * startSamlLogin on the main looper. The WebView loads an SSO session recreate URL, and
 * SamlChromeClient follows the redirects page by page until it can pull a username and token into
 * authService. login then reads that stored token and passes it to
 * WPAPIAuthentication.loginWithToken. The outcome comes back through onActivityResult, which
 * completes or fails loginSubject. The shared state is loginProgressStatus, which is posted on
 * EventBus at each step, together with the attached webView and samlBaseUrl. attachWebView must
 * therefore run before loadProfile or fetchUser.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.mychart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.dal.events.EventBus
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoCompletable
import com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.UniversalLinkingHolder
import com.bradavel.praia_sdk_android.epic.EpicInstance
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlProgressEvent
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.pushnotification.models.MyChartNotification
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import com.bradavel.praia_sdk_android.services.auth.sso.util.CredentialStore
import epic.mychart.android.library.api.classes.WPAPIAppointmentLocationManager
import epic.mychart.android.library.api.classes.WPAPIAuthentication
import epic.mychart.android.library.api.classes.WPAPIPersonManager
import epic.mychart.android.library.api.classes.WPAPIServer
import epic.mychart.android.library.api.enums.WPAPIAppointmentArrivalStatus
import epic.mychart.android.library.api.enums.WPAPILoginResult
import epic.mychart.android.library.api.interfaces.listeners.IWPAppointmentArrivalCheckInListener
import epic.mychart.android.library.api.interfaces.listeners.IWPOnLoginListener
import epic.mychart.android.library.api.interfaces.listeners.IWPOnLogoutListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.analytics.DeepLinkEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.MyChartAnalyticEvent
import providence.nassau.mobile.swedishhealth.mvvm.di.SwedishHealthDi
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService

/**
 * The nested WebView clients reach back into this instance through authImpl, so they read and
 * write its private fields directly, above all loginProgressStatus, samlBaseUrl and webView.
 */
class MyChartAuthImpl(
    private val applicationContext: Context,
    private val analyticClient: AnalyticClient,
    private val authService: AuthService,
    private val myChartService: EpicInstanceProvider,
) : MyChartAuthenticator, KoinComponent {

    /**
     * Shared by every instance; loginScheduler uses it so that its tasks run on the UI thread.
     */
    companion object {
        // Posts the task to the main looper and runs it at urgent display priority
        private fun Runnable.postOnMainThread() =
            Handler(Looper.getMainLooper()).post {
                // The priority is set on the main thread itself, so it stays raised after the task
                // returns and also applies to later main-thread work.
                Process.setThreadPriority(Process.myTid(), Process.THREAD_PRIORITY_URGENT_DISPLAY)
                this.run()
            }
    }

    // region Private fields
    private var loginSubject: CompletableSubject? = null
    /**
     * Non-null only while the Completable returned by linkAccount is active. It is completed from
     * onLogoutFinished in the listener that login registers, and doFinally resets it to null.
     */
    private var logoutSubject: CompletableSubject? = null
    /**
     * Set only by updateLoggedInState. isLoggedIn also requires the SDK to report a current
     * person, so this flag alone does not decide the answer.
     */
    private var loggedIn = false
    /**
     * Receives every value passed to updateLoggedInState; as a PublishSubject it gives subscribers
     * only the values posted after they subscribe.
     */
    private val loginStateSubject = PublishSubject.create<Boolean>()
    /**
     * Overwritten by resetLogin with the analytic label of the last push notification, or an empty
     * string when there is none.
     */
    private var analyticLabel = ""
    /**
     * Empty until resolveSamlBaseUrl runs inside prepareSamlLogin. The login and logout pages are
     * built by appending paths to this value, so it is set fresh before every SAML attempt.
     */
    private var samlBaseUrl: String = ""
    /**
     * Written by login, logout, the SAML clients and the SDK result handlers, then published
     * through publishLoginStatus. It also decides whether loadProfile retries.
     */
    private var loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_NOT_STARTED
    /**
     * When this is null, startSamlLogin and startSamlLogout fail at once with an error and never
     * touch the WebView.
     */
    private var webView : WebView? = null
    private val notificationManager : PushNotificationManager by lazy { PraiaSdk.getPushNotificationService() }
    /**
     * Because of the !! assertion, the first access throws NullPointerException if the SDK returns
     * null. lazy defers that failure until the first use rather than construction.
     */
    private val deepLinkManager : UniversalLinkingHolder by lazy { PraiaSdk.getDeepLinkHandler()!! }
    private val ssoSessionUtil : CredentialStore by lazy { PraiaSdk.getSsoTokenHelper()!! }
    private val azureUrls: AzureUrls by lazy { PraiaSdk.getAzureUrls() }
    private val tabNavigator: TabBarController by inject()
    /**
     * Wraps a main-looper post in an Rx Scheduler. loadProfile uses it with subscribeOn so that
     * the Single.create body, which configures and loads the WebView, runs on the UI thread as
     * Android WebView requires.
     */
    private val loginScheduler : Scheduler = Schedulers.from { it.postOnMainThread() }
    private val myChartApi : MyChartApi by inject()
    /**
     * Receives deep-link strings from refresh and resetLogin to route into MyChart screens.
     */
    private val deepLinkRouter : MyChartCallback by inject()
    // endregion

    override fun login(activity: Activity): Completable {
        // This check throws synchronously, before any Completable exists. The activity passed in
        // is only checked here; the token login below uses the application's current activity
        // instead.
        if (activity !is IWPOnLoginListener) {
            throw Exception("Activity must implement WPAPIAuthentication.IWPOnLoginListener")
        }

        // Set again on each login call. Its onLogoutFinished is the only place in this class that
        // completes logoutSubject, so linkAccount relies on a prior login having registered it.
        WPAPIAuthentication.setOnLogoutListener(
            object : IWPOnLogoutListener {
                override fun shouldUseCustomUI(): Boolean {
                    return true
                }

                override fun canDismissUI() {
                }

                override fun onLogoutStarted(activity: Activity) {}
                override fun onLogoutFinished(activity: Activity) {
                    updateLoggedInState(false)
                    logoutSubject?.onComplete()
                }
            }
        )
        val praiaSdk = KoinManager.instance
        // Unlike the listener check above, these failures are returned as error Completables and
        // surface only when the caller subscribes.
        if (!praiaSdk.isAccountAuthorized) {
            return Completable.error(Throwable("Account is not Authorized/MyChart not Linked"))
        }
        // Only the first linked EHR system is used; an empty list yields null and ends login with
        // an error.
        val epicInstanceId
                = praiaSdk.authSession.linkedEhrSystems.firstOrNull()
        if (epicInstanceId == null) {
            return Completable.error(Throwable("No MyChart Auth"))
        }
        val epicInstance: EpicInstance
        // When the service is not connected, the default instance is used and epicInstanceId only
        // serves to prove that a link exists. When it is connected, the instance is looked up by
        // that id, and null means the instance is invalid.
        val resolvedInstance : EpicInstance? = if (!myChartService.isConnected) {
            myChartService.getDefaultInstance()
        } else {
            myChartService.getInstanceById(epicInstanceId)
        }
        if(resolvedInstance!= null){
            epicInstance = resolvedInstance
        }else{
            return Completable.error(Throwable("Invalid epic instance"))
        }

        // Release builds use the SSO environment's prod URL and other builds its stage URL. The
        // value is trimmed before the interconnect is configured, and this happens before the
        // token login starts.
        configureInterconnect(
            (if (SwedishHealthDi.instance.isReleaseBuild) { epicInstance.myChartSSOEnvironment.prodUrl } else { epicInstance.myChartSSOEnvironment.stageUrl }).trim(),
            epicInstance.orgID
        )
        // This holds the MyChartSamlInfo that SamlChromeClient stored after loadProfile succeeded.
        // If loadProfile has not succeeded yet, the token is null or empty and login fails below.
        val fetchData : MyChartSamlInfo = authService.myChartAuth
        val token = fetchData.token
        if(!fetchData.token.isNullOrEmpty()){
            LogManager.instance.info(applicationContext.getString(R.string.mychart_saml_login_start), logCategory = "MyChart.SAML")
            // When there is no current activity, or it does not implement the listener, no SDK
            // login starts. The returned Completable then ends only through its 120-second
            // timeout.
            val activity = SwedishHealthApplication.instance.currentActivity
            if(activity!=null && activity is IWPOnLoginListener && token!=null){
                // The request code passed here is the one onActivityResult checks before handling
                // a result.
                WPAPIAuthentication.loginWithToken(activity,null, token ,9876)
            }
        }else{
            LogManager.instance.error(
                message = "MyChartAuthImpl:${applicationContext.getString(R.string.mychart_saml_error)}",
                logCategory = "MyChart"
            )
            return Completable.error(Throwable("MyChartAuthImpl: MyChart login attempt failed with SAML data."))

        }

        // The subject is stored before it is returned so that onActivityResult can complete or
        // fail it. retry resubscribes to this same subject, which replays its terminal event, and
        // the timeout covers the whole wait. doFinally clears the field in every case.
        val subject = CompletableSubject.create()
        loginSubject = subject
        return subject
            .retry(3)
            .timeout(120, TimeUnit.SECONDS)
            .doFinally {
                loginSubject = null
            }
            .subscribeOnIoCompletable()

    }

    /**
     * No scheduler is applied, so startSamlLogout runs on the subscribing thread; its WebView
     * calls need that thread to be the main thread. No timeout is applied either, so the Single
     * ends only through LogoutChromeClient or an error.
     */
    override fun fetchUser(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            startSamlLogout(emitter)
        }
    }

    override fun isLoggedIn(): Boolean {
        // Both conditions must hold: the flag set by the login handlers, and a person currently
        // known to the SDK.
        return loggedIn && WPAPIPersonManager.getCurrentPerson() != null
    }

    override fun logout() {
        // Only the progress status is reset. loggedIn and the SDK session stay as they are.
        loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_NOT_STARTED
    }

    override fun linkAccount(activity: Activity): Completable {
        // The SDK logout starts before the subject is created; completion arrives through the
        // logout listener registered in login, which must have been set by then.
        WPAPIAuthentication.logout(activity)
        val subject = CompletableSubject.create()
        logoutSubject = subject
        return subject
            .retry(3)
            .timeout(120, TimeUnit.SECONDS)
            .doFinally {
                logoutSubject = null
            }
            .subscribeOnIoCompletable()
    }

    override fun attachWebView(webView: WebView?) {
       // Passing null makes later SAML login and logout calls fail fast.
       this.webView = webView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for any other request code belong to other flows and are ignored.
        if (requestCode != 9876) {
            return
        }

        // RESULT_OK means the SDK login finished; onLoginSuccess completes loginSubject.
        if (resultCode == Activity.RESULT_OK) {
            LogManager.instance.info(
                applicationContext.getString(R.string.mychart_sdk_login_completed),
                logCategory = "MyChart"
            )
            onLoginSuccess()
            return
        }

        // The login is still running, so loginSubject is left pending for a later result.
        if (resultCode == WPAPIAuthentication.WP_RESULT_CONTINUE_LOGIN) {
            LogManager.instance.info("MyChartAuthImpl: MyChart login continue...")
            return
        }

        // Every other result code is treated as a failure and decoded from the intent.
        handleSdkLoginResult(intent)
    }

    override fun refresh() {

        // A pending universal link is handled at most once, because the mapping is set to null
        // after it is processed. The value "MyChartDashboard" only switches to the MyChart tab;
        // any other activeLink goes to the router and is logged as a deep-link navigation event.
        val mapping = deepLinkManager.linkMapping
        mapping?.let {
            val myChartHomepage = "MyChartDashboard"

            val shareLink = it.activeLink
            if (shareLink == myChartHomepage) {
                tabNavigator.setMenus(TabBarMenus.MyChart)
                LogManager.instance.info(message = "UniversalDeepLinking: MyChart homepage/Tab successfully launched!")
            } else {
                deepLinkRouter.onAuthCodeReceived(shareLink)
                LogManager.instance.info(message = "UniversalDeepLinking: MyChart Universal deeplink successfully launched!")
                // log analytic event
                analyticClient.log(
                    DeepLinkEvent.DeepLinkNavigationEvent(it.deepLink, "mychart"),
                    destination = AnalyticDestination.CEP_AND_CUSTOMER
                )
            }

            deepLinkManager.linkMapping = null
        }
    }

    /**
     * Called from onLoginSuccess, so the check-in listener is registered again after every
     * successful SDK login.
     */
    private fun registerCheckInListener() {
        /**
         * Logs the result of the appointment arrival check-in workflow.
         */
        WPAPIAppointmentLocationManager.setAppointmentArrivalCheckInListener(object : IWPAppointmentArrivalCheckInListener {
            override fun didFinishCheckInWorkflow(status: WPAPIAppointmentArrivalStatus) {
                // The when covers all three arrival statuses, so statusText is always one of the
                // three labels.
                var statusText = when (status) {
                    WPAPIAppointmentArrivalStatus.ERROR -> "Error"
                    WPAPIAppointmentArrivalStatus.SIGNED_IN -> "Signed In"
                    WPAPIAppointmentArrivalStatus.CHECKED_IN -> "Checked In"
                }
                LogManager.instance.info(
                    applicationContext.getString(R.string.mychart_appt_check_in_result_message) + statusText,
                    logCategory = "MyChart"
                )

                // SIGNED_IN and CHECKED_IN both count as success; ERROR is logged as a failure
                // without its label.
                if(statusText == "Signed In" || statusText == "Checked In" ){
                    LogManager.instance.info(
                        applicationContext.getString(R.string.mychart_appt_check_in_success_message) + statusText,
                        logCategory = "MyChart"
                    )
                }else{
                    LogManager.instance.error(
                        message = applicationContext.getString(R.string.mychart_appt_check_in_failure_message),
                        logCategory = "MyChart"
                    )
                }
            }

            override fun didCancelCheckInWorkflow() {
                LogManager.instance.info(
                    applicationContext.getString(R.string.mychart_appt_check_in_cancel_message),
                    logCategory = "MyChart"
                )
            }
        })
    }

    /**
     * Resets the API request code first, then marks the user logged in before completing
     * loginSubject, so subscribers that check isLoggedIn on completion see true. The completed
     * status is published last.
     */
    private fun onLoginSuccess() {
        myChartApi.setRequestCode(0)

        updateLoggedInState(true)
        registerCheckInListener()
        loginSubject?.onComplete()
        // The profile is flagged as proxy when the API version is greater than 1; for example,
        // version 2 gives true and version 1 gives false.
        analyticClient.updateProfile { myChartProxy = myChartApi.getVersion() > 1 }
        loginProgressStatus = MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_COMPLETED
        // Send login completed event to the progress pager
        publishLoginStatus()
    }

    /**
     * The null check allows this to run before a WebView is attached.
     */
    private fun clearWebViewData(){
        if(webView!=null){
            webView?.clearHistory()
            webView?.clearFormData()
            webView?.clearCache(true)
        }

    }

    /**
     * Marks the user logged out before reading the failure, so a drop from a logged-in state with
     * no current person also logs a ForceSignOut event.
     */
    private fun handleSdkLoginResult(intent: Intent?) {
        updateLoggedInState(false)

        val loginResult = WPAPIAuthentication.getLoginResult(intent)

        // A null message skips both the analytic event and onError, so loginSubject then ends only
        // through its timeout.
        var loginMsg = loginResult.getErrorMessage(applicationContext, intent)
        LogManager.instance.error(message = "MyChartAuthImpl: MyChart SDK login failed with error: $loginMsg")

        if (loginMsg != null) {
            analyticClient.log(MyChartAnalyticEvent.SignInError(loginMsg))
            loginSubject?.onError(Throwable(loginMsg))
        }

        // Declined terms and user cancellation are both reported as TERMS_DECLINED; every other
        // failure is reported as LOGIN_ERROR.
        loginProgressStatus =
            if (loginResult == WPAPILoginResult.TERMS_AND_CONDITION_DECLINED
                || loginResult == WPAPILoginResult.USER_CANCELED
            ) MyChartLoginProgressStatus.MYCHART_SDK_TERMS_DECLINED
            else MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_ERROR

        publishLoginStatus()
    }

    private fun updateLoggedInState(loggedIn: Boolean) {
        // Reads the old flag before it is overwritten. If the user was logged in and the SDK no
        // longer has a current person, a forced sign-out is logged, for example when
        // onLogoutFinished fires after the SDK drops its session.
        if (this.loggedIn && WPAPIPersonManager.getCurrentPerson() == null) {
            analyticClient.log(MyChartAnalyticEvent.ForceSignOut())
        }
        this.loggedIn = loggedIn
        loginStateSubject.onNext(loggedIn)

        // update MyChart linking status
        analyticClient.updateProfile { myChartLinked = loggedIn }
    }

    /**
     * Sets the SDK's interconnect URL and org id. login calls this before loginWithToken so the
     * token goes to the chosen environment.
     */
    private fun configureInterconnect(baseUrl: String, orgId: String) {
        WPAPIServer.setInterconnectUrl(baseUrl)
        LogManager.instance.info(
            "${get<Context>().getString(R.string.mychart_interconnect_config_message)}$baseUrl",
            logCategory = "MyChart"
        )
        WPAPIServer.setInterconnectOrgId(orgId)
    }

    private fun publishLoginStatus() {
        // Posts the current status value, so callers set loginProgressStatus first and then
        // publish.
        EventBus.post(MyChartSamlProgressEvent(loginProgressStatus))
    }

    /*
     * MyChart / Epic SAML Web Login
     */

    override fun getLoginStatus() = loginProgressStatus

    /**
     * retryCount is captured and incremented on every subscription, retries included. Starting at
     * -1 makes the first attempt log 0. The timeout sits before retry, so each attempt gets its
     * own 30 seconds. The predicate's count starts at 1, so count < 3 allows two retries, three
     * attempts in all. Retrying stops early once SamlChromeClient has set INACTIVE or
     * PROXY_ACCOUNT_ONLY.
     */
    override fun loadProfile(): Single<MyChartSamlInfo> {
        var retryCount = -1
        return Single.create<MyChartSamlInfo> { emitter ->
            retryCount += 1
            startSamlLogin(emitter, retryCount)
        }
            .subscribeOn(loginScheduler)
            .timeout(30, TimeUnit.SECONDS)
            .retry { count, _ ->
                LogManager.instance.info("MyChartAuthImpl: SAML login RX call retry: $retryCount")
                count < 3 && loginProgressStatus != MyChartLoginProgressStatus.SAML_LOGIN_INACTIVE && loginProgressStatus != MyChartLoginProgressStatus.SAML_LOGIN_PROXY_ACCOUNT_ONLY
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // doOnError runs only after the retries are exhausted. A timeout sets LOGIN_ERROR,
                // and other errors keep the status the client set, which is then published.
                LogManager.instance.warning("MyChartAuthImpl: SAML Login doOnError")
                if (it is TimeoutException) {
                    LogManager.instance.error(
                        it,
                        "MyChartAuthImpl: SAML Login Timed Out"
                    )

                    loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_ERROR
                }
                // Send SAML login status event to the progress pager
                publishLoginStatus()
            }
    }

    /**
     * The payload and deep link are taken only from a MyChartNotification with a non-empty
     * payload. lastNotification is cleared in every case, so each notification is handled once. A
     * payload without a deep link falls back to opening the MyChart tab.
     */
    override fun resetLogin() {
        val notification = notificationManager.lastNotification
        var notificationPayload = ""
        var deeplinkUrl: String? = null

        if (notification != null && !notification.payload.isNullOrEmpty() && notification is MyChartNotification){
            notificationPayload = notification.payload ?: ""
            deeplinkUrl = notification.deeplink
        }

        // Read before lastNotification is cleared; the label comes from any notification type, not
        // only MyChart ones.
        analyticLabel = notificationManager.lastNotification?.analyticLabel ?: ""
        notificationManager.lastNotification = null
        if (notificationPayload.isNotEmpty()){
            LogManager.instance.info(message = "MyChartAuthImpl: Launching MyChart push notification")
           deeplinkUrl?.let {
               deepLinkRouter.onAuthCodeReceived(it)
           } ?: run {
               tabNavigator.setMenus(TabBarMenus.MyChart)
           }
        }
    }

    //Plain webview client
    class PlainWebViewClient() : WebViewClient(){
    }

    /**
     * Publishes whatever status the caller set just before. It then resolves samlBaseUrl, which
     * may throw; both callers catch that. The plain client set here is replaced by the caller
     * right after this returns.
     */
    private fun prepareSamlLogin(onPrepared: ((Boolean) -> Unit)? = null) {
        // Send SAML login log started event to the progress pager
        publishLoginStatus()

        resolveSamlBaseUrl()

        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = PlainWebViewClient()

        // Clear the web view history, form data and cache
        clearWebViewData()
    }

    /**
     * Throws instead of returning an error, so callers must wrap it in a try. Unlike login, a
     * blank id is rejected here as well as a null one.
     */
    private fun resolveSamlBaseUrl() {
        val praiaSdk = KoinManager.instance
        val epicInstanceId
                = praiaSdk.authSession.linkedEhrSystems.firstOrNull()
        if (epicInstanceId == null || epicInstanceId.isBlank()) {
            LogManager.instance.error(message = "MyChartAuthImpl: No MyChart Auth")
            throw Throwable("MyChartAuthImpl: No Mychart Authentication, EHR System is blank/null ")
        }
        LogManager.instance.info(message = "MyChartAuthImpl: MyChart login starting in $epicInstanceId")

        val epicInstance: EpicInstance?
        epicInstance = if (!myChartService.isConnected) {
            myChartService.getDefaultInstance()
        } else {
            myChartService.getInstanceById(epicInstanceId)
        }
        if(epicInstance!=null)
        {
            // Uses the SAML environment, not the SSO environment that login uses, and the URL is
            // not trimmed.
            samlBaseUrl = if (SwedishHealthDi.instance.isReleaseBuild) { epicInstance.myChartSAMLEnvironment.prodUrl
            } else { epicInstance.myChartSAMLEnvironment.stageUrl
            }
            LogManager.instance.info(message = "MyChartAuthImpl: Hitting the SAML Base URL to the EHR System: $epicInstanceId")

        }else{
               LogManager.instance.error(
                   message = applicationContext.getString(R.string.mychart_invalid_epic_instance)
                   , logCategory = "MyChart"
               )
            throw Throwable("MyChartAuthImpl: Invalid Epic Instance, $epicInstance")
        }
    }

    /**
     * Each attempt receives a fresh emitter from loadProfile's Single.create, so the clients
     * installed below answer only the current attempt.
     */
    private fun startSamlLogin(emitter: SingleEmitter<MyChartSamlInfo>, retryCount: Int) {
        LogManager.instance.info(message = "MyChartAuthImpl: SAML login call retry value: $retryCount")
        if(webView==null){
            emitter.onError(Throwable("MyChartAuthImpl: Mychart Webview Not Initiated "))
            return
        }
        try {
            // Send SAML login start event to the progress pager
            loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_IN_PROGRESS

            prepareSamlLogin()

            webView?.webChromeClient = SamlChromeClient(this, emitter)
            webView?.webViewClient = SamlWebViewClient(this, emitter)

            // Login into SSO and set the cookies in CookieManager
            CookieManager.getInstance().setAcceptCookie(true)
            // Third-party cookies are allowed for this WebView so the SSO session cookies can
            // carry across the login redirects.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

            // The URL is null when there are no stored credentials or no access token. Both cases
            // end the attempt with LOGIN_ERROR, and loadProfile may still retry.
            val ssoSessionRecreateUrl: String?
            val credentials = ssoSessionUtil.getCredentials()
            if(credentials==null){
                ssoSessionRecreateUrl = null
            }else{
                val accessToken: String? = credentials.accessToken
                if(accessToken==null)
                {
                    ssoSessionRecreateUrl = null
                }else{
                    ssoSessionRecreateUrl = azureUrls.ssoSessionRecreateURLRequest(accessToken)
                }
            }
            if(ssoSessionRecreateUrl ==null){
                LogManager.instance.error(message = "MyChartAuthImpl: MyChart SAML login failed! ssoSessionRecreateUrl is null")
                loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_ERROR
                emitter.onError(Throwable("MyChartAuthImpl: MyChart SAML login failed! ssoSessionRecreateUrl is null"))
                return
            }

            // Manually flush the CookieManager
            CookieManager.getInstance().flush()

            // Nothing is emitted here; the result comes later from
            // SamlChromeClient.onReceivedTitle or SamlWebViewClient.onReceivedError.
            webView?.loadUrl(ssoSessionRecreateUrl)
        } catch (e : Throwable){
            // Catches failures from resolveSamlBaseUrl and the WebView setup; unlike the logout
            // path, it does not publish the status.
            loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_ERROR
            emitter.onError(e)
            LogManager.instance.error(e, "MyChartAuthImpl: MyChart SAML login failed with unhandled error.")
        }
    }

    /**
     * Runs prepareSamlLogin, so samlBaseUrl is resolved again before the logout URL is built from
     * it.
     */
    private fun startSamlLogout(emitter: SingleEmitter<Boolean>) {
        if(webView==null){
            emitter.onError(Throwable("MyChartAuthImpl: WebView is Null"))
            return
        }

        try {
            LogManager.instance.info(
                applicationContext.getString(R.string.mychart_saml_sso_logout_message),
                logCategory = "MyChart.SAML"
            )

            // Set before prepareSamlLogin so the status it publishes is LOGOUT_IN_PROGRESS.
            loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGOUT_IN_PROGRESS

            prepareSamlLogin()

            webView?.webChromeClient = LogoutChromeClient(this, emitter)
            webView?.webViewClient = LogoutWebViewClient(this, emitter)
            webView?.loadUrl("$samlBaseUrl/Logout?idp=SSO")
        } catch (e : Throwable){
            loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGOUT_ERROR
            // Send SAML Logout Error event to the progress pager
            publishLoginStatus()
            LogManager.instance.error(e,
                applicationContext.getString(R.string.mychart_saml_logout_error_message),
                logCategory = "MyChart.SAML")
            emitter.onError(e)
        }
    }

    // MyChart / Epic SAML Custom Proxy Web Client
    class SamlChromeClient(
        private val authImpl: MyChartAuthImpl,
        private val emitter: SingleEmitter<MyChartSamlInfo>
    ): WebChromeClient(){
        /**
         * Runs for every page title. Replacing "#" with "?" lets fragment parameters parse as a
         * query, so a fragment such as #a=1 can be read as a=1.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {

            LogManager.instance.info(
                authImpl.applicationContext.getString(R.string.mychart_saml_chrome_client_receive_response),
                logCategory = "MyChart.SAML"
            )
            val currentUrl = view?.url?.replace("#","?")
            val urlConnector = Uri.parse(currentUrl)
            val urlAzureRedirect = Uri.parse(authImpl.azureUrls.getAzureRedirectURL())
            // Contains only the scheme, host and path, so query values such as the token stay out
            // of the logs.
            val safeUrlToLog = "${urlConnector?.scheme}" + "${urlConnector?.host}" + "${urlConnector?.path}"

            // A page matching the redirect URL's scheme, host and path means the SSO session step
            // has finished. The client then either fails on an error query or moves on to the
            // MyChart login page.
            if (urlConnector?.host == urlAzureRedirect.host
                && urlConnector?.scheme == urlAzureRedirect.scheme
                && urlConnector?.path == urlAzureRedirect.path){

               // When there is no query, toString gives "null", which does not contain "error", so
               // the flow continues.
               if (urlConnector?.query.toString().contains("error")){
                   LogManager.instance.error(
                       message = "${authImpl.applicationContext.getString(R.string.mychart_saml_hidden_page_not_found_error_message)}, URL: $safeUrlToLog",
                       logCategory = "MyChart.SAML"
                   )
                   authImpl.loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_ERROR

                   emitter.onError(Throwable("MyChartAuthImpl: SSO session not being created"))
                   return
               }
                LogManager.instance.info(
                    authImpl.applicationContext.getString(R.string.mychart_saml_hidden_page_redirected_message),
                    logCategory = "MyChart.SAML"
                )

                authImpl.webView?.loadUrl("${authImpl.samlBaseUrl}/Login?idp=SSO&mobile=true")
                return
            }

            // The match ignores case. A missing or blank token fails the attempt, while a missing
            // username is kept as null.
            if (view?.url?.contains("ShowMobileLoginPage",true) == true) {
                val username = urlConnector?.getQueryParameter("username")
                val token = urlConnector?.getQueryParameter("token")
                if (token == null || token.isBlank()) {
                    LogManager.instance.error(
                        message = "${authImpl.applicationContext.getString(R.string.mychart_saml_token_parameter_not_found)}, URL: $safeUrlToLog",
                        logCategory = "MyChart.SAML"
                    )
                    authImpl.loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_ERROR

                    emitter.onError(Throwable("MyChartAuthImpl: MyChart SAML login failed."))
                    return
                }
                val myChartAuth = MyChartSamlInfo(username, token)
                // Stored before the emitter fires so that a following login call can read the
                // token from authService.
                authImpl.authService.setMyChartAuth(myChartAuth)
                LogManager.instance.info(
                    authImpl.applicationContext.getString(R.string.mychart_saml_token_extraction_completed),
                    logCategory = "MyChart.SAML"
                )

                authImpl.loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_TOKEN_EXTRACTION_COMPLETED
                // Send SAML login token extraction completed event to the progress pager
                authImpl.publishLoginStatus()
                emitter.onSuccess(myChartAuth)
            }

            else if (view?.url?.contains("default.asp",true) == true) {
                // The default.asp page is treated as an error page, and its msg and status
                // parameters go into the log and the error.
                var errorMessage = urlConnector?.getQueryParameter("msg")
                var errorStatus = urlConnector?.getQueryParameter("status")

                LogManager.instance.error(
                    message = "${authImpl.applicationContext.getString(R.string.mychart_saml_defaults_error_message)} {$errorMessage}, status:{${errorStatus}}, URL: $safeUrlToLog",
                    logCategory = "MyChart.SAML"
                )

                authImpl.loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_ERROR

                emitter.onError(Throwable(errorMessage))
            }
            else if (view?.url?.contains("showmobileerrorpage",true) == true) {
                // The status parameter picks the progress value, and INACTIVE and
                // PROXY_ACCOUNT_ONLY make loadProfile stop retrying.
                var errorMessage = urlConnector?.getQueryParameter("message")
                var errorStatus = urlConnector?.getQueryParameter("status")

                LogManager.instance.error(
                    message = "${authImpl.applicationContext.getString(R.string.mychart_saml_mobile_error_message)} $errorMessage, status:{${errorStatus}}, URL: $safeUrlToLog",
                    logCategory = "MyChart.SAML"
                )

                authImpl.loginProgressStatus = when(errorStatus) {
                    "LOGIN_INACTIVE" -> MyChartLoginProgressStatus.SAML_LOGIN_INACTIVE
                    "PROXY_ACCOUNT_ONLY" -> MyChartLoginProgressStatus.SAML_LOGIN_PROXY_ACCOUNT_ONLY
                    else ->  MyChartLoginProgressStatus.SAML_LOGIN_ERROR
                }

                emitter.onError(Throwable(errorMessage))
            }
        }
    }

    // MyChart / Epic SAML Web Client
    class SamlWebViewClient(
        private val authImpl: MyChartAuthImpl,
        private val emitter: SingleEmitter<MyChartSamlInfo>
    ) : WebViewClient() {

        override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (!request.isForMainFrame) {
                return
            }
            val urlConnectorError = request.url.toString()
            if (urlConnectorError.startsWith("msauth://")) {
                return
            }

            val safeUrlToLog = "${request.url.scheme}" + "://" + "${request.url.host}" + "${request.url.path}"

            LogManager.instance.error(message = "MyChartAuthImpl: MyChart SAML login webpage loading failed. ${error.description}, URL: $safeUrlToLog")

            authImpl.loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGIN_ERROR

            emitter.onError(Throwable(error.description.toString()))
        }
    }

    // MyChart / Epic Logout Web Client
    class LogoutWebViewClient(
        private val authImpl: MyChartAuthImpl,
        private val emitter: SingleEmitter<Boolean>
    ) : WebViewClient() {

        /**
         * Subresource errors are ignored; a main-frame failure ends fetchUser's Single with
         * LOGOUT_ERROR.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (!request.isForMainFrame) {
                return
            }
            authImpl.loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGOUT_ERROR
            LogManager.instance.error(
                message = authImpl.applicationContext.getString(R.string.mychart_saml_logout_web_view_error_message) + "${error.description}" + ", URL: ${request.url.scheme}" + "://" + "${request.url.host}" + "${request.url.path}",
                logCategory = "MyChart.SAML"
            )
            emitter.onError(Throwable(error.description.toString()))
        }
    }

    // MyChart / Epic Logout Chrome Client
    class LogoutChromeClient(
        private val authImpl: MyChartAuthImpl,
        private val emitter: SingleEmitter<Boolean>
    ) : WebChromeClient() {

        /**
         * Logout counts as complete when the URL contains "bye.asp" or "/login" in any case. Other
         * pages emit nothing and leave the Single pending.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            if ((view?.url?.contains("bye.asp",true) == true)
                || (view?.url?.contains("/login",true) == true) ) {
                authImpl.loginProgressStatus = MyChartLoginProgressStatus.SAML_LOGOUT_COMPLETED

                // Send SAML Logout completed event to the progress pager
                authImpl.publishLoginStatus()

                LogManager.instance.info(
                    authImpl.applicationContext.getString(R.string.mychart_saml_logout_completed),
                    logCategory = "MyChart.SAML"
                )
                emitter.onSuccess(true)
            }
        }
    }

}
