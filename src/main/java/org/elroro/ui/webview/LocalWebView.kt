/*
 * Shows a web page in Compose by wrapping a platform WebView, or a placeholder box naming the URL
 * when in inspection mode. The same callbackReceiver goes to the page client, chrome client and
 * JavaScript bridge, so progress, page-finished and exit events all reach the caller through one
 * function. The WebView is built in the factory, its clients are attached in update, and it is
 * torn down when it leaves composition.
 */
package org.elroro.ui.webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView

import org.elroro.ui.LocalTypography

/**
 * Preview to test a Web View (just shows text in preview)
 *
 * @param url url to load in the webviewer
 */
@Composable
internal fun WebViewPreview(url: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFFFECA2)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "This section will render \n $url",
            style = LocalTypography.current.body1,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Displays a WebView with customizable inputs
 *
 * @param webViewData the webViewData containing url and headers to load
 * @param callbackReceiver to receive callbacks to wrapping code
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun LocalWebView(
    webViewData: WebViewData,
    callbackReceiver: (WebCallBacks) -> Unit,
) {
    if (LocalInspectionMode.current) {
        WebViewPreview(webViewData.url)
    } else {
        val context = LocalContext.current
        // remember keeps one WebView across recompositions, so the page is not reloaded; dispose
        // destroys this same instance.
        val view = remember {
            WebView(context)
        }
        val localWebViewClient = LocalWebViewClient(callbackReceiver)
        val chromeClient = LocalChromeClient(callbackReceiver)

        // Exposed to page scripts as "Android", so calling Android.onExitSurvey() sends
        // ExitWebPage.
        val webAppInterface = WebAppInterface(callbackReceiver)

        AndroidView(
            factory = {
                view.apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    settings.javaScriptEnabled = true
                    // The factory runs once, so a later change to webViewData does not reload the
                    // page.
                    loadUrl(webViewData.url, webViewData.additionalHeader)
                }
            },
            update = {
                it.webViewClient = localWebViewClient
                it.webChromeClient = chromeClient
                it.addJavascriptInterface(webAppInterface, "Android")
            },
        )

        DisposableEffect(Unit) {
            onDispose {
                // Emits PageLoaded before teardown, so the caller sees loading end even if the
                // page never finished.
                localWebViewClient.onPageFinished(null, null)
                view.stopLoading()
                // Swaps in a plain client so the callback-bearing one gets no events during
                // destroy.
                view.webViewClient = WebViewClient()
                view.destroy()
            }
        }
    }
}
