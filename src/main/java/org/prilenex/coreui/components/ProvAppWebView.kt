/*
 * Hosts an Android WebView inside Compose and lays caller-supplied loading content over it until
 * the page finishes. ProvAppWebViewClient reports page start, page finish and errors to onEvent.
 * It also sets the remembered loadingState through a callback, which recomposes this function so
 * the overlay is shown or hidden.
 */
package org.prilenex.coreui.components

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.prilenex.coreui.extensions.semanticsTag

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ProvAppWebView(
    modifier: Modifier,
    url: String,
    onEvent: (WebEvent) -> Unit,
    loadingContent: @Composable () -> Unit
) {
    var loadingState by remember { mutableStateOf(true) }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The factory runs only when the view is first created, so a later change to url does not
        // reload the page.
        AndroidView(
            modifier = Modifier.semanticsTag("ProvAppWebView"),
            factory = { context ->
                WebView(context).apply {
                    webViewClient = ProvAppWebViewClient(onEvent, url, {
                        loadingState = it
                    },)
                    webChromeClient = WebChromeClient()
                    // The cache, history and form data are cleared before the first load, and
                    // clearCache(true) also removes the disk cache files.
                    clearCache(true)
                    clearHistory()
                    clearFormData()

                    settings.apply {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                    }
                    isHorizontalScrollBarEnabled = false
                    loadUrl(url)
                }
            }
        )
        // loadingState starts as true, so the overlay shows before onPageStarted has fired at all.
        if (loadingState) {
            loadingContent()
        }
    }
}
