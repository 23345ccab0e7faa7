/*
 * Lists the three user actions of the estimate details screen as stateless singleton objects.
 */
package org.prilenex.priceestimate.presentation.estimatedetails

sealed class EstimateDetailsViewEvents {
    object BackClicked : EstimateDetailsViewEvents()
    object RetryClicked : EstimateDetailsViewEvents()
    object DismissClicked : EstimateDetailsViewEvents()
}
