/*
 * Shows the web view for one ContentItem and relays its actions to the host screen. newInstance
 * puts the entry point and the item into the fragment arguments. The entry point is used to build
 * the screen's view model, and onCreate asks it to load the item. The Compose UI draws the view
 * model's state and sends web and user events back to it. Actions from the view model go to the
 * activity-wide view model, and the system back press becomes a close event.
 */
package org.prilenex.healthcontent.presentation.contentwebview

import android.os.Build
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.prilenex.coreui.theme.ProvAppTheme
import org.prilenex.healthcontent.HealthContentComponent
import org.prilenex.healthcontent.HealthContentMainViewModel
import org.prilenex.healthcontent.domain.model.ContentItem

class HealthContentWebViewFragment : Fragment(), HealthContentComponent {

    /**
     * Tied to the activity, so Dismiss actions reach a view model that outlives this fragment.
     */
    private val contentViewModel: HealthContentMainViewModel by activityViewModel()
    /**
     * Created lazily on first use, in onCreate; without arguments the entry point passed in is
     * null.
     */
    private val webViewModel: HealthContentWebViewViewModel by viewModel {
        // The typed getParcelable overload is only available from API 33
        val entryPoint = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(ARG_ENTRY_POINT, HealthContentWebViewEntryPoint::class.java)
        } else {
            arguments?.getParcelable(ARG_ENTRY_POINT)
        }
        parametersOf(entryPoint)
    }

    companion object {
        /**
         * The shown way to supply both arguments; onCreate throws if the content item is missing.
         */
        fun newInstance(
            entryPoint: HealthContentWebViewEntryPoint,
            item: ContentItem,
        ) = HealthContentWebViewFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ENTRY_POINT, entryPoint)
                putParcelable(ARG_CONTENT_ITEM, item)
            }
        }

        private const val ARG_ENTRY_POINT = "entry_point"
        private const val ARG_CONTENT_ITEM = "content_item"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalStateException with this message when the fragment has no content item in
        // its arguments.
        val contentItem = checkNotNull(
            arguments?.getParcelable<ContentItem>(ARG_CONTENT_ITEM)
        ) { "ContentItem is missing" }

        // Runs on every onCreate, so also when the fragment is recreated from the same arguments.
        webViewModel.loadContent(contentItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity is used as the context here, not the inflater's context.
        return ComposeView(requireActivity()).apply {
            setContent {
                ProvAppTheme {
                    val screenState by webViewModel.stateFlow.collectAsStateWithLifecycle()
                    HealthContentWebView(
                        state = screenState,
                        onWebEvent = webViewModel::onWebEvent,
                        onEvent = webViewModel::onEvent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view drops below STARTED and starts again when it
                // returns; collectLatest cancels handling of an older action when a newer one
                // arrives.
                webViewModel.eventFlow.collectLatest { screenAction ->
                    when (screenAction) {
                        ScreenAction.Dismiss -> contentViewModel.onContentWebViewEvent(
                            screenAction,
                        )
                    }
                }
            }
        }

        // Enabled from the start, so while the view exists every back press closes through the
        // view model instead of the default back handling; the view lifecycle removes it when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    webViewModel.onEvent(WebViewEvent.OnClose)
                }
            },
        )
    }


}
