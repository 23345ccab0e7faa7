/*
 * Describes a payment tab with a label, an icon and a selected icon, and no inputs of its own, so
 * checkValue always passes. Setting either icon notifies binding, then calls refresh, which runs
 * refreshAction if one is set.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels

import android.graphics.drawable.BitmapDrawable
import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PaymentTabViewModel as BaseTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource

class PaymentTabViewModel(
    title: String = "",
    index: Int = 0,
    selected: Boolean = false,
    paymentType: PaymentSource = PaymentSource.None
) : BaseTabViewModel(title, index, selected, paymentType) {

    @Bindable
    var label: String? = null

    @Bindable
    var icon: BitmapDrawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
            refresh()
        }

    @Bindable
    var selectedIcon: BitmapDrawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedIcon)
            refresh()
        }

    override fun checkValue() = true

    override fun refresh() {
        refreshAction?.invoke()
    }
}
