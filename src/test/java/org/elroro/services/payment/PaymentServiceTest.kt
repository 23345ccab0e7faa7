package org.elroro.services.payment

import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.services.virtualvisit.errors.InvalidCouponCodeError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentServiceTest {

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun listsInsurancePayersAndVerifiesCoupons() {
        ElroRoTestSdk.start()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        val paymentService = ElroRoSDK.paymentService

        val payers = ElroRoTestSdk.await(paymentService.getInsurancePayers("providence")).getOrThrow()
        // Both the names and their order must match.
        assertEquals(listOf("Stand-in Health Plan", "Example Mutual"), payers.map { it.name })

        // The delta of 0.0 requires exactly 15.0.
        assertEquals(15.0, ElroRoTestSdk.await(paymentService.verifyCouponCode("WELCOME15")).getOrThrow(), 0.0)
        // An unknown code comes back as a failed Result of type InvalidCouponCodeError.
        assertTrue(ElroRoTestSdk.await(paymentService.verifyCouponCode("NOSUCHCODE")).exceptionOrNull() is InvalidCouponCodeError)
    }
}
