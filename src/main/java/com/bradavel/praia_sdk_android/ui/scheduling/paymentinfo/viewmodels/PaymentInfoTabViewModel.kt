/*
 * Groups the insurance tab's inputs: payer selection, member id, first and last name, date of
 * birth and gender, each injected by Koin with a qualifier and registered as a child of the base
 * tab. The name, birth-date and gender inputs start hidden, and showingDetails shows or hides
 * those four together. payerId and payerName pass straight through to the payer selection.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel
import com.bradavel.praia_sdk_android.modules.insuranceMemberIdQualifier
import com.bradavel.praia_sdk_android.modules.primaryDateOfBirthQualifier
import com.bradavel.praia_sdk_android.modules.primaryFirstNameQualifier
import com.bradavel.praia_sdk_android.modules.primaryGenderQualifier
import com.bradavel.praia_sdk_android.modules.primaryLastNameQualifier
import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PaymentTabViewModel as BaseTabViewModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource
import org.koin.core.component.inject

class PaymentInfoTabViewModel(
    title: String = "",
    index: Int = 0,
    selected: Boolean = false,
    paymentType: PaymentSource = PaymentSource.Insurance
) : BaseTabViewModel(title, index, selected, paymentType) {

    @Bindable
    var selected: Boolean = selected
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    @Bindable
    var loading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var showingDetails = false
        set(value) {
            field = value
            // Visibility changes before the notification, so observers of showingDetails see the
            // children already shown or hidden.
            if (field) {
                // Show all fields
                showFields()
            } else {
                // Hide them
                hideFields()
            }
            notifyPropertyChanged(BR.showingDetails)
        }

    /**
     * These delegates are lazy, but init reads every one, so all six resolve during construction.
     */
    val paymentInfoViewModel: PayerSelectionViewModel by inject()

    val inputViewModel: RequiredTextViewModel by inject(insuranceMemberIdQualifier)
    val primaryInput: NameViewModel by inject(primaryFirstNameQualifier)
    val secondaryInput: NameViewModel by inject(primaryLastNameQualifier)
    val userViewModel: DateOfBirthViewModel by inject(primaryDateOfBirthQualifier)
    val demographicsViewModel: GenderDropdownViewModel by inject(primaryGenderQualifier)

    val payerId: String
        get() = paymentInfoViewModel.payerId

    val payerName: String
        get() = paymentInfoViewModel.payerName

    fun hideFields() {
        // The payer selection and member id input are not touched here, so showingDetails never
        // changes their visibility.
        primaryInput.setVisibility(VisibilityState.Gone)
        secondaryInput.setVisibility(VisibilityState.Gone)
        userViewModel.setVisibility(VisibilityState.Gone)
        demographicsViewModel.setVisibility(VisibilityState.Gone)
    }

    fun showFields() {
        primaryInput.setVisibility(VisibilityState.Visible)
        secondaryInput.setVisibility(VisibilityState.Visible)
        userViewModel.setVisibility(VisibilityState.Visible)
        demographicsViewModel.setVisibility(VisibilityState.Visible)
    }

    init {
        // Default to the hidden state.
        hideFields()

        // Register the child view models with the parent
        addChildren(
            paymentInfoViewModel,
            inputViewModel,
            primaryInput,
            secondaryInput,
            userViewModel,
            demographicsViewModel
        )
    }
}
