/*
 * User actions the estimate screen reports to its view model, which maps each to analytics,
 * navigation or reload.
 */
package org.prilenex.priceestimate.presentation.estimate

sealed class EstimateViewEvent {
    object PrepayClicked : EstimateViewEvent()
    object DetailsClicked : EstimateViewEvent()
    object FinancialAssistanceClicked : EstimateViewEvent()
    object RetryClicked : EstimateViewEvent()
    object BackPressed : EstimateViewEvent()
}
