package org.elroro.services.provider.models

import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.patient.models.Address

/**
 * EHR patient info.
 *
 * @property patientGuid EHR patient ID
 * @property address Patient address
 */
data class ProviderPatientRequestModel(
    @JsonProperty("patientGuid")
    val patientGuid: String,
    @JsonProperty("address")
    val address: Address
)
