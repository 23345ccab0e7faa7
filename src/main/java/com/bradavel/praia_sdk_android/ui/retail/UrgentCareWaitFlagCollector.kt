/*
 * Collector that stores each emitted Boolean in the fragment's urgentCareEnabled and, only when it
 * is true, starts loadUrgentCareWaitTime with the given UrgentCareViewModel.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UrgentCareWaitFlagCollector(
    private val fragment: RetailFragment,
    private val urgentCareViewModel: UrgentCareViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.urgentCareEnabled = value
        if (fragment.urgentCareEnabled == true) {
            fragment.loadUrgentCareWaitTime(urgentCareViewModel)
        }
    }
}
