package org.elroro.services.payment

import org.elroro.dal.DataObserver
import org.elroro.services.models.InsurancePayer

/**
 * Payment endpoints: insurance payers and coupon codes.
 */
interface PaymentService {
    fun getInsurancePayers(tenant: String): DataObserver<List<InsurancePayer>>

    fun verifyCouponCode(couponCode: String): DataObserver<Double>
}
