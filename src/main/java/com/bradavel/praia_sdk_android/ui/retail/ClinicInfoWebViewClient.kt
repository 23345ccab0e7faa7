/*
 * WebView client that keeps the default error handling and also logs each load error reported for
 * the clinic info page.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bradavel.praia_sdk_android.logging.manager.LogManager

class ClinicInfoWebViewClient : WebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // When error is null, the message carries placeholder text in place of the numeric error
        // code.
        LogManager.getInstance()
            .logError(
                message = "Loading WebView failed for Clinic Info with error " + (
                    ((error?.errorCode ?: "error code not available"))
                    ) + " - "
            )
    }
}
