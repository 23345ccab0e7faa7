package org.elroro.services.appointment.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class for Cancel Appointment Request.
 */
data class CancelRetailAppointmentBody(
    @JsonProperty("reason") val cancelReason: String
)
