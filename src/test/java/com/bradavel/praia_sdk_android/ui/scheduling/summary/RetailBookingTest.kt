package com.bradavel.praia_sdk_android.ui.scheduling.summary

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The retail booking's error path: a booking error shows its message (the booking itself: MainScreenAppTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class RetailBookingTest {
    private lateinit var host: NavHostFragment
    private lateinit var retail: RetailService
    private lateinit var clinic: RetailDepartment
    private lateinit var slot: TimeSlot
    private lateinit var patient: ElroRoPatient

    /** The SDK's module singles outlive a test (PraiaSdk.initialize never closes the Koin before): sign out, drop the patient. */
    @After
    fun tearDown() {
        PraiaSdk.clearSession()
        KoinManager.getKoin().get<PatientDataStore>().clear()
        ElroRoTestSdk.stop()
    }

    /** The payment step as the clinic list (clinic, slot) and patient information (patient, phone) leave it. */
    private fun paymentStep(): PaymentInformationFragment {
        ElroRoTestSdk.start()
        PraiaTestSdk.signIn()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        retail = ElroRoTestSdk.host()
        clinic = ElroRoTestSdk.await(retail.getRetailDepartments("Providence")).getOrThrow().first()
        patient = ElroRoTestSdk.await(ElroRoTestSdk.host<PatientService>()
            .findOrCreatePatient(clinic.ehrSystemName, ElroRoTestSdk.demographics("Pat"))).getOrThrow()!!
        (KoinManager.getKoin().get<PatientDataStore>() as PatientStoreImpl).setSelfPatient(patient)
        slot = freeSlots().first()
        host = BookingTestHost.start(R.id.paymentInformationFragment, bundleOf("flow" to Flow.Retail))
        val screen = BookingTestHost.screen<PaymentInformationFragment>(host)
        screen.getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>().also { it.clinic = clinic; it.timeSlot = slot }
        screen.patientInformationStore.formData.userPreferences.value = "503-555-1234"
        return screen
    }

    private fun freeSlots() = ElroRoTestSdk.await(retail.getTimeSlots(clinic.departmentName, "Illness")).getOrThrow()
        .scheduleDays.flatMap { it.timeSlots }

    @Test
    fun aSlotBookedByAnotherFirstShowsItsError() {
        val screen = paymentStep()
        // another booking takes the slot between the clinic list and the confirm
        ElroRoTestSdk.await(retail.scheduleRetailAppointment(SelfPayment(),
            RetailVisitInformation("Illness", PatientDeclaration.Self, "other@example.org", "503-555-0000", null),
            slot, clinic.ehrSystemName, patient, null)).getOrThrow()

        click(screen.binding.continueButton)
        BookingTestHost.idleUntil { dialogTexts().contains(screen.getString(R.string.bx_appointment_someone_else_has_booked)) }
        assertEquals(R.id.paymentInformationFragment, host.navController.currentDestination?.id)
    }
}
