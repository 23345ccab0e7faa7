/*
 * Declares the retail scheduling operations: listing a brand's departments, fetching one
 * department, listing a department's time slots and booking a visit. Each call hands back a
 * DataObserver, not a plain value, so both the result and any failure reach the caller through it.
 */
package org.elroro.services.retail

import org.elroro.dal.DataObserver
import org.elroro.services.models.PaymentMethod
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.retail.models.RetailVisitInformation
import org.elroro.services.retail.models.TimeSlot

interface RetailService {
    fun getRetailDepartments(brand: String): DataObserver<List<RetailDepartment>>
    /**
     * Callers that omit includeProvider get false. Overrides inherit this default and cannot
     * restate it, so the implementation's signature has none.
     */
    fun getRetailDepartment(
        departmentName: String,
        includeProvider: Boolean = false
    ): DataObserver<RetailDepartment>

    /**
     * A null visitTypeShortName is the default and is forwarded as is.
     */
    fun getTimeSlots(
        departmentName: String,
        visitTypeShortName: String? = null,
    ): DataObserver<RetailAppointmentTimeSlot>

    /**
     * actorElroRoPatient defaults to null, in which case only the patient is passed on to the
     * request.
     */
    fun scheduleRetailAppointment(
        paymentMethod: PaymentMethod,
        retailVisitInformation: RetailVisitInformation,
        timeSlot: TimeSlot,
        ehrSystemName: String,
        patientElroRoPatient: ElroRoPatient,
        actorElroRoPatient: ElroRoPatient? = null,
    ): DataObserver<String>
}
