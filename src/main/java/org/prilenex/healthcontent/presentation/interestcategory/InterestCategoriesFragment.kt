/*
 * Shows a full-screen, non-cancelable dialog whose Compose content is driven by a view model built
 * from the entry point in the fragment arguments. Screen state flows into the composable, and user
 * actions go back through onEvent. The view model answers with one-shot events. Only Dismiss and
 * Submitted leave the screen: they go to the activity-scoped shared view model before the dialog
 * closes. Back presses seen by the dialog window or by the activity dispatcher both become
 * BackClicked, so the view model decides what back means.
 */
package org.prilenex.healthcontent.presentation.interestcategory

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.prilenex.coreui.theme.ProvAppTheme
import org.prilenex.healthcontent.HealthContentComponent
import org.prilenex.healthcontent.HealthContentMainViewModel
import org.prilenex.healthcontent.R

@Suppress("TooManyFunctions")
class InterestCategoriesFragment : DialogFragment(), HealthContentComponent {
    companion object Factory {
        private const val FragmentArgsKey = "entry_point"

        /**
         * Stores the entry point under FragmentArgsKey so the view model parameters below can read
         * it; a fragment built another way passes a null parameter.
         */
        fun newInstance(entryPoint: InterestEntryPoint) = InterestCategoriesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(FragmentArgsKey, entryPoint)
            }
        }
    }

    private val sharedViewModel by activityViewModel<HealthContentMainViewModel>()
    private val viewModel by viewModel<InterestCategoriesViewModel>(
        parameters = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and newer use the typed lookup, older releases use the deprecated untyped
                // one, and both give null when arguments are missing.
                parametersOf(arguments?.getParcelable(FragmentArgsKey, InterestEntryPoint::class.java))
            } else {
                @Suppress("DEPRECATION")
                parametersOf(
                    arguments?.getParcelable<Parcelable>(FragmentArgsKey),
                )
            }
        },
    )

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                viewModel.onEvent(InterestCategoryEvent.BackClicked)
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Outside touches and cancel are disabled, so the dialog closes only through
                // dismiss after a Dismiss or Submitted event.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                ProvAppTheme {
                    // Recomposes on each new state and stops collecting while the lifecycle is
                    // below STARTED.
                    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

                    InterestCategoriesScreen(
                        screenState = state,
                        onEvent = viewModel::onEvent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts at each STARTED and is cancelled at STOPPED; collectLatest drops
            // unfinished handling when a newer event arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest {
                    when (it) {
                        is InterestCategoryEvent.Dismiss,
                        is InterestCategoryEvent.Submitted,
                        -> {
                            // The shared view model gets the event before dismiss, so the result
                            // reaches the activity scope as this fragment goes away.
                            sharedViewModel.onCategoryEvent(it)
                            dismiss()
                        }
                        // The user's actions go to the view model, not out of the screen.
                        else -> {}
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed; it
        // is enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onEvent(InterestCategoryEvent.BackClicked)
                }
            },
        )
    }
}
