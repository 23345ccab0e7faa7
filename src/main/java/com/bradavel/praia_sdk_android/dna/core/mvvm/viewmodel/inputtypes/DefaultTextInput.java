/*
 * Text input view model that accepts any value; getRequiredValue casts the value to String and
 * turns null into an empty string.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes;

public final class DefaultTextInput extends TextInputViewModel {

    @Override
    public String getRequiredValue() {
        String value = (String) this.getValue();
        return value != null ? value : "";
    }

    @Override
    public boolean checkValue() {
        return true;
    }

    public DefaultTextInput() {
        super("");
    }
}
