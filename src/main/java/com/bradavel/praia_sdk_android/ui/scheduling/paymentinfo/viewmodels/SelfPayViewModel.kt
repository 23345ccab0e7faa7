package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels

import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PaymentTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource

/**
 * SelfPayViewModel is a [PaymentTabViewModel] with no child view models
 */
class SelfPayViewModel(title: String = "",
                       tabIndex: Int = 0,
                       selected: Boolean = false,
                       paymentType: PaymentSource = PaymentSource.SelfPay
) : PaymentTabViewModel(title, tabIndex, selected, paymentType) {

    /**
     * Is this view considered to be valid?  Always true.
     *
     * @return Always returns true
     */
    override fun checkValue(): Boolean {
        // super.checkValue() is not called, so this tab counts as valid whatever the base check
        // would return.
        return true
    }

    /**
     * Invoke the refresh action, if one is set
     */
    override fun refresh() {
        // With no refresh action set, this does nothing.
        refreshAction?.invoke()
    }
}
