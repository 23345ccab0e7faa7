/*
 * Shows a URL from the navigation arguments in a WebView, tracking a view event, setting the
 * toolbar and clearing cookies and cache before the load. A failure of the main URL raises an
 * ErrorDialogFragment in the child fragment manager, and this fragment, as its WebViewNavigator,
 * takes the answer: retry reloads the page, close navigates up. The retryScheduled flag is set
 * when a dialog is queued and cleared by either answer, so repeated errors queue at most one
 * dialog at a time. Back presses walk the WebView history before leaving the screen.
 */
package com.bradavel.praia_sdk_android.ui.common.webview

import android.annotation.SuppressLint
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
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.SignUpView
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.databinding.FragmentPraiaWebViewBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.hideKeyboard
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import kotlin.LazyThreadSafetyMode

class WebViewFragment : Fragment(), WebViewNavigator {

    private lateinit var binding: FragmentPraiaWebViewBinding

    private val actionBarController: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<ScreenViewModel>()
    }

    private val viewModel: WebViewViewModel by lazy {
        getKoinScope(AppScopes.WebViewFragment).get<WebViewViewModel>()
    }

    private val appConfig: AppConfiguration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<AppConfiguration>()
    }

    // Called when the user chooses to retry from the error dialog: reloads the page.
    override fun onLoadFinished() {
        retryScheduled = false
        binding.webViewModel?.isLoading = true
        binding.webView.reload()
    }

    private val navArgs: WebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val title = navArgs.title

        // The title is matched against two string resources and a configured display value to
        // choose an analytics event; a title matching none of them tracks nothing.
        when {
            title == getString(R.string.terms_of_use_title) ->
                AnalyticsTracker.trackView(SignUpView.PrivacyPolicyView())
            title == getString(R.string.privacy_practices) ->
                AnalyticsTracker.trackView(SignUpView.TermsOfUseView())
            title == appConfig.fetchDisplayUrlConfigs().virtualVisitLearnMore ->
                AnalyticsTracker.trackView(VirtualVisitView.VirtualLearnMoreView())
        }

        binding = FragmentPraiaWebViewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Closes the Koin scope the view model came from, then destroys the WebView; binding is
     * lateinit, so this throws if onCreateView never ran.
     */
    override fun onDestroy() {
        getKoinScope(AppScopes.WebViewFragment).close()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.webView?.let {
            it.removeAllViews()
        }
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogManager.instance.logInfo("WebViewFragment: WebView created!")

        binding.root.hideKeyboard()

        actionBarController.apply {
            setTitle(navArgs.title)
            setBackButtonVisible(true)
            setToolbarVisible(true)
        }

        // Removes every stored cookie and writes the change out before loading, so the page starts
        // with no cookies from earlier sessions.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                viewModel.isLoading = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // Only an error for a request whose URL string equals navArgs.url exactly raises
                // the dialog and the log entry; errors for other requests, such as subresources,
                // pass silently.
                if (request?.url.toString() == navArgs.url) {
                    showErrorDialog()
                    LogManager.instance.logError(
                        message = "WebViewFragment: Loading WebView failed for ${navArgs.title} with error." +
                                " URL: ${navArgs.url}" +
                                " ${error?.errorCode ?: "error code not available"} - ${error?.description ?: " error message not available"}"
                    )
                }
            }
        }

        viewModel.loading = true

        binding.webViewModel = viewModel

        binding.webView.webChromeClient = WebChromeClient()

        binding.webViewModel?.loading = true

        // Passing true clears disk-cached files as well as the memory cache, so the page is
        // fetched fresh.
        binding.webView.clearCache(true)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }

        binding.webView.loadUrl(navArgs.url)

        registerBackHandler()
    }

    private fun registerBackHandler() {
        val dispatcher = requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Steps back through the page history first and leaves the screen only when
                    // there is none; the callback is tied to viewLifecycleOwner, so it is removed
                    // along with the view.
                    if (!binding.webView.canGoBack()) {
                        findNavController().navigateUp()
                    } else {
                        binding.webView.goBack()
                    }
                }
            },
        )
    }

    // Keeps the error dialog from being shown again until the user has acted on it.
    private var retryScheduled = false

    private fun showErrorDialog() {
        val dialog = ErrorDialogFragment(this)

        // retryScheduled blocks a second dialog while one is queued or shown; for example, two
        // failed loads in a row set the flag on the first and skip the second until the user
        // retries or closes.
        if (!dialog.isAdded && !retryScheduled) {
            retryScheduled = true

            // Posting defers the transaction to the view's message queue, outside the WebView
            // callback.
            view?.post {
                addErrorDialog(dialog)
            }
        }
    }

    private fun addErrorDialog(dialog: ErrorDialogFragment) {

        // The fragment may have been removed by the time the posted action runs, and the dialog is
        // then dropped instead of committed.
        if (!isAdded) {
            return
        }

        childFragmentManager.commit {
            add(dialog, "signature")
        }
    }

    /**
     * Also reached from the dialog's close button and its back press; clearing the flag lets a
     * later failure show the dialog again.
     */
    override fun handleBackNavigation() {
        retryScheduled = false
        findNavController().navigateUp()
    }
}
