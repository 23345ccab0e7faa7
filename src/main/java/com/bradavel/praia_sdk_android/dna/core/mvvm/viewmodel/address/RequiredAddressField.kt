/*
 * A required text input type that the address form injects as its street-number field.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel

class RequiredAddressField(
    emptyErrorMessage: String
) : RequiredTextViewModel(emptyErrorMessage) {
}
