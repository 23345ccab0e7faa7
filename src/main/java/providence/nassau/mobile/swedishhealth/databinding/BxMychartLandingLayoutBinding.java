/*
 * Exposes the toolbar, navigation icon, title, content frame and web view of the
 * bx_mychart_landing_layout layout as fields, and inflates that layout into a new binding. The
 * views are handed in by a subclass constructor, such as WebViewBindingImpl's, after it has mapped
 * them from the inflated tree. The two inflate overloads differ only in whether the caller names a
 * binding component.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import providence.nassau.mobile.swedishhealth.R;

public abstract class BxMychartLandingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView navIcon;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final WebView webView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    /**
     * The five views are stored exactly as passed and no lookup happens here, so each field holds
     * whatever the subclass pulled from its bindings array.
     */
    public BxMychartLandingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView navIcon, FrameLayout contentFrame, WebView webView, Toolbar toolbar, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navIcon = navIcon;
        this.contentFrame = contentFrame;
        this.webView = webView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @NonNull
    public static BxMychartLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // the default binding component is passed on
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BxMychartLandingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated detached, with no parent and attachToRoot false. The cast holds
        // only if the binding created for this layout is a BxMychartLandingLayoutBinding;
        // otherwise a ClassCastException is thrown here.
        return (BxMychartLandingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_mychart_landing_layout, null, false, component);
    }
}
