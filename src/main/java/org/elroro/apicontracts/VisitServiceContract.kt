/*
 * Declares Retrofit endpoints for scheduling retail and provider visits, listing retail cancel
 * reasons and appointments, and cancelling retail, phone, video and virtual visits. Cancellations
 * return Completable, so callers see only completion or an error, such as a non-2xx HTTP response.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.elroro.services.appointment.models.CancelReason
import org.elroro.services.appointment.models.CancelRetailAppointmentBody
import org.elroro.services.appointment.models.ScheduledVisit
import org.elroro.services.internalservices.schedule.models.CancelPhoneVisitRequest
import org.elroro.services.internalservices.schedule.models.CancelVideoVisitRequest
import org.elroro.services.internalservices.schedule.models.ScheduleRetailVisitRequest
import org.elroro.services.internalservices.schedule.models.ScheduleRetailVisitResponse
import org.elroro.services.provider.models.ScheduleProviderVisitRequest
import org.elroro.services.provider.models.ScheduledProviderVisit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VisitServiceContract {

    /**
     * Scheduling uses API version 6, while cancel reasons use version 7 and virtual cancellation
     * uses version 9.
     */
    @POST("/api/6/visits/retail")
    fun scheduleRetailVisit(@Body scheduleRetailVisitRequest: ScheduleRetailVisitRequest): Single<ScheduleRetailVisitResponse>

    /**
     * The brand name is a path segment, URL-encoded by Retrofit by default.
     */
    @GET("/api/7/visits/retail/cancel/reasons/{brand}")
    fun getRetailCancelReasons(@Path("brand") brandName: String): Single<List<CancelReason>>

    /**
     * The status filter travels as the status query parameter.
     */
    @GET("/api/6/visits/retail/self")
    fun getRetailAppointments(@Query("status") visitStatus: String): Single<List<ScheduledVisit>>

    @POST("/api/6/visits/retail/cancel/{visitId}")
    fun cancelRetailAppointment(@Path("visitId") visitId: String, @Body cancelRetailAppointmentBody: CancelRetailAppointmentBody): Completable

    /* Provider Visit Section Starts Here */
    @POST("api/7/visits/providerbooking")
    fun scheduleWithProvider(@Body scheduleProviderVisitRequest: ScheduleProviderVisitRequest): Single<ScheduledProviderVisit>

    /**
     * Phone and video cancellation use separate paths and request types, so the caller must choose
     * the one matching the visit's kind.
     */
    @POST("/v1/visits/{visitId}/patient-cancel-phone")
    fun cancelPhoneVisit(@Path("visitId") visitId: String, @Body request: CancelPhoneVisitRequest): Completable

    @POST("/v1/visits/{visitId}/patient-cancel-video")
    fun cancelVideoVisit(@Path("visitId") visitId: String, @Body request: CancelVideoVisitRequest): Completable

    /**
     * Unlike the phone and video cancels, this call sends no body, only the visit ID in the path.
     */
    @POST("/api/9/visits/virtual/{visitId}/cancel")
    fun cancelVirtualVisit(@Path("visitId") visitId : String) : Completable
}
