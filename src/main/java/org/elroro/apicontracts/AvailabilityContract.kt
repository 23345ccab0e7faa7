/*
 * Declares two Retrofit POST endpoints that take the same ProviderAvailabilityRequest body. One
 * returns typed slot data; the other returns an untyped result.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.availability.models.ProviderAvailabilityRequest
import org.elroro.services.availability.models.SlotAvailabilityResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AvailabilityContract {

    /**
     * The return type is Any, so callers must cast whatever the converter produced.
     */
    @POST("/v1/availability/providers")
    fun getProviderAvailability(@Body request: ProviderAvailabilityRequest):
            Single<Any>

    @POST("/v1/availability/slots")
    fun getProviderAvailabilitySlot(@Body request: ProviderAvailabilityRequest):
            Single<SlotAvailabilityResponse>
}
