/*
 * Loads Requested retail visits from the visit contract and attaches to each visit its clinic
 * details from the appointment contract. It also cancels a visit and lists cancel reasons. The
 * visit list is split into one emission per visit, and each visit starts its own clinic lookup.
 * Visits whose lookup fails are dropped, and the rest are gathered into one list sorted by start
 * time. Every pipeline ends with handleGeneralErrors, subscribeOnIO and subscribeForDataObs in
 * that order, and empty ids are turned into errors before any request is made.
 */
package org.elroro.services.appointment

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.time.ZoneId

import org.elroro.apicontracts.AppointmentContract
import org.elroro.apicontracts.VisitServiceContract
import org.elroro.dal.DataObserver
import org.elroro.dal.ElroRoKoinComponent
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.handleGeneralErrors
import org.elroro.exts.injectHttpError
import org.elroro.services.appointment.errors.NoClinicFoundError
import org.elroro.services.appointment.models.CancelReason
import org.elroro.services.appointment.models.CancelRetailAppointmentBody
import org.elroro.services.appointment.models.ScheduledVisit
import org.elroro.services.appointment.models.ScheduledVisitStatus
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.patient.errors.NoPatientLinkError
import org.elroro.services.patient.models.Address
import org.elroro.services.retail.models.RetailDepartment

import retrofit2.HttpException

internal class AppointmentServiceImpl(
    private val appointmentContract: AppointmentContract,
    private val visitServiceContract: VisitServiceContract
) : AppointmentService, ElroRoKoinComponent {
    /**
     * A 404 from the visits call becomes NoPatientLinkError. Because flatMap lets clinic lookups
     * finish in any order, the final sort restores order: visits starting at 10:00 and 09:00 come
     * out with 09:00 first. An empty visit list yields an empty sorted list.
     */
    override fun getRetailVisits(): DataObserver<List<ScheduledVisit>> =
        visitServiceContract.getRetailAppointments(ScheduledVisitStatus.Requested.status)
            .injectHttpError { it.mapPatientLinkNotFoundError() }
            .toObservable()
            .flatMap { Observable.fromIterable(it) }
            .flatMap { appt ->
                fetchClinicInfo(appt.departmentIdentifier)
                    .toObservable()
                    // prevent a bad request from breaking the upstream observable
                    .onErrorResumeNext {
                        // This catches any failure of a single lookup, including
                        // NoClinicFoundError, and swaps in the placeholder, so the other visits
                        // still load.
                        Observable.just(createErrorClinic())
                    }
                    // Filter out the placeholder clinics used for failed lookups
                    .filter { it.departmentID.isNotEmpty() }
                    .map { appt to it }
            }
            .map { (appt, clinic) -> appt.copy(retailDepartment = clinic) }
            .toSortedList() { visitA, visitB -> visitA.compareStartTimes(visitB) }
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()

    /**
     * Returns a negative number when this visit starts before the other one, which gives ascending
     * order in toSortedList.
     */
    private fun ScheduledVisit.compareStartTimes(other: ScheduledVisit) =
        this.appointmentDetails.startDateTime.compareTo(other.appointmentDetails.startDateTime)

    /**
     * Only a 404 is remapped; any other status code passes through as the original HttpException.
     */
    private fun HttpException.mapPatientLinkNotFoundError() = if (this.code() == 404) NoPatientLinkError() else this

    // Placeholder clinic with an empty id, emitted when a clinic lookup fails
    private fun createErrorClinic(): RetailDepartment =
        RetailDepartment(
            "",
            Address("", null, "", "", ""),
            "",
            "",
            "",
            emptyList(),
            "",
            "",
            false,
            "",
            "",
            "",
            0.0,
            0.0,
            emptyList(),
            ZoneId.systemDefault()
        )

    /**
     * An empty visitId becomes an error DataObserver straight away, without a network call.
     */
    override fun cancelRetailAppointment(visitId: String, cancelReason: CancelReason) =
        if (visitId.isEmpty()) {
            Single.error<Unit>(MissingInformationError("visitId must not be empty")).subscribeForDataObs()
        } else {
            // Only the reason's code is sent in the request body.
            visitServiceContract
                .cancelRetailAppointment(visitId, CancelRetailAppointmentBody(cancelReason.code))
                .handleGeneralErrors()
                .subscribeOnIO()
                .subscribeForDataObs()
        }

    override fun getCancelReasons(brandName: String) =
        if (brandName.isEmpty()) {
            // Same guard as for cancellation: an empty brand name fails early with
            // MissingInformationError.
            Single.error<List<CancelReason>>(MissingInformationError("brandName must not be empty")).subscribeForDataObs()
        } else {
            visitServiceContract.getRetailCancelReasons(brandName)
                .handleGeneralErrors()
                .subscribeOnIO()
                .subscribeForDataObs()
        }

    /**
     * A 404 becomes NoClinicFoundError; inside getRetailVisits that error, like any other, is
     * replaced by the placeholder clinic.
     */
    private fun fetchClinicInfo(clinicId: String) = appointmentContract.getClinicInfo(clinicId)
        .injectHttpError {
            if (it.code() == 404) {
                NoClinicFoundError()
            } else {
                it
            }
        }
        .handleGeneralErrors()
        .subscribeOnIO()
}
