/*
 * Declares the web view screen's progress bar and web view and how to inflate its layout, with a
 * subclass supplying setViewModel. inflate delegates to inflateWithComponent with the default
 * component, which inflates the layout unattached and casts the result. The subclass writes the
 * viewModel field, and getViewModel returns it.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewLoadingState;

public abstract class WebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;
    /**
     * Null until a subclass's setViewModel stores a loading state.
     */
    public WebViewLoadingState viewModel;

    public WebViewBinding(Object bindingComponent, View root,
                          int localFieldCount, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      Object bindingComponent) {
        // With a null parent and attach false, the caller must place the returned root view
        // itself.
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_web_view, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable WebViewLoadingState viewModel);

    public WebViewLoadingState getViewModel() {
        return viewModel;
    }
}
