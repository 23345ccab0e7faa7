/*
 * Holds a patient's demographic record, which Jackson maps to and from JSON and which is written
 * to and read from an Android Parcel by hand. The validation methods return an error object
 * instead of throwing it. validate() runs them in a fixed order and stops at the first failure.
 * Phone fields treat empty values, and a null home phone, as not provided: they pass validation
 * and are skipped when picking a usable number. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order.
 */
package org.elroro.services.patient.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import org.elroro.services.appointment.models.Identifier
import org.elroro.services.patient.errors.InvalidPatientDemographicsObjectError
import org.elroro.util.EmailValidator
import org.elroro.util.PhoneValidator
import org.elroro.util.ZipCodeValidator

/**
 * A patient model for an EHR service.
 *
 * @param last4SSN
 * Serialized as "ssn".
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class PatientDemographics(
    @JsonProperty("addresses") val addresses: List<@JvmSuppressWildcards Address>,
    @JsonProperty("birthdate") val birthdate: LocalDate,
    @JsonProperty("email") val email: String,
    @JsonProperty("gender") val gender: Gender,
    @JsonProperty("name") val name: HumanName,
    @JsonProperty("ssn") val last4SSN: String,
    @JsonProperty("homePhone")
    val homePhone: String?,
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    @JsonProperty("workPhone")
    val workPhone: String = "",
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    @JsonProperty("mobilePhone")
    val mobilePhone: String = "",
    @JsonProperty("identifiers") val identifiers: List<@JvmSuppressWildcards Identifier> = arrayListOf()
) : Parcelable {
    /**
     * Returns the system of the first patient identifier, or null if there are no identifiers.
     */
    @JsonIgnore
    fun getEhrSystemName(): String? = identifiers.firstOrNull()?.system

    /**
     * Checks all phone numbers in the demographics model and returns the first one that is valid.
     * @return The first phone number that is valid, or null if none are.
     */
    @JsonIgnore
    internal fun getValidPhone(): String? {
        // Phones are tried in the order home, work, mobile, and empty values never reach
        // PhoneValidator. For example, an empty home phone, an invalid work phone and a valid
        // mobile phone return the mobile number.
        if (!homePhone.isNullOrEmpty() && PhoneValidator.isValid(homePhone))
            return homePhone
        if (workPhone.isNotEmpty() && PhoneValidator.isValid(workPhone))
            return workPhone
        if (mobilePhone.isNotEmpty() && PhoneValidator.isValid(mobilePhone))
            return mobilePhone
        return null
    }

    /**
     * Returns the first failure rather than throwing it. With an invalid work phone and a bad
     * email, only the work-phone error comes back. Addresses are checked through
     * validateFirstAddress, so postal codes after index 0 are not examined here.
     */
    internal fun validate(): Throwable? {
        validateHomePhone()?.run { return this }
        validateWorkPhone()?.run { return this }
        validateMobilePhone()?.run { return this }
        validateEmail()?.run { return this }
        validateDateOfBirth()?.run { return this }
        validateFirstAddress()?.run { return this }
        return null
    }

    @JsonIgnore
    internal fun validateHomePhone(): Throwable? {
        // A null or empty homePhone counts as not provided and passes.
        if (!homePhone.isNullOrEmpty()) {
            if (!PhoneValidator.isValid(homePhone)) return InvalidPatientDemographicsObjectError("Invalid home phone number")
        }
        return null
    }

    @JsonIgnore
    internal fun validateWorkPhone(): Throwable? {
        if (workPhone.isNotEmpty()) {
            if (!PhoneValidator.isValid(workPhone)) return InvalidPatientDemographicsObjectError("Invalid work phone number")
        }
        return null
    }

    @JsonIgnore
    internal fun validateMobilePhone(): Throwable? {
        if (mobilePhone.isNotEmpty()) {
            if (!PhoneValidator.isValid(mobilePhone)) return InvalidPatientDemographicsObjectError("Invalid mobile phone number")
        }
        return null
    }

    @JsonIgnore
    internal fun validateEmail(): Throwable? {
        // Unlike the phones, email is always passed to EmailValidator, even when it is empty.
        if (!EmailValidator.isValid(email)) return InvalidPatientDemographicsObjectError("Invalid email address")
        return null
    }

    @JsonIgnore
    internal fun validateDateOfBirth(): Throwable? {
        // LocalDate.now() uses the system clock and default time zone. isAfter is strict, so a
        // birthdate equal to today passes.
        val today = LocalDate.now()
        if (birthdate.isAfter(today)) return InvalidPatientDemographicsObjectError("Birthdate must not be in the future")
        return null
    }

    @JsonIgnore
    internal fun validateAllAddresses(): Throwable? {
        // An empty list fails before the loop. Otherwise the lowest failing index is reported: bad
        // postal codes at indexes 1 and 3 report index 1.
        if (addresses.isEmpty()) return InvalidPatientDemographicsObjectError("Missing address")
        // forEachIndexed is inline, so the return inside the lambda leaves validateAllAddresses
        // itself at the first bad postal code.
        addresses.forEachIndexed { index, address ->
            if (!ZipCodeValidator.isValid(address.postalCode)) {
                return InvalidPatientDemographicsObjectError("Invalid postal code for address at index $index")
            }
        }
        return null
    }

    @JsonIgnore
    internal fun validateFirstAddress(): Throwable? {
        // Only addresses[0] is checked, and the message names index 0 in the same wording
        // validateAllAddresses uses.
        if (addresses.isEmpty()) return InvalidPatientDemographicsObjectError("Missing address")
        if (!ZipCodeValidator.isValid(addresses.first().postalCode)) {
            return InvalidPatientDemographicsObjectError("Invalid postal code for address at index 0")
        }
        return null
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as a count followed by its elements, so the reader can size and
        // rebuild it. The field order here must match the reads exactly, or every later value is
        // read into the wrong field.
        dest.writeInt(addresses.size)
        addresses.forEach { it.writeToParcel(dest, flags) }
        dest.writeSerializable(birthdate)
        dest.writeString(email)
        gender.writeToParcel(dest, flags)
        name.writeToParcel(dest, flags)
        dest.writeString(last4SSN)
        // homePhone may be null, which writeString accepts. workPhone and mobilePhone are
        // non-null, which is why the reader can apply !! to them.
        dest.writeString(homePhone)
        dest.writeString(workPhone)
        dest.writeString(mobilePhone)
        dest.writeInt(identifiers.size)
        identifiers.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<PatientDemographics> {
        override fun createFromParcel(parcel: Parcel): PatientDemographics {
            // The reads mirror writeToParcel step for step, starting with the address count.
            val addressCount = parcel.readInt()
            val addresses = ArrayList<Address>(addressCount)
            for (i in 0 until addressCount) addresses.add(Address.CREATOR.createFromParcel(parcel))
            // The cast to LocalDate depends on birthdate having been written with
            // writeSerializable.
            val birthdate = parcel.readSerializable() as LocalDate
            val email = parcel.readString()!!
            val gender = Gender.CREATOR.createFromParcel(parcel)
            val name = HumanName.CREATOR.createFromParcel(parcel)
            val last4SSN = parcel.readString()!!
            val homePhone = parcel.readString()
            val workPhone = parcel.readString()!!
            val mobilePhone = parcel.readString()!!
            val identifierCount = parcel.readInt()
            val identifiers = ArrayList<Identifier>(identifierCount)
            // Identifiers are rebuilt through the parcelize-generated creator for Identifier, each
            // one reading what its own writeToParcel wrote.
            for (i in 0 until identifierCount) identifiers.add(parcelableCreator<Identifier>().createFromParcel(parcel))
            return PatientDemographics(
                addresses,
                birthdate,
                email,
                gender,
                name,
                last4SSN,
                homePhone,
                workPhone,
                mobilePhone,
                identifiers
            )
        }

        /**
         * Allocates an array of nulls of the requested size, which the Parcelable.Creator contract
         * requires when a Parcel restores arrays of this type.
         */
        override fun newArray(size: Int): Array<PatientDemographics?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientDemographics> = Creator()
    }
}
