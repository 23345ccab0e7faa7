/*
 * Turns the estimate summary for the id found in saved state into a screen state and routes user
 * actions. The use case's load states, retried on I/O errors, are mapped to loading, success or a
 * generic error and shared as state in the view model scope. Click events first report an
 * analytics event where one exists, then queue a navigation event on a buffered channel for the
 * screen to collect. Retry restarts the shared state instead of building a new flow.
 */
package org.prilenex.priceestimate.presentation.estimate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import org.prilenex.coreui.R
import org.prilenex.coreui.commons.LoadState
import org.prilenex.coreui.commons.SharedValue
import org.prilenex.coreui.commons.retryIoErrors
import org.prilenex.coreui.commons.shareAsState
import org.prilenex.coreui.util.UIText
import org.prilenex.logging.ProvidenceLogger
import org.prilenex.priceestimate.domain.usecase.EstimateSummaryUseCase
import org.prilenex.priceestimate.services.PriceEstimateEvent
import org.prilenex.priceestimate.services.PriceEstimateEventManager

class EstimateViewModel(
    private val useCase: EstimateSummaryUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val eventManager: PriceEstimateEventManager,
    private val logger: ProvidenceLogger?
) : ViewModel() {

    /**
     * A missing id fails construction with an IllegalStateException, so the estimate id must be
     * put under this key before the view model is created.
     */
    private val estimateId = savedStateHandle.get<String>("estimateId")
        ?: error("Required value was null.")

    /**
     * With an unlimited buffer, trySend does not fail for capacity, so events sent before the
     * screen collects are kept; receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<EstimateNavigationEvent>(Channel.UNLIMITED)
    val navigationEvents: Flow<EstimateNavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * Built lazily on first access, whether by the screen or by a retry; Loading is the initial
     * value, and under WhileSubscribed the upstream is stopped 5000 ms after the last subscriber
     * leaves.
     */
    val uiState: SharedValue<EstimateUiState> by lazy {
        useCase.observeEstimateSummary(estimateId)
            .retryIoErrors()
            // Maps the load state of the estimate summary to the screen's UI state.
            .map { value ->
                when (value) {
                    is LoadState.Failure -> {
                        logger?.logError("PriceEstimate: An error occurred when fetching PriceEstimate state")
                        EstimateUiState.Error(
                            title = UIText.ResourceText(R.string.generic_error_title),
                            message = UIText.ResourceText(R.string.generic_error_message)
                        )
                    }

                    is LoadState.Loading -> {
                        EstimateUiState.Loading
                    }

                    is LoadState.Success -> {
                        // Runs on each success emission, so a reload or retry that succeeds
                        // reports the screen view again.
                        eventManager.triggerEvent(PriceEstimateEvent.PriceEstimateScreenView)
                        EstimateUiState.Success(value.data)
                    }
                }
            }
            .shareAsState(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                EstimateUiState.Loading
            )
    }

    fun onEvent(viewEvent: EstimateViewEvent) {
        when (viewEvent) {
            EstimateViewEvent.PrepayClicked -> {
                eventManager.triggerEvent(PriceEstimateEvent.PriceEstimatePrepayCTA)
                eventChannel.trySend(EstimateNavigationEvent.LaunchPrepayFlow(estimateId))
            }
            EstimateViewEvent.DetailsClicked -> {
                eventManager.triggerEvent(PriceEstimateEvent.PriceEstimateDetailsCTA)
                eventChannel.trySend(EstimateNavigationEvent.LaunchEstimateDetails(estimateId))
            }
            EstimateViewEvent.FinancialAssistanceClicked -> {
                eventManager.triggerEvent(PriceEstimateEvent.PriceEstimateFinancialAssistanceCTA)
                eventChannel.trySend(EstimateNavigationEvent.OpenFinancialAssistance)
            }
            EstimateViewEvent.RetryClicked -> {
                uiState.restart()
            }
            EstimateViewEvent.BackPressed -> {
                eventChannel.trySend(EstimateNavigationEvent.NavigateBack)
            }
        }
    }

    companion object
}
