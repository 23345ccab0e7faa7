/*
 * Declares the abstract binding for a boxed text input layout, holding its material edit text plus
 * an input-type view model and a text string as plain public fields, with no setters or inflate
 * helpers.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;

public abstract class BxLayoutInputTypedBoxedBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editText;
    public TextInputViewModel inputType;
    public String text;

    public BxLayoutInputTypedBoxedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

}
