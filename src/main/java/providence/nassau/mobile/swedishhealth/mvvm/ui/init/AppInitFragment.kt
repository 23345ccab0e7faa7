/*
 * Startup fragment that shows a logo and spinner, hides the toolbar, and decides whether to open
 * the upgrade screen before the shared MainViewModel starts its observers. It takes the first
 * status from the upgrade source and waits at most 15 seconds. Because the view model is
 * activity-scoped, the toolbar and observer changes outlast this fragment.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.init

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import providence.nassau.mobile.swedishhealth.mvvm.MainViewModel
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.DynamicForceUpgradeActivity
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.UpgradeStateSource

class AppInitFragment : Fragment() {
    private val viewModel: MainViewModel by activityViewModel()
    private val upgradeService: UpgradeStateSource by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { AppInitScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the toolbar hidden while the init screen shows.
        viewModel.setToolbarVisible(false)
        // Tied to the view lifecycle, so the wait and the follow-up calls are cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits up to 15 seconds for an upgrade decision, then carries on without one
            val status = withTimeoutOrNull(15_000L) {
                upgradeService.observeStatus().first()
            }
            // A status always opens the upgrade activity. Observers start only when that status is
            // dismissable, so a non-dismissable upgrade leaves the app from starting normally.
            if (status != null) {
                startActivity(DynamicForceUpgradeActivity.createIntent(requireContext(), status))
                if (status.dismissable) viewModel.startObservers()
            } else {
                // A null status means the timeout ran out before any status arrived.
                viewModel.startObservers()
            }
        }
    }

    companion object
}
