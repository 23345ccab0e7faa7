/*
 * Robolectric tests drive the retail booking screens against the ElroRo test backend. paymentStep
 * builds the state that the clinic list and patient information would have left behind. It starts
 * the backend, signs in both SDKs and fetches the first department and a patient. It stores that
 * patient as self, takes the first free slot and opens the payment fragment. It then writes clinic
 * and slot into the screen's RetailAppointmentFlow view model. It keeps retail, clinic, slot and
 * patient in fields so a test can book that same slot from outside. The clinic-card test instead
 * opens the retail fragment once the booking feature flag is on and a map has been supplied.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.BookingTestHost.click
import com.bradavel.praia_sdk_android.BookingTestHost.dialogTexts
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.ui.retail.RetailFragment
import com.bradavel.praia_sdk_android.ui.retail.TimeSlotsView
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.bradavel.praia_sdk_android.util.PatientStoreImpl
import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.SelfPayment
import org.elroro.services.patient.PatientService
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.retail.RetailService
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.retail.models.RetailVisitInformation
import org.elroro.services.retail.models.TimeSlot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.assertLaidOut
import providence.nassau.mobile.swedishhealth.assertWorded

/** The retail booking: the clinic card's slots, self pay's Confirm, its summary, and a booking error's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class RetailBookingTest {
    /**
     * The navigation host whose current destination the tests check; paymentStep sets it, and so
     * does the clinic-card test.
     */
    private lateinit var host: NavHostFragment
    /**
     * These four are set only by paymentStep; freeSlots needs retail and clinic, and the
     * conflicting booking reuses all four.
     */
    private lateinit var retail: RetailService
    private lateinit var clinic: RetailDepartment
    private lateinit var slot: TimeSlot
    private lateinit var patient: ElroRoPatient

    /** The SDK's module singles outlive a test (PraiaSdk.initialize never closes the Koin before): sign out, drop the patient. */
    @After
    fun tearDown() {
        PraiaSdk.clearSession()
        KoinManager.getKoin().get<PatientDataStore>().clear()
        // The test backend is stopped last, after the session and the patient store are cleared.
        ElroRoTestSdk.stop()
    }

    /** The payment step as the clinic list (clinic, slot) and patient information (patient, phone) leave it. */
    private fun paymentStep(): PaymentInformationFragment {
        // The backend must be started before any sign-in or service lookup below; both the Praia
        // and the ElroRo SDK are signed in.
        ElroRoTestSdk.start()
        PraiaTestSdk.signIn()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        retail = ElroRoTestSdk.host()
        // getOrThrow fails the test if the request failed, and first() throws if no departments
        // come back.
        clinic = ElroRoTestSdk.await(retail.getRetailDepartments("Providence")).getOrThrow().first()
        // The !! fails the test if findOrCreatePatient yields no patient.
        patient = ElroRoTestSdk.await(ElroRoTestSdk.host<PatientService>()
            .findOrCreatePatient(clinic.ehrSystemName, ElroRoTestSdk.demographics("Pat"))).getOrThrow()!!
        (KoinManager.getKoin().get<PatientDataStore>() as PatientStoreImpl).setSelfPatient(patient)
        // The slot is chosen before the screen opens, so the screen and the test agree on it.
        slot = freeSlots().first()
        host = BookingTestHost.start(R.id.paymentInformationFragment, bundleOf("flow" to Flow.Retail))
        val screen = BookingTestHost.screen<PaymentInformationFragment>(host)
        // Clinic and slot go into the view model resolved from the screen's own
        // RetailAppointmentFlow scope, so the payment screen reads this instance.
        screen.getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>().also { it.clinic = clinic; it.timeSlot = slot }
        // This becomes the contact phone that patient information would have collected.
        screen.patientInformationStore.formData.userPreferences.value = "503-555-1234"
        return screen
    }

    /**
     * Asks for the department's "Illness" slots and flattens every schedule day's slots in order.
     * first() therefore picks the first slot of the first day listed, and an empty result makes it
     * throw.
     */
    private fun freeSlots() = ElroRoTestSdk.await(retail.getTimeSlots(clinic.departmentName, "Illness")).getOrThrow()
        .scheduleDays.flatMap { it.timeSlots }

    @Test
    fun aSlotBookedByAnotherFirstShowsItsError() {
        // The booking below uses a different email and phone but the same slot and patient, so the
        // screen's later confirm meets a taken slot.
        val screen = paymentStep()
        // another booking takes the slot between the clinic list and the confirm
        ElroRoTestSdk.await(retail.scheduleRetailAppointment(SelfPayment(),
            RetailVisitInformation("Illness", PatientDeclaration.Self, "other@example.org", "503-555-0000", null),
            slot, clinic.ehrSystemName, patient, null)).getOrThrow()

        click(screen.binding.continueButton)
        // Waits until some dialog shows the someone-else-has-booked message.
        BookingTestHost.idleUntil { dialogTexts().contains(screen.getString(R.string.bx_appointment_someone_else_has_booked)) }
        // A failed booking must leave the user on the payment screen.
        assertEquals(R.id.paymentInformationFragment, host.navController.currentDestination?.id)
    }

    /** The texts shown in [root]. */
    private fun shown(root: android.view.View) = AppStart.all(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun selfPaySaysWhatIsDueAndConfirmLeadsToTheSummaryWithItsInstructions() {
        val screen = paymentStep()
        val window = screen.requireActivity().window.decorView
        // Waits until the footer caption is measured, so the shown-text check sees a laid-out
        // screen.
        BookingTestHost.idleUntil { screen.binding.footerView.captionText.width > 0 }
        // Both the payment-due-at-visit text and the consent text must be among the visible texts.
        assertTrue(shown(window).containsAll(listOf(R.string.bx_retail_self_pay_payment_due_at_visit, R.string.bx_retail_payment_consent).map(screen::getString)))
        assertLaidOut(window)
        assertWorded(window)

        click(screen.binding.continueButton)
        BookingTestHost.idleUntil { dialogTexts().contains(screen.getString(R.string.bx_retail_appointment_confirmed)) }
        // Taps the positive button of the newest dialog, the appointment-confirmed one, to go on
        // to the summary.
        click((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))
        // Reads the static R.string fields visit_summary_additional_instructions_subtitle1 through
        // subtitle6 by reflection. getInt(null) works because they are static; a missing field
        // throws NoSuchFieldException.
        val instructions = (1..6).map { screen.getString(R.string::class.java.getField("visit_summary_additional_instructions_subtitle$it").getInt(null)) }
        // Waits until the primary navigation fragment is a VisitSummaryFragment whose visible
        // texts include all six instructions.
        BookingTestHost.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? VisitSummaryFragment)?.view?.let { shown(it).containsAll(instructions) } == true }
        assertLaidOut(window)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun theClinicCardShowsEachSlotTimeWholeUnderTodayAndItsDate() {
        // The backend is started and the user signed in, and online() is set before the flags are
        // fetched.
        ElroRoTestSdk.start()
        PraiaTestSdk.signIn()
        AppStart.online()
        val flags = KoinManager.getKoin().get<FeatureFlagService>().apply { fetchData() }
        // The retail screen is opened only once the ElroRoRetailBooking flag reads true.
        BookingTestHost.idleUntil { flags.getBooleanFeatureFlag(FeatureFlag.ElroRoRetailBooking) }
        BookingTestHost.locateInSeattle()
        host = BookingTestHost.start(R.id.retailFragment, bundleOf("brandName" to "providence", "visitType" to "CARE_APPOINTMENT"))
        val retail = BookingTestHost.screen<RetailFragment>(host)
        // An inert map is handed to onMapReady in place of a real map.
        retail.onMapReady(BookingTestHost.inertMap())
        // Waits until the list holds at least one department item before submitting.
        BookingTestHost.idleUntil { retail.listItems.any { it is RetailDepartmentViewModel } }
        click(retail.binding.submitButton)
        retail.selectClinicNumber(0)
        val window = retail.requireActivity().window.decorView
        // Waits for a visible, measured TimeSlotsView with more than one child, meaning its slots
        // are filled in.
        BookingTestHost.idleUntil { AppStart.all(window).any { it is TimeSlotsView && it.isShown && it.width > 0 && it.childCount > 1 } }
        val slots = AppStart.all(window).first { it is TimeSlotsView && it.isShown } as TimeSlotsView
        val times = AppStart.all(slots).filterIsInstance<android.widget.Button>().filter { it.isEnabled }
        // Every enabled time button must fit on one line within its width minus padding. For
        // example, a width of 200 with 16 of padding on each side allows at most 168. An empty
        // list fails too.
        assertTrue(times.isNotEmpty() && times.all { it.layout.lineCount == 1 && it.layout.getLineWidth(0) <= it.width - it.totalPaddingLeft - it.totalPaddingRight })
        val day = slots.findViewById<TextView>(R.id.time_slot_day)
        assertEquals(retail.getString(R.string.today), day.text.toString())
        // The date view must start to the right of the day label's right edge, so the two sit side
        // by side without overlapping.
        assertTrue(slots.findViewById<TextView>(R.id.time_slot_date).left > day.right)
    }
}
