/*
 * Holds final references to fifteen views of one layout and a public PushNotificationViewModel
 * variable. It declares no setter and no binding logic; the constructor only stores the views that
 * a concrete subclass passes in.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract: a subclass maps the layout and passes the views in.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {

    // variables
    @Nullable
    public com.bradavel.praia_sdk_android.ui.dashboard.viewmodels.PushNotificationViewModel viewModel;
    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View overlay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView lastUpdatedText;
    @NonNull
    public final ConstraintLayout contentContainer;
    /**
     * A second ProgressBar, separate from progressBar; both fields are final and each is set once.
     */
    @NonNull
    public final ProgressBar loadingIndicator;

    public DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView titleView, TextView subtitleView, LinearLayout contentLayout, ConstraintLayout headerLayout, TextView emptyText, ImageView avatarImage, View overlay, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout, TextView errorText, TextView lastUpdatedText, ConstraintLayout contentContainer, ProgressBar loadingIndicator) {
        // _localFieldCount goes straight to the base class, which sizes its observer table from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored in parameter order. A subclass must pass them in exactly this order,
        // because several share a type, such as the five TextViews, and a swap would still
        // compile.
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.emptyText = emptyText;
        this.avatarImage = avatarImage;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.errorText = errorText;
        this.lastUpdatedText = lastUpdatedText;
        this.contentContainer = contentContainer;
        this.loadingIndicator = loadingIndicator;
    }

}
