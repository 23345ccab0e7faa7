package org.elroro.ui.webview

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

/**
 * Web view client to handle loading a web page
 *
 * @param callbackReceiver to receive callbacks to wrapping code
 */
class LocalWebViewClient(val callbackReceiver: (WebCallBacks) -> Unit) : WebViewClient() {

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        Timber.i("onPageFinished, url=$url")
        // Also invoked directly with null view and url when LocalWebView is disposed, so receivers
        // get PageLoaded then too.
        callbackReceiver(WebCallBacks.PageLoaded)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Only header names are logged, values may carry credentials
        Timber.i("WebViewLoading request: url=${request?.url}, additional headers=${request?.requestHeaders?.keys}")
        // Logging only; the default response is returned, so the WebView loads the request itself.
        return super.shouldInterceptRequest(view, request)
    }
}
