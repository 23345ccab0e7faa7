/*
 * Retrofit endpoint that returns a clinic's wait payload; for example, clinicID "42" produces the
 * path v1/hospitals/42/waits.
 */
package com.bradavel.praia_sdk_android.services.clockwise

import com.bradavel.praia_sdk_android.services.clockwise.models.ClinicWaitTimePayload
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ClockWiseContract {

    @GET("v1/hospitals/{clinicID}/waits")
    fun getWaitTime(@Path("clinicID") clinicID : String) : Single<ClinicWaitTimePayload>
}
