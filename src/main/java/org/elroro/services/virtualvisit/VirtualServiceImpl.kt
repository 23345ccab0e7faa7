/*
 * Schedules, resumes, cancels and queries virtual visits, and exposes each operation as a
 * DataObserver built from an Rx chain that is subscribed with subscribeOnIO. Creating a visit
 * builds a request in the companion, sends it through ScheduleService, then moves on with
 * observeOnMain. Only when the returned type is the virtual one does it launch the runtime
 * permission screen and then check for a camera and a microphone. Resuming always runs those two
 * checks first, and the schedule call runs only if both succeed. Cancel and lookup methods reject
 * empty ids before any network call, and visit lookups turn an HTTP 404 into VirtualVisitNotFound.
 */
package org.elroro.services.virtualvisit

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import org.elroro.apicontracts.VirtualVisitContract
import org.elroro.dal.DataObserver
import org.elroro.dal.ElroRoKoinComponent
import org.elroro.dal.exts.observeOnMain
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.handleGeneralErrors
import org.elroro.exts.injectHttpError
import org.elroro.logs.Logger
import org.elroro.services.appointment.models.CancelReason
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.internalservices.schedule.ScheduleService
import org.elroro.services.internalservices.util.PantryService
import org.elroro.services.models.BillingInformation
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.PaymentMethod
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.EhrPatient
import org.elroro.services.patient.models.Patient
import org.elroro.services.virtualvisit.errors.NeedPermissionError
import org.elroro.services.virtualvisit.errors.UnsupportedDeviceError
import org.elroro.services.virtualvisit.errors.VirtualVisitNotFound
import org.elroro.services.virtualvisit.models.AdditionalDetailsV9
import org.elroro.services.virtualvisit.models.DefaultVirtualVisitTypes
import org.elroro.services.virtualvisit.models.RegisterPushNotification
import org.elroro.services.virtualvisit.models.ScheduleVirtualVisitV9Request
import org.elroro.services.virtualvisit.models.VirtualPatient
import org.elroro.services.virtualvisit.models.VirtualVisit
import org.elroro.services.virtualvisit.models.VirtualVisitDetails
import org.elroro.services.virtualvisit.models.VirtualVisitModality
import org.elroro.services.virtualvisit.models.WaitTime
import org.elroro.services.virtualvisit.models.WaitTimeAvailability
import org.elroro.services.virtualvisit.video.AlertManager
import org.elroro.services.virtualvisit.video.models.VideoCallStatistics
import org.elroro.util.AndroidUtilProvider
import org.elroro.util.PermissionsActivity
import org.koin.core.component.inject

/**
 * Collaborators come in through the constructor, while the video statistics object is resolved
 * lazily through Koin on first access.
 */
