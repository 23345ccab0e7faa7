/*
 * Empty abstract base class; it declares no members.
 */
package com.bradavel.praia_sdk_android.ui.common.webview;

public abstract class WebViewBase {
}
