/*
 * Forms the patient section of the retail scheduling request; Jackson writes the GUID under
 * identifier, along with the address, the stripped phone and the email filled in by
 * ScheduleRetailVisitRequest.from.
 */
package org.elroro.services.internalservices.schedule.models

import com.fasterxml.jackson.annotation.JsonProperty

import org.elroro.services.patient.models.Address

internal data class SchedulingPatientRequestModel(
    @JsonProperty("identifier")
    val patientGuid: String,
    @JsonProperty("address")
    val address: Address,
    @JsonProperty("phone")
    val phone: String,
    @JsonProperty("email")
    val email: String
)
