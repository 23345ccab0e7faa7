/*
 * Builds the JSON body for scheduling a retail visit from a chosen time slot, the patient record
 * and an optional actor record. The factory from first checks the EHR system name, the email and
 * the phone. It then copies the slot identifiers and the EHR system into the visit information
 * object it was given, so the caller's object is changed in place. The patient address comes from
 * the demographics stored for that EHR system, and an actor section is built only when the patient
 * declaration is Other. Any missing or invalid input raises MissingInformationError before a
 * request is returned.
 */
package org.elroro.services.internalservices.schedule.models

import com.fasterxml.jackson.annotation.JsonProperty

import org.elroro.services.errors.MissingInformationError
import org.elroro.services.models.BillingInformation
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.PaymentMethod
import org.elroro.services.models.SchedulingActorRequestModel
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.retail.models.RetailVisitInformation
import org.elroro.services.retail.models.TimeSlot
import org.elroro.util.EmailValidator
import org.elroro.util.PhoneValidator
import org.elroro.util.removeSpecialPhoneCharacters

internal data class ScheduleRetailVisitRequest(
    @JsonProperty("visitDetails")
    val visitDetails: RetailVisitInformation,
    @JsonProperty("patient")
    val schedulingPatientRequestModel: SchedulingPatientRequestModel,
    @JsonProperty("registrationModules")
    val registrationModules: RegistrationModules,
    @JsonProperty("actor")
    val schedulingActorRequestModel: SchedulingActorRequestModel? = null
) {
    internal companion object {
        fun from(
            paymentMethod: PaymentMethod,
            retailVisitInformation: RetailVisitInformation,
            timeSlot: TimeSlot,
            ehrSystem: String,
            patientElroRoPatient: ElroRoPatient,
            actorElroRoPatient: ElroRoPatient?
        ): ScheduleRetailVisitRequest {
            // Only an empty string fails here; a non-empty blank name such as a single space
            // passes.
            if (ehrSystem.isEmpty()) throw MissingInformationError("ehrSystem must not be empty")

            if (!EmailValidator.isValid(retailVisitInformation.userEmail)) {
                throw MissingInformationError("Invalid userEmail")
            }

            if (!PhoneValidator.isValid(retailVisitInformation.contactPhoneNumber))
                throw MissingInformationError("Invalid contactPhoneNumber format")

            // This changes the caller's object, which is then sent as visitDetails, so the slot
            // and EHR fields travel with the visit.
            retailVisitInformation.apply {
                departmentId = timeSlot.departmentId
                providerId = timeSlot.providerId
                slotId = timeSlot.slotId
                this.ehrSystem = ehrSystem
            }

            val demographics = patientElroRoPatient.getDemographicsForEhr(ehrSystem)
                ?: throw MissingInformationError("patientElroRoPatient does not have demographics in ehrSystem.  Please ensure the patient record has been created in the required EHR system: $ehrSystem.")
            // validateFirstAddress returns an error rather than throwing; a non-null result is
            // thrown here, before the first address is read below.
            demographics.validateFirstAddress()?.let { throw (it) }

            // The patient phone is the visit contact number with special characters stripped, not
            // a number taken from the demographics.
            val schedulingPatientRequestModel = SchedulingPatientRequestModel(
                patientGuid = patientElroRoPatient.patientGuid,
                address = demographics.addresses.first(),
                phone = retailVisitInformation.contactPhoneNumber.removeSpecialPhoneCharacters(),
                email = retailVisitInformation.userEmail
            )

            // For any declaration other than Other, the actor section is null and
            // actorElroRoPatient is ignored, even when it is supplied.
            val schedulingActorRequestModel = if (retailVisitInformation.patientDeclaration == PatientDeclaration.Other) {
                if (actorElroRoPatient == null) {
                    throw MissingInformationError("actorElroRoPatient is missing when patientDeclaration == Other.")
                }

                // Only the actor's first demographics link is used, and the actor gets the same
                // contact phone as the patient.
                val actorDemographics = actorElroRoPatient.demographicsLinks.firstOrNull() ?: throw MissingInformationError("actorElroRoPatient has no demographics links")
                val relationship = retailVisitInformation.actorRelationshipToPatient
                    ?: throw MissingInformationError("actorRelationshipToPatient in RetailVisitInformation is null when patientDeclaration == Other.")

                SchedulingActorRequestModel(
                    actorDemographics.name.given,
                    actorDemographics.name.family,
                    retailVisitInformation.contactPhoneNumber.removeSpecialPhoneCharacters(),
                    actorDemographics.gender,
                    actorDemographics.birthdate,
                    relationship,
                    null
                )
            } else {
                null
            }

            // The billing information is built from the payment method alone.
            return ScheduleRetailVisitRequest(
                visitDetails = retailVisitInformation,
                schedulingPatientRequestModel = schedulingPatientRequestModel,
                registrationModules = RegistrationModules(
                    billingInformation = BillingInformation(paymentMethod)
                ),
                schedulingActorRequestModel = schedulingActorRequestModel
            )
        }
    }
}
