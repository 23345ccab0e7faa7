/*
 * Request body describing the person who books for a patient. Jackson serializes it using the key
 * in each JsonProperty.
 */
package org.elroro.services.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import org.elroro.services.patient.models.Gender

/**
 * phoneNumber goes out under the key "phone". patientGuid is left out of the JSON when it is null,
 * which is its default.
 */
data class SchedulingActorRequestModel(
    @JsonProperty("firstName")
    val firstName: String,
    @JsonProperty("lastName")
    val lastName: String,
    @JsonProperty("phone")
    val phoneNumber: String,
    @JsonProperty("gender")
    val gender: Gender,
    @JsonProperty("dateOfBirth")
    val dateOfBirth: LocalDate,
    @JsonProperty("relationshipToPatient")
    val relationshipToPatient: RelationshipToPatient,
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("patientGuid")
    val patientGuid: String? = null
)
