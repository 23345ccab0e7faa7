/*
 * Contract for loading retail visits, cancelling one with a chosen reason, and listing a brand's
 * cancel reasons, each result delivered through a DataObserver.
 */
package org.elroro.services.appointment

import org.elroro.dal.DataObserver
import org.elroro.services.appointment.models.CancelReason
import org.elroro.services.appointment.models.ScheduledVisit

interface AppointmentService {
    fun getRetailVisits(): DataObserver<List<ScheduledVisit>>

    fun cancelRetailAppointment(visitId: String, cancelReason: CancelReason): DataObserver<Unit>

    fun getCancelReasons(brandName: String): DataObserver<List<CancelReason>>
}
