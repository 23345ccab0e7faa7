// Stand-in for the Epic MyChart SDK (MyChart web): a fragment showing a MyChart web workflow in a WebView; its manager is told of the
// page and navigation events. Written in Java like the SDK, so callers read its launch arguments as the SDK's platform types.
package com.brivitra.patientengagement.core.mychartweb;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.session.IPEOrganization;

public class MyChartWebViewFragment extends Fragment {
    public static final String ARG_URL = "MyChartWebViewFragment#url";
    public static final String ARG_MODE = "MyChartWebViewFragment#mode";
    public static final String ARG_FROM_H2G_DEEP_LINK = "MyChartWebViewFragment#fromH2GDeepLink";

    public interface OnAsyncActionCompleteListener {
        void onComplete();
    }

    /** The patient the workflow is for: the organization holding the patient's record (null for the home organization). */
    public static class PatientContext {
        private final IPEOrganization organization;

        public PatientContext(IPEOrganization organization) {
            this.organization = organization;
        }

        public IPEOrganization getOrganization() {
            return organization;
        }
    }

    /** What the workflow was opened with: its mode (the workflow's name) and the patient's context. */
    public static class Args {
        public final String mode;
        public final PatientContext patientContext;

        public Args(String mode, PatientContext patientContext) {
            this.mode = mode;
            this.patientContext = patientContext;
        }
    }

    private MyChartWebViewFragmentManager overrideManager = new MyChartWebViewFragmentManager();
    private IPEOrganization organization;
    private PatientContext patientContext;
    private WebView webView;
    private String currentUrl;
    private boolean navigationEnabled = true;

    public MyChartWebViewFragmentManager getOverrideManager() {
        return overrideManager;
    }

    public void setOverrideManager(MyChartWebViewFragmentManager manager) {
        overrideManager = manager;
    }

    /** The external organization a Happy Together (H2G) deep link opened the workflow for, with the patient it is for. */
    public void setOrganization(IPEOrganization organization, PatientContext patientContext) {
        this.organization = organization;
        this.patientContext = patientContext;
    }

    public IPEOrganization getOrganization() {
        return organization;
    }

    public Args getArgs() {
        Bundle arguments = getArguments();
        return new Args(arguments == null ? null : arguments.getString(ARG_MODE), patientContext);
    }

    public boolean isFromH2GDeepLink() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean(ARG_FROM_H2G_DEEP_LINK);
    }

    public WebView getWebView() {
        return webView;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public boolean isNavigationEnabled() {
        return navigationEnabled;
    }

    public void setNavigationEnabled(boolean enabled) {
        navigationEnabled = enabled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView view = new WebView(requireContext());
        webView = view;
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentUrl = url;
                overrideManager.onPageStarted(MyChartWebViewFragment.this, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                overrideManager.onPageFinished(MyChartWebViewFragment.this);
            }
        });
        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString(ARG_URL);
        if (url != null) {
            currentUrl = url;
            view.loadUrl(url);
        }
        return view;
    }

    /** Back: the manager hears of it first; then the web view goes back, else the screen closes. */
    public void onBackPressed() {
        if (!navigationEnabled) return;
        overrideManager.onBackNavigationStarted(this);
        if (webView != null && webView.canGoBack()) webView.goBack(); else overrideManager.onMyChartRequestsClose(this);
    }
}
