/*
 * Wraps the schedule, virtual-visit and visit-service contracts into app calls: cancelling visits,
 * loading clinics and time slots, scheduling retail and virtual visits, and resuming a virtual
 * visit into an Intent for VirtualVisitActivity. Most calls follow one chain: the contract call,
 * an optional HTTP error translator from the private companion, handleGeneralErrors, subscribeOnIO
 * and, for DataObserver results, subscribeForDataObs. Resuming fetches the visit summary, rejects
 * cancelled or finished visits, fetches both session tokens and merges them through
 * PatientTokenMerger, optionally registers for push notifications, then builds VirtualVisitData.
 * Context and ObjectMapper are taken from Koin when needed.
 */
package org.elroro.services.internalservices.schedule

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.net.HttpURLConnection
import java.util.Locale

import org.elroro.apicontracts.ScheduleContract
import org.elroro.apicontracts.VirtualVisitContract
import org.elroro.apicontracts.VisitServiceContract
import org.elroro.dal.DataObserver
import org.elroro.dal.ElroRoKoinComponent
import org.elroro.dal.exts.observeOnMain
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.errorString
import org.elroro.exts.handleGeneralErrors
import org.elroro.exts.injectHttpError
import org.elroro.logs.Logger
import org.elroro.services.NetworkError
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.internalservices.schedule.errors.UnavailableErrorBody
import org.elroro.services.internalservices.schedule.models.CancelPhoneVisitRequest
import org.elroro.services.internalservices.schedule.models.CancelVideoVisitRequest
import org.elroro.services.internalservices.schedule.models.ClinicType
import org.elroro.services.internalservices.schedule.models.PatientToken
import org.elroro.services.internalservices.schedule.models.ScheduleRetailVisitRequest
import org.elroro.services.internalservices.schedule.models.VisitSummary
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.retail.errors.TimeSlotInPastError
import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.retail.models.VisitType
import org.elroro.services.virtualvisit.errors.VirtualVisitCancelled
import org.elroro.services.virtualvisit.errors.VirtualVisitFinished
import org.elroro.services.virtualvisit.errors.VirtualVisitNotFound
import org.elroro.services.virtualvisit.errors.WaitTimeError
import org.elroro.services.virtualvisit.models.DefaultVisitStatus
import org.elroro.services.virtualvisit.models.RegisterPushNotification
import org.elroro.services.virtualvisit.models.RegisterPushNotificationsRequest
import org.elroro.services.virtualvisit.models.ScheduleVirtualVisitV9Request
import org.elroro.services.virtualvisit.models.VirtualActionPayloadDto
import org.elroro.services.virtualvisit.models.VirtualEventActionDto
import org.elroro.services.virtualvisit.models.VirtualPatient
import org.elroro.services.virtualvisit.models.VirtualVisitModality
import org.elroro.services.virtualvisit.models.WaitTime
import org.elroro.services.virtualvisit.models.WaitTimeAvailability
import org.elroro.services.virtualvisit.models.WaitingRoomEvents
import org.elroro.services.virtualvisit.VirtualVisitActivity
import org.elroro.services.virtualvisit.video.models.VirtualSession
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.services.virtualvisit.video.models.signaling.PatientMessageData

import retrofit2.HttpException

/**
 * Holds no state beyond its four injected collaborators; each call builds a new Rx chain.
 */
