/*
 * Models a patient record from an electronic health record system, which Jackson builds from the
 * named JSON fields and which is used through the Patient interface. validate() builds a
 * VirtualPatient from this record and its relationshipToPatient, so the missing-information rules
 * live there and changes to them show up here.
 */
package org.elroro.services.patient.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDate

import org.elroro.services.errors.MissingInformationError
import org.elroro.services.models.RelationshipToPatient
import org.elroro.services.virtualvisit.models.VirtualPatient

/**
 * homeMarket is the only mutable field and, like relationshipToPatient, is internal and defaults
 * to null; relationshipToPatient also feeds createEhrVirtualPatient, so a null value reaches
 * validation as null.
 */
class EhrPatient(@JsonProperty("firstName") val firstName: String,
                 @JsonProperty("lastName") val lastName: String,
                 @JsonProperty("gender") val gender: Gender,
                 @JsonProperty("dateOfBirth") val dateOfBirth: LocalDate,
                 @JsonProperty("phone") val phone: String,
                 @JsonProperty("email") val email: String,
                 @JsonProperty("address") val address: Address,
                 @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("ehrIdentifier") val ehrIdentifier: String,
                 @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("ehrIdentifierType") val ehrIdentifierType: String,
                 @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("homeEhr") val homeEhr: String,
                 @JsonProperty("homeMarket") internal var homeMarket: String? = null,
                 @JsonProperty("relationshipToPatient") internal val relationshipToPatient: RelationshipToPatient? = null) : Patient {

    // Validation is delegated to the virtual patient built from this EHR patient
    override fun validate(): MissingInformationError? =
            VirtualPatient.createEhrVirtualPatient(this, relationshipToPatient).validate()
}
