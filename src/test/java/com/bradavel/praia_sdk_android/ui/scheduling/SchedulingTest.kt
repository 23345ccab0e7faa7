package com.bradavel.praia_sdk_android.ui.scheduling

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.databinding.ReasonForVisitBinding
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitFragment
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.bradavel.praia_sdk_android.util.PatientStoreImpl
import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.services.patient.PatientService
import org.elroro.services.retail.RetailService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs: reason for visit, payment information (insurance payers, coupon), retail booking with its error, summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class SchedulingTest {
    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun reasonIsKeptForTheVisitAndTheBookingGoesOn() {
        ElroRoTestSdk.start()
        val host = BookingTestHost.start(R.id.reasonForVisitFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<ReasonForVisitFragment>(host)
        val binding = DataBindingUtil.getBinding<ReasonForVisitBinding>(screen.requireView())!!

        binding.executePendingBindings()
        binding.reasonInput.setText("Sore throat")
        click(binding.continueButton)
        assertEquals("Sore throat", KoinManager.getKoin().get<VisitSession>().getReasonForVisit())
        assertEquals(R.id.patientInformationFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun paymentLoadsInsurancePayersAndAppliesAValidCoupon() {
        ElroRoTestSdk.start()
        ElroRoTestSdk.signedInPatient()
        val host = BookingTestHost.start(R.id.paymentInformationFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<PaymentInformationFragment>(host)
        val payment = screen.paymentViewModel
        BookingTestHost.idleUntil { payment.insuranceViewModel.paymentInfoViewModel.payerNames.isNotEmpty() }
        assertEquals(listOf("Stand-in Health Plan"), payment.insuranceViewModel.paymentInfoViewModel.payerNames)

        payment.couponViewModel.input.value = "WELCOME15"
        click(screen.binding.emptyStateView.button)
        BookingTestHost.idleUntil { payment.couponViewModel.serviceKeyApplied }
        assertEquals(false, payment.couponViewModel.loading)
    }

    @Test
    fun retailBookingBooksTheSlotThenMapsATakenSlotToItsMessage() {
        ElroRoTestSdk.start()
        PraiaTestSdk.signIn()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        val retail = ElroRoTestSdk.host<RetailService>()
        val clinic = ElroRoTestSdk.await(retail.getRetailDepartments("Providence")).getOrThrow().first()
        // what the patient-information step leaves: the user's patient in the clinic's EHR and the contact phone
        val patient = ElroRoTestSdk.await(ElroRoTestSdk.host<PatientService>()
            .findOrCreatePatient(clinic.ehrSystemName, ElroRoTestSdk.demographics("Pat"))).getOrThrow()!!
        (KoinManager.getKoin().get<PatientDataStore>() as PatientStoreImpl).setSelfPatient(patient)
        val slot = ElroRoTestSdk.await(retail.getTimeSlots(clinic.departmentName, "Illness")).getOrThrow()
            .scheduleDays.flatMap { it.timeSlots }.first()
        val host = BookingTestHost.start(R.id.paymentInformationFragment, bundleOf("flow" to Flow.Retail))
        val screen = BookingTestHost.screen<PaymentInformationFragment>(host)
        screen.getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>().apply {
            this.clinic = clinic
            timeSlot = slot
        }
        screen.patientInformationStore.formData.userPreferences.value = "503-555-1234"

        click(screen.binding.continueButton)
        BookingTestHost.idleUntil { dialogTexts().contains(screen.getString(R.string.bx_retail_appointment_confirmed)) }
        click(screen.binding.continueButton)
        BookingTestHost.idleUntil { dialogTexts().contains(screen.getString(R.string.bx_appointment_someone_else_has_booked)) }
        assertTrue(!ElroRoTestSdk.await(retail.getTimeSlots(clinic.departmentName, "Illness")).getOrThrow()
            .scheduleDays.flatMap { it.timeSlots }.any { it.slotId == slot.slotId })
    }

    /** A tap a second after the last one (the SDK's buttons ignore taps closer than that). */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
