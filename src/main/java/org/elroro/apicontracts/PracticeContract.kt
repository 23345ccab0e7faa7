/*
 * Declares two Retrofit GETs for region wait times and practice details. Both send a fixed
 * noAuthHeader: true header.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.virtualvisit.models.VirtualPractice
import org.elroro.services.virtualvisit.models.WaitTimeAvailability
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PracticeContract {

    /**
     * A null query argument is left out of the URL. A list adds one repeated parameter per
     * element, for example visitTypeNames=A&visitTypeNames=B.
     */
    @Headers("noAuthHeader: true")
    @GET("/api/9/regions/{regionId}/waittimes")
    fun getRegionWaitTimeAvailability(
            @Path("regionId") regionId: String,
            @Query("assignmentQualifiers") assignmentQualifiers: List<String>?,
            @Query("visitTypeNames") visitTypeNames: List<String>?,
            @Query("practiceId") practiceId: String?,
            @Query("homeMarket") homeMarket: String?
    ): Single<List<WaitTimeAvailability>>

    /**
     * This call sends the same fixed header as the wait-time call.
     */
    @Headers("noAuthHeader: true")
    @GET("/api/9/practices/{practiceId}")
    fun getVirtualPractice(@Path("practiceId") practiceId: String): Single<VirtualPractice>
}
