/*
 * Models the screen's load outcome: loading, a ready view state, or an error with displayable
 * title and message.
 */
package org.prilenex.priceestimate.presentation.estimatedetails

import org.prilenex.coreui.util.UIText

sealed class EstimateDetailsResult {
    object Loading : EstimateDetailsResult()

    data class Success(val viewState: EstimateDetailsViewState) : EstimateDetailsResult()

    data class Error(val title: UIText, val message: UIText) : EstimateDetailsResult()
}
