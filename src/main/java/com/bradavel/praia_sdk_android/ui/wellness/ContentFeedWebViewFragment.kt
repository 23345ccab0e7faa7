/*
 * Hosts a WebView that shows a content feed page and connects it to native code. On view creation
 * it clears cookies, installs a WebViewClient, exposes itself to page JavaScript under the name
 * android and builds the feed URL. reloadWebView then uses a feature flag to choose between that
 * URL and a configured wellness page. Page scripts call postMessage with JSON, which is parsed as
 * an action request (open an article) or, if that parse fails, as an information request (return
 * an access token). Load errors, a 60-second load timeout, the back button and the retry and
 * cancel dialogs all lead back into reloadWebView or to navigation events, through the shared
 * shouldReloadOnResume, pageLoading and dialogShowing flags.
 */
package com.bradavel.praia_sdk_android.ui.wellness

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker as AnalyticsEvents
import com.bradavel.praia_sdk_android.analytics.events.BlogHomepageView
import com.bradavel.praia_sdk_android.analytics.events.BlogContentViewEvent
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsTracker
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoSingle
import com.bradavel.praia_sdk_android.databinding.FragmentPraiaWebViewBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.hideKeyboard
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.showTryAgainWithCancelDialog
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.auth.sso.util.UserIdentifier
import com.bradavel.praia_sdk_android.ui.common.BaseFragment
import com.bradavel.praia_sdk_android.ui.common.webview.ErrorDialogFragment
import com.bradavel.praia_sdk_android.ui.common.webview.WebViewNavigator
import com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel
import com.bradavel.praia_sdk_android.ui.wellness.models.ActionRequestMessage
import com.bradavel.praia_sdk_android.ui.wellness.models.InformationRequestMessage
import com.bradavel.praia_sdk_android.ui.wellness.models.InformationResponseMessage
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Implements WebViewNavigator, and showSignatureDialog passes this fragment to the
 * ErrorDialogFragment constructor; onLoadFinished and handleBackNavigation below are the overrides
 * of that interface.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class ContentFeedWebViewFragment : BaseFragment(), CoroutineScope, WebViewNavigator {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, and the web client, back callback and postMessage all
     * read it.
     */
    private lateinit var binding: FragmentPraiaWebViewBinding
    /**
     * Null until buildWebViewUrl runs. It is kept as a builder and built again on each reload, so
     * the query values are the ones read at the last buildWebViewUrl call.
     */
    private var webViewUrlBuilder: Uri.Builder? = null
    /**
     * Set true by Cancel and by non-SSL load errors, and set false after an article opens;
     * onResume reloads only while it is true.
     */
    private var shouldReloadOnResume: Boolean = false
    /**
     * Together with errorDialog?.isAdded this stops showSignatureDialog from stacking dialogs;
     * only dismissErrorDialog resets it.
     */
    private var dialogShowing = false
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    /**
     * Resolved from the WebViewFragment Koin scope, which onDestroy closes, so the model lives no
     * longer than this fragment.
     */
    private val webViewModel: WebViewViewModel by lazy {
        getKoinScope(AppScopes.WebViewFragment).get<WebViewViewModel>()
    }

    private var errorDialog: ErrorDialogFragment? = null
    private var backInvokedCallback: OnBackInvokedCallback? = null

    /**
     * Positive button of the dialog from showErrorDialog; the reload is pushed onto the UI thread
     * before reloadWebView launches its coroutine.
     */
    private fun onTryAgainClicked() {
        LogManager.instance.logInfo(
            message = "ContentFeedWebViewFragment: Try Again clicked."
        )
        requireActivity().runOnUiThread {
            reloadWebView()
        }
    }

    /**
     * The flag is set before navigating away, so that coming back to this fragment triggers a
     * fresh reload in onResume.
     */
    private fun onCancelClicked() {
        LogManager.instance.logInfo(
            message = "ContentFeedWebViewFragment: Cancel clicked. Navigating to Dashboard."
        )
        shouldReloadOnResume = true
        requireActivity().runOnUiThread {
            navigateToDashboard()
        }
    }

    private fun navigateToDashboard() {
        PraiaSdk.getNavigation().navigate(
            NavigationEvent.ContentFeedBackFromError
        )
    }

    /**
     * The flag is cleared before the dismiss call, so a later dialog can still be shown even if
     * dismissing throws; dismissAllowingStateLoss also lets this run after the state has been
     * saved.
     */
    private fun dismissErrorDialog() {
        try {
            dialogShowing = false
            errorDialog?.dismissAllowingStateLoss()
            errorDialog = null
        } catch (ise: IllegalStateException) {
            LogManager.instance.logError(
                message = "ContentFeedWebViewFragment: IllegalStateException clearing error dialog"
            )
        }
    }

    /**
     * Builds a new ObjectMapper on each call and passes either the parsed message or the exception
     * to the emitter. Failure is the normal outcome for information-request payloads, which is why
     * it is only logged as info.
     */
    private fun parseActionRequest(
        payloadFromJavaScript: String,
        emitter: SingleEmitter<ActionRequestMessage>
    ) {
        try {
            val objectMapper = ObjectMapper()
            var actionRequestMessage: ActionRequestMessage =
                objectMapper.readValue(payloadFromJavaScript, ActionRequestMessage::class.java)
            LogManager.instance.logInfo(
                message = "ContentFeedWebViewFragment: Received ActionRequestMessage"
            )
            emitter.onSuccess(actionRequestMessage)
        } catch (e: Exception) {
            LogManager.instance.logInfo(
                message = "ContentFeedWebViewFragment: Payload doesn't contain ActionRequestMessage"
            )
            emitter.onError(e)
        }
    }

    /**
     * Reached only after the action-request parse has failed, so a failure here means the payload
     * matched neither shape, and it is logged as an error.
     */
    private fun parseInformationRequest(
        payloadFromJavaScript: String,
        emitter: SingleEmitter<InformationRequestMessage>
    ) {
        try {
            val objectMapper = ObjectMapper()
            val actionRequestMessage: InformationRequestMessage =
                objectMapper.readValue(payloadFromJavaScript, InformationRequestMessage::class.java)
            LogManager.instance.logInfo(
                message = "ContentFeedWebViewFragment: Received InformationRequestMessage"
            )
            emitter.onSuccess(actionRequestMessage)
        } catch (e: Exception) {
            LogManager.instance.logError(
                e, "ContentFeedWebViewFragment: Received unknown payload"
            )
            emitter.onError(e)
        }
    }

    /**
     * Single.create defers parsing until subscription; subscribeOnIoSingle sets the scheduler on
     * which that subscription, and so the parse, runs.
     */
    private fun createActionRequestSingle(payloadFromJavaScript: String): Single<ActionRequestMessage> {
        return Single.create { emitter: SingleEmitter<ActionRequestMessage> ->
            parseActionRequest(payloadFromJavaScript, emitter)
        }.subscribeOnIoSingle()
    }

    private fun createInformationRequestSingle(payloadFromJavaScript: String): Single<InformationRequestMessage> {
        return Single.create { emitter: SingleEmitter<InformationRequestMessage> ->
            parseInformationRequest(payloadFromJavaScript, emitter)
        }.subscribeOnIoSingle()
    }

    /**
     * Sends the API 33+ OnBackInvokedCallback through the activity's onBackPressed, which
     * dispatches to the OnBackPressedCallback registered in setupBackNavigation.
     */
    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Two back paths lead to the same handler. On API 33+ the dispatcher callback is stored so
     * onDestroyView can unregister it, and the OnBackPressedCallback is bound to
     * viewLifecycleOwner, so it is removed with the view.
     */
    private fun setupBackNavigation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback = OnBackInvokedCallback { navigateBack() }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback
            )
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Walks back through the WebView history first, so back from an article
                    // returns to the feed page.
                    if (binding.webView.canGoBack()) {
                        LogManager.instance.logInfo(
                            message = "ContentFeedWebViewFragment: Clicked back from a blog article"
                        )
                        binding.webView.goBack()
                    } else {
                        LogManager.instance.logInfo(
                            message = "ContentFeedWebViewFragment: " + "Clicked back from wellness home page. Navigating to Home page Tab"
                        )
                         // When there is no history left, the feed root hands back navigation to
                         // the SDK navigator.
                         PraiaSdk.getNavigation().navigate(
                             NavigationEvent.ContentFeedBackPress)
                    }
                }
            })
    }

    /**
     * Records a homepage view on every call; its only caller is loadWellnessPage, so loading the
     * flagged feed URL in reloadWebView records nothing here.
     */
    private fun loadUrl(url: String) {
        AnalyticsEvents.trackView(BlogHomepageView())
        binding.webView.loadUrl(url)
    }

    /**
     * Shows at most one dialog at a time: nothing happens while the current one is added or while
     * dialogShowing is still true.
     */
    private fun showSignatureDialog() {
        if (errorDialog?.isAdded != true && !dialogShowing) {
            errorDialog = ErrorDialogFragment(this)
            errorDialog!!.show(childFragmentManager, "signature")
            dialogShowing = true
        }
    }

    /**
     * Retry leads to onTryAgainClicked and cancel to onCancelClicked; with no activity attached,
     * no dialog appears.
     */
    private fun showErrorDialog() {
        LogManager.instance.logError(
            message = "ContentFeedWebViewFragment: Something went wring. Dialog showing with message An unexpected error occurred."
        )
        activity?.showTryAgainWithCancelDialog(
            message = R.string.bx_wellness_blogs_loading_failed_message,
            positiveButtonCallback = { onTryAgainClicked() },
            negativeButtonCallback = { onCancelClicked() },
        )
    }

    /**
     * Dismisses the dialog, shows the loading state again and reloads the WebView's current page.
     * The feature flag is not read again, unlike in reloadWebView.
     */
    override fun onLoadFinished() {
        dismissErrorDialog()
        binding.webViewModel?.loading = true
        binding.webView.reload()
    }

    /**
     * Unlike onCancelClicked, this leaves shouldReloadOnResume as it is.
     */
    override fun handleBackNavigation() {
        dismissErrorDialog()
        LogManager.instance.logInfo(
            message = "ContentFeedWebViewFragment: " + "Clicked back from error dialog page. Navigating to Home page Tab"
        )
        PraiaSdk.getNavigation().navigate(
            NavigationEvent.ContentFeedBackFromError
        )
    }

    /**
     * Sets pageLoading, rebuilds the URL from the recommendedBlogs config and launches a reload.
     * The query ends with, for example, platform=android, design_system=material,
     * bridge_api_version=1 and bridge_api_handler_name=android; the handler name matches the name
     * passed to addJavascriptInterface. It is called from onViewCreated and from the load-timeout
     * runnable.
     */
    fun buildWebViewUrl() {
        pageLoading = true
        webViewUrlBuilder =
            Uri.parse(appConfiguration.fetchDisplayUrlConfigs().recommendedBlogs).buildUpon()
                .appendQueryParameter("brand", context?.getString(R.string.brand_name))
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("amplitude_user_id", analyticsModel.userID)
                .appendQueryParameter("amplitude_session_id", analyticsModel.sessionID)
                .appendQueryParameter("amplitude_device_id", analyticsModel.deviceID)
                .appendQueryParameter("datadog_user_id", ssoUtil.hashedUserId)
                .appendQueryParameter(
                    "datadog_correlation_id", KoinManager.correlationId.toString()
                ).appendQueryParameter(
                    "tealium_visitor_id", tealiumTracker.tealiumVisitorId
                ).appendQueryParameter("feature_flag_visitor_code", analyticsModel.userID)
                .appendQueryParameter("design_system", "material").appendQueryParameter(
                    "bridge_api_version", "1"
                ).appendQueryParameter("bridge_api_platform", "android")
                .appendQueryParameter("bridge_api_handler_name", "android")
        // The launched job goes on jobs, in viewLifecycleOwner's lifecycleScope, so it is
        // cancelled when the view is destroyed.
        jobs.add(viewLifecycleOwner.lifecycleScope.launch {
            reloadWebView()
        })
    }

    /**
     * Loads nothing when the wellnessPageUrl config is null or when no activity is attached; a
     * null URL is logged.
     */
    private fun loadWellnessPage() {
        if (appConfiguration.fetchDisplayUrlConfigs().wellnessPageUrl != null) {
            val url = appConfiguration.fetchDisplayUrlConfigs().wellnessPageUrl
            if (url != null) {
                activity?.runOnUiThread {
                    loadUrl(url)
                }
            }
        } else {
            LogManager.instance.logError(
                message = "ContentFeedWebViewFragment:Wellness page URL is null"
            )
        }
    }

    /**
     * Collects the EnableBlogContent flag flow, and each emission starts a load: true loads the
     * built feed URL, while false or a flow error loads the wellness page. A change to the flag
     * while the view is alive therefore reloads the page.
     */
    fun reloadWebView() {
        LogManager.instance.logInfo(
            message = "ContentFeedWebViewFragment: URL trying to open:${webViewUrlBuilder?.build()}"
        )
        jobs.add(viewLifecycleOwner.lifecycleScope.launch {
            // The catch operator handles only upstream flow errors, so it covers loading the flag
            // but not exceptions thrown inside the collect block.
            featureFlagService.listenBooleanFeatureFlag(FeatureFlag.EnableBlogContent).catch { ex ->
                activity?.runOnUiThread {
                    LogManager.instance.logError(
                        message = "ContentFeedWebViewFragment: EnableBlogContent Flag loading error.",
                        throwable = ex
                    )
                    loadWellnessPage()
                }
            }.collect { blogFlag ->
                if(blogFlag){
                    activity?.runOnUiThread {
                        // build() runs on every emission, so later changes to the builder take
                        // effect on the next reload.
                        binding.webView.loadUrl(webViewUrlBuilder?.build().toString())
                    }
                }else{
                   loadWellnessPage()
                }
            }
        })
    }

    /**
     * Returns true only when the current page's host equals the host of recommendedBlogs or of
     * wellnessPageUrl. A null page URL or host gives false, and so does a null wellnessPageUrl
     * unless the host matches recommendedBlogs.
     */
    private fun isTrustedPage(): Boolean {
        val host = Uri.parse(binding.webView.url ?: return false).host ?: return false
        val configs = appConfiguration.fetchDisplayUrlConfigs()
        return host == Uri.parse(configs.recommendedBlogs).host ||
            host == configs.wellnessPageUrl?.let { Uri.parse(it).host }
    }

    /**
     * True from buildWebViewUrl until onPageFinished; the timeout runnable reads it when it fires.
     */
    private var pageLoading = true
    /**
     * 60,000 ms, which is 60 seconds between a page starting and the check that it has finished.
     */
    private val reloadDelayMillis = 60000L
    /**
     * Main-looper handler for timeout runnables; onDestroyView removes all pending ones.
     */
    private val reloadHandler = Handler(Looper.getMainLooper())

    /**
     * The services are resolved lazily from the global Koin instance; SYNCHRONIZED ensures each
     * one is resolved once, even on first access from several threads.
     */
    private val appConfiguration: AppConfiguration by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<AppConfiguration>()
    }

    private val featureFlagService: FeatureFlagService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<FeatureFlagService>()
    }

    private val ssoUtil: UserIdentifier by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<UserIdentifier>()
    }
    private val authService: AuthService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<AuthService>()
    }

    private val analyticsModel: AnalyticsTracker by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<AnalyticsTracker>()
    }

    /**
     * Only its visitor id is read, in buildWebViewUrl.
     */
    private val tealiumTracker: AppInfo by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<AppInfo>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPraiaWebViewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Holds the postMessage subscriptions. clear() disposes them but keeps the container usable,
     * so new messages after onDestroyView can still be added.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Closes the Koin scope that supplied webViewModel before the superclass teardown.
     */
    override fun onDestroy() {
        getKoinScope(AppScopes.WebViewFragment).close()
        super.onDestroy()
        viewDisposables.clear()
    }

    /**
     * Removing pending runnables stops a timeout from calling stopLoading or buildWebViewUrl after
     * the view is gone; clearing the disposables cancels any pending message or token work.
     */
    override fun onDestroyView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback?.let { activity?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(it) }
        }
        backInvokedCallback = null
        reloadHandler.removeCallbacksAndMessages(null)
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Reloads only after Cancel or a non-SSL load error, with no article opened since.
     */
    override fun onResume() {
        super.onResume()
        if (shouldReloadOnResume) {
            reloadWebView()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.instance.logInfo(message = "ContentFeedWebViewFragment: Opened")
        setupBackNavigation()
        binding.root.hideKeyboard()

        // Each new view starts without stored cookies; removeAllCookies with a null callback runs
        // asynchronously, and flush writes the cookie store to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are enabled only for this WebView instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {

            // Fires for every page, articles included, so a timeout runnable still pending finds
            // pageLoading false and does nothing.
            override fun onPageFinished(view: WebView, url: String) {
                pageLoading = false
                webViewModel.loading = false
            }

            // Each start posts a new runnable, and finishing a page does not cancel it. For
            // example, a page that starts at 0 s and finishes at 5 s is left alone at 60 s, while
            // one still loading at 60 s is stopped and rebuilt from the feed URL.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Restart loading when the page has not finished within the delay
                reloadHandler.postDelayed({
                    if (pageLoading) {
                        view?.stopLoading()
                        buildWebViewUrl()

                    }
                }, reloadDelayMillis)
            }

            // With this override, errors can be reported for subresources as well as the main
            // page. SSL handshake failures are only logged; other errors mark the fragment for a
            // reload on resume and can open the signature dialog.
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (error?.errorCode == ERROR_FAILED_SSL_HANDSHAKE || error?.errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
                    LogManager.instance.logError(
                        message = "Loading WebView failed for Wellness blogs with error ${error?.errorCode ?: "error code not available"} - ${error?.description ?: " error message not available"}"
                    )
                } else {
                    shouldReloadOnResume = true
                    if (request?.url.toString() == webViewUrlBuilder.toString()) {
                        showSignatureDialog()
                        LogManager.instance.logError(
                            message = "Loading WebView failed for Wellness blogs with error ${error?.errorCode ?: "error code not available"} - ${error?.description ?: " error message not available"}"
                        )

                    }
                }
            }
        }
        // Marks the loading state before the first page starts, and the binding receives the model
        // so the layout can show it.
        webViewModel.loading = true
        binding.webViewModel = webViewModel
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        // Exposes this fragment's @JavascriptInterface methods to page scripts under the object
        // name android, which buildWebViewUrl also sends as the handler name.
        binding.webView.addJavascriptInterface(this, "android")
        // Runs last so that the first load already has the client, settings and bridge in place.
        buildWebViewUrl()
    }

    /**
     * Entry point for page scripts; WebView calls it on a background thread. Parsing happens in
     * the Singles, results are observed on the main thread and all subscriptions are tracked in
     * viewDisposables.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun postMessage(payloadFromJavaScript: String) {
        LogManager.instance.logInfo(
            message = "ContentFeedWebViewFragment: Received Payload from Javascript"
        )
        val actionRequestSingle = createActionRequestSingle(payloadFromJavaScript)
        val disposable =
            actionRequestSingle.observeOnMainSingle().subscribe({ actionRequestMessage ->
                if (actionRequestMessage.messageType == "actionRequest" && actionRequestMessage.request == "navigateToViewContent") {
                    LogManager.instance.logInfo(
                        message = "ContentFeedWebViewFragment: Received ActionRequest MessageType for navigateToViewContent"
                    )
                    val contentId = actionRequestMessage.parameters.contentId
                    val contentUrl = actionRequestMessage.parameters.contentUrl
                    AnalyticsEvents.trackView(
                       BlogContentViewEvent(contentId)
                    )
                    LogManager.instance.logInfo(
                        message = "ContentFeedWebViewFragment: Opening selected blog article URL"
                    )
                    // The load is posted to the WebView, so it runs on the thread the WebView
                    // uses.
                    binding.webView.post {
                        binding.webView.loadUrl(contentUrl)
                    }
                    // Keeps onResume from reloading the feed over the article that just opened.
                    shouldReloadOnResume = false
                }
            }, { e ->
                // Not an action request; try it as an information request
                val informationRequestSingle = createInformationRequestSingle(payloadFromJavaScript)
                // Reached only when the action-request parse threw, not when it parsed into a
                // different request.
                informationRequestSingle.observeOnMainSingle()
                    .subscribe({ informationRequestMessage ->
                        if (informationRequestMessage.messageType == "informationRequest" && informationRequestMessage.request == "requestAccessJWT" && isTrustedPage()) {
                            LogManager.instance.logInfo(
                                message = "ContentFeedWebViewFragment: Received InformationRequest MessageType for requestAccessJWT"
                            )
                            // On success a null access token means no response is sent and no
                            // dialog is shown.
                            authService.refreshToken().subscribe({ creds ->
                                val accessToken: String? = creds.accessToken
                                if (accessToken != null) {
                                    val informationResponseMessage = InformationResponseMessage(
                                        accessToken, null
                                    )
                                    // Forms a call such as handler(json), where handler is the
                                    // responseHandler string from the page and json is the Gson
                                    // serialization of the response message.
                                    val js =
                                        informationRequestMessage.responseHandler + "(" + Gson().toJson(
                                            informationResponseMessage
                                        ) + ")"
                                    LogManager.instance.logInfo(
                                        message = "ContentFeedWebViewFragment: calling Javascript method with Access Token"
                                    )
                                    binding.webView.post {
                                        // Checks the host again when the post runs, since the page
                                        // may have navigated while the token was being fetched.
                                        if (isTrustedPage()) binding.webView.loadUrl("javascript:$js")
                                    }
                                }
                            }, { tokenError ->
                                LogManager.instance.logError(
                                    message = "ContentFeedWebViewFragment: Failed to get accessToken.",
                                    throwable = tokenError
                                )
                                // A failed token refresh offers retry, which reloads through
                                // onTryAgainClicked, or cancel.
                                showErrorDialog()
                            }).let { viewDisposables.add(it) }
                        }
                    }, { throwable ->
                        LogManager.instance.logError(
                            message = "ContentFeedWebViewFragment: Received unknown payload",
                            throwable = throwable
                        )
                        // A payload that matches neither message shape also opens the retry and
                        // cancel dialog.
                        showErrorDialog()
                    }).let { viewDisposables.add(it) }
            })
        // Tracking the outer subscription lets onDestroyView or onDestroy cancel a parse that is
        // still pending.
        viewDisposables.add(disposable)
    }
}
