/*
 * Builds the request that schedules a provider visit from a payment method, visit details, a
 * chosen time slot, an EHR system name and patient records. The from factory checks its inputs
 * first and stops with an exception at the first failure. It then copies the slot's fields into
 * the given visit details and reads the patient's demographics for that EHR. It adds an actor only
 * when the declaration is Other.
 */
package org.elroro.services.provider.models

import com.fasterxml.jackson.annotation.JsonProperty

import org.elroro.services.errors.MissingInformationError
import org.elroro.services.models.BillingInformation
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.PaymentMethod
import org.elroro.services.models.SchedulingActorRequestModel
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.retail.models.TimeSlot
import org.elroro.util.EmailValidator
import org.elroro.util.PhoneValidator
import org.elroro.util.removeSpecialPhoneCharacters

data class ScheduleProviderVisitRequest(
    @JsonProperty("visitDetails") val visitDetails: ProviderVisitInformation,
    @JsonProperty("patient") val patient: ProviderPatientRequestModel,
    @JsonProperty("billingInfo") val billingInformation: BillingInformation,
    @JsonProperty("actor") val schedulingActorRequestModel: SchedulingActorRequestModel? = null
) {
    companion object {
        /**
         * The order of steps matters: the visit details are changed at 43 before the demographics
         * checks run. If a later step throws, the caller's object has already been changed.
         */
        fun from(
            paymentMethod: PaymentMethod,
            providerVisitInformation: ProviderVisitInformation,
            timeSlot: TimeSlot,
            ehrSystem: String,
            patientElroRoPatient: ElroRoPatient,
            actorElroRoPatient: ElroRoPatient?
        ): ScheduleProviderVisitRequest {

            if (ehrSystem.isEmpty()) {
                throw MissingInformationError("ehrSystem must not be empty")
            }
            if (!EmailValidator.isValid(providerVisitInformation.userEmail)) {
                throw MissingInformationError("Invalid userEmail")
            }
            if (!PhoneValidator.isValid(providerVisitInformation.contactPhoneNumber)) {
                throw MissingInformationError("Invalid contactPhoneNumber format")
            }

            // apply changes the caller's instance in place, and that same instance becomes
            // visitDetails in the result. For example, a slot with departmentId "5" leaves
            // providerVisitInformation.departmentId set to "5".
            providerVisitInformation.apply {
                departmentId = timeSlot.departmentId
                slotId = timeSlot.slotId
                // Needs `this.` because the parameter ehrSystem has the same name as the property
                // and hides it.
                this.ehrSystem = ehrSystem
                nationalProviderId = timeSlot.providerNationalId
                visitTypeId = timeSlot.visitTypeId
                // Every request built here sets providerFlowPayment to true, whatever the payment
                // method.
                providerFlowPayment = true
            }

            // Demographics are looked up for each EHR system; null means the patient has no
            // demographics for this ehrSystem.
            val patientDemographics = patientElroRoPatient.getDemographicsForEhr(ehrSystem)
                ?: throw MissingInformationError(
                    "patientElroRoPatient does not have demographics in the specified ehrSystem.  " +
                            "Please ensure the patient record has been created in the required EHR system: " +
                            "$ehrSystem."
                )

            // validateFirstAddress returns an error or null; run throws a non-null error as it is.
            // This check runs before the first address is read at 65.
            patientDemographics.validateFirstAddress()?.run {
                throw this
            }

            // Only the first address is sent; any other addresses are ignored.
            val patientRequestModel = ProviderPatientRequestModel(
                patientElroRoPatient.patientGuid,
                patientDemographics.addresses.first()
            )

            // The actor is sent only for PatientDeclaration.Other. Any other declaration sends
            // null and ignores actorElroRoPatient.
            val actorRequestModel: SchedulingActorRequestModel? =
                if (providerVisitInformation.patientDeclaration == PatientDeclaration.Other) {
                    // With declaration Other, a null actor throws instead of being skipped.
                    if (actorElroRoPatient == null) {
                        throw MissingInformationError(
                            "actorElroRoPatient is missing when " +
                                    "patientDeclaration == Other."
                        )
                    }
                    // Only the first demographics link is used. An empty list makes the let block
                    // return null, so the elvis throws "no demographics links".
                    actorElroRoPatient.demographicsLinks.firstOrNull()
                        ?.let { demographics ->
                            if (providerVisitInformation.actorRelationshipToPatient == null) {
                                throw MissingInformationError(
                                    "actorRelationshipToPatient in " +
                                            "ProviderVisitInformation is null when " +
                                            "patientDeclaration == Other."
                                )
                            }
                            // The actor's phone is the visit's contact phone with special
                            // characters removed, not a number taken from the actor's records.
                            SchedulingActorRequestModel(
                                demographics.name.given,
                                demographics.name.family,
                                providerVisitInformation.contactPhoneNumber
                                    .removeSpecialPhoneCharacters(),
                                demographics.gender,
                                demographics.birthdate,
                                providerVisitInformation.actorRelationshipToPatient,
                                actorElroRoPatient.patientGuid
                            )
                        } ?: throw MissingInformationError(
                        "actorElroRoPatient has no demographics " +
                                "links"
                    )
                } else {
                    null
                }
            // BillingInformation is built from the payment method alone.
            return ScheduleProviderVisitRequest(
                providerVisitInformation,
                patientRequestModel,
                BillingInformation(paymentMethod),
                actorRequestModel
            )
        }
    }
}
