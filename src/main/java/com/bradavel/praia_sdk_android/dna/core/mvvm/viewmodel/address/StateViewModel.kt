package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import com.bradavel.praia_sdk_android.util.UsState

/**
 * The state field of an address: required, and valid only as a US state code or name.
 */
class StateViewModel(
    requiredMessage: String,
    private val invalidMessage: String
) : RequiredTextViewModel(requiredMessage) {

    override fun checkValue(): Boolean {
        return if (!super.checkValue())
            false
        else if (UsState.fromName(value as String? ?: "") != null)
            true
        else {
            setErrorMessage(invalidMessage)
            false
        }
    }
}
