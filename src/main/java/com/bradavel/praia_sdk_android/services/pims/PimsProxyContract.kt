/*
 * Declares the Retrofit calls for the PIMS account endpoints, each returning a Completable with no
 * response value. PimsAccountService adds error mapping and scheduling on top of them.
 */
package com.bradavel.praia_sdk_android.services.pims

import com.bradavel.praia_sdk_android.services.pims.models.ChangePasswordPayload
import com.bradavel.praia_sdk_android.services.pims.models.PimsDemographics

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit Proxy Contract for the PIMS endpoints.
 *
 */
interface PimsProxyContract {

    @POST("internal/v1/account/changePassword")
    fun changePassword(@Body changePasswordBody: ChangePasswordPayload): Completable

    /**
     * The domain argument travels as the x-spi-domain header, not in the JSON body.
     */
    @POST("v1/consumer/linkWithDemographics")
    fun linkWithDemographicsUsingEhrSystem(@Header("x-spi-domain") domain: String,
                                           @Body demographics: PimsDemographics): Completable

    @DELETE("v1/consumer")
    fun deleteSsoAccount(): Completable
}
