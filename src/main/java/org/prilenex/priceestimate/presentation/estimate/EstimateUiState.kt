/*
 * Screen state for the estimate view: loading, a loaded view state, or an error with
 * resource-backed title and message.
 */
package org.prilenex.priceestimate.presentation.estimate

import org.prilenex.coreui.util.UIText

sealed class EstimateUiState {
    object Loading : EstimateUiState()

    data class Success(
        val viewState: EstimateViewState,
    ) : EstimateUiState()

    data class Error(
        val title: UIText,
        val message: UIText
    ) : EstimateUiState()
}
