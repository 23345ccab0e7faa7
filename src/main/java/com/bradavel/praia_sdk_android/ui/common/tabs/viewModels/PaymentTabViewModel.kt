package com.bradavel.praia_sdk_android.ui.common.tabs.viewModels

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource

/**
 * Tab view model carrying a PaymentSource, which defaults to None; when TabsAdapter selects it,
 * that value is passed to onPatientSelected. It starts unselected unless optional is true.
 */
open class PaymentTabViewModel constructor(title: String = "", order: Int = 0, optional: Boolean = false, val paymentType: PaymentSource = PaymentSource.None)
    : TitledCompositeViewModel(title, order, optional) {
}
