/*
 * Passes the WebView page lifecycle on to Compose. A page start sets loading to true, and a page
 * finish sets it to false and scrolls wide content to its horizontal centre. Each step is also
 * reported as a WebEvent.
 */
package org.prilenex.coreui.components

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class ProvAppWebViewClient(
    private val onEvent: (WebEvent) -> Unit,
    private val url: String,
    private val updateLoadingState: (Boolean) -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.let {
            // The script's result comes back later as a string, and a null or unparsable result
            // counts as a width of 0.
            view.evaluateJavascript("document.body.scrollWidth") { s ->
                val contentWidth = s?.toFloatOrNull() ?: 0f
                val viewportWidth = view.width.toFloat()
                val currentScale = view.scale
                val scaledContentWidth = contentWidth * currentScale

                // For example, content 1200 wide at scale 2 gives 2400, and in a 1080 px view the
                // scroll is (2400-1080)/2 = 660. Narrower content gives a negative value, which is
                // clamped to 0.
                val scrollXPosition = ((scaledContentWidth - viewportWidth) / 2).toInt()
                view.scrollTo(scrollXPosition.coerceAtLeast(0), 0)
            }
        }
        // This runs before the scroll callback, so the overlay can disappear just before the page
        // is centred.
        updateLoadingState(false)
        onEvent(WebEvent.PageFinished(url))
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        updateLoadingState(true)
        onEvent(WebEvent.PageStarted(url))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Only an error whose request URL string equals the initial url is reported, so failures
        // of other resources on the page are ignored.
        if (request?.url.toString() == url) {
            onEvent(WebEvent.OnError(error?.description.toString()))
        }
    }
}
