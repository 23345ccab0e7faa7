/*
 * Wraps a patient identifier string that Jackson maps to the JSON key "patientGuid".
 */
package org.elroro.services.patient.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PatientGuid(
    @JsonProperty("patientGuid") val patientGuid: String
)