internal class VirtualServiceImpl(

    val scheduleService: ScheduleService,
    val virtualVisitContract: VirtualVisitContract,
    val androidUtilProvider: AndroidUtilProvider,
    val logger: Logger,
    private val alertManager: AlertManager,
    val pantryService: PantryService,
) : VirtualService, ElroRoKoinComponent {
    /**
     * The delegated private property still gets a JVM getter named getVideoCallStatistics, which
     * would clash with the override of the same name below, so the getter is renamed.
     */
    @get:JvmName("videoCallStatisticsInstance")
    private val videoCallStatistics by inject<VideoCallStatistics>()

    /**
     * The default listener stays in place until a caller assigns its own.
     */
    override var virtualEventListener: VirtualEventListener = DefaultVirtualEventListener()

    /**
     * Completable.create defers the launch until subscription, so every new subscriber starts a
     * fresh permission request.
     */
    private fun requestPermissions(context: Context): Completable =
        Completable.create { emitter -> launchPermissionRequest(context, emitter) }

    private fun launchPermissionRequest(context: Context, emitter: CompletableEmitter) {
        // An Activity is itself a ContextWrapper, so it is tested first; otherwise only one level
        // of baseContext is unwrapped, and deeper wrapper chains end up as null.
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity?
            else -> null
        }
        if (activity == null) {
            emitter.onError(IllegalStateException("Context must be an Activity"))
            return
        }

        // The launcher is taken from the registry of the passed context when that context is an
        // AppCompatActivity; the callback settles the same emitter that started the request.
        val compatActivity = context as? AppCompatActivity?
        val activityResultLauncher = compatActivity?.activityResultRegistry?.register(
            "permission_request",
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            handlePermissionResult(emitter, activityResult)
        }

        // Without a launcher there is no way to receive the result, so the Completable fails
        // instead of hanging.
        if (activityResultLauncher == null) {
            emitter.onError(IllegalStateException("Failed to register ActivityResultLauncher"))
            return
        }
        // Disposing the subscriber unregisters the callback, so a late result is not delivered to
        // a dead emitter.
        emitter.setCancellable { activityResultLauncher.unregister() }

        // The permission set depends on the API level: two permissions below Android 12, four from
        // 12 on.
        PermissionsActivity.startForResult(
            launcher = activityResultLauncher,
            context = activity,
            permissions = if (androidUtilProvider.isAndroid12OrHigher()) permissionsAndroid12 else permissionsPreAndroid12
        )
    }

    private fun handlePermissionResult(emitter: CompletableEmitter, activityResult: ActivityResult) {
        // Any result other than RESULT_OK, including a back press that returns RESULT_CANCELED,
        // fails the chain. The error lists the whole permission set for the device, not only the
        // permissions that were denied.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            emitter.onComplete()
        } else {
            emitter.onError(
                NeedPermissionError(
                    *if (androidUtilProvider.isAndroid12OrHigher()) permissionsAndroid12 else permissionsPreAndroid12
                )
            )
        }
    }

    /**
     * requireContext is called inside flatMap when the schedule result arrives, so the fragment
     * must still be attached then; requireContext throws IllegalStateException otherwise.
     */
    override fun createVirtualVisitWithPatientActor(
        fragment: Fragment,
        patient: Patient,
        virtualVisitDetails: VirtualVisitDetails,
        paymentMethod: PaymentMethod,
        virtualActor: Patient?,
        registerPushNotification: RegisterPushNotification?
    ): DataObserver<Pair<String?, Intent>> {
        val single =
            scheduleVirtualVisitV9RxPatient(
                patient,
                virtualVisitDetails,
                paymentMethod,
                virtualActor,
                registerPushNotification
            )
                .observeOnMain()
                .flatMap {
                    // The permission and device checks run only when the first element of the pair
                    // matches the virtual type. Any other type, or a null first element, passes
                    // through unchanged.
                    if (it.first == DefaultVirtualVisitTypes.Virtual.type) {
                        requestPermissions(fragment.requireContext())
                            .andThen(checkDeviceTech(fragment.requireContext()))
                            .andThen(Single.just(it))
                    } else Single.just(it)
                }

        // subscribeOnIO also moves the subscription of the Single.create in
        // scheduleVirtualVisitV9RxPatient, so the request is built there and not on the caller's
        // thread.
        return single
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    override fun resumeVirtualVisit(
        visitId: String,
        activity: FragmentActivity,
        registerPushNotification: RegisterPushNotification?,
        elroRoPatient: ElroRoPatient
    ): DataObserver<Intent> {
        logger.i(this, "resuming virtual visit using FragmentActivity")
        // andThen chains strictly: the device check runs after permissions complete, and the
        // resume call is made only if both succeed; the first error skips the rest.
        val single = requestPermissions(activity)
            .andThen(checkDeviceTech(activity))
            .andThen(
                scheduleService.resumeVirtualVisit(registerPushNotification, visitId, elroRoPatient)
            )
        return single.subscribeOnIO().subscribeForDataObs()
    }

    /**
     * Mirrors the Fragment overload, but the activity serves directly as the context for both
     * checks.
     */
    override fun createVirtualVisitWithPatientActor(
        activity: FragmentActivity,
        patient: Patient,
        virtualVisitDetails: VirtualVisitDetails,
        paymentMethod: PaymentMethod,
        virtualActor: Patient?,
        registerPushNotification: RegisterPushNotification?
    ): DataObserver<Pair<String?, Intent>> {
        val single =
            scheduleVirtualVisitV9RxPatient(
                patient,
                virtualVisitDetails,
                paymentMethod,
                virtualActor,
                registerPushNotification
            )
                .observeOnMain()
                .flatMap {
                    // The same type test as in the Fragment overload decides whether the
                    // permission and device checks run.
                    if (it.first == DefaultVirtualVisitTypes.Virtual.type) {
                        requestPermissions(activity)
                            .andThen(checkDeviceTech(activity))
                            .andThen(Single.just(it))
                    } else Single.just(it)
                }

        return single
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    override fun resumeVirtualVisit(
        visitId: String,
        fragment: Fragment,
        registerPushNotification: RegisterPushNotification?,
        elroRoPatient: ElroRoPatient
    ): DataObserver<Intent> {
        logger.i(this, "resuming virtual visit using Fragment")
        // Unlike the create overload, requireContext is evaluated here while the chain is
        // assembled, so a detached fragment throws at once instead of failing the stream.
        val single = requestPermissions(fragment.requireContext())
            .andThen(checkDeviceTech(fragment.requireContext()))
            .andThen(
                scheduleService.resumeVirtualVisit(registerPushNotification, visitId, elroRoPatient)
            )
        return single.subscribeOnIO().subscribeForDataObs()
    }

    /**
     * The check is wrapped in Completable.create so it runs only on subscription and can be placed
     * in andThen chains.
     */
    @VisibleForTesting
    internal fun checkDeviceTech(context: Context): Completable =
        Completable.create { emitter -> checkDeviceFeatures(context, emitter) }

    /**
     * Only empty strings are rejected; a value made only of spaces passes the check and is
     * forwarded to ScheduleService.
     */
    override fun cancelPhoneVisit(
        visitId: String,
        reasonCode: String,
        patientEmail: String
    ) = if (visitId.isEmpty() || reasonCode.isEmpty() || patientEmail.isEmpty()) {
        // The validation error is wrapped as a DataObserver so that callers receive both outcomes
        // through the same type.
        Single.error<Unit>(MissingInformationError("visitId, reasonCode and patientEmail must not be empty")).subscribeForDataObs()
    } else {
        scheduleService.cancelPhoneVisit(visitId, reasonCode, patientEmail)
    }

    /**
     * As with phone visits, an empty visitId or reasonCode is reported without any schedule call.
     */
    override fun cancelVideoVisit(
        visitId: String,
        reasonCode: String
    ): DataObserver<Unit> = if (visitId.isEmpty() || reasonCode.isEmpty()) {
        Single.error<Unit>(MissingInformationError("visitId and reasonCode must not be empty")).subscribeForDataObs()
    } else {
        scheduleService.cancelVideoVisit(visitId, reasonCode)
    }

    /**
     * An empty id fails immediately with MissingInformationError; any other value is forwarded
     * unchanged.
     */
    override fun cancelVirtualVisit(visitId: String): DataObserver<Unit> =
        if (visitId.isEmpty()) {
            Single.error<Unit>(MissingInformationError("visitId must not be empty")).subscribeForDataObs()
        } else {
            scheduleService.cancelVirtualVisit(visitId)
        }

    override fun getAssignmentQualifiers(): DataObserver<List<String>> {
        logger.i(this, "getAssignmentQualifiers called")
        // Each response entry is reduced to its name, and the order of the list is kept.
        return virtualVisitContract.getAssignmentQualifiers()
            .map { responseList ->
                responseList.map {
                    it.name
                }
            }
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    /**
     * Unlike the cancel methods, both branches here add subscribeOnIO before wrapping.
     */
    override fun getEstimatedWaitTime(visitId: String): DataObserver<WaitTime> =
        if (visitId.isEmpty()) {
            Single.error<WaitTime>(MissingInformationError("visitId must not be empty")).subscribeOnIO().subscribeForDataObs()
        } else {
            scheduleService.getEstimatedWaitTime(visitId).subscribeOnIO().subscribeForDataObs()
        }

    override fun getModalities(): DataObserver<List<VirtualVisitModality>> {
        logger.i(this, "getModalities called")
        // mapNotNull drops every name that mapFrom returns null for, so unknown modalities vanish
        // silently and the result can be an empty list.
        return virtualVisitContract.getModalities()
            .map { responseList ->
                responseList.mapNotNull {
                    VirtualVisitModality.mapFrom(it.name)
                }
            }
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    override fun getVideoCallStatistics(): VideoCallStatistics? {
        logger.i(this, "getVideoCallStatistics called")
        // Returns null until the statistics report hasStats, so callers never see an empty
        // statistics object; the first call also triggers the lazy Koin lookup.
        return videoCallStatistics.takeIf { it.hasStats() }
    }

    override fun getVirtualVisit(visitId: String): DataObserver<VirtualVisit> {
        // The summary response is converted to the VirtualVisit model through mapFrom.
        return virtualVisitContract.getVisitSummary(visitId)
            .map {
                VirtualVisit
                    .mapFrom(it)
            }
            .injectHttpError {
                // injectHttpError comes before handleGeneralErrors, so a 404 is already replaced
                // by VirtualVisitNotFound; any other HTTP error is returned as it was.
                if (it.code() == 404) {
                    VirtualVisitNotFound()
                } else {
                    it
                }
            }
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    override fun getVirtualVisitStatus(visitId: String): DataObserver<String> {
        // Uses the same summary endpoint as getVirtualVisit but keeps only its status field.
        return virtualVisitContract.getVisitSummary(visitId)
            .map {
                it.status
            }
            .injectHttpError {
                // Same 404 mapping as in getVirtualVisit.
                if (it.code() == 404) {
                    VirtualVisitNotFound()
                } else {
                    it
                }
            }
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

    override fun getVisitCancellationReasons(): DataObserver<List<CancelReason>> =
        pantryService.fetchCancellationReasons(androidUtilProvider.getLocaleLanguage())

    override fun getWaitTimeAvailability(
        regionCodes: List<String>?,
        assignmentQualifiers: List<String>?,
        visitTypeNames: List<String>?,
        practiceId: String?,
        homeMarket: String?
    ): DataObserver<List<WaitTimeAvailability>> =
        virtualVisitContract.getWaitTimeAvailability(
            regionCodes,
            assignmentQualifiers,
            visitTypeNames,
            practiceId,
            homeMarket
        )
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()

    /**
     * The camera check comes first, so a device with neither camera nor microphone reports
     * NO_CAMERA.
     */
    private fun checkDeviceFeatures(context: Context, emitter: CompletableEmitter) {
        val pm = context.packageManager
        // FEATURE_CAMERA_ANY is true when any camera exists, front or back.
        val hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        val hasMic = pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
        when {
            !hasCamera -> emitter.onError(UnsupportedDeviceError(UnsupportedDeviceError.ErrorReason.NO_CAMERA))
            !hasMic -> emitter.onError(UnsupportedDeviceError(UnsupportedDeviceError.ErrorReason.NO_MIC))
            else -> emitter.onComplete()
        }
    }

    /**
     * Wrapping the builder in Single.create means a validation failure arrives as onError instead
     * of a thrown exception.
     */
    internal fun scheduleVirtualVisitV9RxPatient(
        patient: Patient,
        virtualVisitDetails: VirtualVisitDetails,
        paymentMethod: PaymentMethod,
        virtualActor: Patient?,
        registerPushNotification: RegisterPushNotification?
    ): Single<Pair<String?, Intent>> =
        Single.create<Pair<String?, Intent>> { emitter ->
            scheduleVirtualVisitRequest(
                patient,
                virtualVisitDetails,
                virtualActor,
                paymentMethod,
                this,
                registerPushNotification,
                emitter
            )
        }

    override fun showPermissionDialog(context: Context, onDismissClicked: (() -> Unit)?): Dialog {
        logger.i(this, "showPermissionDialog called")
        return alertManager.showPermissionDialog(context, onDismissClicked)
    }

    companion object {
        private val permissionsPreAndroid12 = arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
        /**
         * Android 12 and later add phone-state and Bluetooth-connect to the two base permissions,
         * in that order, giving four entries.
         */
        private val permissionsAndroid12 = permissionsPreAndroid12 + arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)

        private fun scheduleVirtualVisitRequest(
            patient: Patient,
            virtualVisitDetails: VirtualVisitDetails,
            virtualActor: Patient?,
            paymentMethod: PaymentMethod,
            impl: VirtualServiceImpl,
            registerPushNotification: RegisterPushNotification?,
            emitter: SingleEmitter<Pair<String?, Intent>>
        ) {
            // Each return inside let leaves the builder at the first error. The patient is checked
            // first, and the VirtualPatient is built before the details are validated.
            patient.validate()?.let { emitter.onError(it); return }
            val forVirtualVisit = VirtualPatient.createVirtualPatient(patient, virtualVisitDetails)
            virtualVisitDetails.validate()?.let { emitter.onError(it); return }
            // For Other, the relationship is checked before the actor, so a request missing both
            // reports the missing relationship.
            if (virtualVisitDetails.patientDeclaration == PatientDeclaration.Other) {
                if (virtualVisitDetails.actorRelationshipToPatient == null) {
                    emitter.onError(MissingInformationError("actorRelationshipToPatient must be defined when patientDeclaration is different from Self"));return
                }
                if (virtualActor == null) {
                    emitter.onError(
                        MissingInformationError(
                            "virtualActor must not be null when patientDeclaration == Other"
                        )
                    ); return
                }
                // The actor's own validation runs only for Other; for Self, any actor passed in is
                // ignored.
                virtualActor.validate()?.let { emitter.onError(it); return }
            }
            // Self sends no actor. For Other, an actor that is neither a ElroRoPatient nor an
            // EhrPatient is also sent as null.
            val virtualActorVirtualPatient = when (virtualVisitDetails.patientDeclaration) {
                PatientDeclaration.Self -> null
                // The ElroRoPatient branch needs at least one demographics link, because first()
                // throws on an empty list.
                PatientDeclaration.Other -> when (virtualActor) {
                    is ElroRoPatient -> VirtualPatient.createElroRoVirtualPatient(
                        patientGuid = virtualActor.patientGuid,
                        patientDemographics = virtualActor.demographicsLinks.first(),
                        relationshipToPatient = virtualVisitDetails.actorRelationshipToPatient
                    )
                    is EhrPatient -> VirtualPatient.createEhrVirtualPatient(
                        virtualActor,
                        virtualVisitDetails.actorRelationshipToPatient
                    )
                    else -> null
                }
            }
            // The payment method is wrapped as is; null additionalDetails stays null, and each
            // entry becomes one AdditionalDetailsV9 in map iteration order.
            val billing = BillingInformation(paymentMethod)
            val additionalDetails = virtualVisitDetails.additionalDetails?.map {
                AdditionalDetailsV9(it.key, it.value)
            }

            // additionalDetails is passed positionally as the last argument after the named ones.
            val request = ScheduleVirtualVisitV9Request(
                billingInformation = billing,
                patient = forVirtualVisit,
                actor = virtualActorVirtualPatient,
                visitDetails = virtualVisitDetails,
                additionalDetails
            )

            // setDisposable ties the inner subscription to the outer emitter, so disposing the
            // outer Single also disposes the schedule call.
            emitter.setDisposable(
                impl.scheduleService.startVirtualVisitV9Patient(request, registerPushNotification)

                    .subscribeOnIO()
                    .subscribe(
                        { emitter.onSuccess(it) },
                        { emitter.onError(it) }
                    )
            )
        }
    }
}
