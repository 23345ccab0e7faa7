/*
 * Looks up a coupon through the coupon contract, trimming surrounding whitespace from the code
 * first so that " ABC " queries as "ABC".
 */
package org.elroro.services.internalservices.coupon

import io.reactivex.rxjava3.core.Single
import org.elroro.apicontracts.CouponContract
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.services.virtualvisit.models.CouponCode

internal class CouponService(private val couponContract: CouponContract) {

    fun getCouponCode(couponCode: String): Single<CouponCode> =
        couponContract.getCouponCode(couponCode.trim()).subscribeOnIO()
}
