/*
 * Shows a vaccine appointment screening question and routes the user according to the answer. Yes
 * sets screeningPassed on the shared screening view model and binds that model to the layout,
 * which puts the screen into its suggestion state; a back press in that state clears the flag
 * instead of leaving. No, virtual visit and continue booking each store a different screening
 * reason in the reason-for-visit view model, then navigate through VaccineScreeningDirections.
 * Both view models come from the SchedulingFlow Koin scope, while the toolbar state comes from a
 * ScreenViewModel in the global Koin container.
 */
package com.bradavel.praia_sdk_android.ui.vaccineScreening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.VaccineSchedulingEvent
import com.bradavel.praia_sdk_android.analytics.events.VaccineSchedulingView
import com.bradavel.praia_sdk_android.databinding.VaccineAppointmentScreeningFragmentBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.hideKeyboard
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.common.BaseFragment
import com.bradavel.praia_sdk_android.ui.common.ScrollStateProvider
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel
import com.bradavel.praia_sdk_android.ui.vaccineScreening.viewModel.VaccineScreeningViewModel

class VaccineAppointmentScreeningFragment : BaseFragment(), ScrollStateProvider {

    /**
     * Assigned in onCreateView, so any access before that point throws.
     */
    private lateinit var binding: VaccineAppointmentScreeningFragmentBinding

    override fun isScrollable() = true

    /**
     * Returns a string resource ID rather than a numeric scroll offset.
     */
    override fun getScrollPosition() = R.string.bx_navigation_to_home_confirmation_from_booking_pages

    /**
     * Resolved from the global Koin container on first use in onViewCreated, not from the
     * SchedulingFlow scope.
     */
    private val toolbarController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<ScreenViewModel>()
    }

    /**
     * Resolved from the SchedulingFlow scope, so it is looked up where the other scheduling
     * screens get their view models.
     */
    private val screeningViewModel: VaccineScreeningViewModel
            by lazy { getKoinScope(AppScopes.SchedulingFlow).get<VaccineScreeningViewModel>() }

    private val reasonViewModel: ReasonForVisitViewModel
            by lazy { getKoinScope(AppScopes.SchedulingFlow).get<ReasonForVisitViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = VaccineAppointmentScreeningFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.getInstance()
            .logInfo("VaccinationAppointmentScreeningFragment: Vaccine Appointment Screening view created!")

        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        setupBackHandler()
        binding.root.hideKeyboard()

        toolbarController.title = "Vaccine Appointment"
        toolbarController.backButtonVisible = true
        toolbarController.setToolbarVisible(true)

        setupClickListeners()

        //Analytics
        AnalyticsTracker.trackView(VaccineSchedulingView.VaccineAppointmentScreeningView())
    }

    private fun setupBackHandler() {
        // Back from the appointment suggestion returns to the screening question;
        // otherwise navigates back to the map screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Reads the flag through the binding variable; in this fragment that variable
                    // is set only by onYesClicked and by this handler, so a back press before Yes
                    // is ever tapped finds it null and navigates up.
                    if (binding.viewModel?.screeningPassed == true) {

                        LogManager.getInstance()
                            .logInfo(
                                "VaccinationAppointmentScreeningFragment: Showing Vaccine Appointment Screening"
                            )

                        // Re-assigning the binding variable after changing the flag makes data
                        // binding re-evaluate its expressions against the new value.
                        screeningViewModel.screeningPassed = false
                        binding.viewModel = screeningViewModel

                        // Tracks the screening view again because the screen has gone back to the
                        // question state.
                        AnalyticsTracker.trackView(VaccineSchedulingView.VaccineAppointmentScreeningView())
                    } else {
                        LogManager.getInstance().logInfo(
                            "VaccinationAppointmentScreeningFragment: Back button clicked and going back to Map screen"
                        )
                        findNavController().navigateUp()
                    }
                }
            }
        )
    }

    private fun setupClickListeners() {
        LogManager.getInstance().logInfo(
            "VaccinationAppointmentScreeningFragment: Setup Click Listeners"
        )
        // Each of the four buttons hands off to its own handler below; all of them log and record
        // an analytics event first.
        binding.btnYesCovid.setOnClickListener {
            onYesClicked(it)
        }
        binding.btnNoCovid.setOnClickListener {
            onNoClicked(it)
        }
        binding.btnVirtualVisit.setOnClickListener{
            onVirtualVisitClicked(it)
        }
        binding.btnContinueBooking.setOnClickListener{
            onContinueBookingClicked(it)
        }
    }

    private fun onYesClicked(view: View) {

        //Analytics
        AnalyticsTracker.trackData(VaccineSchedulingEvent.VaccineSymptomsYesEvent())

        LogManager.getInstance()
            .logInfo("VaccinationAppointmentScreeningFragment: Yes button clicked!")

        LogManager.getInstance().logInfo(
            "VaccinationAppointmentScreeningFragment: Showing Vaccine Appointment Suggestion"
        )

        // The flag is changed before the model is rebound so the layout sees screeningPassed as
        // true on the rebind.
        screeningViewModel.screeningPassed = true
        binding.viewModel = screeningViewModel

        //Analytics
        AnalyticsTracker.trackView(VaccineSchedulingView.VvRecommendationView())
    }

    private fun onNoClicked(view: View) {
        //Analytics
        AnalyticsTracker.trackData(VaccineSchedulingEvent.VaccineSymptomsNoEvent())

        LogManager.getInstance().logInfo(
            "VaccinationAppointmentScreeningFragment: No button clicked! Navigating to Patient Information screen."
        )
        // The negative-screening text is stored for the booking flow before navigating; the two
        // positive paths below store different texts.
        reasonViewModel.text = getString(R.string.vaccine_neg_screening)
        // Passes Flow.Vaccine, which is placed in the arguments bundle under the key "flow".
        findNavController().navigate(
            VaccineScreeningDirections.toPatientInformation(Flow.Vaccine)
        )
    }

    private fun onVirtualVisitClicked(view: View) {
        //Analytics
        AnalyticsTracker.trackData(VaccineSchedulingEvent.VirtualVisitFromSchedulingEvent())

        LogManager.getInstance().logInfo(
            "VaccinationAppointmentScreeningFragment: Virtual Visit clicked! Navigating to Virtual Visit landing page."
        )
        // Virtual visit uses the positive-screening reason text, which differs from the text used
        // by continue booking.
        reasonViewModel.text = getString(R.string.vaccine_pos_screening_reason)
        findNavController().navigate(
            VaccineScreeningDirections.toVirtualLanding()
        )
    }

    private fun onContinueBookingClicked(view: View) {
        //Analytics
        AnalyticsTracker.trackData(VaccineSchedulingEvent.ContinueBookingEvent())

        LogManager.getInstance().logInfo(
            "VaccinationAppointmentScreeningFragment: Continue Booking clicked! Navigating to Patient Information screen."
        )

        // Continue booking follows the same route as No but records the positive-screening text.
        reasonViewModel.text = getString(R.string.vaccine_pos_screening)
        findNavController().navigate(
            VaccineScreeningDirections.toPatientInformation(Flow.Vaccine)
        )
    }
}
