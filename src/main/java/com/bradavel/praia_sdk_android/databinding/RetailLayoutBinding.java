/*
 * Data-binding base for the retail clinics bottom sheet layout, holding a container, two recycler
 * views, a divider, a nested scroll view, a progress bar and a web view, with a
 * ClinicsBottomSheetViewModel supplied through setViewModel. RetailLayoutBindingImpl fills these
 * fields from its mapped bindings array and toggles the visibility of list, progressBar,
 * recyclerView and webView.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.ui.retail.ClinicsBottomSheetViewModel;

public abstract class RetailLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView list;
    public final View divider;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final WebView webView;
    public ClinicsBottomSheetViewModel viewModel;

    public abstract void setViewModel(ClinicsBottomSheetViewModel viewModel);

    /**
     * RetailLayoutBindingImpl casts bindings array slots in exactly this parameter order, so
     * reordering parameters here means reordering the casts there.
     */
    public RetailLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, RecyclerView list, ProgressBar progressBar, View divider, NestedScrollView scrollView, RecyclerView recyclerView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.list = list;
        this.progressBar = progressBar;
        this.divider = divider;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }
}
