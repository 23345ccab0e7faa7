/*
 * A booked retail visit as Jackson reads it from JSON. Unknown properties and the "stability"
 * property are skipped. A missing type or status falls back to Unknown, and retailDepartment
 * defaults to null. id, departmentIdentifier and appointmentDetails have no default and must be
 * present.
 */
package org.elroro.services.appointment.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.OffsetDateTime
import org.elroro.services.retail.models.RetailDepartment

/**
 * A visit the patient has booked, as GET /api/6/visits/retail/self lists it; retailDepartment is
 * filled in afterwards from the clinic lookup.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class ScheduledVisit(
    @JsonProperty("id") val visitId: String,
    @JsonProperty("type") val visitType: ScheduledVisitType = ScheduledVisitType.Unknown,
    @JsonProperty("status") val status: ScheduledVisitStatus = ScheduledVisitStatus.Unknown,
    @JsonProperty("departmentIdentifier") val departmentIdentifier: String,
    @JsonProperty("appointmentDetails") val appointmentDetails: AppointmentDetails,
    @JsonProperty("retailDepartment") val retailDepartment: RetailDepartment? = null
) {
    /**
     * Only startDateTime is kept from the appointment details, and every other key is ignored;
     * OffsetDateTime keeps the UTC offset the server sent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AppointmentDetails(
        @JsonProperty("startDateTime") val startDateTime: OffsetDateTime
    )
}
