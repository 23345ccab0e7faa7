/*
 * Requires a non-blank value that fully matches the standard email address pattern.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user

import android.text.InputType
import androidx.core.util.PatternsCompat
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel

class EmailViewModel(emptyErrorMessage: String, private val invalidEmailErrorMessage: String) : RequiredTextViewModel(emptyErrorMessage) {

    init {
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun checkValue(): Boolean {
        if(!super.checkValue()) {
            return false
        }
        // Null reads as empty, and matches() needs the whole string to fit, so extra trailing text
        // fails.
        if(!PatternsCompat.EMAIL_ADDRESS.matcher((value as String?).orEmpty()).matches()) {
            errorMessage = invalidEmailErrorMessage
            return false
        }
        return true
    }
}
