/*
 * VirtualVisitDetails holds one virtual visit request: Jackson maps it to and from JSON, Android
 * passes it between components as a Parcel, and validate checks the required fields before use.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel has no field names. Each nullable value without a built-in null encoding is
 * preceded by an int presence marker: 0 for null, 1 for present.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.RelationshipToPatient
import org.elroro.util.EmailValidator
import org.elroro.util.PhoneValidator
import org.elroro.util.removeSpecialPhoneCharacters

/**
 * Unknown JSON properties are skipped on read, and a property named "stability" is ignored on both
 * read and write.
 */
@JsonIgnoreProperties(
    ignoreUnknown = true,
    value = ["stability"])
/**
 * On output, practiceId and urgency are left out when null; the NON_EMPTY fields are also left out
 * when they are empty strings or empty lists.
 */
data class VirtualVisitDetails(

    @JsonProperty("acceptedTerms")
    val acceptedTerms: Boolean,

    @JsonProperty("assignmentQualifiers")
    val assignmentQualifiers: List<String>?,

    /**
     * Contains information about the person submitting this virtual visit.
     */
    @JsonProperty("declaration")
    val patientDeclaration: PatientDeclaration,

    /**
     * A single string representing the state code.
     */
    @JsonProperty("stateLicensure")
    val stateLicensure: String,

    /**
     * This is the visit reason the patient is coming in for.
     */
    @JsonProperty("visitReason")
    val visitReason: String,

    /**
     * This is the visit type name.
     */
    @JsonProperty("visitTypeName")
    val visitTypeName: String,

    @JsonProperty("userEmail")
    val userEmail: String,

    @JsonProperty("contactPhoneNumber")
    val contactPhoneNumber: String,

    @JsonProperty("practiceId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val practiceId: String? = null,

    @JsonProperty("assessmentToolUsed")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    val assessmentToolUsed: String? = null,

    @JsonProperty("brand")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    val brand: String? = null,

    @JsonProperty("interpreterLanguage")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    val interpreterLanguage: String? = null,

    @JsonProperty("preTriageTags")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    val preTriageTags: List<String> = listOf(),

    @JsonProperty("urgency")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val urgency: Int? = null,

    @JsonProperty("homeMarket")
    val homeMarket: String? = null,

    @JsonProperty("initialStatus")
    val initialStatus: String? = null,

    @JsonProperty("traveling")
    val traveling: Boolean? = null,

    /**
     * The relationship of the Virtual visit requester to the patient. Required when patientDeclaration is set to Other.
     */
    @JsonProperty("relationshipToPatient")
    val actorRelationshipToPatient: RelationshipToPatient? = null,

    /**
     * Optional additional details.
     */
    @JsonProperty("additionalDetails")
    val additionalDetails: Map<String, String>? = null
) : Lang(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean is stored as an int, and createFromParcel turns it back with != 0.
        dest.writeInt(if (acceptedTerms) 1 else 0)
        // A null list is written with a negative length, which createStringArrayList reads back as
        // null, so assignmentQualifiers keeps its nullability.
        dest.writeStringList(assignmentQualifiers)
        // The declaration writes its own fields inline, and PatientDeclaration.CREATOR reads them
        // back at the same point in the stream.
        patientDeclaration.writeToParcel(dest, flags)
        dest.writeString(stateLicensure)
        dest.writeString(visitReason)
        dest.writeString(visitTypeName)
        dest.writeString(userEmail)
        dest.writeString(contactPhoneNumber)
        // writeString accepts null here, and readString returns it as null; the non-nullable
        // strings above are asserted with !! on read.
        dest.writeString(practiceId)
        dest.writeString(assessmentToolUsed)
        dest.writeString(brand)
        dest.writeString(interpreterLanguage)
        // preTriageTags is never null, which is why the reader applies !! to
        // createStringArrayList.
        dest.writeStringList(preTriageTags)

        // urgency 5 is written as 1 then 5, while null is a single 0, so the reader reads the
        // marker first and then decides whether to read a value.
        if (urgency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(urgency)
        }

        dest.writeString(homeMarket)
        dest.writeString(initialStatus)

        // traveling uses two ints when present: false is written as 1,0 and true as 1,1, while
        // null is written as 0 alone.
        if (traveling == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (traveling == true) 1 else 0)
        }

        if (actorRelationshipToPatient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actorRelationshipToPatient.writeToParcel(dest, flags)
        }

        // The map is written as a marker, a count, then alternating keys and values, so {"a":"x"}
        // becomes 1, 1, "a", "x".
        if (additionalDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additionalDetails.size)
            additionalDetails.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualVisitDetails> = object : Parcelable.Creator<VirtualVisitDetails> {
            override fun createFromParcel(parcel: Parcel): VirtualVisitDetails {
                // Kotlin evaluates named arguments in the order they appear at the call site, so
                // this list must keep the order of writeToParcel.
                return VirtualVisitDetails(
                    acceptedTerms = parcel.readInt() != 0,
                    assignmentQualifiers = parcel.createStringArrayList(),
                    patientDeclaration = PatientDeclaration.CREATOR.createFromParcel(parcel),
                    stateLicensure = parcel.readString()!!,
                    visitReason = parcel.readString()!!,
                    visitTypeName = parcel.readString()!!,
                    userEmail = parcel.readString()!!,
                    contactPhoneNumber = parcel.readString()!!,
                    practiceId = parcel.readString(),
                    assessmentToolUsed = parcel.readString(),
                    brand = parcel.readString(),
                    interpreterLanguage = parcel.readString(),
                    preTriageTags = parcel.createStringArrayList()!!,
                    urgency = if (parcel.readInt() == 0) null else parcel.readInt(),
                    homeMarket = parcel.readString(),
                    initialStatus = parcel.readString(),
                    traveling = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    actorRelationshipToPatient = if (parcel.readInt() == 0) null else {
                        RelationshipToPatient.CREATOR.createFromParcel(parcel)
                    },
                    additionalDetails = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val tempPairs = ArrayList<Pair<String, String>>()

                        repeat(size) {
                            // The key is read before the value, matching the write order, and both
                            // are asserted non-null.
                            tempPairs.add(Pair(parcel.readString()!!, parcel.readString()!!))
                        }
                        // If a key repeats, associateBy keeps only its last value.
                        tempPairs.associateBy({ it.first }, { it.second })
                    }
                )
            }

            // newArray returns an array of nulls that Android fills when it unparcels an array of
            // these objects.
            override fun newArray(size: Int): Array<VirtualVisitDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * If there is an error, i.e. we have an invalid field, return the error
     * else return null
     */
    fun validate(): MissingInformationError? {
        // The when returns the message of the first failing rule, so the order sets which error is
        // reported. For example, an empty email gets "email must not be empty" rather than
        // "Invalid email format".
        when {
            !acceptedTerms -> "acceptedTerms must be true"
            stateLicensure.isEmpty() -> "stateLicensure must not be empty"
            visitReason.isEmpty() -> "visitReason must not be empty"
            visitTypeName.isEmpty() -> "visitTypeName must not be empty"
            userEmail.isEmpty() -> "email must not be empty"
            !EmailValidator.isValid(userEmail) -> "Invalid email format"
            contactPhoneNumber.isEmpty() -> "phone must not be empty"
            // The phone number is checked after removeSpecialPhoneCharacters, but the stored
            // contactPhoneNumber is left as it is.
            !PhoneValidator.isValid(contactPhoneNumber.removeSpecialPhoneCharacters()) ->
                "Invalid phone format"
            // A relationship is required only when the declaration is Other.
            patientDeclaration == PatientDeclaration.Other && actorRelationshipToPatient == null ->
                "Relationship must be defined"
            else -> null
        }?.run {
            // This return exits validate itself rather than just the run block, because run is
            // inline.
            return MissingInformationError(this)
        }
        return null
    }
}
