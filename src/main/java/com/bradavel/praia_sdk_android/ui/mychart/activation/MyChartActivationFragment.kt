/*
 * Hosts a WebView that runs an account activation flow and then hands off to a SAML login.
 * loadActivationPage either handles the login status directly, when a cached flag shows activation
 * already happened, or loads the SSO session URL. FragmentWebChromeClient checks every received
 * page title: the first hit on the redirect URL loads the activation URL, and the second marks
 * activation complete. resetWebView then chains patient demographics, user info and a login
 * request posted on EventBus. Login progress events come back through the subscription made in
 * onResume and reach handleLoginStatus, which finishes, navigates or shows a dialog. Flags such as
 * awaitingInitialRedirect, activationCompleted, authDialogShown and reloadPending carry state
 * between these WebView callbacks, dialogs and the error child fragment.
 */
package com.bradavel.praia_sdk_android.ui.mychart.activation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.MyChartAnalyticEvent
import com.bradavel.praia_sdk_android.analytics.events.MyChartActivationAnalyticEvent
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.dal.events.EventBus
import com.bradavel.praia_sdk_android.databinding.FragmentPraiaWebViewBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.dialPhone
import com.bradavel.praia_sdk_android.dna.core.extensions.hideKeyboard
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.showAuthenticateAgainDialog
import com.bradavel.praia_sdk_android.exts.showCallWithCancelDialog
import com.bradavel.praia_sdk_android.exts.showOkWithCancelDialog
import com.bradavel.praia_sdk_android.exts.showTryAgainWithCancelDialog
import com.bradavel.praia_sdk_android.exts.toSingle
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.mychart.MyChartCallback
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_COMPLETED
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_ERROR
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus.MYCHART_SDK_TERMS_DECLINED
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus.SAML_LOGIN_ERROR
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus.SAML_LOGIN_INACTIVE
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus.SAML_LOGIN_PROXY_ACCOUNT_ONLY
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlEvent
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlProgressEvent
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import com.bradavel.praia_sdk_android.services.auth.sso.util.CredentialStore
import com.bradavel.praia_sdk_android.ui.common.webview.ErrorDialogFragment
import com.bradavel.praia_sdk_android.ui.common.webview.WebViewNavigator
import com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.elroro.services.patient.PatientService

/**
 * Implements WebViewNavigator through the onLoadFinished and handleBackNavigation overrides below.
 * signatureFragment is built with this instance.
 */
internal class MyChartActivationFragment : Fragment(), WebViewNavigator {
    /**
     * Content URI of the file the camera app is asked to write to. It is set in onShowFileChooser
     * just before the capture intent is launched, and imageCaptureLauncher force-unwraps it on
     * RESULT_OK.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Holds the terms or try-again dialog. onStop dismisses it and leaves the flow as a failure.
     * finishAndNavigate and onCallServiceConfirmed reset it to null, and after that onStop no
     * longer acts on it.
     */
    private var errorDialog: MaterialDialog? = null
    /**
     * Holds the account-disabled dialog. It is never reset to null here, so once it has been
     * shown, any later onStop dismisses it and finishes the activity.
     */
    private var callDialog: MaterialDialog? = null
    private lateinit var binding: FragmentPraiaWebViewBinding
    /**
     * Set in onAttach only if the host context implements MyChartCallback. When it is null,
     * updateHostTitle does nothing.
     */
    private var mychartHost: MyChartCallback? = null
    /**
     * Limits the authenticate-again dialog to one showing per fragment instance. resetWebView also
     * reads it to decide whether to report a sign-in success event.
     */
    private var authDialogShown: Boolean = false
    /**
     * Becomes true once the second redirect is seen. A later login failure is then reported as
     * "activation succeeded but login failed".
     */
    private var activationCompleted: Boolean = false
    /**
     * Prevents queuing the error child fragment twice. It is set in scheduleWebViewReload and
     * cleared by either navigator callback.
     */
    private var reloadPending: Boolean = false
    /**
     * Counts automatic reloads after load errors and is not reset on success. Example: errors one
     * to three raise it to 1, 2, 3 and each reload after 100 ms. The fourth error finds 3, resets
     * it to 0 and schedules the error fragment instead.
     */
    private var loadRetryCount = 0
    /**
     * The WebView's pending file-chooser callback. WebView expects it to be answered once. A
     * previous pending one is answered with null before it is replaced, and it is cleared after
     * the camera result arrives.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Resolved from the WebViewFragment Koin scope, which onDestroy closes. The model must not be
     * touched after that.
     */
    val webViewModel: WebViewViewModel by lazy { getKoinScope(AppScopes.WebViewFragment).get() }

