/*
 * Validates inputs before calling the insurance and coupon services, and returns every result or
 * failure as a DataObserver. An empty tenant or coupon code fails at once with
 * MissingInformationError and never reaches a service.
 */
package org.elroro.services.payment

import io.reactivex.rxjava3.core.Single
import org.elroro.dal.DataObserver
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.exts.handleGeneralErrors
import org.elroro.exts.injectHttpError
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.internalservices.coupon.CouponService
import org.elroro.services.internalservices.insurance.InsuranceService
import org.elroro.services.models.InsurancePayer
import org.elroro.services.virtualvisit.errors.InvalidCouponCodeError
import org.elroro.services.virtualvisit.models.CouponCode
import java.net.HttpURLConnection

internal class PaymentServiceImpl(
    private val insuranceService: InsuranceService,
    private val couponService: CouponService
) : PaymentService {

    override fun getInsurancePayers(tenant: String): DataObserver<List<InsurancePayer>> {
        return if (tenant.isEmpty())
            Single.error<List<InsurancePayer>>(MissingInformationError("tenant must not be empty")).subscribeForDataObs()
        else insuranceService.getInsurancePayers(tenant)
    }

    /**
     * Emits the coupon's discount divided by 100 when the coupon is active. An inactive coupon or
     * an HTTP 404 emits InvalidCouponCodeError.
     */
    override fun verifyCouponCode(couponCode: String): DataObserver<Double> {
        return if (couponCode.isEmpty())
            Single.error<Double>(MissingInformationError("couponCode must not be empty")).subscribeForDataObs()
        else
            couponService.getCouponCode(couponCode)
                .map {
                    // The result is discountAmount scaled down by 100, so a discountAmount of 25.0
                    // gives 0.25. Throwing inside map turns a non-active status into an error
                    // emission.
                    if (it.status == CouponCode.Status.Active) it.discountAmount / 100
                    else throw InvalidCouponCodeError()
                }
                .injectHttpError {
                    when (it.code()) {
                        HttpURLConnection.HTTP_NOT_FOUND -> InvalidCouponCodeError()
                        else -> it
                    }
                }
                .handleGeneralErrors()
                .subscribeForDataObs()
    }
}
