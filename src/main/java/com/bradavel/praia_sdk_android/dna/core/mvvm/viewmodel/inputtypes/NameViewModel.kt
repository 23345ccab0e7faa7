/*
 * Requires a non-blank name made only of letters, spaces, apostrophes, periods and hyphens, and
 * reports the empty message before the format message.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes

import android.text.InputType

open class NameViewModel(requiredErrorMessage: String, private val invalidNameErrorMessage: String) : RequiredTextViewModel(requiredErrorMessage) {

    /**
     * \p{L} accepts letters of any script, while digits and other symbols fail the match.
     */
    private val pattern = "^[\\p{L} '.-]+\$".toRegex()

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
    }

    fun isNameValid() : Boolean {
        // Null reads as an empty string, which fails because the pattern needs at least one
        // character.
        return (value as String?).orEmpty().matches(pattern)
    }

    override fun checkValue(): Boolean {
        if(!super.checkValue()) {
            return false
        }

        if(!isNameValid()) {
            errorMessage = invalidNameErrorMessage
            return false
        }

        return true
    }
}
