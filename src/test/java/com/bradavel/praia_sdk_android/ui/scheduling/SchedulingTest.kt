package com.bradavel.praia_sdk_android.ui.scheduling

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.BookingTestHost.click
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.databinding.ReasonForVisitBinding
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitFragment
import com.bradavel.praia_sdk_android.ui.common.tabs.TabsAdapter
import org.elroro.ElroRoTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs: reason for visit, payment information (insurance payers, coupon, card entry). */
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
    fun anIncompleteCardIsNotSentToStripe() {
        ElroRoTestSdk.start()
        val host = BookingTestHost.start(R.id.paymentInformationFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<PaymentInformationFragment>(host)
        (screen.binding.recyclerView.adapter as TabsAdapter).selectTab(screen.paymentViewModel.cardViewModel) // the card tab
        screen.paymentViewModel.cardViewModel.nameInput.value = "Ana Silva"
        val card = screen.binding.headerView.cardWidget
        card.setCardNumber("4242424242424242") // no expiry, CVC or ZIP
        click(screen.binding.continueButton)
        shadowOf(Looper.getMainLooper()).idle()
        // the widget marks what is missing; no token request, so no "card refused" dialog
        assertEquals(true, card.expiryDateEditText.shouldShowError)
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(R.id.paymentInformationFragment, host.navController.currentDestination?.id)
    }
}
