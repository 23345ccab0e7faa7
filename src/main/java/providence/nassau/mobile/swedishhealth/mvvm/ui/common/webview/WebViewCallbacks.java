/*
 * Callbacks that a web view screen uses to request back navigation or to close itself.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview;

public interface WebViewCallbacks {

    void handleBackNavigation();
    void closeWebView();
}
