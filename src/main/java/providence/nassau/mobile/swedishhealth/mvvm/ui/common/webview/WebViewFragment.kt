/*
 * Shows the URL from the navigation arguments in a WebView, under a toolbar titled from those
 * arguments, with a bound loading flag and an error dialog. onCreateView may log an analytics
 * event and inflates the binding; onViewCreated then wipes cookies, configures the WebView and
 * loads the URL. onPageFinished clears the loading flag, while a failure of the main URL opens
 * WebViewErrorDialog with this fragment as its listener. Back presses step back through the
 * WebView history before leaving the fragment.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bradavel.analytics.AnalyticClient

import org.koin.android.ext.android.inject
import org.prilenex.logging.LogManager

import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.databinding.WebViewBinding
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import providence.nassau.mobile.swedishhealth.mvvm.analytics.SignUpView
import providence.nassau.mobile.swedishhealth.mvvm.exts.createKoinScope
import providence.nassau.mobile.swedishhealth.mvvm.exts.hideKeyboard
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes

class WebViewFragment : Fragment(), WebViewCallbacks {
    private lateinit var binding: WebViewBinding
    private var signatureDialog: WebViewErrorDialog? = null
    /**
     * Stays true from showing the dialog until dismissSignatureDialog, so repeated load errors
     * open at most one dialog.
     */
    private var signatureDialogShown = false

    private val sessionViewModel: DashboardStateViewModel by inject()

    /**
     * Resolved lazily from the WebViewFragment Koin scope the first time onViewCreated uses it.
     */
    private val webViewViewModel: WebViewLoadingState by lazy {
        createKoinScope(AppScopes.WebViewFragment).get<WebViewLoadingState>()
    }
    private val analyticClient: AnalyticClient by inject()
    private val navArgs: WebViewFragmentArgs by navArgs()

    private fun dismissSignatureDialog() {
        // The flag is reset first so a later error can show the dialog again; exceptions from
        // dismissing are swallowed.
        try {
            signatureDialogShown = false
            signatureDialog?.dismissAllowingStateLoss()
            signatureDialog = null
        } catch (ex: Exception) {
        }
    }

    private fun showSignatureDialog() {
        // isAdded catches a dialog already attached; the flag also blocks a second show before
        // isAdded becomes true.
        if (signatureDialog?.isAdded != true && !signatureDialogShown) {
            signatureDialog = WebViewErrorDialog()
            signatureDialog!!.callbackListener = this
            signatureDialog?.show(childFragmentManager, "signature")

            signatureDialogShown = true
        }
    }

    private fun registerBackPressCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!binding.webView.canGoBack()) findNavController().popBackStack()
                    else binding.webView.goBack()
                }
            }
        )
    }

    /**
     * Dismisses the dialog, sets loading and reloads the current page; onPageFinished clears
     * loading again.
     */
    override fun closeWebView() {
        dismissSignatureDialog()
        binding.viewModel?.loading = true

        binding.webView.reload()
    }

    override fun handleBackNavigation() {
        dismissSignatureDialog()

        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title decides which analytics view event is logged; any other title logs nothing.
        if (navArgs.title == getString(R.string.privacy_policy)) {
            analyticClient.log(SignUpView.PrivacyPolicyView())
        } else if (navArgs.title == getString(R.string.eulaTitle)) {
            analyticClient.log(SignUpView.TermsOfUseView())
        }
        binding = WebViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        // Hide the toolbar again when the arguments ask for it.
        if (navArgs.dismissToolbarOnClose) sessionViewModel.setToolbarVisible(false)

        createKoinScope(AppScopes.WebViewFragment).close()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (binding.webView != null) {
            binding.webView.removeAllViews()
        }
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so the title and toolbar are restored when returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        sessionViewModel.run{
            setToolbarTitle(navArgs.title)

            // Show the toolbar while this page is displayed.
            setToolbarVisible(true)
            setEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogManager.instance.info(message = "WebViewFragment: WebView created!")

        binding.root.hideKeyboard()

        // Cookies are cleared and flushed before loading, so each visit starts without earlier
        // cookies; third-party cookies are then allowed for this WebView.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                // Only a failure of the main URL opens the dialog; errors for other requests from
                // the page are ignored.
                val urlString = request?.url.toString()
                if (urlString == navArgs.url) {
                    showSignatureDialog()

                    LogManager.instance.error(
                        message = "WebViewFragment: Loading WebView failed for " +
                                "${navArgs.title} with error. URL: ${navArgs.url} " +
                                "${error?.errorCode ?: "error code not available"} - " +
                                (error?.description ?: " error message not available")
                    )
                }
            }

            // Clears loading for every finished page, not only the first URL.
            override fun onPageFinished(view: WebView, url: String) {
                webViewViewModel.loading = false
            }
        })

        // Loading is set before the view model is bound, so the first bound state already shows
        // loading.
        webViewViewModel.loading = true
        binding.viewModel = webViewViewModel
        binding.webView.setWebChromeClient(WebChromeClient())

        binding.viewModel?.loading = true
        binding.webView.clearCache(true)
        // JavaScript and DOM storage are enabled; wide viewport with overview mode fits the page
        // width to the screen.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.loadUrl(navArgs.url)
        registerBackPressCallback()
    }
}
