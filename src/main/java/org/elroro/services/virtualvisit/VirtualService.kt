/*
 * Entry point for virtual visits, covering modalities, wait times, creating, resuming and
 * cancelling visits, and call statistics. Network-style results come back asynchronously as
 * DataObserver values, not directly. Create and resume operations yield an Intent for the caller
 * to launch. Each has an overload for an Activity host and one for a Fragment host. The companion
 * holds the result codes a caller checks when that launched screen returns.
 */
package org.elroro.services.virtualvisit

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.elroro.dal.DataObserver
import org.elroro.services.appointment.models.CancelReason
import org.elroro.services.models.PaymentMethod
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.Patient
import org.elroro.services.virtualvisit.models.RegisterPushNotification
import org.elroro.services.virtualvisit.models.VirtualVisit
import org.elroro.services.virtualvisit.models.VirtualVisitDetails
import org.elroro.services.virtualvisit.models.VirtualVisitModality
import org.elroro.services.virtualvisit.models.WaitTime
import org.elroro.services.virtualvisit.models.WaitTimeAvailability
import org.elroro.services.virtualvisit.video.models.VideoCallStatistics

interface VirtualService {

    /**
     * Visit events are delivered to whichever listener is assigned here, and assigning a new one
     * replaces the old.
     */
    var virtualEventListener: VirtualEventListener

    fun getModalities(): DataObserver<List<VirtualVisitModality>>

    /**
     * Every filter defaults to null, so callers can name only the filters they need.
     */
    fun getWaitTimeAvailability(
        regionCodes: List<String>? = null,
        assignmentQualifiers: List<String>? = null,
        visitTypeNames: List<String>? = null,
        practiceId: String? = null,
        homeMarket: String? = null
    ): DataObserver<List<WaitTimeAvailability>>

    fun getAssignmentQualifiers(): DataObserver<List<String>>

    fun getEstimatedWaitTime(visitId: String): DataObserver<WaitTime>

    fun getVirtualVisit(
        visitId: String
    ): DataObserver<VirtualVisit>

    @Deprecated("Deprecated")
    fun getVirtualVisitStatus(visitId: String): DataObserver<String>

    /**
     * This is a synchronous call, unlike the DataObserver methods, and it may return null.
     */
    fun getVideoCallStatistics(): VideoCallStatistics?

    fun showPermissionDialog(context: Context, onDismissClicked: (() -> Unit)? = null): Dialog

    /**
     * The result pairs a nullable String with the Intent to launch. virtualActor and
     * registerPushNotification are optional.
     */
    fun createVirtualVisitWithPatientActor(
        activity: FragmentActivity,
        patient: Patient,
        virtualVisitDetails: VirtualVisitDetails,
        paymentMethod: PaymentMethod,
        virtualActor: Patient? = null,
        registerPushNotification: RegisterPushNotification? = null
    ): DataObserver<Pair<String?, Intent>>

    /**
     * This matches the FragmentActivity overload but takes a Fragment host.
     */
    fun createVirtualVisitWithPatientActor(
        fragment: Fragment,
        patient: Patient,
        virtualVisitDetails: VirtualVisitDetails,
        paymentMethod: PaymentMethod,
        virtualActor: Patient? = null,
        registerPushNotification: RegisterPushNotification? = null
    ): DataObserver<Pair<String?, Intent>>

    @Deprecated("Deprecated")
    fun cancelVirtualVisit(visitId: String): DataObserver<Unit>

    fun cancelVideoVisit(visitId: String, reasonCode: String): DataObserver<Unit>

    /**
     * Unlike cancelVideoVisit, this also needs the patient's email.
     */
    fun cancelPhoneVisit(
        visitId: String,
        reasonCode: String,
        patientEmail: String
    ): DataObserver<Unit>

    /**
     * Resume returns only the Intent, with no String as in the create result.
     */
    fun resumeVirtualVisit(
        visitId: String,
        fragment: Fragment,
        registerPushNotification: RegisterPushNotification?,
        elroRoPatient: ElroRoPatient
    ): DataObserver<Intent>
    fun resumeVirtualVisit(
        visitId: String,
        activity: FragmentActivity,
        registerPushNotification: RegisterPushNotification?,
        elroRoPatient: ElroRoPatient
    ): DataObserver<Intent>

    fun getVisitCancellationReasons(): DataObserver<List<CancelReason>>

    companion object {
        // The cancelled and success codes reuse Activity's standard codes. The custom codes below
        // are distinct from both and from each other, so a result handler can branch on any of
        // them in one when.
        const val VISIT_CANCELLED_RESULT_CODE = Activity.RESULT_CANCELED
        const val VISIT_SUCCESS_RESULT_CODE = Activity.RESULT_OK
        const val VISIT_DISCONNECTED_RESULT_CODE = 100101120
        const val VISIT_DECLINED_BY_PROVIDER_RESULT_CODE = 100101122
        const val VISIT_USER_JOINED_ELSEWHERE_RESULT_CODE = 100101123
        const val VISIT_USER_ENTERED_WAIT_OFFLINE = 100101124
        const val VISIT_MODALITY_CHANGED_TO_PHONE = 100101125
    }
}
