/*
 * Holds the views and the view model of the main activity layout for the generated subclass that
 * fills it in and for the code that reads these fields. The subclass takes most views out of its
 * mapped bindings array and passes them to the constructor. Four more are looked up by id on the
 * root after the base initialiser has run. The view model field is assigned by the subclass's
 * setViewModel and read back through getViewModel.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel;

public abstract class ActivityMainBindingBase extends ViewDataBinding {
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final WebView myChartWebView;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final android.view.ViewGroup toolbarContainer;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnBack;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final DashboardItemBinding banner;
    @NonNull
    public final FrameLayout containerFrame;
    /**
     * Same object as banner: both fields are assigned from the bindingBanner argument.
     */
    @NonNull
    public final DashboardItemBinding bannerBinding;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Public and mutable; ActivityMainBindingImpl.setViewModel assigns it before requesting a
     * rebind, and getViewModel returns whatever was assigned last.
     */
    public DashboardStateViewModel aViewModel;

    /**
     * The argument order must match the casts in ActivityMainBindingImpl: imageView becomes
     * logoImage, and bindingBanner fills both banner fields.
     */
    public ActivityMainBindingBase(Object bindingComponent, View view, int localFieldCount, FrameLayout containerFrame, ImageView imageView, FrameLayout loadingFrame, DashboardItemBinding bindingBanner, ConstraintLayout toolbarLayout, WebView webView, FragmentContainerView fragmentContainer, ConstraintLayout contentLayout, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        // findViewById searches the whole hierarchy under the root, so these four views are
        // resolved from the inflated view instead of being passed in.
        this.myChartWebView = view.findViewById(providence.nassau.mobile.swedishhealth.R.id.myChartWebView);
        this.toolbar = view.findViewById(providence.nassau.mobile.swedishhealth.R.id.toolbar);
        this.toolbarContainer = view.findViewById(providence.nassau.mobile.swedishhealth.R.id.toolbarContainer);
        this.btnBack = view.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnBack);
        this.banner = bindingBanner;

        this.containerFrame = containerFrame;
        this.logoImage = imageView;
        this.loadingFrame = loadingFrame;
        this.bannerBinding = bindingBanner;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable DashboardStateViewModel viewModel);

    @Nullable
    public DashboardStateViewModel getViewModel() {
        return aViewModel;
    }

}
