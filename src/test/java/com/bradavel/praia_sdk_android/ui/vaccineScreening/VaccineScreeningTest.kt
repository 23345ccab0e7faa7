/*
 * A single Robolectric test walks the vaccine screening fragment through its data binding. Yes
 * shows the COVID-yes card and hides the no card. A back press returns to the question without
 * leaving the destination. No navigates to patient information with the Vaccine flow and leaves
 * the negative-screening text in the SchedulingFlow scope's ReasonForVisitViewModel.
 */
package com.bradavel.praia_sdk_android.ui.vaccineScreening

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.databinding.VaccineAppointmentScreeningFragmentBinding
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import providence.nassau.mobile.swedishhealth.assertLaidOut
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job: the vaccine screening. Symptoms: the virtual-visit advice, back returns to the question; none: on to patient information. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VaccineScreeningTest {
    @Test
    fun screeningRoutesTheBooking() {
        val app = PraiaTestSdk.start()
        val host = BookingTestHost.start(R.id.vaccinationAppointmentScreeningFragment, null)
        val screen = BookingTestHost.screen<VaccineAppointmentScreeningFragment>(host)
        // The !! fails the test if the fragment's root view was not bound through DataBindingUtil.
        val binding = DataBindingUtil.getBinding<VaccineAppointmentScreeningFragmentBinding>(screen.requireView())!!
        assertLaidOut(screen.requireActivity().window.decorView)

        binding.btnYesCovid.performClick()
        // This flushes pending binding updates so the visibilities read below reflect the click.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.cardCovidYes.visibility)
        assertEquals(View.GONE, binding.cardCovidNo.visibility)
        // The suggestion text must be measured before the layout check.
        BookingTestHost.idleUntil { binding.txtVaccineSuggestion.width > 0 }
        assertLaidOut(screen.requireActivity().window.decorView)
        // The back press is handled inside the screen, which shows the question again instead of
        // popping the destination.
        screen.requireActivity().onBackPressedDispatcher.onBackPressed()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.cardCovidNo.visibility)
        assertEquals(R.id.vaccinationAppointmentScreeningFragment, host.navController.currentDestination?.id)

        binding.btnNoCovid.performClick()
        // The destination is read right after the click with no idling, so the navigation must
        // happen within the click.
        assertEquals(R.id.patientInformationFragment, host.navController.currentDestination?.id)
        assertEquals(Flow.Vaccine, host.navController.currentBackStackEntry?.arguments?.getSerializable("flow"))
        // The reason view model is taken from the SchedulingFlow scope, the one later booking
        // screens share.
        assertEquals(app.getString(R.string.vaccine_neg_screening),
            screen.getKoinScope(AppScopes.SchedulingFlow).get<ReasonForVisitViewModel>().text)
    }
}
