/*
 * Lets a patient cancel a virtual visit: reasons are fetched from VirtualService at construction,
 * and onCancelVisit sends the chosen reason's code with the visit id to cancelVideoVisit. Every
 * outcome is written into one MutableStateFlow of CancelVisitUiState, exposed read-only as
 * uiState. Success notifies the shared VirtualVisitViewModel's listener, ends the OpenTok session
 * and sets isCancelSuccess; either failure puts an alert in the state until clearAlert removes it.
 */
package org.elroro.services.virtualvisit.waitingroom.cancelvisit

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.elroro.R
import org.elroro.dal.DataObserver
import org.elroro.logs.Logger
import org.elroro.services.appointment.models.CancelReason
import org.elroro.services.models.ErrorResult
import org.elroro.services.models.toAlertDataUi
import org.elroro.services.virtualvisit.VirtualService
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.services.virtualvisit.opentok.OpenTokService
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.ui.components.AlertData
import org.elroro.util.ContextProvider
import timber.log.Timber

internal class CancelVisitViewModel(
    private val virtualService: VirtualService,
    private val openTokService: OpenTokService,
    private val logger: Logger,
    private val contextProvider: ContextProvider
) : ViewModel() {
    /**
     * Lazy, so the shared view model is first read in onCancelVisit and not at construction, when
     * sharedViewModel is not yet set; the first value read is kept even if initialize is called
     * again later.
     */
    private val visitData by lazy { loadVisitData() }
    private val uiStateFlow = MutableStateFlow(CancelVisitUiState())
    val uiState: StateFlow<CancelVisitUiState> = uiStateFlow
    private lateinit var sharedViewModel: VirtualVisitViewModel

    init {
        // Runs once per instance, before initialize can be called, so the reasons request must not
        // touch sharedViewModel.
        virtualService.getVisitCancellationReasons().subscribe(::onReasonsLoaded, ::onReasonsError)
    }

    private fun loadVisitData(): VirtualVisitData {
        return sharedViewModel.virtualVisitData
    }

    private fun onReasonsLoaded(result: List<CancelReason>) {
        uiStateFlow.update { uiState -> uiState.copy(reasons = result) }
    }

    private fun onReasonsError(it: Throwable) {
        Timber.w(it, "Failed to fetch cancellation reasons")
        uiStateFlow.update { uiState ->
            uiState.copy(
                alertData = ErrorResult(R.string.dialog_cancelError_title, R.string.dialog_cancelError_message).toAlertDataUi(contextProvider.context())
            )
        }
    }

    private fun onVisitCancelled(it: Unit) {
        logger.d(this, "visit_cancelled - patient cancelled the visit")
        sharedViewModel.virtualEventsListener.onVirtualVisitCancelledByUser()
        openTokService.endSession()
        uiStateFlow.update { uiState -> uiState.copy(isCancelSuccess = true) }
    }

    private fun onCancelVisitError(it: Throwable) {
        uiStateFlow.update { uiState ->
            uiState.copy(
                isLoading = false,
                isCancelSuccess = false,
                alertData = ErrorResult(R.string.dialog_cancelError_title, R.string.dialog_cancelError_message).toAlertDataUi(contextProvider.context())
            )
        }
    }

    fun clearAlert() {
        uiStateFlow.update { uiState ->
            uiState.copy(alertData = null)
        }
    }

    /**
     * Must be called before onCancelVisit, because reading the lateinit sharedViewModel before it
     * is set throws UninitializedPropertyAccessException.
     */
    fun initialize(sharedViewModel: VirtualVisitViewModel) {
        this.sharedViewModel = sharedViewModel
    }

    fun onCancelVisit(cancelReason: CancelReason) {
        val visitId = visitData.virtualSession.visitId
        // isLoading is set before the request starts, and only the error path sets it back to
        // false.
        uiStateFlow.update { uiState -> uiState.copy(isLoading = true) }
        virtualService.cancelVideoVisit(visitId, cancelReason.code).subscribe(
            ::onVisitCancelled,
            ::onCancelVisitError
        )
    }

    data class CancelVisitUiState(
        val reasons: List<CancelReason> = emptyList(),
        val isLoading: Boolean = false,
        val isCancelSuccess: Boolean = false,
        val alertData: AlertData? = null
    )
}
