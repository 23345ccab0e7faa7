/*
 * A required text input type, taking the empty-value message, that the address form uses for the
 * city.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel

class RequiredTextField(
    emptyErrorMessage: String
) : RequiredTextViewModel(emptyErrorMessage)
