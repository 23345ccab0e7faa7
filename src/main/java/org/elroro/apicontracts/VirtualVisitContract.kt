/*
 * Declares Retrofit endpoints for virtual visits: reference lists, wait times, scheduling, session
 * tokens and chat, summaries, waiting-room events, push registration and visit events. The calls
 * mix API versions 6, 8 and 9 with a v1 route. Paths without a leading slash resolve under the
 * base URL's path instead of the host root. Endpoints with no result return Completable, which
 * only completes or errors.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.elroro.services.internalservices.schedule.models.PatientToken
import org.elroro.services.internalservices.schedule.models.VisitSummary
import org.elroro.services.virtualvisit.models.AssignmentQualifierResponse
import org.elroro.services.virtualvisit.models.RegisterPushNotificationsRequest
import org.elroro.services.virtualvisit.models.ScheduleVirtualVisitV9Request
import org.elroro.services.virtualvisit.models.ScheduleVirtualVisitV9Response
import org.elroro.services.virtualvisit.models.VirtualEventActionDto
import org.elroro.services.virtualvisit.models.VirtualVisitModalityResponse
import org.elroro.services.virtualvisit.models.WaitTime
import org.elroro.services.virtualvisit.models.WaitTimeAvailability
import org.elroro.services.virtualvisit.models.WaitingRoomEvents
import org.elroro.services.virtualvisit.video.models.signaling.PatientMessageData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VirtualVisitContract {

    @GET("/api/9/modalities")
    fun getModalities() : Single<List<VirtualVisitModalityResponse>>

    @GET("/api/9/assignmentqualifiers")
    fun getAssignmentQualifiers() : Single<List<AssignmentQualifierResponse>>

    /**
     * Each null argument is dropped from the query. Lists expand into repeated parameters, for
     * example regionCodes=A&regionCodes=B.
     */
    @GET("/api/9/regions/waittimes")
    fun getWaitTimeAvailability(@Query("regionCodes") regionCodes: List<String>?,
                        @Query("assignmentQualifiers") assignmentQualifiers: List<String>?,
                        @Query("visitTypeNames") visitTypeNames: List<String>?,
                        @Query("practiceId") practiceId: String?,
                        @Query("homeMarket") homeMarket: String?
    ): Single<List<WaitTimeAvailability>>

    /**
     * This path is relative, so it resolves under the base URL's path, unlike the absolute /api/9
     * routes.
     */
    @POST("api/9/visits")
    fun scheduleVirtualVisitV9Patient(@Body scheduleVirtualVisitV9Request: ScheduleVirtualVisitV9Request): Single<ScheduleVirtualVisitV9Response>

    /**
     * The visit ID and session ID fill two path segments, in that order.
     */
    @GET("/api/6/visit/{visitID}/token/{sessionID}")
    fun getPatientTokenForSession(@Path("visitID") visitId: String, @Path("sessionID") sessionId: String): Single<PatientToken>

    /**
     * This uses the same visit and session path shape as the token call and posts
     * PatientMessageData as the body.
     */
    @POST("/api/6/visit/{visitID}/chat/{sessionID}")
    fun saveChatMessage(@Path("visitID") visitID: String, @Path("sessionID") sessionID: String, @Body instantMessageData: PatientMessageData): Completable

    @GET("/api/9/visits/{visitId}/summary")
    fun getVisitSummary(@Path("visitId") visitId: String): Single<VisitSummary>

    @GET("/api/9/visits/{visitId}/waittime")
    fun getEstimatedWaitTime(@Path("visitId") visitId: String): Single<WaitTime>

    /**
     * This route uses API version 8, unlike the neighbouring version 9 visit routes.
     */
    @POST("/api/8/visits/virtual/{visitId}/waitingRoomEvents")
    fun postWaitingRoomEvents(@Path("visitId") visitId: String, @Body waitingRoomEvents: WaitingRoomEvents) : Completable

    /**
     * Both platform values become path segments, which Retrofit URL-encodes by default.
     */
    @POST("/api/6/mobile/app/{platformApplicationName}/platform/{platform}/devices")
    fun registerDeviceForPushNotifications(@Path("platformApplicationName") platformApplicationName: String, @Path("platform") platform: String, @Body registerPushNotification: RegisterPushNotificationsRequest ) : Completable

    /**
     * This v1 path is relative and resolves under the base URL's path.
     */
    @POST("v1/visits/event")
    fun sendEvent(@Body data: VirtualEventActionDto): Completable
}
