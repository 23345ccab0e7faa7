/*
 * One-shot navigation commands from the estimate view model; the prepay and details commands carry
 * the estimate id.
 */
package org.prilenex.priceestimate.presentation.estimate

sealed class EstimateNavigationEvent {
    data class LaunchPrepayFlow(val estimateId: String) : EstimateNavigationEvent()
    object OpenFinancialAssistance : EstimateNavigationEvent()
    data class LaunchEstimateDetails(val estimateId: String) : EstimateNavigationEvent()
    object NavigateBack : EstimateNavigationEvent()
}
