/*
 * Declares a Retrofit GET that verifies a coupon code by placing it in the URL path, returning a
 * CouponCode.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.virtualvisit.models.CouponCode
import retrofit2.http.GET
import retrofit2.http.Path

internal interface CouponContract {

    @GET("/api/v2/coupon/{couponCode}/verify")
    fun getCouponCode(@Path("couponCode") code: String): Single<CouponCode>
}
