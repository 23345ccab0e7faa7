/*
 * Handles a US phone number typed with formatting. The text watcher adds punctuation,
 * getRequiredValue strips it back to bare digits, and validation needs the typed text to match
 * validationRegex and to leave exactly 10 digits.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel

class PhoneNumberViewModel(private val validationRegex: Regex, emptyErrorMessage: String, private val invalidErrorMessage: String) : RequiredTextViewModel(emptyErrorMessage) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // 16 leaves room for a leading 1, and isValidPhone lowers the limit to 14 when there is
        // none.
        maxLength = 16
        textWatcher = PhoneNumberFormattingTextWatcher("US")
    }

    override fun getRequiredValue(): String {
        // Example: "1 (555) 123-4567" becomes "15551234567", then "5551234567" once the leading 1
        // is removed. A null value throws.
        return (value as String?)?.let {
            it.replace("(", "")
                .replace(")", "")
                .replace("-", "")
                .replace(" ", "")
                .trim()
                .removePrefix("1")
        } ?: throw Exception("missing phone number")
    }

    val isValidPhone: Boolean
        get() {
            // Reading this property also resets maxLength from the current text.
            maxLength = if((value as String?).orEmpty().startsWith("1")) 16 else 14
            if(value != null) {
                if(!(this.value as String).matches(validationRegex))
                    return false
            }
            return ((value != null) && (getRequiredValue().length == 10))
        }

    override fun checkValue(): Boolean {
        if(!super.checkValue()) {
            return false
        }
        if(!isValidPhone) {
            errorMessage = invalidErrorMessage
            return false
        }
        return true
    }

    companion object {

    }
}
