/*
 * Declares the abstract binding for a form row made of a themed checkbox and a text input layout
 * wrapping an edit text. It exposes two bindable variables, a nullable hint string and a nullable
 * OptionalTextInput view model. Concrete subclasses supply the setters that apply them to the
 * views.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedCheckbox;

public abstract class CheckboxFieldBinding extends ViewDataBinding {

    @NonNull

    public final ThemedCheckbox checkbox;

    @NonNull

    public final TextInputEditText inputField;

    @NonNull

    public final TextInputLayout inputLayout;

    @Nullable

    public String hintText;

    @Nullable

    public com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput viewModel;

    /**
     * Stores the three views a subclass passes in. _localFieldCount is forwarded to
     * ViewDataBinding as is.
     */
    public CheckboxFieldBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ThemedCheckbox checkbox
        , TextInputEditText inputField
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setHintText(@Nullable String hintText);

    public abstract void setViewModel(@Nullable com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput viewModel);

}
