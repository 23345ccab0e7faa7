/*
 * Drives a payment tab where the user enters a service key and sees what the key's discount leaves
 * to pay. The injected text input is added as a child, and each time it refreshes, the applied
 * flag is recomputed by comparing its value with the last applied key. clearAppliedKey sets
 * loading, and applyDiscount or markKeyInvalid clears it again, ending in either the applied or
 * the invalid state. Each bindable setter notifies only its own property, and the state-changing
 * methods then broadcast BR._all.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import com.bradavel.praia_sdk_android.modules.serviceKeyQualifier
import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PaymentTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource
import org.koin.core.component.inject

/**
 * ServiceKeyViewModel is responsible for handling the service key input
 */
class ServiceKeyViewModel(title: String = "",
                          tabIndex: Int = 0,
                          selected: Boolean = false,
                          paymentType: PaymentSource = PaymentSource.ServiceKey,
                          private val serviceKeyRequired: String = "",
                          private val serviceKeyInvalid: String = "",
                          private val serviceKeyAppliedNoChange: String = "",
                          private val serviceKeyAppliedWithChange: String = "")
    : PaymentTabViewModel(title, tabIndex, selected, paymentType) {

    /**
     * Supplies the outstanding amount that discounts are subtracted from; init reads it once into
     * formattedAmount.
     */
    private val calculator : BalanceTracker by inject()
    val input: RequiredTextViewModel by inject(serviceKeyQualifier)

    @Bindable
    var serviceKeyMessage: String = ""
        set(message) {
            if (field != message) {
                field = message
                notifyPropertyChanged(BR.serviceKeyMessage)
            }
        }

    /**
     * Unlike the other setters, this one notifies even when the value is unchanged.
     */
    @Bindable
    var loading = false
        set(loading) {
            field = loading
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var formattedDiscountedAmount = ""
        set(message) {
            if (field != message) {
                field = message
                notifyPropertyChanged(BR.formattedDiscountedAmount)
            }
        }

    @Bindable
    var formattedAmount = ""
        set(amount) {
            if (field != amount) {
                field = amount
                notifyPropertyChanged(BR.formattedAmount)
            }
        }

    private fun refreshState(vm: ServiceKeyViewModel) {
        // Editing the text after a key was applied makes this false, which re-enables canSubmit; a
        // null input value never counts as applied.
        vm.serviceKeyApplied = vm.input.value != null && vm.appliedKey == vm.input.value
        vm.notifyPropertyChanged(BR._all)
    }

    @Bindable
    var serviceKeyApplied = false
        set(serviceKeyApplied) {
            if (field != serviceKeyApplied) {
                field = serviceKeyApplied
                notifyPropertyChanged(BR.serviceKeyApplied)
            }
        }

    /**
     * Are we in a state where we can submit the service key?
     */
    @Bindable
    fun canSubmit() : Boolean {
        // Submission is blocked while a lookup is pending, or when the current text is the key
        // already applied.
        return input.isValid() && !serviceKeyApplied && !loading
    }

    /**
     * Set the UI to the "Invalid Service Key" state
     */
    fun markKeyInvalid() {
        this.loading = false
        this.serviceKeyApplied = false
        input.setErrorMessage(serviceKeyInvalid)
        input.showError = true
        notifyPropertyChanged(BR._all)
    }

    /**
     * Clear any applied service key and reset the UI
     */
    fun clearAppliedKey() {
        appliedKey = null
        loading = true
        input.showError = false
        notifyPropertyChanged(BR._all)
    }

    /**
     * Holds the input text from the moment a discount was applied, so refreshState can tell
     * whether the user has since changed it.
     */
    private var appliedKey : String? = null

    /**
     * Set the UI to the "Service Key Applied" state
     */
    fun applyDiscount(amount: Double) {
        loading = false
        serviceKeyApplied = true
        appliedKey = input.value as String?
        val remaining = calculator.remainingAfter(amount)
        // For example, an amount of 50.0 and a discount of 20.0 leave 30.0, shown as "$30.00" with
        // the with-change message; a discount of 50.0 or more leaves 0.0 and selects the no-change
        // message.
        formattedDiscountedAmount = calculator.formatAmount(remaining)
        serviceKeyMessage = if (remaining > 0) serviceKeyAppliedWithChange else serviceKeyAppliedNoChange
        notifyPropertyChanged(BR._all)

    }

    /**
     * Is this view considered to be valid?
     *
     * @return true if the view has all the required fields present
     */
    override fun checkValue(): Boolean {
        // When the base check passes but the key is invalid or not yet applied, the input shows
        // the required message and false is returned.
        if (super.checkValue()) {
            if (input.isValid() && serviceKeyApplied) {
                return true
            }
            else {
                input.setErrorMessage(serviceKeyRequired)
                input.showError = true
            }
        }
        return false
    }

    init {
        input.refreshAction = { refreshState(this) }
        formattedAmount = calculator.getFormattedAmount()
        addChildren(input)
    }
}
