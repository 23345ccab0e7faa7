/*
 * Declares a Retrofit GET that loads the insurance payers for the tenant given as a path segment.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.models.InsurancePayers
import retrofit2.http.GET
import retrofit2.http.Path

internal interface InsuranceContract {
    @GET("/api/v2/brand/{tenant}/insuranceissuers")
    fun getInsurancePayers(@Path("tenant") tenant: String): Single<InsurancePayers>
}
