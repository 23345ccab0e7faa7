/*
 * Sets up a required text input with a visible-password input type and a limit of 127 characters.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user

import android.text.InputType
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel

class EmailUsernameInput(emptyErrorMessage: String,
                         private val invalidEmailErrorMessage: String,
                         private val invalidUsernameErrorMessage: String) : RequiredTextViewModel(emptyErrorMessage) {


    /**
     * Returns true without calling the base check, so this override rejects no value.
     */
    override fun checkValue(): Boolean {
        return true
    }

    init {
        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        maxLength = 127
    }
}
