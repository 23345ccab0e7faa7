package org.prilenex.healthcontent.presentation.contentscreen

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.prilenex.coreui.theme.ProvAppTheme
import org.prilenex.healthcontent.HealthContentComponent
import org.prilenex.healthcontent.HealthContentMainViewModel

/**
 * Hosts the health content screen in a [ComposeView] and forwards its events to
 * [HealthContentMainViewModel].
 *
 * The [ContentViewMode] is passed through the `view_mode` argument and handed to
 * [ContentScreenViewModel] as a Koin parameter.
 */
class HealthContentFragment : Fragment(), HealthContentComponent {

    /** Shared with the host activity. */
    private val contentViewModel: HealthContentMainViewModel by activityViewModel()

    /** Scoped to this fragment; created with the view mode from the arguments. */
    private val screenViewModel: ContentScreenViewModel by viewModel { buildParameters(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        setContent {
            ProvAppTheme {
                // State is collected only while the lifecycle is at least STARTED.
                val contentUiState: ContentViewState by screenViewModel.uiState.collectAsStateWithLifecycle()

                HealthContentRouter(
                    state = contentUiState,
                    onEvent = screenViewModel::onEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forward content-screen events to the main view model while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start. Because it is tied to the view's lifecycle, a recreated view does not leave
            // an earlier collector running.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                screenViewModel.eventFlow.collectLatest { event ->
                    contentViewModel.onContentScreenEvent(event)
                }
            }
        }
    }

    /**
     * Builds the [ContentScreenViewModel] parameters from the `view_mode` argument,
     * using the typed lookup on API 33 and above.
     */
    private fun buildParameters(fragment: Fragment): ParametersHolder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the value is read with its class checked. If the argument is
            // missing or of another type, null becomes the Koin parameter.
            return parametersOf(fragment.arguments?.getParcelable<ContentViewMode>("view_mode", ContentViewMode::class.java))
        } else {
            // Below API 33 the untyped lookup is used, so the value is not checked against
            // ContentViewMode here.
            return parametersOf(fragment.arguments?.getParcelable<Parcelable>("view_mode"))
        }
    }

    companion object {
        /**
         * Creates a [HealthContentFragment] for the given content view mode.
         */
        fun newInstance(viewMode: ContentViewMode): HealthContentFragment =
            HealthContentFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the "view_mode" key read in buildParameters.
                    putParcelable("view_mode", viewMode)
                }
            }
    }
}
