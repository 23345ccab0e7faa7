/*
 * Declares the views of a layout that includes another bound layout, along with a themed rounded
 * button, two themed FAB buttons, a progress bar and container layouts, plus a
 * ClinicsBottomSheetViewModel variable. The static inflate methods build that layout through the
 * base class and cast the result to this type.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedFABButton;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedRoundedButton;

/**
 * Abstract: a concrete subclass maps the views and implements setViewModel.
 */
public abstract class RetailFragmentBinding extends ViewDataBinding {

    // variables
    @Nullable
    public com.bradavel.praia_sdk_android.ui.retail.ClinicsBottomSheetViewModel viewModel;
    // views
    @NonNull
    public final RetailLayoutBinding includedLayout;
    @NonNull
    public final ThemedRoundedButton submitButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final ThemedFABButton addButton;
    @NonNull
    public final ThemedFABButton cancelButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public RetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RetailLayoutBinding includedLayout, ThemedRoundedButton submitButton, ProgressBar progressBar, ThemedFABButton addButton, ThemedFABButton cancelButton, FrameLayout container, CoordinatorLayout coordinatorLayout) {
        // Views are stored in parameter order; the two ThemedFABButton parameters share a type, so
        // swapping them at a call site would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.retail.ClinicsBottomSheetViewModel viewModel);

    @NonNull
    public static RetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the root is inflated without a parent
        // and the caller must attach it. The cast succeeds only if the binding created for
        // bx_fragment_retail extends this type.
        return (RetailFragmentBinding) inflateInternal(inflater, R.layout.bx_fragment_retail, null, false, component);
    }

}
