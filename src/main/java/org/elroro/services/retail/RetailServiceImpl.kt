/*
 * Implements RetailService by checking the one required string and passing the call on to
 * ScheduleService. For the three lookups, an empty brand or department name becomes a
 * MissingInformationError, wrapped by Single.error(...).subscribeForDataObs(). ScheduleService is
 * then never called, and the caller sees the failure through the same DataObserver type rather
 * than as a thrown exception. Booking builds a ScheduleRetailVisitRequest and converts anything
 * thrown while building or submitting it into an errored DataObserver in the same way.
 */
package org.elroro.services.retail

import io.reactivex.rxjava3.core.Single
import org.elroro.dal.DataObserver
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.internalservices.schedule.ScheduleService
import org.elroro.services.internalservices.schedule.models.ScheduleRetailVisitRequest
import org.elroro.services.models.PaymentMethod
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.retail.models.RetailVisitInformation
import org.elroro.services.retail.models.TimeSlot

internal class RetailServiceImpl(
    private val scheduleService: ScheduleService
) : RetailService {

    override fun getRetailDepartments(brand: String): DataObserver<List<RetailDepartment>> {
        // Only a zero-length string is rejected. A whitespace-only brand such as " " passes this
        // check and reaches getClinics unchanged.
        return if (brand.isEmpty()) {
            Single.error<List<RetailDepartment>>(MissingInformationError("brand must not be empty")).subscribeForDataObs()
        } else {
            scheduleService.getClinics(brand)
        }
    }

    override fun getRetailDepartment(
        departmentName: String,
        includeProvider: Boolean
    ): DataObserver<RetailDepartment> {
        return if (departmentName.isEmpty()) {
            // The explicit type argument is needed because Single.error cannot infer the element
            // type from the error alone.
            Single.error<RetailDepartment>(MissingInformationError("departmentName must not be empty")).subscribeForDataObs()
        } else {
            scheduleService.getClinic(departmentName, includeProvider)
        }
    }


    override fun getTimeSlots(
        departmentName: String,
        visitTypeShortName: String?,
    ): DataObserver<RetailAppointmentTimeSlot> {
        return if (departmentName.isEmpty()) {
            Single.error<RetailAppointmentTimeSlot>(MissingInformationError("departmentName must not be empty")).subscribeForDataObs()
        } else {
            scheduleService.getTimeSlots(departmentName, visitTypeShortName)
        }
    }

    override fun scheduleRetailAppointment(
        paymentMethod: PaymentMethod,
        retailVisitInformation: RetailVisitInformation,
        timeSlot: TimeSlot,
        ehrSystemName: String,
        patientElroRoPatient: ElroRoPatient,
        actorElroRoPatient: ElroRoPatient?
    ): DataObserver<String> {
        // The try covers both ScheduleRetailVisitRequest.from and the scheduleRetailVisit call,
        // but only exceptions thrown synchronously. Errors that the returned observer reports
        // later are not seen here.
        return try {
            scheduleService.scheduleRetailVisit(
                ScheduleRetailVisitRequest.from(
                    paymentMethod,
                    retailVisitInformation,
                    timeSlot,
                    ehrSystemName,
                    patientElroRoPatient,
                    actorElroRoPatient,
                )
            )
        } catch (e: Throwable) {
            // Rethrowing here would break the contract the other methods keep of reporting
            // failures through the DataObserver.
            Single.error<String>(e).subscribeForDataObs()
        }
    }
}
