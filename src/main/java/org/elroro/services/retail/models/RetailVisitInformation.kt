/*
 * Carries the details a patient gives for a retail visit, plus slot, provider, EHR system and
 * department identifiers assigned after construction. Jackson writes the reason, declaration,
 * questions and the four assigned identifiers, and leaves out email, phone and the relationship.
 * The Parcelable side carries the constructor values instead, with the declaration, relationship
 * and questions delegated to their own CREATORs and writeToParcel. The parcel constructor must
 * read exactly the sequence writeToParcel writes.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.PatientQuestion
import org.elroro.services.models.RelationshipToPatient

@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class RetailVisitInformation(
    @JsonProperty("visitReason")
    val visitReason: String,
    @JsonProperty("declaration")
    val patientDeclaration: PatientDeclaration,
    @field:JsonIgnore
    val userEmail: String,
    @field:JsonIgnore
    val contactPhoneNumber: String,
    @JsonIgnore
    val actorRelationshipToPatient: RelationshipToPatient? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("patientQuestions")
    val patientQuestions: List<PatientQuestion>? = null
): Parcelable{

    /**
     * These four are body properties rather than constructor parameters, so the data-class equals,
     * hashCode, copy and toString ignore them, and each one starts as an empty string until a
     * caller sets it.
     */
    @JsonProperty("slotId")
    var slotId :String = ""

    @JsonProperty("providerId")
    var providerId :String = ""

    @JsonProperty("ehrSystemName")
    var ehrSystem :String = ""

    @JsonProperty("departmentId")
    var departmentId :String = ""

    /**
     * The values are read back in writeToParcel's order. Each nullable part starts with an int
     * flag where 0 means null. For example, two questions arrive as 1, 2, then two question
     * records, while a null list is a single 0. The relationship flag must be read before the
     * question flag, or the stream falls out of step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PatientDeclaration.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else RelationshipToPatient.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<PatientQuestion>(size).apply {
                repeat(size) { add(PatientQuestion.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitReason)
        patientDeclaration.writeToParcel(parcel, flags)
        parcel.writeString(userEmail)
        parcel.writeString(contactPhoneNumber)
        // A 1 is written before a present relationship and a lone 0 for null, which is the flag
        // the parcel constructor tests.
        actorRelationshipToPatient?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The size follows the flag so the reader knows how many question records to consume. An
        // empty list is written as 1 then 0 and reads back as an empty list, not null.
        patientQuestions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (question in it) {
                question.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailVisitInformation> {
        override fun createFromParcel(parcel: Parcel): RetailVisitInformation {
            return RetailVisitInformation(parcel)
        }

        override fun newArray(size: Int): Array<RetailVisitInformation?> {
            return arrayOfNulls(size)
        }
    }
}
