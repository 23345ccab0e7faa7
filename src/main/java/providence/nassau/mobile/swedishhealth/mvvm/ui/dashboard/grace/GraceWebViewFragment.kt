/*
 * Hosts a web page in a fragment and loads the url from the navigation arguments after setting
 * authentication cookies for it. onViewCreated sets up the back handler and a WebViewClient that
 * sends custom-scheme, phone and map links to other apps and retries failed loads. It then builds
 * cookies from the SDK access token and stored credentials. setCookies writes them one at a time,
 * and only when that chain finishes is the profile fetched and the page loaded. retryCount and the
 * dialog flags link the error handler to the error dialog, whose callbacks reload the page or
 * leave the screen.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.grace

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.dal.events.EventBus
import com.bradavel.praia_sdk_android.dna.core.extensions.hideKeyboard
import com.bradavel.praia_sdk_android.exts.dialPhoneNumber
import com.bradavel.praia_sdk_android.exts.openInGoogleMaps
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlProgressEvent
import com.bradavel.praia_sdk_android.services.auth.sso.util.CredentialStore
import com.bradavel.praia_sdk_android.ui.common.BaseFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

import java.net.HttpCookie

import org.koin.android.ext.android.inject
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.logging.LogManager

import providence.nassau.mobile.swedishhealth.BuildConfig
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.databinding.WebViewBinding
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import providence.nassau.mobile.swedishhealth.mvvm.analytics.GraceExpandedAnalyticEvents
import providence.nassau.mobile.swedishhealth.mvvm.exts.createKoinScope
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewCallbacks
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewErrorDialog
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewLoadingState

/**
 * Implements WebViewCallbacks so the error dialog can call closeWebView and handleBackNavigation.
 */
class GraceWebViewFragment : BaseFragment(), WebViewCallbacks {

    companion object

    private lateinit var binding: WebViewBinding
    private val dashboardStateViewModel: DashboardStateViewModel by inject()
    /**
     * Resolved lazily from the AppScopes.WebViewFragment Koin scope; this data-bound object drives
     * the loading indicator and is set false by onPageFinished.
     */
    private val loadingState: WebViewLoadingState by lazy {
        createKoinScope(AppScopes.WebViewFragment).get<WebViewLoadingState>()
    }
    private val featureFlagService: FeatureFlagService by inject()
    private val authService: AuthService by inject()
    private val analyticClient: AnalyticClient by inject()
    private val args by navArgs<GraceWebViewFragmentArgs>()
    private val secureCache by lazy { PraiaSdk.getCacheStore() }
    private val credentialStore by lazy { CredentialStore(secureCache!!) }
    private val authSession by lazy { PraiaSdk.getAuthService() }
    private val appConfiguration by lazy { PraiaSdk.getAppConfiguration() }
    private val subscriptions = CompositeDisposable()

    /**
     * Matched with contains, so any url holding this text anywhere, not only as its scheme, is
     * treated as an in-app deep link.
     */
    private val deepLinkPrefix: String = "example".lowercase() + "hc://"

    /**
     * Bound to viewLifecycleOwner, so the callback is removed together with the view.
     */
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Goes back inside the web view only when the current page is on a different
                    // host than the starting url and history exists. For example, after following
                    // a link to another host, Back returns to the earlier page; on a page of the
                    // starting host, Back leaves the screen.
                    if (binding.webView.url?.let { Uri.parse(it).host } != Uri.parse(
                            args.url
                        ).host
                        && binding.webView.canGoBack()
                    ) {
                        binding.webView.goBack()
                        return
                    }
                    analyticClient.log(GraceExpandedAnalyticEvents.BackToHome())
                    // Clearing history, form data and cache before leaving keeps no browsing state
                    // for the next visit.
                    binding.webView.clearHistory()
                    binding.webView.clearFormData()
                    binding.webView.clearCache(true)
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * When shouldClose is set, panelRequested is reset, undoing the true value written in
     * onResume.
     */
    override fun onDestroy() {
        if (args.shouldClose) {
            dashboardStateViewModel.panelRequested = false
        }
        createKoinScope(AppScopes.WebViewFragment).close()
        // Clearing subscriptions stops the EventBus listener and any pending profile fetch from
        // touching the binding after destruction.
        subscriptions.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reapplies the dashboard flags, so they are restored after returning from
        // another app.
        dashboardStateViewModel.setVisible(args.isVisible)
        dashboardStateViewModel.panelRequested = true
        dashboardStateViewModel.secondaryRequested = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        binding.root.hideKeyboard()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) = run {
                loadingState.loading = false
            }

