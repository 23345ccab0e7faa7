/*
 * Declares callbacks for a finished page load and for back navigation.
 */
package com.bradavel.praia_sdk_android.ui.common.webview;

public interface WebViewNavigator {
    void onLoadFinished();

    void handleBackNavigation();
}
