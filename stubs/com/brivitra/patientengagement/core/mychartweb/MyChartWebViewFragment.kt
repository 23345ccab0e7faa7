// Stand-in for the Epic MyChart SDK (MyChart web): a fragment showing a MyChart web workflow in a WebView; its manager is told of the
// page and navigation events.
package com.brivitra.patientengagement.core.mychartweb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

open class MyChartWebViewFragment : Fragment() {
    fun interface OnAsyncActionCompleteListener {
        fun onComplete()
    }

    var manager: MyChartWebViewFragmentManager = MyChartWebViewFragmentManager()
    var webView: WebView? = null
        private set
    var currentUrl: String? = null
        private set
    var isNavigationEnabled: Boolean = true
        private set

    fun setNavigationEnabled(enabled: Boolean) {
        isNavigationEnabled = enabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { view ->
            webView = view
            view.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
                    currentUrl = url
                    manager.onPageStarted(this@MyChartWebViewFragment, url)
                }

                override fun onPageFinished(view: WebView, url: String?) = manager.onPageFinished(this@MyChartWebViewFragment)
            }
            arguments?.getString(ARG_URL)?.let { url -> currentUrl = url; view.loadUrl(url) }
        }

    /** Back: the manager hears of it first; then the web view goes back, else the screen closes. */
    fun onBackPressed() {
        if (!isNavigationEnabled) return
        manager.onBackNavigationStarted(this)
        if (webView?.canGoBack() == true) webView?.goBack() else manager.onMyChartRequestsClose(this)
    }

    companion object {
        const val ARG_URL = "MyChartWebViewFragment#url"
    }
}
