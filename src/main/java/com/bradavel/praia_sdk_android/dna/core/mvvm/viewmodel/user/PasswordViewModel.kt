/*
 * Requires a non-blank password that PasswordValidator accepts.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import com.bradavel.praia_sdk_android.dna.core.util.PasswordValidator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PasswordViewModel(emptyErrorMessage: String) : RequiredTextViewModel(emptyErrorMessage), KoinComponent {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val passwordSpecs: PasswordSpecs by inject()

    override fun checkValue(): Boolean {
        if(!super.checkValue()) {
            return false
        }
        if(!PasswordValidator.evaluate(value as String?).isValid) {
            // A failing password leaves errorMessage null rather than setting any text.
            errorMessage = null
            return false
        }
        return true
    }

    override fun refresh() {
        super.refresh()
        // BR._all makes every bound property of this model re-read.
        notifyPropertyChanged(BR._all)
    }
}
