/*
 * Abstract binding for the row layout R.layout.bx_list_item_clinic. It exposes a close button, the
 * root constraint layout and four text views, and keeps a BaseRetailViewModel in mViewModel. Rows
 * are created by the static inflate methods, which pass the parent and attach flag through to
 * inflateInternal.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel;

public abstract class ListItemClinicBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageButton closeButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView distanceText;
    public BaseRetailViewModel mViewModel;
    /**
     * Returns whatever was last stored in mViewModel, which is null until something assigns it.
     */
    public BaseRetailViewModel getViewModel() {
        return mViewModel;
    }

    public ListItemClinicBinding(final Object bindingComponent, final View root,
        final int localFieldCount
        , final android.widget.ImageButton closeButton
        , final androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , final android.widget.TextView nameText
        , final android.widget.TextView addressText
        , final android.widget.TextView phoneText
        , final android.widget.TextView distanceText
    ) {
        // Called by the implementing subclass with already mapped views. localFieldCount reserves
        // the observable slots in ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.distanceText = distanceText;
    }
    /**
     * Delegates with the default binding component. Pass the list's parent with attachToRoot
     * false to get its layout parameters without adding the row.
     */
    public static ListItemClinicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot go straight to inflateInternal. With attachToRoot true the row is
     * added to root as it is inflated.
     */
    public static ListItemClinicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemClinicBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bx_list_item_clinic, root, attachToRoot, component);
    }
}
