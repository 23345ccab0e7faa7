/*
 * Declares Retrofit GETs for provider details, the maximum number of days to look ahead, and a
 * provider's time slots between a start date and an end date.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.provider.models.MaxLookaheadDaysResponse
import org.elroro.services.provider.models.Provider
import org.elroro.services.provider.models.ProviderTimeSlot
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.time.LocalDate

internal interface ProviderContract {

    @GET("/v1/providers/{providerNationalId}")
    fun getProvider(@Path("providerNationalId") providerNationalId: String): Single<Provider>

    /**
     * The Kotlin name ehrSystemName goes over the wire as epicInstanceName, so renaming the
     * parameter leaves the request unchanged.
     */
    @GET("/v2/lookups/maxLookaheadDays")
    fun getMaxLookaheadDays(@Query("visitTypeName") visitTypeName: String,
      @Query("epicInstanceName") ehrSystemName: String): Single<MaxLookaheadDaysResponse>

    /**
     * LocalDate query values become text through a registered string converter or, failing that,
     * toString(), which gives ISO year-month-day form.
     */
    @GET("/v4/providers/{providerNationalId}/timeslots")
    fun getTimeSlots(@Path("providerNationalId") providerNationalId: String,
                                @Query("startDate") startDate: LocalDate,
                                @Query("endDate") endDate: LocalDate,
                                @Query("visitTypeId") visitTypeId: String): Single<ProviderTimeSlot>

    /**
     * This uses the same URL as getTimeSlots. Only the visit query differs: visitType carries a
     * short name instead of visitTypeId.
     */
    @GET("/v4/providers/{providerNationalId}/timeslots")
    fun getTimeSlotsWithShortName(@Path("providerNationalId") providerNationalId: String,
                                  @Query("startDate") startDate: LocalDate,
                                  @Query("endDate") endDate: LocalDate,
                                  @Query("visitType") visitTypeShortName: String): Single<ProviderTimeSlot>
}
