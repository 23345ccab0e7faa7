// Stand-in for Datadog's webview module (com.datadog.android.webview.WebViewTracking), not served at the
// version used: enable turns on JavaScript in the WebView and adds the "DatadogEventBridge" interface, which
// tells the page the hosts allowed to report and keeps the events the page sends (WebViewTracking.events).
package com.datadog.android.webview

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.datadog.android.api.SdkCore
import org.json.JSONArray

object WebViewTracking {
    const val BRIDGE_NAME = "DatadogEventBridge"

    private val received = mutableListOf<String>()

    val events: List<String>
        get() = synchronized(received) { received.toList() }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @JvmStatic
    @JvmOverloads
    fun enable(webView: WebView, allowedHosts: List<String>, logsSampleRate: Float = 100f, sdkCore: SdkCore) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(Bridge(allowedHosts, logsSampleRate), BRIDGE_NAME)
    }

    class Bridge internal constructor(private val allowedHosts: List<String>, private val logsSampleRate: Float) {
        @JavascriptInterface
        fun getAllowedWebViewHosts(): String = JSONArray(allowedHosts).toString()

        @JavascriptInterface
        fun getCapabilities(): String = JSONArray(listOf("records")).toString()

        @JavascriptInterface
        fun send(event: String) {
            if (logsSampleRate > 0f) synchronized(received) { received.add(event) }
        }
    }
}
