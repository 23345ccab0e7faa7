/*
 * Two Robolectric tests open a virtual booking partway through, at patient information and at
 * payment. newFlow starts the test backend and signs in. It also sets the landing view model's
 * region override in the VirtualAppointmentFlow scope, as the landing screen would.
 * returningPatient finds or creates a patient with a home phone through the ElroRo patient
 * service. The tests put that patient into the PatientDataStore before opening a screen. tearDown
 * clears the store because it outlives a test.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit

import android.os.Looper
import androidx.core.os.bundleOf
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.BookingTestHost.click
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.common.tabs.TabsAdapter
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationFragment
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.services.patient.PatientService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.assertWorded

/** The middle of a virtual booking: patient information goes on to payment, payment to the summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class VirtualBookingTest {
    /** The SDK's module singles outlive a test: drop the patient. */
    @After
    fun tearDown() {
        // The patient store is cleared before the backend is stopped.
        KoinManager.getKoin().get<PatientDataStore>().clear()
        ElroRoTestSdk.stop()
    }

    private fun newFlow() {
        ElroRoTestSdk.start()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        // getOrCreateScope opens the scope if it is not open yet, so the override is in place
        // before any screen resolves the landing view model.
        val koin = KoinManager.getKoin()
        // the landing's region
        koin.getOrCreateScope(AppScopes.VirtualAppointmentFlow.scopeName, named(AppScopes.VirtualAppointmentFlow.scopeName))
            .get<VirtualVisitLandingViewModel>().regionOverride = "WA"
    }

    /** A patient already known to the region's EHR (the practice's WA department). */
    private fun returningPatient() = ElroRoTestSdk.await(ElroRoTestSdk.host<PatientService>()
        .findOrCreatePatient("PROVIDENCE", ElroRoTestSdk.demographics("Pat").copy(homePhone = "503-555-1234"))).getOrThrow()!!

    @Test
    fun aReturningPatientGoesOnToPayment() {
        newFlow()
        val patient = returningPatient()
        // Only savePatient is called here; the assertion at the end reads the store's current
        // patient after continue.
        val store = KoinManager.getKoin().get<PatientDataStore>().apply { savePatient(patient) }
        val host = BookingTestHost.start(R.id.patientInformationFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<PatientInformationFragment>(host)
        // The self declaration is set directly, as the earlier who-is-the-patient step would leave
        // it.
        screen.scheduleFlowViewModel.patientDeclaration = PatientDeclaration.Self
        assertWorded(host.requireActivity().window.decorView)

        click(screen.binding.button)
        // Continuing may finish asynchronously, so the test idles until payment is the
        // destination.
        BookingTestHost.idleUntil { host.navController.currentDestination?.id == R.id.paymentInformationFragment }
        assertEquals("Pat", store.currentPatient?.demographicsLinks?.first()?.name?.given)
    }

    @Test
    fun aVerifiedCouponGoesOnToTheSummary() {
        newFlow()
        // as patient information leaves it
        val patient = returningPatient()
        // Unlike the first test, the patient is both saved and made current, as patient
        // information leaves it.
        KoinManager.getKoin().get<PatientDataStore>().apply { savePatient(patient); setCurrentPatient(patient) }
        val host = BookingTestHost.start(R.id.paymentInformationFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<PaymentInformationFragment>(host)
        val payment = screen.paymentViewModel
        assertWorded(host.requireActivity().window.decorView)
        (screen.binding.recyclerView.adapter as TabsAdapter).selectTab(payment.couponViewModel) // the coupon tab

        click(screen.binding.continueButton) // no coupon yet
        // With no coupon entered, continue must not leave payment.
        assertEquals(R.id.paymentInformationFragment, host.navController.currentDestination?.id)
        payment.couponViewModel.input.value = "WELCOME15"
        // The empty-state view's button submits the typed code, and the test waits until the view
        // model reports the key as applied.
        click(screen.binding.emptyStateView.button)
        BookingTestHost.idleUntil { payment.couponViewModel.serviceKeyApplied }
        assertWorded(screen.requireActivity().window.decorView)
        click(screen.binding.continueButton)
        // Idling the main looper runs the posted navigation before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.visitSummaryFragment, host.navController.currentDestination?.id)
        assertWorded(host.requireActivity().window.decorView)
    }
}
