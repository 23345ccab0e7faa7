/*
 * Runs the reason-for-visit and payment-information booking steps in a hosted navigation graph
 * under Robolectric. Each test starts ElroRoTestSdk, and tearDown stops it. paymentWithPayers
 * starts a signed-in patient on the payment step and waits for payer names; the payer and summary
 * tests build on it. The reason test and the incomplete-card test start without signing in. One
 * test binds the summary insurance row on its own to check it follows a later property change.
 */
package com.bradavel.praia_sdk_android.ui.scheduling

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.BookingTestHost.click
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.databinding.ReasonForVisitBinding
import com.bradavel.praia_sdk_android.databinding.VisitSummaryPaymentInfoInsuranceBinding
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitFragment
import com.bradavel.praia_sdk_android.ui.common.tabs.TabsAdapter
import com.bradavel.praia_sdk_android.ui.scheduling.summary.VisitSummaryFragment
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ClinicViewModel
import com.google.android.material.textfield.TextInputLayout
import org.elroro.ElroRoTestSdk
import providence.nassau.mobile.swedishhealth.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs: reason for visit, payment information (insurance payers, coupon, card entry). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class SchedulingTest {
    /**
     * Pairs with the ElroRoTestSdk.start that every test makes, directly or through
     * paymentWithPayers.
     */
    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun reasonIsKeptForTheVisitAndTheBookingGoesOn() {
        ElroRoTestSdk.start()
        val host = BookingTestHost.start(R.id.reasonForVisitFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<ReasonForVisitFragment>(host)
        val binding = DataBindingUtil.getBinding<ReasonForVisitBinding>(screen.requireView())!!

        // Bindings are flushed before text is typed, so the input is bound to its view model when
        // the text arrives.
        binding.executePendingBindings()
        binding.reasonInput.setText("Sore throat")
        click(binding.continueButton)
        // The reason is read back from the VisitSession in Koin, not from the screen, so it
        // outlives the fragment.
        assertEquals("Sore throat", KoinManager.getKoin().get<VisitSession>().getReasonForVisit())
        assertEquals(R.id.patientInformationFragment, host.navController.currentDestination?.id)
    }

    /** A signed-in patient's virtual visit payment step, once its insurance payers are loaded. */
    private fun paymentWithPayers(): PaymentInformationFragment {
        ElroRoTestSdk.start()
        ElroRoTestSdk.signedInPatient()
        val host = BookingTestHost.start(R.id.paymentInformationFragment, bundleOf("flow" to Flow.Virtual))
        return BookingTestHost.screen<PaymentInformationFragment>(host).also { screen ->
            BookingTestHost.idleUntil { screen.paymentViewModel.insuranceViewModel.paymentInfoViewModel.payerNames.isNotEmpty() }
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // tab labels measured as drawn
    fun paymentLoadsInsurancePayersAndAppliesAValidCoupon() {
        val screen = paymentWithPayers()
        // Waits for three tabs with the third measured, since a line count is only meaningful once
        // the text is laid out.
        BookingTestHost.idleUntil { screen.binding.recyclerView.run { childCount == 3 && getChildAt(2).width > 0 } }
        val tabs = providence.nassau.mobile.swedishhealth.AppStart.all(screen.binding.recyclerView).filterIsInstance<android.widget.RadioButton>()
        assertEquals(listOf(1, 1, 1), tabs.map { it.layout.lineCount }) // "Insurance" and the others, each whole
        val payment = screen.paymentViewModel
        assertEquals(listOf("Stand-in Health Plan"), payment.insuranceViewModel.paymentInfoViewModel.payerNames)

        // The code is set on the view model; the empty-state button is what submits it.
        payment.couponViewModel.input.value = "WELCOME15"
        click(screen.binding.emptyStateView.button)
        BookingTestHost.idleUntil { payment.couponViewModel.serviceKeyApplied }
        // Read after the applied flag turns true, so loading must already have ended by the time
        // the coupon is applied.
        assertEquals(false, payment.couponViewModel.loading)
    }

    @Test
    fun theVirtualSummaryShowsTheInsurerAndTheMemberIdPaidWith() {
        val screen = paymentWithPayers()
        // Written into the patient-information store this screen holds, as the earlier step would
        // have left it.
        screen.patientInformationStore.formData.userPreferences.value = "503-555-1234"
        val insurance = screen.paymentViewModel.insuranceViewModel
        (screen.binding.recyclerView.adapter as TabsAdapter).selectTab(insurance)
        insurance.paymentInfoViewModel.value = "Stand-in Health Plan"
        insurance.inputViewModel.value = "M-20431"
        // the tab says what it asks and what ticking its box means; the insurer chosen sits under its label, as the member id does
        val tab = screen.requireView().findViewById<View>(R.id.payer).parent as View
        BookingTestHost.idleUntil { tab.height > 0 }
        assertTrue(BookingTestHost.texts(tab).containsAll(listOf("Enter your insurance as it appears on your card.", "Someone else is the policyholder",
            "Enter the details of the policyholder (the primary subscriber).")))
        val field = { id: Int -> tab.findViewById<TextInputLayout>(id).editText!!.height }
        // As with the address rows, takeIf keeps two zero heights from passing as equal.
        assertEquals(field(R.id.memberId), field(R.id.payer).takeIf { it > 0 })
        click(screen.binding.continueButton)
        // The safe cast and == true keep the check false until the summary fragment exists and
        // shows both values.
        BookingTestHost.idleUntil {
            (screen.parentFragmentManager.primaryNavigationFragment as? VisitSummaryFragment)?.view?.let { BookingTestHost.texts(it).containsAll(listOf("Stand-in Health Plan", "M-20431")) } == true
        }
        val summary = (screen.parentFragmentManager.primaryNavigationFragment as VisitSummaryFragment).requireView()
        assertTrue(BookingTestHost.texts(summary).containsAll(listOf("Consent to Treat", "I have read and agree to the Consent to Treat and the Privacy Policy.")))
        assertLaidOut(screen.requireActivity().window.decorView)
    }

    @Test
    fun theSummaryInsuranceRowShowsAMemberIdChangedAfterBinding() {
        ElroRoTestSdk.start()
        val row = VisitSummaryPaymentInfoInsuranceBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        // The insurer's name goes in clinicName and the member id in clinicAddress.
        val insurance = ClinicViewModel().apply { clinicName = "Stand-in Health Plan"; clinicAddress = "M-20431" }
        row.setVariable(BR.viewModel, insurance)
        row.executePendingBindings()
        // The change comes after the first binding pass; the assertion passes only if the row
        // follows the property rather than keeping the first value.
        insurance.clinicAddress = "M-20432"
        row.executePendingBindings()
        assertEquals("M-20432", row.firstText.text.toString())
    }

    @Test
    fun anIncompleteCardIsNotSentToStripe() {
        ElroRoTestSdk.start()
        val host = BookingTestHost.start(R.id.paymentInformationFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<PaymentInformationFragment>(host)
        (screen.binding.recyclerView.adapter as TabsAdapter).selectTab(screen.paymentViewModel.cardViewModel) // the card tab
        screen.paymentViewModel.cardViewModel.nameInput.value = "Ana Silva"
        val card = screen.binding.headerView.cardWidget
        card.setCardNumber("4242424242424242") // no expiry, CVC or ZIP
        click(screen.binding.continueButton)
        // Runs any work the click posted before the results are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // the widget marks what is missing; no token request, so no "card refused" dialog
        assertEquals(true, card.expiryDateEditText.shouldShowError)
        // No dialog has been shown at all in this test, so the card was never submitted.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(R.id.paymentInformationFragment, host.navController.currentDestination?.id)
    }
}
