/*
 * Adds a not-blank rule after the inherited check, for text fields that must be filled.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes

open class RequiredTextViewModel(private val requiredErrorMessage: String) : TextInputViewModel() {

    override fun checkValue(): Boolean {
        if(!super.checkValue()) {
            return false
        }
        // Null and whitespace-only values both fail, so "   " counts as empty.
        if((value as CharSequence?).isNullOrBlank()) {
            errorMessage = requiredErrorMessage
            return false
        }
        return true
    }
}
