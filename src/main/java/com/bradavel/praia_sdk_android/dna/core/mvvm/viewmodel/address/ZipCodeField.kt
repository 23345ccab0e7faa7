/*
 * A required numeric input that also demands an exact length. A value of the wrong length swaps in
 * the zip-code error message.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address

import android.text.InputType
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel

class ZipCodeField(
    emptyErrorMessage: String,
    private val zipCodeErrorMessage: String
) : RequiredTextViewModel(emptyErrorMessage) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        maxLength = 10
    }

    override fun checkValue(): Boolean {
        return if (!super.checkValue())
            false
        else if ((value as String?)?.length == 5)
            true
        else {
            setErrorMessage(zipCodeErrorMessage)
            false
        }
    }

    companion object
}
