package com.bradavel.praia_sdk_android.ui.common.tabs.viewModels

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration

/**
 * Tab view model carrying a PatientDeclaration; when TabsAdapter selects it, the declaration is
 * passed to onPaymentSelected. It defaults to an empty title, order 0 and unselected.
 */
open class PatientTabViewModel constructor(val patientDeclaration: PatientDeclaration, title: String = "", order: Int = 0, optional: Boolean = false)
    : TitledCompositeViewModel(title, order, optional) {
}
