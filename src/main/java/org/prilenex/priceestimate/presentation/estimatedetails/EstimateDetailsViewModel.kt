package org.prilenex.priceestimate.presentation.estimatedetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import org.prilenex.coreui.R
import org.prilenex.coreui.commons.LoadState
import org.prilenex.coreui.commons.SharedValue
import org.prilenex.coreui.commons.retryIoErrors
import org.prilenex.coreui.commons.shareAsState
import org.prilenex.coreui.util.UIText
import org.prilenex.logging.Logger
import org.prilenex.priceestimate.domain.usecase.EstimateDetailsUseCase
import org.prilenex.priceestimate.services.PriceEstimateEvent
import org.prilenex.priceestimate.services.PriceEstimateEventManager

/**
 * ViewModel for the Estimate Details screen.
 *
 * - Exposes UI state via [uiState]
 * - Handles user events via [handleViewEvent]
 * - Emits one-shot navigation events via [Channel]
 *
 * @param useCase The use case for observing estimate details
 * @param savedStateHandle For retrieving the estimate ID from navigation arguments
 * @param eventManager For analytics event tracking
 * @param logger Optional logger for error reporting
 */
class EstimateDetailsViewModel(
    private val useCase: EstimateDetailsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val eventManager: PriceEstimateEventManager,
    private val logger: Logger? = null,
) : ViewModel() {

    /**
     * Throws IllegalStateException during construction when the navigation arguments lack
     * "estimateId", so every later use can rely on a non-null id.
     */
    private val estimateId: String = checkNotNull(savedStateHandle["estimateId"])

    /**
     * UI state as a SharedValue, created lazily and shared via shareAsState.
     */
    val uiState: SharedValue<EstimateDetailsResult> by lazy {
        // Built lazily on first access; WhileSubscribed(5_000) keeps the upstream running for five
        // seconds after the last collector leaves, so a quick resubscribe reuses it instead of
        // restarting the query.
        useCase.observeEstimateDetails(estimateId)
            .retryIoErrors()
            .map { state ->
                when (state) {
                    is LoadState.Success -> {
                        // Runs on every Success emission, so each re-emission or restart records
                        // another screen view.
                        eventManager.triggerEvent(
                            PriceEstimateEvent.PriceEstimateDetailsScreenView,
                        )
                        EstimateDetailsResult.Success(state.data)
                    }
                    is LoadState.Failure -> {
                        // With no logger supplied, failures are mapped to the error state without
                        // being logged.
                        logger?.logError(
                            "PriceEstimate: An error occurred when fetching PriceEstimateDetails state",
                        )
                        // The user always sees the generic error text; failure details are not
                        // passed through.
                        EstimateDetailsResult.Error(
                            title = UIText.ResourceText(R.string.generic_error_title),
                            message = UIText.ResourceText(R.string.generic_error_message),
                        )
                    }
                    is LoadState.Loading -> EstimateDetailsResult.Loading
                }
            }
            .shareAsState(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = EstimateDetailsResult.Loading,
            )
    }

    /**
     * One-shot navigation events.
     * Unlimited buffer ensures no events are dropped when the UI isn't actively collecting.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to only one collector, so two collectors would split the
     * events between them.
     */
    val navigationFlow: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * Handle user interactions from the View.
     */
    fun onEvent(event: EstimateDetailsViewEvents) {
        when (event) {
            is EstimateDetailsViewEvents.RetryClicked -> {
                uiState.restart()
            }
            is EstimateDetailsViewEvents.BackClicked -> {
                // With an UNLIMITED buffer, trySend fails only on a closed channel; the result is
                // ignored.
                eventChannel.trySend(NavigationEvent.NavigateBack)
            }
            is EstimateDetailsViewEvents.DismissClicked -> {
                // The prepay button sends DismissClicked. Analytics are recorded before the
                // prepay navigation is queued.
                eventManager.triggerEvent(PriceEstimateEvent.PriceEstimateDetailsPrepayCTA)
                eventChannel.trySend(NavigationEvent.LaunchPrepayFlow(estimateId))
            }
        }
    }

    companion object
}
