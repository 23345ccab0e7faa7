/*
 * Subclasses WebViewClient without overrides, so every callback keeps the platform's default
 * behavior.
 */
package org.elroro.ui.webview;

import android.webkit.WebViewClient;

public final class ElroRoWebViewClient extends WebViewClient {
}
