/*
 * Declares an image button, an image view, a ConstraintLayout and a text view, plus a
 * BaseRetailViewModel variable whose setter a concrete subclass implements.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RetailToolbarBinding extends ViewDataBinding {

    // variables
    @Nullable
    public com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel viewModel;
    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public RetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, ImageView iconImage, ConstraintLayout rootLayout, TextView titleText) {
        // All four view fields are final, so each is stored once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Declared abstract, so each concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel viewModel);

}
