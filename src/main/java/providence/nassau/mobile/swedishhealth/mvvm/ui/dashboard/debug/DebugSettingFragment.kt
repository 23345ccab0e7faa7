/*
 * Debug settings screen: two toggles read and write flags on the injected DebugDashboardFlags, a
 * button loads the person store and opens the price estimate screen for its first cohort, and back
 * navigation depends on where the screen was opened from. The shared DashboardStateViewModel is
 * told to show the toolbar, its title and the back button each time the view is created.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bradavel.praia_sdk_android.PraiaSdk
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import com.bradavel.praia_sdk_android.flutter.models.PersonStoreEHRCohort
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import providence.nassau.mobile.swedishhealth.Directions
import providence.nassau.mobile.swedishhealth.databinding.FragmentDebugSettingBindingBase

class DebugSettingFragment : Fragment() {

    lateinit var binding: FragmentDebugSettingBindingBase
    private val pageController : DashboardStateViewModel by inject()
    private val debugSettings: DebugDashboardFlags by inject()
    private val navArgs : DebugSettingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDebugSettingBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pageController.setToolbarTitle("DEBUG SETTINGS")
        pageController.setToolbarVisible(true)
        pageController.setBackButtonVisible(true)
        with(binding) {
            // The stored values are applied before the listeners are attached, so setting them
            // here does not fire the handlers and write the same values back.
            rightToggle.isChecked = debugSettings.getShowOverlay()
            leftToggle.isChecked = debugSettings.getMockData()
            rightToggle.setOnCheckedChangeListener(::onFirstToggleChanged)
            leftToggle.setOnCheckedChangeListener(::onSecondToggleChanged)
            actionButton.setOnClickListener(::onCohortButtonClicked)
        }
        // Bound to this fragment's view lifecycle, so it intercepts back only while the view is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback stays enabled, so every back press while the view is started is handled
            // here instead of by the default back stack pop.
            handleBackPressed(this)
        }
    }

    private fun onFirstToggleChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        debugSettings.setShowOverlay(isChecked)
    }

    private fun onSecondToggleChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        debugSettings.setMockData(isChecked)
    }

    // Opens the price estimate screen for the first cohort in the person store
    private fun onCohortButtonClicked(view: View?) {
        // Runs in the fragment's lifecycleScope, so the load is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            // An empty person store leaves this screen as it is.
            val cohort: PersonStoreEHRCohort = PraiaSdk.loadPersonStore().firstOrNull() ?: return@launch
            findNavController().navigate(Directions.toPriceEstimateScreen(cohort.cohortId))
        }
    }

    private fun handleBackPressed(callback: OnBackPressedCallback) {
        // Only the exact string "MoreInfoPage" returns to the previous screen; any other
        // openedFrom value, including an empty one, goes to the welcome screen instead.
        if (navArgs.openedFrom == "MoreInfoPage") {
            findNavController().popBackStack()
        } else {
            findNavController().navigate(Directions.toInitWelcome())
        }
    }
}
