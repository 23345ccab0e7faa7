/*
 * Models the patient data for a virtual visit in two forms: one identified by a patientGuid and
 * one identified by an EHR identifier, identifier type and home EHR. The base class holds every
 * Jackson-annotated field, and each nested data class overrides only its own fields and passes
 * null for the other form's identifiers. The companion factories build either form from
 * PatientDemographics, an EhrPatient, or a Patient combined with VirtualVisitDetails. After
 * construction, callers run validate(), which reports the first problem as a returned
 * MissingInformationError instead of throwing.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.models.RelationshipToPatient
import org.elroro.services.patient.models.Address
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.EhrPatient
import org.elroro.services.patient.models.Gender
import org.elroro.services.patient.models.Patient
import org.elroro.services.patient.models.PatientDemographics
import org.elroro.util.EmailValidator
import org.elroro.util.PhoneValidator
import org.elroro.util.ZipCodeValidator
import org.elroro.util.removeSpecialPhoneCharacters

sealed class VirtualPatient
/**
 * The private constructor on a sealed class means only the two nested data classes can extend it.
 * Fields marked NON_NULL are null for the variant that does not use them and are left out of the
 * serialized JSON; for example, an ElroRoVirtualPatient has no ehrIdentifier key.
 */
private constructor(
    @JsonProperty("firstName")
    open val firstName: String,
    @JsonProperty("lastName")
    open val lastName: String,
    @JsonProperty("gender")
    open val gender: Gender,
    @JsonProperty("dateOfBirth")
    open val dateOfBirth: LocalDate,
    @JsonProperty("phone")
    open val phone: String,
    @JsonProperty("email")
    open val email: String,
    @JsonProperty("address")
    open val address: Address,
    @JsonProperty("patientGuid")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    open val patientGuid: String?,
    @JsonProperty("ehrIdentifier")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    open val ehrIdentifier: String?,
    @JsonProperty("ehrIdentifierType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    open val ehrIdentifierType: String?,
    @JsonProperty("homeEhr")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    open val homeEhr: String?,
    @JsonProperty("homeMarket")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    open val homeMarket: String?,
    @JsonProperty("relationshipToPatient")
    open val relationshipToPatient: RelationshipToPatient? = null
) {
    /**
     * [VirtualPatient] for a ElroRo patient, identified by [patientGuid].
     */
    data class ElroRoVirtualPatient(
        override val firstName: String,
        override val lastName: String,
        override val gender: Gender,
        override val dateOfBirth: LocalDate,
        override val phone: String,
        override val email: String,
        override val address: Address,
        override val patientGuid: String,
        override val relationshipToPatient: RelationshipToPatient?
    ) : VirtualPatient(
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        dateOfBirth = dateOfBirth,
        phone = phone,
        email = email,
        address = address,
        patientGuid = patientGuid,
        ehrIdentifier = null,
        ehrIdentifierType = null,
        homeEhr = null,
        homeMarket = null,
        relationshipToPatient = relationshipToPatient
    )

    /**
     * [VirtualPatient] for an EHR patient, identified by [ehrIdentifier], [ehrIdentifierType]
     * and [homeEhr].
     */
    data class EhrVirtualPatient(
        override val firstName: String,
        override val lastName: String,
        override val gender: Gender,
        override val dateOfBirth: LocalDate,
        override val phone: String,
        override val email: String,
        override val address: Address,
        override val ehrIdentifier: String,
        override val ehrIdentifierType: String,
        override val homeEhr: String,
        override val homeMarket: String? = "",
        override val relationshipToPatient: RelationshipToPatient? = null
    ) : VirtualPatient(
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        dateOfBirth = dateOfBirth,
        phone = phone,
        email = email,
        address = address,
        patientGuid = null,
        ehrIdentifier = ehrIdentifier,
        ehrIdentifierType = ehrIdentifierType,
        homeEhr = homeEhr,
        homeMarket = homeMarket,
        relationshipToPatient = relationshipToPatient
    )

    // Returns null when every check passes. Otherwise it returns a MissingInformationError that
    // carries the message of the first failing check.
    @SuppressWarnings("ReturnCount")
    fun validate(): MissingInformationError? {
        // The when takes the first matching branch, so the order of the checks decides which
        // message is reported. For example, an empty phone yields "phone must not be empty" rather
        // than "Invalid phone format", because the emptiness check comes first.
        val invalidFieldName = when {
            firstName.isEmpty() -> "firstName must not be empty"
            lastName.isEmpty() -> "lastName must not be empty"
            phone.isEmpty() -> "phone must not be empty"
            // The phone is validated after removeSpecialPhoneCharacters strips characters from it,
            // but the stored phone value stays as it was given.
            !PhoneValidator.isValid(phone.removeSpecialPhoneCharacters()) -> "Invalid phone format"
            email.isEmpty() -> "email must not be empty"
            !EmailValidator.isValid(email) -> "Invalid email format"
            // The postal code has no separate emptiness check, so ZipCodeValidator alone decides
            // whether an empty value passes.
            !ZipCodeValidator.isValid(address.postalCode) -> "Invalid address.postalCode format"
            // The `this is` test smart-casts the receiver, so patientGuid here has the subclass's
            // non-null String type and isEmpty() can be called on it directly.
            this is ElroRoVirtualPatient && patientGuid.isEmpty() -> "patientGuid must not be empty"
            // The three EHR checks apply only to EhrVirtualPatient and run in the order
            // identifier, identifier type, home EHR.
            this is EhrVirtualPatient && ehrIdentifier.isEmpty() -> "ehrIdentifier must not be empty"
            this is EhrVirtualPatient && ehrIdentifierType.isEmpty() -> "ehrIdentifierType must not be empty"
            this is EhrVirtualPatient && homeEhr.isEmpty() -> "homeEhr must not be empty"
            else -> null
        }
        // let runs only when a message was chosen, wrapping it in the error; a null message passes
        // through as null.
        return invalidFieldName?.let {
            MissingInformationError(invalidFieldName)
        }
    }

    // These factories copy fields without validating them, so callers still need validate() to
    // check phone, email and postal code formats.
    companion object {
        /**
         * Creates a [ElroRoVirtualPatient] from a [patientGuid] and [PatientDemographics].
         */
        @Throws(NoSuchElementException::class)
        fun createElroRoVirtualPatient(
            patientGuid: String,
            patientDemographics: PatientDemographics,
            relationshipToPatient: RelationshipToPatient? = null
        ): ElroRoVirtualPatient {
            // The first name comes from name.given and the last name from name.family.
            val firstName = patientDemographics.name.given
            val lastName = patientDemographics.name.family
            val gender = patientDemographics.gender
            val dateOfBirth = patientDemographics.birthdate
            // The lazy-message lambda of checkNotNull throws MissingInformationError itself, so a
            // null result from getValidPhone() raises that error instead of an
            // IllegalStateException.
            val phone = checkNotNull(
                patientDemographics.getValidPhone()
            ) { throw MissingInformationError("Missing Phone Number") }
            val email = patientDemographics.email
            // Only the first address is used. first() throws NoSuchElementException on an empty
            // list, which is the exception the @Throws annotation declares.
            val address = patientDemographics.addresses.first()

            return ElroRoVirtualPatient(
                firstName = firstName,
                lastName = lastName,
                gender = gender,
                dateOfBirth = dateOfBirth,
                phone = phone,
                email = email,
                address = address,
                patientGuid = patientGuid,
                relationshipToPatient = relationshipToPatient
            )
        }

        /**
         * Creates an [EhrVirtualPatient] from an [EhrPatient].
         * [ehrIdentifier] is extracted from the [EhrPatient.ehrIdentifier], [ehrIdentifierType]
         * from [EhrPatient.ehrIdentifierType], and [homeEhr] from [EhrPatient.homeEhr].
         */
        fun createEhrVirtualPatient(
            ehrPatient: EhrPatient,
            relationshipToPatient: RelationshipToPatient? = null
        ): EhrVirtualPatient {
            // Every field is copied one for one from the EhrPatient, including homeMarket.
            // relationshipToPatient comes from the argument and defaults to null.
            val firstName = ehrPatient.firstName
            val lastName = ehrPatient.lastName
            val gender = ehrPatient.gender
            val dateOfBirth = ehrPatient.dateOfBirth
            val phone = ehrPatient.phone
            val email = ehrPatient.email
            val address = ehrPatient.address
            val ehrIdentifier = ehrPatient.ehrIdentifier
            val ehrIdentifierType = ehrPatient.ehrIdentifierType
            val homeEhr = ehrPatient.homeEhr
            // Here homeMarket comes from the EhrPatient, whereas createVirtualPatient takes it
            // from the visit details.
            val homeMarket = ehrPatient.homeMarket

            return EhrVirtualPatient(
                firstName = firstName,
                lastName = lastName,
                gender = gender,
                dateOfBirth = dateOfBirth,
                phone = phone,
                email = email,
                address = address,
                ehrIdentifier = ehrIdentifier,
                ehrIdentifierType = ehrIdentifierType,
                homeEhr = homeEhr,
                homeMarket = homeMarket,
                relationshipToPatient = relationshipToPatient
            )
        }

        /**
         * Creates a [VirtualPatient] by combining [patient] and [details].
         */
        fun createVirtualPatient(
            patient: Patient,
            details: VirtualVisitDetails
        ): VirtualPatient =
            when (patient) {
                is ElroRoPatient -> {
                    // Uses only the first demographics link; first() throws NoSuchElementException
                    // when there are no links, and likewise when addresses is empty.
                    val demographics = patient.demographicsLinks.first()
                    // Unlike createElroRoVirtualPatient, phone and email come from the visit
                    // details rather than the demographics, no getValidPhone() check is made, and
                    // relationshipToPatient is always null.
                    ElroRoVirtualPatient(
                        firstName = demographics.name.given,
                        lastName = demographics.name.family,
                        gender = demographics.gender,
                        dateOfBirth = demographics.birthdate,
                        phone = details.contactPhoneNumber,
                        email = details.userEmail,
                        address = demographics.addresses.first(),
                        patientGuid = patient.patientGuid,
                        relationshipToPatient = null
                    )
                }
                is EhrPatient ->
                    EhrVirtualPatient(
                        firstName = patient.firstName,
                        lastName = patient.lastName,
                        gender = patient.gender,
                        dateOfBirth = patient.dateOfBirth,
                        phone = details.contactPhoneNumber,
                        email = details.userEmail,
                        address = patient.address,
                        ehrIdentifier = patient.ehrIdentifier,
                        ehrIdentifierType = patient.ehrIdentifierType,
                        homeEhr = patient.homeEhr,
                        homeMarket = details.homeMarket,
                        relationshipToPatient = null
                    )
            }
    }
}
