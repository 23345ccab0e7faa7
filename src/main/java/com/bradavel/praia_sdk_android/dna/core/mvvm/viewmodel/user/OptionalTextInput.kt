/*
 * Sets up a required numeric input of at most four digits that can be switched to optional.
 * Switching isOptional resets the value. While the field is optional, checkValue skips both the
 * base check and the code check and clears the error state instead.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user

import android.text.InputType
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import com.bradavel.praia_sdk_android.dna.core.util.NumericCodeValidator

class OptionalTextInput(emptyErrorMessage: String,
                        private val invalidErrorMessage: String) : RequiredTextViewModel(emptyErrorMessage) {

    /**
     * Setting true stores an empty string and setting false stores null, after notifying every
     * binding.
     */
    var isOptional: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
            if (value) {
                this.value = ""
            } else {
                this.value = null
            }
        }

    override fun checkValue(): Boolean {
        return if (!isOptional && !super.checkValue()) {
            false
        } else if (!isOptional && !NumericCodeValidator.isValidCode(value as String?)) {
            errorMessage = invalidErrorMessage
            false
        } else {
            showError = false
            errorMessage = ""
            notifyPropertyChanged(BR.iconResId)
            true
        }
    }

    override fun revalidate() {
        // Refreshes when the field is optional, or when it is required and its value is not an
        // empty string; a required field holding an empty string is not refreshed.
        if (value != "" && !isOptional || isOptional) refresh()
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        maxLength = 4
    }
}