            // Returning true means the app handled the url. The checks are substring matches tried
            // in order, so a url containing both the deep-link prefix and tel: is treated as a
            // deep link.
            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
            ): Boolean {
                if (request.url.toString().contains(deepLinkPrefix)) {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    // setPackage limits resolution to this app's own package, so the link opens
                    // inside the app rather than in another one.
                    intent.setPackage(context?.packageName)
                    launchExternalIntent(intent, request)
                } else if (request.url.toString().contains("tel:")) {
                    context?.dialPhoneNumber(request.url)
                } else if (request.url.toString().contains("https://maps.google.com/maps/dir")) {
                    context?.openInGoogleMaps(request.url)
                } else {
                    view.loadUrl(request.url.toString())
                    return false
                }
                return true
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, resourceError: WebResourceError?
            ) {
                // Checked before the retry branch, so once three retries of the starting url are
                // used up, the next error of any request logs the cause, resets the counter and
                // shows the dialog. For example, errors 1 to 3 on the starting url retry with
                // counts 1, 2 and 3, and error 4 opens the dialog.
                if (retryCount == 3) {
                    if (resourceError?.errorCode == -2 || resourceError?.errorCode == -12) {
                        LogManager.getInstance().error(
                            null,
                            "GraceWebViewFragment: " + "Grace url is invalid, " + resourceError?.description
                        )
                    } else {
                        LogManager.getInstance().error(
                            null, "GraceWebViewFragment: " + "Unknown Error, " + resourceError?.description
                        )
                    }
                    retryCount = 0
                    showErrorDialog()
                    return
                }
                // Only a failure of the starting url, ignoring query parameters, is retried after
                // 100 ms. Errors on any other request, such as subresources, are only logged.
                if (Uri.parse(args.url).buildUpon().clearQuery().build().toString() == request?.url?.buildUpon()?.clearQuery()?.build().toString()) {
                    retryCount += 1
                    LogManager.getInstance()
                        .info("GraceWebViewFragment: " + "Web View loading failed with an error, ${resourceError?.description} Retry loading the webview: $retryCount")
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        view?.loadUrl(request?.url.toString())
                    }, 100)
                    return
                }
                LogManager.getInstance()
                    .error(null, "Web View loading failed with an error, ${resourceError?.description}")
            }
        }

        // Loading is shown before any cookie or profile work starts and lasts until
        // onPageFinished.
        loadingState.loading = true
        binding.viewModel = loadingState
        binding.webView.webChromeClient = WebChromeClient()
        binding.viewModel?.loading = true
        // Clearing the cache means each opening fetches the page fresh instead of using stored
        // responses.
        binding.webView.clearCache(true)
        binding.webView.settings.run {
            javaScriptEnabled = true
            allowContentAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }

        // Page debugging is turned on only for the debug and stage build types; any other build
        // type keeps the default.
        when (BuildConfig.BUILD_TYPE.lowercase()) {
            "debug" -> {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            "stage" -> {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }

        var uri = Uri.parse(args.url)
        // Keeps the argument url without added query parameters; it is loaded instead when a
        // cookie cannot be set.
        val originalUri = uri

        val cookieList = mutableListOf<HttpCookie>()

        // Without an access token no cookies are made, the list stays empty, and setCookies
        // reports success at once.
        authSession?.getAccessToken()?.let { token ->
            if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.GraceLiveChatEnabled)) {
                credentialStore.getCredentials()?.accessToken?.let { idToken ->
                    uri = uri.buildUpon().appendQueryParameter("enableLiveChat", "true").build()
                    HttpCookie("health_system_id_token", idToken).apply {
                        // Each cookie is scoped to the host of the url being loaded, with path /
                        // and the secure flag, so it goes with every https request to that host.
                        domain = uri.host
                        path = "/"
                        secure = true
                    }.also {
                        cookieList.add(it)
                    }

                    HttpCookie(
                        "mobile_app_auth_client_id",
                        appConfiguration.fetchURLs().azureURL.clientID
                    ).apply {
                        domain = uri.host
                        path = "/"
                        secure = true
                    }.also {
                        cookieList.add(it)
                    }

                } ?: LogManager.getInstance().warning("GraceWebViewFragment: ID Token is null")
            }
            HttpCookie("health_system_token", token).apply {
                domain = uri.host
                path = "/"
                secure = true
            }.also {
                cookieList.add(it)
            }

        }

        // A completed login, declined terms and a login error all end the MyChart flow, and each
        // one triggers another write of the same cookie list.
        val setCookieDisposable = EventBus.ofType2(MyChartSamlProgressEvent::class.java)
            .subscribe(Consumer<MyChartSamlProgressEvent> {
                if (it.loginStatus == MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_COMPLETED || it.loginStatus == MyChartLoginProgressStatus.MYCHART_SDK_TERMS_DECLINED || it.loginStatus == MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_ERROR) {
                    // Re-apply the cookies once the MyChart login flow has ended.
                    setCookies(uri.toString(), cookieList) {
                        LogManager.getInstance()
                            .info("GraceWebViewFragment: Cookie set again post Mychart Login")
                    }
                }
            })

        subscriptions.add(setCookieDisposable)

        // Loading waits for the cookie chain, so the first request already carries the cookies.
        setCookies(uri.toString(), cookieList) { cookieSet ->
            val startTime = System.currentTimeMillis()
            // doFinally runs after the subscriber's callbacks, so on success the
            // mychartEnabledUser parameter added below is already part of uri when it loads. On
            // failure the page still loads, but without that parameter.
            val subscription = authService.fetchProfile().doFinally {
                if (cookieSet) {
                    binding.webView.loadUrl(uri.toString())
                } else {
                    LogManager.getInstance()
                        .error(null, "GraceWebViewFragment: Cookie not set. Loading original url")
                    binding.webView.loadUrl(originalUri.toString())
                }
                val totalTime = System.currentTimeMillis() - startTime
                LogManager.getInstance()
                    .info("GraceWebViewFragment: fetchUserInfo took ${totalTime}ms")
            }.subscribe({
                LogManager.getInstance().info("GraceWebViewFragment: User Info fetched successfully")
                uri = uri.buildUpon().appendQueryParameter("mychartEnabledUser", it.isAccountAuthorized.toString()).build()
            }, {
                LogManager.getInstance()
                    .error(null, "GraceWebViewFragment: User Info fetch failed, ${it.message}")
            })
            subscriptions.add(subscription)

        }
    }
    /**
     * Shared by onReceivedError and the dialog helpers; retryCount counts retries of the starting
     * url and goes back to 0 when the dialog is shown.
     */
    private var errorDialog: WebViewErrorDialog? = null
    private var isErrorDialogShown = false
    private var retryCount = 0
    private fun showErrorDialog() {
        // Both checks keep a later error from stacking a second dialog while one is added or
        // already marked as shown.
        if (errorDialog?.isAdded != true && !isErrorDialogShown) {
            errorDialog = WebViewErrorDialog().also { it.callbackListener = this }
            errorDialog?.show(childFragmentManager, "signature")
            isErrorDialogShown = true
        }
    }

    private fun dismissErrorDialog() {
        try {
            // The flag is reset first, so a new dialog can still be shown even if dismissing
            // throws, and that exception is swallowed.
            isErrorDialogShown = false
            errorDialog?.dismissAllowingStateLoss()
            errorDialog = null
        } catch (_: Exception) {
        }
    }


    private fun launchExternalIntent(intent: Intent, request: WebResourceRequest) {
        // When no installed activity can handle the intent, a toast and a log entry are shown
        // instead of launching it.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), R.string.could_not_open, Toast.LENGTH_LONG).show()
            LogManager.getInstance()
                .error(null, "GraceWebViewFragment: " + "No app found to handle the intent for url scheme: ${request.url.scheme} and host:${request.url.host}")
        }
    }

    /**
     * Sets the first cookie and recurses on the rest from its callback. For example, three cookies
     * make three setCookie calls and then onComplete(true); a rejection on the second calls
     * onComplete(false), and the third is never written. An empty list completes with true at
     * once.
     */
    private fun setCookies(url: String, cookies: List<HttpCookie>, onComplete: (Boolean) -> Unit) {
        if (cookies.isEmpty()) {
            onComplete(true)
            return
        }

        CookieManager.getInstance()
            .setCookie(url, "${cookies.first().toString().replace("\"", "")};SameSite=Strict") {
                if (it) {
                    setCookies(url, cookies.drop(1), onComplete)
                } else {
                    LogManager.getInstance()
                        .error(
                            null, "GraceWebViewFragment: " + "Cookie not set: ${
                            cookies.first().name
                        }"
                        )
                    onComplete(false)
                }
            }
    }

    /**
     * Closes the dialog, shows loading again and reloads the current page. Because retryCount was
     * reset to 0, new errors start a fresh retry cycle.
     */
    override fun closeWebView() {
        dismissErrorDialog()
        binding.viewModel?.loading = true
        binding.webView.reload()
    }

    /**
     * Closes the dialog before navigating up, so it does not outlive the screen.
     */
    override fun handleBackNavigation() {
        dismissErrorDialog()
        findNavController().navigateUp()
    }
}
