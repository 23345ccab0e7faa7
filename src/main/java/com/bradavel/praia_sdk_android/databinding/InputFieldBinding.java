/*
 * Abstract binding exposing one TextInputEditText and two variables, an input text string and a
 * TextInputViewModel. An implementation supplies the setters, and mInputText and mInputType hold
 * the values for it. The constructor only stores the mapped view.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;

public abstract class InputFieldBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    public String mInputText;
    public TextInputViewModel mInputType;
    public abstract void setInputText(String InputText);
    public abstract void setInputType(TextInputViewModel InputType);

    public InputFieldBinding(final Object bindingComponent, final View root,
        final int localFieldCount
        , final com.google.android.material.textfield.TextInputEditText inputEditText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEditText = inputEditText;
    }

}