@Suppress("ComplexMethod")
internal class ScheduleService(
    private val scheduleContract: ScheduleContract,
    private val virtualVisitContract: VirtualVisitContract,
    internal val logger: Logger,
    private val visitServiceContract: VisitServiceContract
) : ElroRoKoinComponent {

    /**
     * Only a 404 is remapped, to VirtualVisitNotFound; other HTTP codes pass through
     * mapCancelPhoneVisitError unchanged. The reason code and email are wrapped in a
     * CancelPhoneVisitRequest, with visitId passed separately.
     */
    fun cancelPhoneVisit(
        visitId: String,
        reasonCode: String,
        email: String
    ): DataObserver<Unit> {
        return visitServiceContract.cancelPhoneVisit(
            visitId,
            CancelPhoneVisitRequest(
                reasonCode,
                email
            )
        )
            .injectHttpError(Companion::mapCancelPhoneVisitError)
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    /**
     * Uses the same chain as cancelPhoneVisit, but the request carries only the reason code;
     * mapCancelVideoVisitError likewise turns only a 404 into VirtualVisitNotFound.
     */
    fun cancelVideoVisit(
        visitId: String,
        reasonCode: String
    ): DataObserver<Unit> {
        return visitServiceContract.cancelVideoVisit(
            visitId,
            CancelVideoVisitRequest(reasonCode)
        )
            .injectHttpError(Companion::mapCancelVideoVisitError)
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    /**
     * Sends only the id, with no request object; a 404 becomes VirtualVisitNotFound through
     * mapCancelVirtualVisitError.
     */
    fun cancelVirtualVisit(visitID: String): DataObserver<Unit> {
        return visitServiceContract.cancelVirtualVisit(visitID)
            .injectHttpError(Companion::mapCancelVirtualVisitError)
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    /**
     * No HTTP translator is applied here, so HTTP errors reach handleGeneralErrors exactly as the
     * contract raises them.
     */
    fun getClinic(
        departmentUrlName: String,
        includeProvider: Boolean
    ): DataObserver<RetailDepartment> {
        return scheduleContract.getClinic(departmentUrlName, includeProvider)
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    /**
     * The clinic type is fixed to ClinicType.Retail and only the brand varies; errors get no
     * HTTP-specific mapping.
     */
    fun getClinics(brand: String): DataObserver<List<RetailDepartment>> {
        return scheduleContract.getClinics(
            brand,
            ClinicType.Retail
        )
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    /**
     * Returns a bare Single instead of a DataObserver, so the caller must subscribe and choose
     * where to observe. mapWaitTimeError translates error codes; for example, a 404 becomes
     * WaitTimeError.VisitNotFound.
     */
    internal fun getEstimatedWaitTime(visitID: String): Single<WaitTime> {
        return virtualVisitContract.getEstimatedWaitTime(visitID)
            .injectHttpError(Companion::mapWaitTimeError)
            .handleGeneralErrors()
            .subscribeOnIO()
    }

    /**
     * A null visitTypeShortName falls back to VisitType.Illness.shortName, so callers that give no
     * type get illness slots.
     */
    fun getTimeSlots(
        departmentName: String,
        visitTypeShortName: String?
    ): DataObserver<RetailAppointmentTimeSlot> {
        return scheduleContract.getTimeSlots(
            departmentName,
            visitTypeShortName ?: VisitType.Illness.shortName
        )
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    /**
     * The event name is fixed, and the payload carries the waiting-room session, practice and
     * visit ids. The returned Disposable belongs to the caller, who must dispose of it to drop the
     * callbacks.
     */
    fun postWaitOfflineEvent(
        visitId: String,
        practiceId: String,
        waitingRoomSessionId: String,
        onError: () -> Unit
    ): Disposable {
        val event = VirtualEventActionDto(
            "patientEnterWaitOffline",
            VirtualActionPayloadDto(
                waitingRoomSessionId,
                practiceId,
                visitId
            )
        )
        // Neither handleGeneralErrors nor an HTTP translator is applied. Success only logs, and
        // any error is logged with its message before onError runs after observeOnMain.
        return virtualVisitContract.sendEvent(event)
            .subscribeOnIO()
            .observeOnMain()
            .subscribe({
                logWaitOfflineSuccess()
            }, {
                logger.i(this, "API request failed to enter patient to wait-offline status, error:${it.message}")
                onError()
            })
    }

    /**
     * Returns an unsubscribed Completable, so nothing is posted until the caller subscribes.
     */
    fun postWaitingRoomEvents(visitId: String, waitingRoomEvents: WaitingRoomEvents): Completable {
        return virtualVisitContract.postWaitingRoomEvents(visitId, waitingRoomEvents)
            .handleGeneralErrors()
            .subscribeOnIO()
    }

    /**
     * An empty visitId fails at once with MissingInformationError and makes no network call.
     * Otherwise the resume chain runs without a VirtualPatient, and the visit type in the pair is
     * dropped, leaving only the Intent.
     */
    fun resumeVirtualVisit(
        registerPushNotification: RegisterPushNotification?,
        visitId: String,
        patientElroRoPatient: ElroRoPatient
    ): Single<Intent> {
        return if (visitId.isEmpty()) {
            Single.error<Intent>(MissingInformationError("visitId must not be empty"))
                .subscribeOnIO()
        } else {
            resumeVirtualVisitRx(registerPushNotification, visitId, patientElroRoPatient, null)
                .map { it.second }
                .subscribeOnIO()
        }
    }

    fun saveChatMessage(
        visitID: String,
        sessionID: String,
        instantMessageData: PatientMessageData
    ): DataObserver<Unit> {
        return virtualVisitContract.saveChatMessage(visitID, sessionID, instantMessageData)
            .injectHttpError(Companion::mapSaveChatMessageError)
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    fun scheduleRetailVisit(
        retailRetailVisitRequest: ScheduleRetailVisitRequest
    ): DataObserver<String> {
        return visitServiceContract.scheduleRetailVisit(retailRetailVisitRequest)
            .map { it.visitId }
            .injectHttpError { ex: HttpException ->
                getScheduleError(this, ex)
            }
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    /**
     * Schedules first, then resumes with the returned visitId. The patient name comes from the
     * request's VirtualPatient, because no ElroRoPatient is passed.
     */
    fun startVirtualVisitV9Patient(
        scheduleVirtualVisitV9Request: ScheduleVirtualVisitV9Request,
        registerPushNotification: RegisterPushNotification?
    ): Single<Pair<String?, Intent>> {
        // Only handleGeneralErrors covers the scheduling call itself; the 404 mapping belongs to
        // the resume step, which receives the new visitId. The first element of the result is the
        // visit modality captured during resume.
        return virtualVisitContract.scheduleVirtualVisitV9Patient(scheduleVirtualVisitV9Request)
            .handleGeneralErrors()
            .subscribeOnIO()
            .flatMap { scheduleResponse ->
                resumeVirtualVisitRx(
                    registerPushNotification,
                    scheduleResponse.visitId,
                    null,
                    scheduleVirtualVisitV9Request.patient
                )
            }
    }

    /**
     * Either patient or virtualPatient supplies the display name, and patient wins when both are
     * set. The final step builds the Intent with a Context resolved from Koin.
     */
    private fun resumeVirtualVisitRx(
        notification: RegisterPushNotification?,
        visitId: String,
        patient: ElroRoPatient?,
        virtualPatient: VirtualPatient?
    ): Single<Pair<String?, Intent>> {
        // This is written in the second step and read in the final map, so it holds the summary's
        // modality by the time the Pair is built.
        var visitType: String? = null

        // The error translator at the end of the chain covers every step, so a 404 from the
        // summary, token or push-registration call becomes VirtualVisitNotFound.
        return virtualVisitContract.getVisitSummary(visitId)
            .map { visitSummary ->
                logger.i(this, "Virtual visit status: ${visitSummary.status}")
                // Both sides are lowercased with Locale.ROOT, so the comparison ignores case and
                // does not depend on the device locale.
                val status = visitSummary.status.lowercase(Locale.ROOT)
                // Cancelled and finished visits end the chain with an error here, before any token
                // request or push registration is made.
                if (status == DefaultVisitStatus.Cancelled.status.lowercase(Locale.ROOT)) {
                    throw VirtualVisitCancelled()
                }
                if (status == DefaultVisitStatus.Done.status.lowercase(Locale.ROOT)) {
                    throw VirtualVisitFinished()
                }
                visitSummary
            }
            .flatMap { visitSummary ->
                visitType = visitSummary.modality
                // zip emits once the summary and both token calls have succeeded;
                // PatientTokenMerger then writes both tokens into that same summary object. A
                // failing token call fails the whole resume.
                Single.zip(
                    Single.just(visitSummary),
                    getWaitingRoomPatientToken(visitSummary),
                    getVideoCallPatientToken(visitSummary),
                    PatientTokenMerger
                )
            }
            .flatMap { visitSummary ->
                if (notification != null) {
                    // Registration runs only when a notification was given, and the summary is
                    // re-emitted only after registration completes; a registration error fails the
                    // resume.
                    registerDeviceForPushNotifications(visitSummary.visitId, notification)
                        .andThen(Single.just(visitSummary))
                } else {
                    Single.just(visitSummary)
                }
            }
            .flatMap { visitSummary ->
                Single.just(createVirtualVisitData(visitSummary, patient, virtualPatient))
            }
            .map { virtualVisitData ->
                Pair(
                    visitType,
                    VirtualVisitActivity.newIntent(getKoin().get<Context>(), virtualVisitData)
                )
            }
            .injectHttpError(Companion::mapResumeVirtualVisitError)
            .handleGeneralErrors()
            .subscribeOnIO()
    }

    internal fun createVirtualVisitData(
        visitSummary: VisitSummary,
        elroRoPatient: ElroRoPatient?,
        virtualPatient: VirtualPatient?
    ): VirtualVisitData {
        // When both sources are missing, the method only logs and still returns data with empty
        // first and last names.
        if (elroRoPatient == null && virtualPatient == null) {
            logger.wtf(
                this,
                "Android SDK ScheduleService - elroRoPatient and virtualPatient are both null, unable to display patient name"
            )
        }
        // Name precedence is the first demographics link of the ElroRoPatient, then the
        // VirtualPatient, then "". For example, a null elroRoPatient and a virtualPatient with
        // firstName "Ana" gives "Ana".
        val firstName = elroRoPatient?.demographicsLinks?.firstOrNull()?.name?.given
            ?: virtualPatient?.firstName
            ?: ""
        val lastName = elroRoPatient?.demographicsLinks?.firstOrNull()?.name?.family
            ?: virtualPatient?.lastName
            ?: ""
        // Unknown status or modality strings fall back to WaitingRoom and Video; for instance, a
        // modality for which VirtualVisitModality.mapFrom returns null yields a Video visit.
        return VirtualVisitData(
            firstName,
            lastName,
            VirtualSession(visitSummary.visitId, visitSummary.userId),
            visitSummary.tokBoxVisit,
            visitSummary.integrations,
            visitSummary.practiceId,
            DefaultVisitStatus.mapFrom(visitSummary.status) ?: DefaultVisitStatus.WaitingRoom,
            VirtualVisitModality.mapFrom(visitSummary.modality) ?: VirtualVisitModality.Video,
            visitSummary.brand
        )
    }

    /**
     * Requests a token for the video conference session id; PatientTokenMerger later stores the
     * result in videoConferenceSession.patientToken.
     */
    internal fun getVideoCallPatientToken(visitSummary: VisitSummary): Single<PatientToken> {
        return virtualVisitContract.getPatientTokenForSession(
            visitSummary.visitId,
            visitSummary.tokBoxVisit.videoConferenceSession.sessionId
        )
    }

    /**
     * Makes the same request for the waiting-room session id; its token ends up in
     * waitingRoomSession.patientToken.
     */
    internal fun getWaitingRoomPatientToken(visitSummary: VisitSummary): Single<PatientToken> {
        return virtualVisitContract.getPatientTokenForSession(
            visitSummary.visitId,
            visitSummary.tokBoxVisit.waitingRoomSession.sessionId
        )
    }

    /**
     * The request pairs the visitId with the fcmToken, while appId and platform go to the contract
     * as separate arguments. No error mapping happens here, so the calling chain handles failures.
     */
    internal fun registerDeviceForPushNotifications(
        visitId: String,
        registerPushNotification: RegisterPushNotification
    ): Completable {
        val request = RegisterPushNotificationsRequest(visitId, registerPushNotification.fcmToken)
        return virtualVisitContract.registerDeviceForPushNotifications(
            registerPushNotification.appId,
            registerPushNotification.platform,
            request
        ).subscribeOnIO()
    }

    private fun ScheduleService.logWaitOfflineSuccess() {
        logger.i(this, "API request success to enter patient to wait-offline status")
    }

    /**
     * These translators are used with injectHttpError; each returns either a domain error or the
     * original HttpException when it has no rule for the code.
     */
    private companion object {
        fun mapCancelPhoneVisitError(ex: HttpException): Throwable {
            return when (ex.code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> VirtualVisitNotFound()
                else -> ex
            }
        }

        /**
         * Used by scheduleRetailVisit. A 500 becomes ServiceUnavailableError; a 404 becomes
         * TimeSlotInPastError only when the error body contains SLOT_IN_THE_PAST and is otherwise
         * kept; a 409 body is read as UnavailableErrorBody, and its throwable is returned.
         */
        fun getScheduleError(
            service: ScheduleService,
            ex: HttpException
        ): Throwable {
            return when (ex.code()) {
                500 -> NetworkError.ServiceUnavailableError()
                404 -> if (ex.errorString?.contains("SLOT_IN_THE_PAST") == true) {
                    TimeSlotInPastError()
                } else {
                    ex
                }
                409 -> {
                    // A null body is parsed as "{}", and a body Jackson cannot parse falls back to
                    // the original exception instead of failing the mapping.
                    try {
                        service.getKoin().get<ObjectMapper>()
                            .readValue<UnavailableErrorBody>(ex.errorString ?: "{}")
                            .throwable
                    } catch (ignore: JsonProcessingException) {
                        ex
                    }
                }
                else -> ex
            }
        }

        fun mapCancelVideoVisitError(ex: HttpException): Throwable {
            return when (ex.code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> VirtualVisitNotFound()
                else -> ex
            }
        }

        fun mapCancelVirtualVisitError(ex: HttpException): Throwable {
            return when (ex.code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> VirtualVisitNotFound()
                else -> ex
            }
        }

        /**
         * A 404 maps to VisitNotFound. For a 400, the error body is searched for each reason's
         * errorCode in a fixed order and the first hit wins, so a body containing both the
         * OffHours and RegionBusy codes yields OffHours.
         */
        fun mapWaitTimeError(ex: HttpException): Throwable {
            return when (ex.code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> WaitTimeError.VisitNotFound
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // A null body is searched as empty text.
                    val msg = ex.errorString ?: ""
                    when {
                        msg.contains(WaitTimeAvailability.Reason.NoRegionsFound.errorCode) ->
                            WaitTimeError.RegionNotFound
                        msg.contains(WaitTimeAvailability.Reason.OffHours.errorCode) ->
                            WaitTimeError.OffHours
                        msg.contains(WaitTimeAvailability.Reason.NoOnCallProviders.errorCode) ->
                            WaitTimeError.NoOnCallProviders
                        msg.contains(WaitTimeAvailability.Reason.RegionBusy.errorCode) ->
                            WaitTimeError.RegionBusy
                        else -> ex
                    }
                }
                else -> ex
            }
        }

        /**
         * Other codes are returned unchanged and keep their HttpException type.
         */
        fun mapResumeVirtualVisitError(it: HttpException): Throwable {
            return when (it.code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> VirtualVisitNotFound()
                else -> it
            }
        }

        /**
         * As with the cancel translators, only a 404 is rewritten to VirtualVisitNotFound.
         */
        fun mapSaveChatMessageError(it: HttpException): Throwable {
            return when (it.code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> VirtualVisitNotFound()
                else -> it
            }
        }
    }
}
