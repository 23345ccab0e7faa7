/*
 * Declares a TextInputLayout, its TextInputEditText, an image view and a plain view, plus a
 * RequiredTextViewModel and a hint variable whose setters a concrete subclass implements.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: a subclass maps the layout, passes the four views to the constructor and supplies the
 * setter logic; both variables start as null.
 */
public abstract class AddressInputBinding extends ViewDataBinding {

    // variables
    @Nullable
    public com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel viewModel;
    @Nullable
    public String hint;
    // views
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final View divider;

    public AddressInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView clearButton, TextInputLayout textInputLayout, TextInputEditText inputEditText, View divider) {
        // _localFieldCount goes straight to the base class, which sizes its table of observed
        // objects from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.textInputLayout = textInputLayout;
        this.inputEditText = inputEditText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel viewModel);

    public abstract void setHint(@Nullable String hint);

}
