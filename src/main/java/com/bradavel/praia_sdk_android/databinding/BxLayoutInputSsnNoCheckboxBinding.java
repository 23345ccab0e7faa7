/*
 * Holds a text input field and the layout around it. It also has two public slots, mText and
 * viewModel, which the constructor leaves null until something assigns them.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput;

public abstract class BxLayoutInputSsnNoCheckboxBinding extends androidx.databinding.ViewDataBinding {
    public String mText;
    public OptionalTextInput viewModel;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;

    public BxLayoutInputSsnNoCheckboxBinding(Object obj, View view, int localFieldCount, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, localFieldCount);
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
    }
}
