/*
 * Keeps a list of insurance payers for a required text input and accepts the entered text only
 * when it exactly matches one payer's name. Setting payers rebuilds payerNames, which notifies
 * data binding so a bound list refreshes. payerId and payerName look up the matching payer by the
 * required value.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import org.elroro.services.models.InsurancePayer

class PayerSelectionViewModel(emptyErrorMessage: String, val invalidErrorMessage: String) :
    RequiredTextViewModel(emptyErrorMessage) {

    var payers = mutableListOf<InsurancePayer>()
        set(value) {
            field = value
            // Recomputed only when the list is replaced; adding to the list in place does not run
            // this setter.
            payerNames = field.map { it.name }
        }

    @Bindable
    var payerNames: List<String> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.payerNames)
        }

    val payerId: String
        get() = payers.first { it.name == getRequiredValue() }.payerId

    val payerName: String
        get() = payers.first { it.name == getRequiredValue() }.name

    override fun checkValue(): Boolean {
        // Check if we have a selection or not
        return if (super.checkValue()) {
            if (payers.firstOrNull { it.name == value } == null) {
                errorMessage = invalidErrorMessage
                false
            } else true
        } else false
    }
}
