/*
 * Abstract binding for a virtual-visit landing layout. It holds a text input with its layout, an
 * icon and a divider, all fixed at construction. Two bound values, an input string and a
 * RegionDropdownViewModel, are set through the abstract setters and stored in mInputText and
 * mLandingViewModel.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels.RegionDropdownViewModel;

public abstract class VirtualVisitLandingBinding extends ViewDataBinding {

    /**
     * Both bound values stay null until their setters are called.
     */
    public String mInputText;
    public RegionDropdownViewModel mLandingViewModel;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View divider;

    /**
     * Positional: the views arrive as icon, input layout, input field, divider, which is not the
     * field declaration order, so callers must follow this list.
     */
    public VirtualVisitLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextInputLayout inputLayout
        , TextInputEditText inputField
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.divider = divider;
    }

    /**
     * A null string is accepted.
     */
    public abstract void setInputText(@Nullable String inputText);

    /**
     * A null view model is accepted.
     */
    public abstract void setLandingViewModel(@Nullable RegionDropdownViewModel ViewModel);
}
