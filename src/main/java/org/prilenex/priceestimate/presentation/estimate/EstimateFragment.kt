/*
 * Hosts the estimate screen in a Compose view. UI state flows from the view model into
 * EstimateScreen, and user events flow back through onEvent. Navigation events from the view model
 * are turned into moves: estimate details use this fragment's nav controller, while prepay,
 * financial assistance and closing are handed to the shared navigation service. System back never
 * pops directly; it goes to the view model, and only a NavigateBack event reports the close to the
 * service and then navigates up.
 */
package org.prilenex.priceestimate.presentation.estimate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.prilenex.coreui.theme.ProvAppTheme
import org.prilenex.priceestimate.PriceEstimateFragmentDirections
import org.prilenex.priceestimate.services.PriceEstimateNavigationEvent
import org.prilenex.priceestimate.services.PriceEstimateNavigationService

class EstimateFragment : Fragment() {

    private val viewModel: EstimateViewModel by viewModel()
    private val navigationService: PriceEstimateNavigationService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                ProvAppTheme {
                    // Collection pauses while the lifecycle is below STARTED, so the screen
                    // recomposes from state only while it is visible.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()

                    EstimateScreen(
                        state = state,
                        onEvent = viewModel::onEvent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, and collection
            // restarts each time it returns there, so events are not handled here while the view
            // is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { event ->
                    when (event) {
                        is EstimateNavigationEvent.LaunchPrepayFlow -> navigateToPrepay(event.estimateId)
                        is EstimateNavigationEvent.LaunchEstimateDetails -> navigateToEstimate(event.estimateId)
                        EstimateNavigationEvent.OpenFinancialAssistance -> navigateToFinancialAssistance()
                        EstimateNavigationEvent.NavigateBack -> closeEstimate()
                    }
                }
            }
        }

        // The callback is tied to the view lifecycle, so it is removed along with the view.
        // Because it is enabled from the start, it takes over system back for as long as the view
        // exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onEvent(EstimateViewEvent.BackPressed)
                }
            }
        )
    }

    /**
     * Reports the close to the navigation service, then pops this destination off the back stack.
     */
    private fun closeEstimate() {
        navigationService.emit(event = PriceEstimateNavigationEvent.OnClose)
        findNavController().navigateUp()
    }

    private fun navigateToEstimate(estimateId: String) {
        findNavController()
            .navigate(
                PriceEstimateFragmentDirections.actionToPriceEstimateScreenFragment(
                    estimateId = estimateId,
                )
            )
    }

    private fun navigateToFinancialAssistance() {
        navigationService.emit(PriceEstimateNavigationEvent.ToFinancialAssistance)
    }

    private fun navigateToPrepay(estimateId: String) {
        navigationService.emit(PriceEstimateNavigationEvent.ToPrepayFlow(estimateId = estimateId))
    }
}
