package org.elroro.ui.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome Client to report web page loading progress
 *
 * @param callbackReceiver to receive callbacks to wrapping code
 */
class LocalChromeClient(val callbackReceiver: (WebCallBacks) -> Unit) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Sends show=true below 100 and false at 100; fires on each change, so values repeat.
        callbackReceiver(WebCallBacks.ToggleProgress(newProgress < 100))
    }
}