    /**
     * Decides which URLs count as the clear auth pages. That result gates the file chooser,
     * WebView permission grants, the host title and the camera permission request.
     */
    val linkValidator: MyChartClearAuthViewModel by lazy {
        KoinManager.instance.koin.get<MyChartClearAuthViewModel>()
    }

    private val patientService: PatientService by lazy { KoinManager.instance.koin.get() }

    private val mychartAuth: MyChartAuthenticator by lazy {
        KoinManager.instance.koin.get<MyChartAuthenticator>()

    }

    private val utilService: PatientDataStore by lazy { KoinManager.instance.koin.get() }

    private val authService: AuthService by lazy { KoinManager.instance.koin.get() }

    private val disposables = CompositeDisposable()

    private var loginEventsDisposable: Disposable? = null

    private var backInvokedCallback: OnBackInvokedCallback? = null

    private val azureUrls: AzureUrls by lazy {
        KoinManager.instance.koin.get()
    }

    /**
     * Starts at -1 and grows by one for each retry from the terms or try-again dialogs. It is
     * appended to the login-success log. Example: success after one retry logs 0.
     */
    private var attemptCount: Int = -1

    /**
     * A single dialog instance that commitSignatureFragment adds as a child fragment after
     * repeated load errors. The isAdded check in scheduleWebViewReload relies on it being the same
     * object each time.
     */
    private var signatureFragment: ErrorDialogFragment = ErrorDialogFragment(this)

    // Store a reference to the SSO session store
    val ssoSessionUtil by lazy {
        // First resolved inside loadActivationPage. provideSsoUtil force-unwraps, so a null SSO
        // token helper throws at that point.
        provideSsoUtil()
    }

    /**
     * True until the WebView first lands on the redirect URL. checkActivationResult uses it to
     * tell the first redirect from the completing one.
     */
    private var awaitingInitialRedirect = true

    private val cache: SecureCache by lazy {
        KoinManager.instance.koin.get()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement MyChartCallback leaves mychartHost null
        // instead of throwing.
        mychartHost = context as? MyChartCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The root is attached by the fragment machinery after it is
        // returned.
        binding = FragmentPraiaWebViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because the callbacks need the view lifecycle owner and binding, which
        // exist only from this point.
        registerBackHandling()

        binding.root.hideKeyboard()

        // Only hosts are compared below, so any path or query on these three hosts stays inside
        // the WebView's normal loading.
        val azureHost = azureUrls.getAzureHost()
        val azureRedirectHost = Uri.parse(azureUrls.getAzureRedirectURL()).host

        val activationRegisterUrlHost =
            Uri.parse(azureUrls.getActivationRegisterUrl()).host

        binding.webView.webViewClient = object : WebViewClient() {
            // Clears the loading indicator that was set in onViewCreated, onLoadFinished or
            // fetchPatientDemographics.
            override fun onPageFinished(view: WebView, url: String) {
                // Stop loading when the page has finished loading.
                webViewModel.setLoading(false)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // Unsupported-scheme failures are only logged and never retried. This keeps them
                // from feeding the retry counter.
                if (error?.errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                    context?.let {
                        LogManager.instance.logError(
                            message = it.getString(R.string.MyChartActivationWebViewDidFail) + request?.url,
                            logCategory = "MyChart"
                        )
                    }
                    return
                }
                // After three automatic reloads, the fourth failure shows the error fragment
                // instead of reloading again.
                if (loadRetryCount == 3) {
                    loadRetryCount = 0
                    scheduleWebViewReload()
                } else {
                    loadRetryCount++
                    context?.let {
                        LogManager.instance.logError(
                            message = "MyChartActivationFragment: navigation did Fail in webView: ${error?.description} ${request?.url}" +
                                    " Retry loading the webview: $loadRetryCount",
                            logCategory = "MyChart"
                        )
                    }
                    // The 100 ms delayed reload runs in lifecycleScope, so it is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(100)
                        binding.webView.reload()
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives a null host, which matches none of the three hosts and
                // takes the branch below.
                val host = request?.url?.host
                // Any host other than the session, redirect or activation-register host is logged
                // before it is loaded.
                if (host != azureHost &&
                    host != azureRedirectHost &&
                    host != activationRegisterUrlHost
                ) {
                    context?.let {
                        LogManager.instance.logInfo(
                            message = it.getString(R.string.NonSPILinkClicked) + "${request?.url?.toString()}",
                            logCategory = "MyChart"
                        )
                    }
                    // Loads the URL into this same WebView and returns true, so the click never
                    // leaves the fragment.
                    request?.url?.let { uri -> binding.webView.loadUrl(uri.toString()) }
                    return true
                }
                // Returning false lets the WebView load the three expected hosts itself.
                return false
            }
        }

        // The chrome client drives activation detection through page titles, and also handles the
        // camera file chooser and WebView permission requests.
        binding.webView.webChromeClient = FragmentWebChromeClient()

        webViewModel.apply {
            // The loading indicator starts on and is bound into the layout before any page loads.
            setLoading(true)
        }.also {
            binding.webViewModel = it
        }

        // turn on JS in the web view
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Media may play without a user gesture, for example the camera preview on clear auth
        // pages.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // Enable file access for WebView
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        // Enable multiple windows support
        binding.webView.settings.setSupportMultipleWindows(true)

        // A status left at terms declined from an earlier attempt causes a logout and a fresh
        // login request before the page loads.
        if (mychartAuth.loginStatus == MYCHART_SDK_TERMS_DECLINED) {
            mychartAuth.logout()
            requestMyChartLogin()
        }

        // Either shows the session page or, when activation is already cached, handles the current
        // login status right away.
        loadActivationPage()

        // Resets the host title to the default activation title.
        showActivationTitle()
    }

    override fun onDestroy() {
        // The Koin scope is closed here, so webViewModel must not be resolved again afterwards.
        getKoinScope(AppScopes.WebViewFragment).close()
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added later, so late subscriptions from
        // post-activation calls stop immediately.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes on every resume. subscribeToLoginEvents removes the previous subscription
        // first, so only one handler is active at a time.
        subscribeToLoginEvents()
    }

    override fun onDestroyView() {
        // Unregisters the API 33 back callback registered in registerBackHandling. The
        // OnBackPressedCallback goes away on its own with viewLifecycleOwner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback?.let { activity?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(it) }
        }
        backInvokedCallback = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // MaterialDialog.dismiss returns Unit, so each also block runs whenever its dialog field
        // is non-null, whether or not the dialog is showing.
        errorDialog?.dismiss()?.also { finishAndNavigate(success = false) }
        callDialog?.dismiss()?.also { activity?.finish() }
    }

