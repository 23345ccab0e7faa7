/*
 * Passes the empty-field error message straight to RequiredTextViewModel and adds nothing else.
 */
package com.bradavel.praia_sdk_android.ui.demographics.viewmodels

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel

class RequiredInputViewModel(
        emptyErrorMessage: String
): RequiredTextViewModel(emptyErrorMessage)
