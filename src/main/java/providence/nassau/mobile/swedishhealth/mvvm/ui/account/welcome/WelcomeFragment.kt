/*
 * Runs the first sign-in screen. It shows a username field once an age check passes, then loads an
 * Azure authorization page in an embedded WebView when Next is tapped. A WebViewClient tracks page
 * starts, redirects, timing and load errors. RedirectChromeClient checks each page's URL against
 * the app's redirect URL and pulls out the code and state. A matching state leads to
 * exchangeToken, which downloads tokens, checks claims, fetches user info and sends the success
 * event; other outcomes open dialogs. The callbacks share mutable fields, so loadAuthPage must set
 * state before any redirect can be checked.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.welcome

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.auth0.android.jwt.JWT
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.common.util.Base64Utils
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.SessionManager
import com.bradavel.praia_sdk_android.dal.exts.isAutofillEnabled
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dna.core.extensions.hideKeyboard
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.isNetworkConnected
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.services.auth.TokenStorage
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureAuthorizationResponseCustomPolicyState
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureError
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureToken
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import io.opentracing.Span
import io.opentracing.util.GlobalTracer
import java.net.URLDecoder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.databinding.WelcomeBinding
import providence.nassau.mobile.swedishhealth.mvvm.analytics.SignInAnalyticEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.WelcomeEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.WelcomeGetStartedView
import providence.nassau.mobile.swedishhealth.mvvm.exts.createKoinScope
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.AgeVerificationManager
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInBaseFragment
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInEvent

class WelcomeFragment : SignInBaseFragment() {

    /**
     * Resolved on first use from the scope that createKoinScope builds for AppScopes.SignInFlow;
     * after that this fragment keeps reusing the same instance.
     */
    private val welcomeModel: WelcomeViewModel by lazy {
        createKoinScope(AppScopes.SignInFlow).get<WelcomeViewModel>()
    }

    /**
     * Set in onCreateView; every listener and WebView callback below reads it, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: WelcomeBinding
    /**
     * Policy name taken from the redirect state by setCustomPolicy and passed to
     * downloadAzureToken. It is reset to null for each accepted redirect, so null means the state
     * carried no policy or it failed to parse.
     */
    private var endPolicy: String? = null
    /**
     * Keeps startAuthFlow to a single run per fragment view.
     */
    private var authStarted: Boolean = false
    /**
     * Set only after fetchUserInfo completes in exchangeToken; onResume checks it to send the
     * success event again.
     */
    private var loginSucceeded: Boolean = false
    /**
     * Counts WebView reloads after ERROR_UNSUPPORTED_SCHEME. It is a field, so it carries over
     * between loadAuthPage calls and goes back to zero only when it reaches 3.
     */
    private var retryCount = 0
    /**
     * Random UUID made on each loadAuthPage call; a redirect is accepted only when its state
     * equals this value, possibly followed by a space and an encoded policy.
     */
    private var state: String = ""
    /**
     * Name copied from the view model when the auth page loads; it goes into the auth URL and into
     * TokenStorage.
     */
    private var loginName: String = ""

    private val session: SessionManager by inject()
    private val analyticClient: AnalyticClient by inject()
    private val featureFlags: FeatureFlagService by inject()
    private val azureUrls: AzureUrls by inject()
    private val tokenStorage: TokenStorage by inject()
    private val config: AppInfo by inject()

    /**
     * Lazy because requireContext needs an attached fragment; it is first used in onViewCreated.
     */
    private val ageVerificationManager: AgeVerificationManager by lazy {
        AgeVerificationManager(
            coroutineScope = lifecycleScope, appInfoProvider = config, featureFlagService = featureFlags,
            ageSignalsManager = AgeSignalsManagerFactory.create(requireContext()),
        )
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it goes away with the view. While
     * loadingVisible is set, back steps through the WebView history. Otherwise the callback
     * disables itself and finishes the activity.
     */
    private fun registerBackHandler() {
        LogManager.instance.info("WelcomeFragment: Back Pressed")
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (welcomeModel.loadingVisible) {
                        // goBack runs before canGoBack is checked, so the press that reaches the
                        // first page also returns to the welcome screen and blanks the WebView.
                        binding.webView.goBack()
                        if (!binding.webView.canGoBack()) {
                            welcomeModel.showWelcome()
                            clearWebView()
                        }
                    } else {
                        // Disabled first so no later back press is caught by this callback while
                        // the activity finishes.
                        isEnabled = false
                        welcomeModel.signUpVisible = false
                        activity?.finish()
                    }
                }
            }
        )
    }

    /**
     * Blanks the page, then drops history so canGoBack turns false. It also drops form data and
     * the cache, including files on disk, because of clearCache(true). The WebViewClient skips its
     * sign-up handling for about:blank, so this load does not show the sign-up view.
     */
    private fun clearWebView() {
        binding.webView.loadUrl("about:blank")
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
    }

    /**
     * Called by the age check once access is allowed. A non-empty stored value prefills the user
     * name before the welcome screen is set up. authStarted is set only after launchWelcome
     * returns, and onDestroyView clears it.
     */
    fun startAuthFlow() {
        if (authStarted) return

        tokenStorage.getStoredToken().let { userToken ->
            if (userToken.isNotEmpty()) {
                context?.let {
                    LogManager.instance.info(it.getString(R.string.startAuthFlowSuccess), logCategory = "Authentication")
                }
                welcomeModel.userService.value = userToken
            } else {
                context?.let {
                    LogManager.instance.info(it.getString(R.string.startAuthFlowFailure), logCategory = "Authentication")
                }
            }
        }
        launchWelcome()
        authStarted = true
    }

    /**
     * Sets up the welcome screen: analytics, the text listener, the debug shortcut, the Next
     * button and the back handler. It runs once per view through startAuthFlow, so listeners are
     * not added twice.
     */
    private fun launchWelcome() {

        analyticClient.log(WelcomeGetStartedView.GetStartedView())

        LogManager.instance.info("WelcomeFragment: Launching Welcome Screen")

        welcomeModel.welcomeVisible = true

        val editText = binding.bodyBinding.inputEditText

        // The username autofill hint is set only when the activity reports autofill as enabled;
        // otherwise the field gets no hint.
        if (activity?.isAutofillEnabled() == true) {
            editText.setAutofillHints("username")
        } else {
            LogManager.instance.info("WelcomeFragment: This android version is not compatible for edittext autofill.")
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val userToken = s.toString()
                // Spaces are not allowed in the user name, so they are stripped as they are typed
                if (userToken.contains(" ", true)) {
                    // setText calls onTextChanged again with the spaceless text. That second pass
                    // finds no space, so the nesting stops after one level. The cursor is moved to
                    // the end because setText resets it. Typing "ann " leaves "ann" with the
                    // cursor after the last n.
                    editText.setText(userToken.replace(" ", ""))
                    editText.text?.let {
                        editText.setSelection(
                            it.length
                        )
                    }
                }
                // Any edit hides the error. Next stays enabled only while the field has text, so
                // deleting the last character disables it.
                welcomeModel.userService.showError = false
                editText.text?.let {
                    binding.btnNext.isEnabled = it.isNotEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        when {
            // Only build types "debug" and "stage", in any letter case, make the logo open the
            // debug settings screen with the argument "welcome"; other builds add no click
            // listener.
            config.buildType.lowercase() == "debug" || config.buildType.lowercase() == "stage" -> binding.logoImage.setOnClickListener {
                findNavController().navigate(
                    WelcomeDirections.toDebugSettingFragment("welcome")
                )
            }
        }
        binding.btnNext.setOnSafeClickListener {
            it.hideKeyboard()
            val currentContext = context
            // A null context skips the connectivity check and goes straight to loading the auth
            // page. Only a known offline state shows the network dialog.
            if (currentContext != null && !currentContext.isNetworkConnected()) {
                activity?.showMaterialDialog(
                    null,
                    R.string.dialog_network_title,
                    R.string.dialog_network_message
                )
            } else {
                context?.let { loadContext ->
                    LogManager.instance.info(loadContext.getString(R.string.loadAuthPage), logCategory = "Authentication")
                }
                welcomeModel.showLoading()
                loadAuthPage()
            }
        }

        registerBackHandler()

    }

    /**
     * Uses onReceivedTitle as a per-page hook. Each time a page title arrives, the current WebView
     * URL is compared with the redirect URL to catch the end of the Azure flow.
     */
    private inner class RedirectChromeClient : WebChromeClient() {
        fun navigateToStart() {
            dispatchSignInEvent(SignInEvent.SignInErrorEvent)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            context?.let {
                val failedUri = Uri.parse(azureUrls.getAzureRedirectURL())
                val receivedUri = Uri.parse(binding.webView.url?.replace("#", "?"))
                // Only scheme, host and path must match; the query is ignored, so success and
                // error redirects both enter this branch.
                if (receivedUri.host == failedUri.host && receivedUri.scheme == failedUri.scheme && receivedUri.path == failedUri.path) {
                    LogManager.instance.info("WelcomeFragment: Redirect url matched")

                    var state = receivedUri.getQueryParameter("state")
                    val code = receivedUri.getQueryParameter("code")
                    if (state != null && state.isNotEmpty() && code != null && code.isNotEmpty()) {
                        // Cleared so that a policy from an earlier redirect is not sent with this
                        // code.
                        endPolicy = null
                        // A longer state carries the encoded custom policy after the generated state
                        if (state.length > this@WelcomeFragment.state.length &&
                            state.startsWith("${this@WelcomeFragment.state} ")
                        ) {
                            // With field state "S" and returned state "S xyz", setCustomPolicy
                            // decodes "xyz" into endPolicy, and the local state becomes "S" so the
                            // equality check below passes.
                            setCustomPolicy(state)
                            state = this@WelcomeFragment.state
                        }
                        // On a match the WebView is stopped and destroyed before the code is
                        // exchanged, so this view's WebView is not used again; later error paths
                        // only clear it.
                        if (state == this@WelcomeFragment.state && code != null && code.isNotEmpty()) {
                            binding.webView.stopLoading()
                            binding.webView.destroy()
                            welcomeModel.showSignUp()
                            exchangeToken(code)
                        } else {
                            analyticClient.log(
                                SignInAnalyticEvent.SsoErrorMessage(
                                    "Invalid Azure code"
                                )
                            )

                            LogManager.instance.error(
                                message = "WelcomeFragment: Code and/or state from Azure are not valid. Showing Unexpected Error dialog to the users."
                            )
                            showSignInError()
                        }
                    } else {
                        // With no usable code and state, the redirect is treated as an error. When
                        // both error and error_description are present, a formatted message is
                        // shown. Its action sends SignInErrorEvent. A missing field gives the
                        // generic sign-in error.
                        val error = receivedUri.getQueryParameter("error")
                        val errorDesc = receivedUri.getQueryParameter("error_description")
                        clearWebView()
                        welcomeModel.showWelcome()
                        if (error != null && errorDesc != null) {
                            activity?.let {
                                val formattedError = AzureError(it).getErrorDescription(errorDesc)

                                analyticClient.log(SignInAnalyticEvent.SsoErrorMessage(formattedError))

                                LogManager.instance.error(
                                    message = "WelcomeFragment: Error from SSO UI. Error: $error. Error Description: $errorDesc",
                                )
                                val string = getString(R.string.message_failed_login)
                                showWebViewDialog(string, formattedError, {
                                    navigateToStart()
                                }, null)
                            }

                        } else {

                            analyticClient.log(SignInAnalyticEvent.SsoErrorMessage("Unexpected Error"))

                            LogManager.instance.error(message = "WelcomeFragment: Error from SSO UI. Unexpected Error")
                            showSignInError()
                        }
                    }
                }

            }

        }
    }

    /**
     * Starts one authorization attempt. It blanks the WebView, enables JavaScript and DOM storage,
     * and makes a new state. It saves and classifies the login name, installs fresh clients,
     * removes all cookies and loads the auth URL. restartFlow calls it again for each retry.
     */
    private fun loadAuthPage() {

        clearWebView()

        context?.let {
            LogManager.instance.info(
                it.getString(R.string.loadAuthPageSuccess), logCategory = "Authentication")
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.settings.domStorageEnabled = true
        // A new UUID on every load means a redirect from an earlier load no longer matches and
        // goes to the error path.
        this.state = UUID.randomUUID().toString()

        loginName = welcomeModel.userService.value.toString()
        setAuthUserId(loginName)

        // An "@" only chooses the "email" or "username" analytics label and log line; the same URL
        // builder is used either way.
        if (loginName.contains("@")) {

            analyticClient.log(WelcomeEvent.SsoEntryEvent("email"))

            context?.let {
                LogManager.instance.info(it.getString(R.string.loadAuthPageUsingEmailSuccess), logCategory = "Authentication")
            }
        } else {

            analyticClient.log(WelcomeEvent.SsoEntryEvent("username"))


            context?.let {
                LogManager.instance.info(it.getString(R.string.loadAuthPageUsingUserNameSuccess), logCategory = "Authentication")
            }
        }

        // The tracing span times only the first load of exactly authUrl. shouldMonitorPageLoaded
        // turns off after that page finishes, so reloads in the same attempt are not timed.
        val span = GlobalTracer.get()
        val authUrl = azureUrls.authenticationURL(state, loginName)
        val spanBuilder = span.buildSpan("oauth-initial-web-load")
        var nestedSpan: Span? = null
        var shouldMonitorPageLoaded = true
        var waitingForRedirect = false

        // clearUrl is true while no page is loading and false once one starts.
        // shouldOverrideUrlLoading uses it to tell a redirect during a load from a fresh
        // navigation. These locals are captured by the client object, so each loadAuthPage call
        // gets its own copies.
        var clearUrl = true
        var loadingUrl = ""
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                clearUrl = false
                loadingUrl = url ?: ""
                if (url != "about:blank") {
                    welcomeModel.showSignUp()
                    if (shouldMonitorPageLoaded && authUrl == url) {
                        nestedSpan = spanBuilder.start()
                    }
                    context?.let {
                        LogManager.instance.info(
                            it.getString(R.string.loadAuthPageStarted), logCategory = "Authentication")
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String) {

                // After a redirect the first finish event only switches to showLoading and resets
                // the flag. It leaves clearUrl false, so the next finish runs the normal branch.
                if (waitingForRedirect) {
                    waitingForRedirect = false
                    welcomeModel.showLoading()

                } else {
                    clearUrl = true
                    loadingUrl = ""
                    // Normal finishes are handled only when no dialog is open, as reported by the
                    // base class dialogState. About 3000 ms after such a finish, the model
                    // switches to showLoading.
                    if (url != "about:blank" && dialogState == SignInBaseFragment.DialogState.IdleState) {
                        if (shouldMonitorPageLoaded && authUrl == url) {
                            nestedSpan?.finish()
                            shouldMonitorPageLoaded = false
                        }

                        context?.let {
                            LogManager.instance.info(
                                it.getString(R.string.redirectSuccess), logCategory = "Authentication")
                        }
                        lifecycleScope.launch {
                            delay(3000)
                            welcomeModel.showLoading()
                        }
                    }

                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {

                // Only errors for the URL that is still loading are handled. loadingUrl is set in
                // onPageStarted and emptied on finish, so errors from other requests return here.
                if (loadingUrl != request?.url.toString()) return

                when (error?.errorCode) {
                    ERROR_UNSUPPORTED_SCHEME -> {
                        // Trace: errors with retryCount 0, 1 and 2 each add one and reload after
                        // 100 ms. The fourth error sees 3, resets the count to 0 and shows the
                        // sign-in error, so there are three reloads at most.
                        if (retryCount == 3) {
                            retryCount = 0

                            LogManager.instance.error(
                                message = getString(R.string.unexpectedError),
                                logCategory = "MyChart"
                            )
                            showSignInError()
                        } else {

                            LogManager.instance.info(
                                        "WelcomeFragment: Azure redirect URL failed with ERROR_UNSUPPORTED_SCHEME, retry:$retryCount"

                            )
                            retryCount++
                            lifecycleScope.launch(Dispatchers.Main) {
                                delay(100)
                                binding.webView.reload()
                            }

                        }
                    }
                    // A bad URL cannot succeed on reload, so it goes straight to the sign-in
                    // error. Timeouts and failed host lookups below get the timeout dialog with
                    // its two choices.
                    ERROR_BAD_URL -> {

                        LogManager.instance.error(
                                    message = "WelcomeFragment: Azure url is invalid failed with ERROR_BAD_URL"

                            )
                        showSignInError()
                    }
                    ERROR_TIMEOUT -> {

                        LogManager.instance.error(
                                    message = "WelcomeFragment: failed with ERROR_TIMEOUT"

                            )
                        showTimeoutDialog()
                    }
                    ERROR_HOST_LOOKUP -> {

                        LogManager.instance.error(message = "WelcomeFragment: failed with ERROR_HOST_LOOKUP"

                        )
                        showTimeoutDialog()
                    }

                    else -> {
                        LogManager.instance.error(
                                    message = "WelcomeFragment: failed with unmapped code ${error?.errorCode} reason ${error?.description}"

                            )
                    }
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // 500 and 503 offer a retry, 504 and 599 a timeout dialog. Any other status, or a
                // missing response, shows the sign-in error. Sub-resource errors are ignored.
                if (request?.isForMainFrame == false) return
                when (errorResponse?.statusCode) {
                    500, 503 -> {
                        showRetryDialog()
                    }
                    504, 599 -> {
                        showTimeoutDialog()
                    }
                    else -> {
                        showSignInError()
                    }
                }
                // Logged for every main-frame HTTP error, after a dialog has been picked.
                LogManager.instance.error(
                    message = "WelcomeFragment: onReceivedHttpError code:${errorResponse?.statusCode} reason:${errorResponse?.reasonPhrase}"
                )
            }

            // Every navigation is loaded by the client itself, and true is returned. A request
            // that arrives while a page is still loading (clearUrl false) is marked as a redirect
            // for onPageFinished.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (!clearUrl) {
                    waitingForRedirect = true
                }
                clearUrl = false
                view.loadUrl(request.url.toString())
                return true
            }
        }
        binding.webView.webChromeClient = RedirectChromeClient()
        // Cookies from earlier sessions are removed before the load, with no completion callback.
        CookieManager.getInstance().removeAllCookies(null)
        binding.webView.loadUrl(authUrl)
        welcomeModel.signUpVisible = true
    }

    /**
     * Saves the entered login name through TokenStorage.saveToken; startAuthFlow prefills the
     * field from getStoredToken.
     */
    private fun setAuthUserId(id: String) {
        tokenStorage.saveToken(id)
    }

    /**
     * Removes the "state " prefix, URL-decodes the rest, Base64-decodes that into UTF-8 JSON and
     * reads endPolicy from it. Any exception along the way is logged only when a context exists.
     * endPolicy then stays null, as set just before this call.
     */
    private fun setCustomPolicy(urlState: String) {
        try {
            LogManager.instance.info("WelcomeFragment: Setting Custom Policy")
            val encodedState = urlState.substringAfter("$state ")
            val decodedData = URLDecoder.decode(encodedState, "UTF-8")
            val stateJsonByteArray = Base64Utils.decode(decodedData)
            val stateJson = String(stateJsonByteArray, Charsets.UTF_8)
            endPolicy =
                ObjectMapper().readValue(
                    stateJson,
                    AzureAuthorizationResponseCustomPolicyState::class.java
                ).endPolicy
        } catch (exception: Exception) {

            context?.let {
                LogManager.instance.error(
                    e = exception,
                    message = it.getString(R.string.setCustomPolicyError),
                    logCategory = "Authentication"
                )
            }
        }
    }

    /**
     * Clears the WebView and hides the sign-up and loading views before the dialog. The first
     * callback returns to the welcome screen. The second reloads the auth page with a new state.
     */
    private fun showRetryDialog() {
        clearWebView()
        welcomeModel.signUpVisible = false
        welcomeModel.loadingVisible = false
        val title = getString(R.string.message_try_again)
        val message = getString(R.string.message_loading_failed)
        showWebViewDialog(title, message,
            { logoutAndRetry() },
            { restartFlow() }
        )
    }

    /**
     * Same flow and callbacks as showRetryDialog, but with the timeout title and message.
     */
    private fun showTimeoutDialog() {
        clearWebView()
        welcomeModel.signUpVisible = false
        welcomeModel.loadingVisible = false
        val title = getString(R.string.message_timeout)
        val message = getString(R.string.message_timeout_failed)
        showWebViewDialog(title, message, {
            logoutAndRetry()
        }, {
            restartFlow()
        })
    }

    /**
     * Does not clear the WebView itself. Its single action sends SignInErrorEvent through
     * navigateToLogin.
     */
    private fun showSignInError() {
        welcomeModel.signUpVisible = false
        val title = getString(R.string.message_sorry)
        val message = getString(R.string.login_error)
        showWebViewDialog(title, message, { navigateToLogin() }, null)
    }

    /**
     * Returns to the welcome screen and closes the dialog; it makes no session or token calls.
     */
    private fun logoutAndRetry() {
        welcomeModel.showWelcome()
        dismissWebViewDialog()
    }

    /**
     * The dialog is closed before loadAuthPage, which blanks the WebView, makes a new state and
     * installs new clients.
     */
    private fun restartFlow() {
        dismissWebViewDialog()
        loadAuthPage()
    }

    private fun navigateToLogin() {
        dispatchSignInEvent(SignInEvent.SignInErrorEvent)
    }

    /**
     * Logs the session out, clears the auth service tokens and session data in that order, then
     * sends SignInErrorEvent.
     */
    override fun onSignInComplete() {
        LogManager.instance.info("WelcomeFragment: Logging out")
        session.logout()
        authService.clearTokens()
        session.clearData()
        dispatchSignInEvent(SignInEvent.SignInErrorEvent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = WelcomeBinding.inflate(inflater)
        return binding.root
    }

    /**
     * authStarted is cleared so a new view runs startAuthFlow again. The WebView is destroyed
     * before super.onDestroyView.
     */
    override fun onDestroyView() {
        authStarted = false
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sends SignInSuccessEvent again on every resume once loginSucceeded is true.
        if (loginSucceeded) {
            LogManager.instance.info("WelcomeFragment: OnResume Called. Login Succeeded already, so navigating to Dashboard."
            )
            dispatchSignInEvent(SignInEvent.SignInSuccessEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.instance.info("WelcomeFragment: view created.")
        binding.viewModel = welcomeModel

        // The age check gets isAdded to test whether the fragment is still attached. It calls
        // startAuthFlow when access is allowed and shows the blocking dialog with the title,
        // message, optional accept action and reason it supplies.
        ageVerificationManager.verifyAge(requireContext(), { isAdded }, { startAuthFlow() }, { title, message, onAccept, reason ->
            showAgeBlockedDialog(title = title, message = message, onAccept = onAccept, reason = reason)
        })
    }

    /**
     * Logs the block reason and shows a dialog. Its first action finishes the activity. A second
     * action exists only when onAccept is given; it closes the dialog and then runs onAccept.
     */
    private fun showAgeBlockedDialog(title: String, message: String, onAccept: (() -> Unit)?, reason: SignInAnalyticEvent.AgeBlockReason) {
        analyticClient.log(SignInAnalyticEvent.AgeRangeBlocked(reason))
        LogManager.instance.warning("WelcomeFragment: Age verification blocked access – $title")
        showWebViewDialog(title, message, { requireActivity().finish() }, onAccept?.let {{ dismissWebViewDialog(); it() }})
    }

    /**
     * Exchanges the code and endPolicy for tokens, with results observed on the main thread. The
     * newUser claim only picks which success lines are logged. Valid claims lead to fetchUserInfo
     * and then the success event. Invalid claims clear the tokens and WebView before the sign-in
     * error. A failed download logs the throwable and shows the same error.
     */
    private fun exchangeToken(code: String) {
        val d = authService.downloadAzureToken(code, endPolicy)
            .observeOnMainSingle()
            .subscribe({ azureToken: AzureToken ->
                when {
                    // A missing idToken, a missing claim or a false value all give something other
                    // than true, so they take the sign-in branch.
                    azureToken.idToken?.let { JWT(it).getClaim("newUser").asBoolean() } == true -> {
                        LogManager.instance.info(
                            getKoin().get<Context>().getString(R.string.authSignUpSucceeded),
                            logCategory = "Authentication"
                        )
                        LogManager.instance.info("WelcomeFragment: Signup Success. Account Type:<not determined>")
                    }
                    else -> {
                        LogManager.instance.info("WelcomeFragment: oauth-user-did-signin-successfully"
                        )
                        LogManager.instance.info("WelcomeFragment: SignIn Success with Password. Account Type:<not determined>")
                    }
                }

                if (authService.hasValidClaims()) {
                    LogManager.instance.info(
                        getKoin().get<Context>().getString(R.string.authUserProcessed),
                        logCategory = "Authentication"
                    )
                    fetchUserInfo {
                        LogManager.instance.info(
                            getKoin().get<Context>().getString(R.string.authSignInSucceeded),
                            logCategory = "Authentication"
                        )
                        loginSucceeded = true
                        dispatchSignInEvent(SignInEvent.SignInSuccessEvent)
                    }
                } else {
                    authService.clearTokens()
                    clearWebView()

                    analyticClient.log(
                        SignInAnalyticEvent.SsoErrorMessage("Claims not valid")
                    )

                    LogManager.instance.error(
                        message = getKoin().get<Context>().getString(R.string.authUserProcessFailed),
                        logCategory = "Authentication"
                    )
                    showSignInError()
                }
            }, { throwable ->
                LogManager.instance.error(
                    e = throwable,
                    message = "WelcomeFragment: Unexpected Error in downloadAzureToken"
                )
                analyticClient.log(
                    SignInAnalyticEvent.SsoErrorMessage(throwable.message ?: "Unexpected Error")
                )
                showSignInError()
            })

        // The subscription is kept in the base class disposables.
        disposables.add(d)
    }

    companion object
}