    private fun registerBackHandling() {
        // On API 33 and later, a system back gesture calls activity.onBackPressed. That call is
        // routed to the OnBackPressedDispatcher, so both paths reach handleOnBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                OnBackInvokedCallback { onBackInvoked() }.also { backInvokedCallback = it }
            )
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(/** enabled = */ true) {

                override fun handleOnBackPressed() {
                    // Starts from the WebView's own history. The current entry then decides
                    // whether going back inside the WebView is allowed.
                    var canNavigateBack = binding.webView.canGoBack()
                    try {
                        val webBackForwardList = binding.webView.copyBackForwardList()
                        val uri = Uri.parse(webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex).url)
                        if (canNavigateBack) {
                            // Example: a current entry whose host contains "patientportal" and
                            // whose path ends with "/register" turns going back into leaving the
                            // flow.
                            canNavigateBack =
                                !(uri.host != null && uri.host!!.contains("patientportal") && uri.path!!.endsWith(
                                    "/register"
                                ))
                        }
                    }catch (e: Exception){
                    }
                    if (!canNavigateBack) {
                        LogManager.instance.logInfo(
                            message = getString(R.string.backButtonClicked),
                            logCategory = "MyChart"
                        )
                        // With no WebView history to use, back is handed to SDK navigation as an
                        // activation back press.
                        PraiaSdk.getNavigation().navigate(NavigationEvent.MyChartActivationBackPress)
                    } else {
                        binding.webView.goBack()
                    }
                }
            }
        )
    }

    private fun onBackInvoked() {
        // Goes through the activity's back dispatch, so the OnBackPressedCallback above decides
        // the outcome.
        requireActivity().onBackPressed()
    }

    override fun onLoadFinished() {
        // Clearing reloadPending lets a later run of load errors schedule the error fragment
        // again.
        reloadPending = false
        // update UI
        binding.webViewModel?.setLoading(true)
        // retry loading the page
        binding.webView.reload()
    }

    override fun handleBackNavigation() {
        // Clears the pending flag and leaves the flow through the back-from-error navigation
        // event.
        reloadPending = false
        PraiaSdk.getNavigation().navigate(NavigationEvent.MyChartActivationBackFromError)
    }

    // Whether the first redirect back from Azure is still expected
    fun getAwaitingInitialRedirect(): Boolean {
        return awaitingInitialRedirect
    }

    // Sets whether the first redirect back from Azure is still expected
    fun setAwaitingInitialRedirect(visibility: Boolean) {
        awaitingInitialRedirect = visibility
    }

    /*
     * Requests a MyChart SAML login.
     */
    internal fun requestMyChartLogin() {
        // Statuses for this request are handled by the MyChartSamlProgressEvent subscription made
        // in subscribeToLoginEvents.
        EventBus.post(MyChartSamlEvent(true))
    }

    /*
     * Executes once Post-activation operations are complete
     */
    fun onPostActivationComplete() {
        // Reached from both the success and the failure branch of fetchUserInfo, so login is
        // requested whatever the post-activation calls return.
        requestMyChartLogin()
    }

    /*
     * Starts the MyChart Activation process by loading the SSO session page,
     * or handles the current login status if activation was already completed.
     * */
    fun loadActivationPage() {

        // Built before the cache check, even when the cached branch does not use it. A missing
        // credential passes a null access token to ssoSessionRecreateURLRequest.
        val url = azureUrls.ssoSessionRecreateURLRequest(ssoSessionUtil.getCredentials()?.accessToken)

        // check if activation was already completed
        if (cache.getBoolean("myChartActivationStatus", false)) {
            context?.let {
                LogManager.instance.logInfo(
                    message = it.getString(R.string.MyChartAlreadyActivated),
                    logCategory = "MyChart"
                )
            }
            // Example: a cached activation with status MYCHART_SDK_LOGIN_COMPLETED finishes
            // straight away, without loading any page.
            handleLoginStatus(mychartAuth.loginStatus)
        } else {

            context?.let {
                LogManager.instance.logInfo(
                    message = it.getString(R.string.MyChartActivationInitiated),
                    logCategory = "MyChart"
                )
            }
            // Track Activate Entry point
            AnalyticsTracker.trackData(
                MyChartActivationAnalyticEvent.SsoEntryEvent()
            )
            // The session URL is the start of the redirect sequence that checkActivationResult
            // tracks.
            binding.webView.loadUrl(url)
        }
    }

    fun resetWebView() {
        // Hides the WebView so the redirect page is not shown while the post-activation calls run.
        binding.webView.visibility = View.GONE
        if (authDialogShown) {
            // Track user sign in dialog success
            AnalyticsTracker.trackData(
                MyChartActivationAnalyticEvent.SsoSignInSuccessEvent()
            )
        }
        // fetch demographics
        fetchPatientDemographics()

        // clear cache and history
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
    }

    /*
     * handles the current login status
     */
    fun handleLoginStatus(status: MyChartLoginProgressStatus) {
        when (status) {
            // Completion is logged together with the number of retries before the flow finishes
            // successfully.
            MYCHART_SDK_LOGIN_COMPLETED -> {
                context?.let {
                    LogManager.instance.logInfo(
                        message = it.getString(R.string.MyChartLoginSuccessRetry) + attemptCount,
                        logCategory = "MyChart"
                    )
                }
                finishAndNavigate(success = true)
            }
            // All three failures show an error dialog. Terms declined gets the OK-or-cancel terms
            // dialog, and the rest get try-again. activationCompleted only adds the extra warning
            // and analytics.
            MYCHART_SDK_LOGIN_ERROR, SAML_LOGIN_ERROR, MYCHART_SDK_TERMS_DECLINED -> {
                if (activationCompleted) {
                    LogManager.instance.logWarn(message = "MyChartActivationFragment: MyChart Activation completed successfully, but MyChart interconnect log-in failed!")
                    AnalyticsTracker.trackData(
                        MyChartActivationAnalyticEvent.ActivationErrorEvent(
                            error = "MyChartActivationFragment: MyChart Activation completed successfully, but MyChart interconnect log-in failed!"
                        )
                    )
                }
                showActivationError(status == MYCHART_SDK_TERMS_DECLINED)
            }
            // Inactive and proxy-only accounts get the call-or-cancel dialog instead of a retry.
            SAML_LOGIN_INACTIVE, SAML_LOGIN_PROXY_ACCOUNT_ONLY -> showAccountDisabledDialog()
            else -> {}
        }
    }

    fun finishAndNavigate(success: Boolean) {
        // WebView history, form data and cache are wiped before leaving, whatever the outcome.
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        errorDialog?.dismiss()
        errorDialog = null
        if (success) {
            // Finish the activity after a short delay
            lifecycleScope.launch {
                delay(1000)
                activity?.finish()
            }
            PraiaSdk.getNavigation().navigate(NavigationEvent.MyChartActivationComplete)
        } else {
            PraiaSdk.getNavigation().navigate(NavigationEvent.MyChartActivationBackFromError)
        }
    }

    fun subscribeToLoginEvents() {
        // CompositeDisposable.remove also disposes the removed subscription, so repeated resumes
        // never stack handlers.
        loginEventsDisposable?.let { disposables.remove(it) }
        // No scheduler is applied, so handleLoginStatus runs on whichever thread emits the event.
        val disposable = EventBus.ofType2(MyChartSamlProgressEvent::class.java)
            .subscribe { event ->
                handleLoginStatus(event.loginStatus)
            }
        loginEventsDisposable = disposable
        disposables.add(disposable)
    }

    fun updateHostTitle(title: String, showLoading: Boolean) {
        // Does nothing without a host. The title is delivered through the host's showError,
        // together with a loading flag.
        mychartHost?.apply {
            showError(title)
            setLoading(showLoading)
        }
    }

    inner class FragmentWebChromeClient : WebChromeClient() {

        /**
         * Runs on every received title. The current URL is compared with the redirect URL by host,
         * scheme and path, and with the authentication URL by host and last path segment.
         */
        private fun checkActivationResult(view: WebView) {

            // Built with empty arguments because only its host and last path segment are used.
            val expectedAuthURLString = azureUrls.authenticationURL("", "")

            val expectedAuthUri = Uri.parse(expectedAuthURLString)

            val expectedRedirectUrl = azureUrls.getAzureRedirectURL()

            val expectedRedirectUri = Uri.parse(expectedRedirectUrl)

            // Turning "#" into "?" makes fragment parameters parse as a query, so host, scheme and
            // path can be compared.
            val azureUrl = binding.webView.url?.replace("#", "?")
            val currentAzureUri = Uri.parse(azureUrl)

            // Updates the title and camera permission for clear auth pages on every title, before
            // the redirect checks.
            handleActivationLink(binding.webView.url.toString())

            // Example: the first title on the redirect URL loads the activation URL and clears the
            // flag. The next title on that URL takes the completion branch below.
            if (currentAzureUri.host == expectedRedirectUri.host
                && currentAzureUri.scheme == expectedRedirectUri.scheme
                && currentAzureUri.path == expectedRedirectUri.path
                && getAwaitingInitialRedirect()
            ) {
                // First redirect: continue to the activation page
                view.loadUrl(azureUrls.mychartActivationURLRequest())
                setAwaitingInitialRedirect(false)
            } else if (currentAzureUri.host == expectedRedirectUri.host
                && currentAzureUri.scheme == expectedRedirectUri.scheme
                && currentAzureUri.path == expectedRedirectUri.path
                && !getAwaitingInitialRedirect()
            ) {
                // Activation complete
                try {
                    // save the status
                    cache.putBoolean("myChartActivationStatus", true)

                    context?.run {
                        LogManager.instance.logInfo(
                            message = getString(R.string.MyChartActivationSuccessful),
                            logCategory = "MyChart"
                        )
                    }

                    // Track End Activation/Success event
                    AnalyticsTracker.trackData(
                        MyChartActivationAnalyticEvent.ActivationSuccessEvent()
                    )

                    activationCompleted = true
                    // Hides the WebView and starts the post-activation calls.
                    resetWebView()
                } catch (e: Exception) {
                    context?.run {
                        LogManager.instance.logError(
                            message = getString(R.string.CompletedWithError),
                            throwable = e,
                            logCategory = "MyChart"
                        )
                    }
                }
            } else if (currentAzureUri.host?.lowercase() == expectedAuthUri.host?.lowercase() &&
                currentAzureUri.lastPathSegment?.lowercase() == expectedAuthUri.lastPathSegment?.lowercase() &&
                !authDialogShown
            ) {
                // Ask the consumer to sign in again
                authDialogShown = true
                showAuthenticateAgainDialog()
            } else {
                // Any page that matches none of the cases above is logged as a failure.
                context?.run {
                    LogManager.instance.logError(
                        message = getString(R.string.MyChartActivationFailure),
                        logCategory = "MyChart"
                    )
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
                // A null view is skipped, since the check needs the WebView to load the next URL.
                view?.let {
                    checkActivationResult(it)
                }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Handle file chooser for WebView
            return if (linkValidator.isClearAuthUrl(webView?.url.toString())) {
                try {
                    // Answers any earlier pending callback with null before storing the new one,
                    // so it is not left hanging.
                    this@MyChartActivationFragment.filePathCallback?.onReceiveValue(null)
                    this@MyChartActivationFragment.filePathCallback = filePathCallback

                    // Only a path is made here. The camera app writes the file through the URI
                    // below.
                    val photoFile: File = createImageFile()

                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws and the catch below returns false.
                    cameraImageUri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".fileprovider", // Authority
                        photoFile
                    )

                    val cameraIntent =
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                            putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                cameraImageUri
                            )
                            // Lets the camera app write to the content URI.
                            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }

                    // The captured image comes back through imageCaptureLauncher, which answers
                    // filePathCallback.
                    imageCaptureLauncher.launch(cameraIntent)
                    return true
                } catch (ex: Exception) {
                    context?.run {
                        LogManager.instance.logError(
                            message = getString(R.string.MyChartOpenCameraFileError),
                            throwable = ex,
                            logCategory = "MyChart"
                        )
                    }
                    false
                }
            } else {
                context?.run {
                    LogManager.instance.logInfo(
                        message = getString(R.string.MyChartOpenCameraFileError),
                        logCategory = "MyChart"
                    )
                }
                false
            }
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            // Grant permissions for WebView to the clear auth origin only
            if (linkValidator.isClearAuthUrl(request?.origin.toString())) {
                request?.grant(request.resources)
            } else {
                request?.deny()
            }
        }
    }

    /**
     * Runs on every page title. Clear auth pages get the verification title with loading shown and
     * a camera permission request, and other pages restore the activation title.
     */
    fun handleActivationLink(activationLink: String) {

        if (linkValidator.isClearAuthUrl(activationLink)) { //Show clear auth layout

            // Set the title once the user lands on the new page
            updateHostTitle(getString(R.string.praia_clean_verification), showLoading = true)

            // Request camera permission
            requestCameraPermission()
        } else { //Set screen title back to default
            showActivationTitle()
        }
    }

    /**
     * Registered at field initialisation, because activity result launchers must be registered
     * before the fragment is created.
     */
    private val imageCaptureLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the image was successfully captured, pass its uri back
                filePathCallback?.onReceiveValue(arrayOf(cameraImageUri!!))
            } else {
                // Handle the cancellation or failure
                filePathCallback?.onReceiveValue(null)
            }
            // Cleared after answering, so a later file chooser never reuses an old callback.
            filePathCallback = null
        }

    fun requestCameraPermission() {
        val permission = Manifest.permission.CAMERA
        val result = ContextCompat.checkSelfPermission(requireActivity(), permission)

        if (result != PackageManager.PERMISSION_GRANTED) {
            // Request the camera permission using AndroidX library
            ActivityCompat.requestPermissions(
                /* activity */ requireActivity(),
                /* permissions */ arrayOf(permission),
                /* requestCode */ 123
            )
        } else {
            LogManager.instance.logError(message = "Camera not granted", logCategory = "MyChart")
        }
    }

    //Update toolbar title
    fun showActivationTitle(){
        // WebView callbacks can arrive after detach or during finishing. The guard stops
        // requireActivity and getString from throwing at such times.
        if (isAdded && context != null && activity != null && !requireActivity().isFinishing){
            updateHostTitle(context?.getString(R.string.praia_mychar_activation)?: "", showLoading = false)
        }
    }

    // Helper function to create an image file
    fun createImageFile(): File {
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond give the same file.
        val timeStamp: String = System.currentTimeMillis().toString()
        val imageFileName = "photo_$timeStamp"
        val storageDir =
            File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images")

        // Creates the images folder under the app's external pictures directory the first time it
        // is needed.
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        val imageFile = File(storageDir, "$imageFileName.jpg")
        return imageFile
    }

    /*
    * shows an error dialog when the user's account is disabled or not active
    * */
    fun showAccountDisabledDialog() {
        LogManager.instance.logWarn(
            message = "MychartActivationFragment: Mychart could not log in due to account is disabled"
        )
        // Track the account disabled dialog
        AnalyticsTracker.trackData(
            MyChartAnalyticEvent.AccountDisabledDialogEvent()
        )
        // Stored in callDialog so onStop can dismiss it. Setting cancelable to false forces the
        // user to pick call or cancel.
        callDialog = activity?.let { activity ->
            activity.showCallWithCancelDialog(
                R.string.bx_mychart_autologin_failed_account_disabled_message,
                { onCallServiceConfirmed(activity) },
                { onAccountDisabledCancel() }
            ).cancelable(false)
        }
    }

    private fun onAccountDisabledCancel() {
        LogManager.instance.logInfo(
            message = "MyChartActivationFragment: Cancel clicked. Navigating to Dashboard."
        )
        // Track cancel on the account disabled dialog
        AnalyticsTracker.trackData(
            MyChartAnalyticEvent.AccountDisabledCancelEvent()
        )

        // Navigates back from error before the activity finishes.
        finishAndNavigate(success = false)
        activity?.finish()
    }

    private fun onCallServiceConfirmed(activity: FragmentActivity) {
        try {
            LogManager.instance.logInfo(
                message = "MychartActivationFragment: Opening dialer with mychart Phone number service"
            )
            // Track On Call Button Button Click
            AnalyticsTracker.trackData(
                MyChartAnalyticEvent.AccountDisabledCallEvent()
            )
            // Order: drop the error dialog, navigate back from error, open the dialer, then
            // finish. An exception at any step is logged, and the remaining steps are skipped.
            errorDialog?.dismiss()
            errorDialog = null
            finishAndNavigate(false)
            activity.dialPhone(phone = KoinManager.instance.myChartSupportPhone)
            this@MyChartActivationFragment.activity?.finish()
        } catch (ex: Exception) {
            context?.run {
                LogManager.instance.logError(
                    message = getString(R.string.ProviderFacilityCallFailed),
                    throwable = ex,
                    logCategory = "Phone Service"
                )
            }
        }
    }

    private fun scheduleWebViewReload() {
        // Schedules only when the error fragment is not already added and no reload is pending, so
        // repeated failures queue one dialog.
        if (!signatureFragment.isAdded && !reloadPending) {
            reloadPending = true
            // Posting defers the commit until the current WebView callback has returned.
            view?.post { commitSignatureFragment() }
        }
    }

    private fun commitSignatureFragment() {
        // The posted runnable can run after detach. Touching childFragmentManager at that point
        // would throw.
        if (!isAdded) return

        childFragmentManager.beginTransaction().apply {
            add(
                signatureFragment,
                "signature"
            )
        }.also {
            // commit is asynchronous, so isAdded may stay false briefly. reloadPending covers that
            // gap.
            it.commit()
        }
    }

    fun showAuthenticateAgainDialog() {
        LogManager.instance.logError(
            message = "MyChartActivationFragment: Azure cookie is expired and showing consumer dialog"
        )

        // Track Private On DnA sign in dialog shown
        AnalyticsTracker.trackData(
            MyChartActivationAnalyticEvent.SsoSignInDialogEvent()
        )

        // The OK action only logs and tracks. Dismissing the dialog is left to the helper.
        activity?.showAuthenticateAgainDialog(
            R.string.bx_mychart_activation_authenticate_message
        ) {
            LogManager.instance.logError(
                message = "MyChartActivationFragment: Consumer pressed OK on authenticate dialog"
            )
            // Track OK on the sign in dialog
            AnalyticsTracker.trackData(
                MyChartActivationAnalyticEvent.SsoSignInDialogOkEvent()
            )
        }
    }

    /*
    * Shows the terms declined error dialog.
    * Ok retries the MyChart login, Cancel leaves the activation flow.
    * */
    fun showTermsErrorDialog(@StringRes errorMessage: Int) {
        context?.let {
            LogManager.instance.logInfo(
                message = it.getString(R.string.my_chart_activation_fragment_tnc_error),
                logCategory = "MyChart"
            )
        }

        // Stored in errorDialog so onStop and finishAndNavigate can dismiss it. The dialog cannot
        // be cancelled by touching outside it.
        errorDialog = activity?.let { activity ->
            activity.showOkWithCancelDialog(
                errorMessage,
                { onTandcErrorOk() },
                { onTandcErrorCancel() })?.cancelable(false)
        }
    }

    private fun onTandcErrorCancel() {
        LogManager.instance.logInfo(message = "MyChartActivationFragment: MyChart tandc error dialog: Cancel tapped!")
        finishAndNavigate(false)
        activity?.finish()
    }

    private fun onTandcErrorOk() {
        LogManager.instance.logInfo(message = "MyChartActivationFragment: MyChart tandc error dialog: ok tapped!")
        // Counts the retry, then requests login again after one second through lifecycleScope.
        attemptCount++

        lifecycleScope.launch {
            delay(1000)
            requestMyChartLogin()
        }
    }

    fun showActivationError(termError: Boolean) {

        // Terms declined uses the terms message and dialog. Every other failure uses the generic
        // failed message with try-again.
        val errorMessage =
            if (termError) R.string.bx_mychart_activation_terms_declined_error_message else R.string.bx_mychart_activation_failed_message

        if (termError) {
            showTermsErrorDialog(errorMessage)
            return
        }
        showTryAgainError(errorMessage)
    }

    /*
    * Shows an activation error dialog.
    * Try again retries the MyChart login, Cancel leaves the activation flow.
    * */
    fun showTryAgainError(@StringRes errorMessage: Int) {

        // The resolved message text is what gets sent to analytics.
        val trackMsg: String = getString(errorMessage)
        // Track Activation error
        AnalyticsTracker.trackData(
            MyChartActivationAnalyticEvent.LaunchErrorDialogEvent(trackMsg)
        )

        context?.let {
            LogManager.instance.logError(
                message = it.getString(R.string.my_chart_activation_fragment_login_error),
                logCategory = "MyChart"
            )
        }

        // Try again retries login after a delay. Cancel leaves the flow and finishes the activity.
        errorDialog = activity?.let { activity ->
            activity.showTryAgainWithCancelDialog(
                errorMessage,
                { onTryAgainTapped() },
                { onLoginErrorCancelled() })?.cancelable(false)
        }
    }

    private fun onLoginErrorCancelled() {
        LogManager.instance.logInfo(
            message = "MyChartActivationFragment: MyChart login error dialog: Cancel tapped!",
            logCategory = "MyChart"
        )
        AnalyticsTracker.trackData(
            MyChartActivationAnalyticEvent.LaunchErrorCancelEvent()
        )
        finishAndNavigate(false)
        activity?.finish()
    }

    private fun onTryAgainTapped() {
        context?.run {
            LogManager.instance.logInfo(
                message = getString(R.string.MyChartLoginErrorDialogTryAgainTapped),
                logCategory = "MyChart"
            )
        }
        AnalyticsTracker.trackData(
            MyChartActivationAnalyticEvent.LaunchErrorRetryEvent()
        )
        // The retry count rises inside the coroutine, so a cancelled scope skips both the count
        // and the login request.
        lifecycleScope.launch {
            attemptCount++
            delay(1000)
            requestMyChartLogin()
        }
    }

    // fetch the patient demographics from ElroRo
    fun fetchPatientDemographics() {

        // Shows loading while the WebView is hidden and the post-activation calls run.
        webViewModel.setLoading(true)

        // Network work runs on the io scheduler, and results come back on the main thread. Both
        // outcomes clear the SSO session and go on to fetchUserInfo.
        val disposable = patientService.getPatient()
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { patient ->
                    // Successfully fetched the user's demographic info
                    LogManager.instance.logInfo(message = "MyChartActivationFragment: Patient demographics successfully retrieved from ElroRo!")

                    // Save the user demographics to the util service
                    utilService.savePatient(patient)

                    // Clear the SSO Session
                    authService.clearSession()

                    // get the user's info - this does nothing with the information
                    fetchUserInfo()
                },
                { throwable ->
                    // Failed to fetch the user's demographic info
                    LogManager.instance.logInfo(message = "MyChartActivationFragment: Failed to retrieve Patient demographics from ElroRo!")

                    LogManager.instance.logError(
                        throwable,
                        message = "MyChartActivationFragment: MyChart Activation completed successfully, but Post-Activation calls failed with exception. ${throwable.message}"
                    )
                    authService.clearSession()
                    fetchUserInfo()
                })

        // Kept in disposables so onDestroy cancels it. Any later callbacks are then dropped.
        disposables.add(disposable)
    }

    // fetch the user's information from the auth service
    fun fetchUserInfo() {
        // Both outcomes end in onPostActivationComplete, so a user-info failure still leads to the
        // login request.
        val disposable = authService.fetchUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Successfully fetched the user's info
                LogManager.instance.logInfo(message = "MyChartActivationFragment:UserInfo updated successfully!")
                onPostActivationComplete()
            }, { throwable ->
                // Failed to fetch the user's info
                LogManager.instance.logInfo(message = "MyChartActivationFragment: Failed to retrieve user info!")
                LogManager.instance.logError(
                    throwable,
                    message = "MyChartActivationFragment: MyChart Activation completed successfully, but Post-Activation calls failed with exception. ${throwable.message}"
                )
                onPostActivationComplete()
            }
            )
        // Added to the same CompositeDisposable, so it is disposed together with the demographics
        // call.
        disposables.add(disposable)
    }

    companion object {
        private fun provideSsoUtil(): CredentialStore {
            // Force-unwraps the SDK's token helper, so a null helper throws NullPointerException
            // when ssoSessionUtil is first read.
            return PraiaSdk.getSsoTokenHelper()!!
        }
    }
}
