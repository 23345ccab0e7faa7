package org.elroro.ui.webview

import android.webkit.JavascriptInterface

/**
 * Android web page app interface to handle communication between the web app and the wrapping app
 *
 * @param callbackReceiver to receive callbacks to wrapping code
 */
class WebAppInterface(val callbackReceiver: (WebCallBacks) -> Unit) {

    /**
     * Page script calls this as Android.onExitSurvey(), on a WebView background thread.
     */
    @JavascriptInterface
    fun onExitSurvey() {
        callbackReceiver(WebCallBacks.ExitWebPage)
    }
}
