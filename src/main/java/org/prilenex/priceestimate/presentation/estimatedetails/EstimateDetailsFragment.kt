/*
 * Hosts the estimate details screen. A Compose view draws the view model's UI state and sends user
 * events back to the view model. A coroutine tied to the view lifecycle turns the view model's
 * navigation events into back navigation or into emissions on the shared navigation service.
 */
package org.prilenex.priceestimate.presentation.estimatedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import org.prilenex.coreui.theme.ThemedContent
import org.prilenex.priceestimate.services.PriceEstimateNavigationEvent
import org.prilenex.priceestimate.services.PriceEstimateNavigationService

class EstimateDetailsFragment : Fragment() {

    private val viewModel: EstimateDetailsViewModel by viewModel()
    private val navigationService: PriceEstimateNavigationService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        setContent {
            ThemedContent {
                // State is collected only while the lifecycle is at least STARTED, so the screen
                // stops collecting updates while it is in the background.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                EstimateDetailsScreen(uiState, viewModel::onEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on each return to STARTED, so events
            // are not handled while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a handler that is still running when a newer event
                // arrives.
                viewModel.navigationFlow.collectLatest { navigationEvent ->
                    when (navigationEvent) {
                        is NavigationEvent.Refresh -> { /* Do nothing */
                        }

                        NavigationEvent.NavigateBack -> {
                            // Pops this screen off the fragment's own back stack.
                            findNavController().navigateUp()
                        }

                        is NavigationEvent.LaunchPrepayFlow -> {
                            // The prepay and financial assistance targets go through the shared
                            // navigation service, not this fragment's nav controller.
                            navigationService.emit(
                                PriceEstimateNavigationEvent.ToPrepayFlow(
                                    navigationEvent.estimateId
                                )
                            )
                        }

                        is NavigationEvent.Dismiss -> {
                            navigationService.emit(PriceEstimateNavigationEvent.ToFinancialAssistance)
                        }
                    }
                }
            }
        }
    }
}
