/*
 * Holds the data for booking a provider visit and carries it two ways: Jackson writes it as JSON,
 * and Android's Parcelable contract copies it between components. The email, phone and
 * relationship are marked ignored, so they never reach the JSON. The parcel side writes the
 * constructor values in a fixed order, and the nested Creator reads them back in that same order,
 * so the two must change together. equals, hashCode and toString are written by hand and look only
 * at the constructor values.
 */
package org.elroro.services.provider.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.PatientQuestion
import org.elroro.services.models.RelationshipToPatient

/**
 * Contains data on the patient, the intent of the visit and communication methods.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class ProviderVisitInformation(
    /**
     * The intent of the visit. A description of why the patient is seeking care.
     */
    @JsonProperty(value = "visitReason") val visitReason: String,

    /**
     * Declares a status about the patient.
     */
    @JsonProperty(value = "declaration") val patientDeclaration: PatientDeclaration,

    /**
     * A contact email address.
     */
    @JsonIgnore val userEmail: String,

    /**
     * A contact phone number.
     */
    @JsonIgnore val contactPhoneNumber: String,

    /**
     * The relationship to the patient of the actor booking the appointment.
     */
    @JsonIgnore val actorRelationshipToPatient: RelationshipToPatient? = null,

    /**
     * An optional list of questions to ask the patient.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("patientQuestions") val patientQuestions: List<PatientQuestion>? = null,

    @JsonProperty("providerFlowPayment") var providerFlowPayment: Boolean
) : Parcelable {
    /**
     * These five are set after construction and stay empty until then. They go into the JSON but
     * play no part in equals, hashCode, toString or the parcel, so a copy rebuilt by the Creator
     * has all five as empty strings.
     */
    @JsonProperty("slotId")
    var slotId: String = ""

    @JsonProperty("ehrSystemName")
    var ehrSystem: String = ""

    @JsonProperty("departmentId")
    var departmentId: String = ""

    @JsonProperty("nationalProviderId")
    var nationalProviderId: String = ""

    @JsonProperty("visitTypeId")
    var visitTypeId: String = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Objects with the same constructor values count as equal even when their slot or department
     * fields differ; the declaration and relationship are compared by reference with !==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderVisitInformation) return false
        if (visitReason != other.visitReason) return false
        if (patientDeclaration !== other.patientDeclaration) return false
        if (userEmail != other.userEmail) return false
        if (contactPhoneNumber != other.contactPhoneNumber) return false
        if (actorRelationshipToPatient !== other.actorRelationshipToPatient) return false
        if (patientQuestions != other.patientQuestions) return false
        if (providerFlowPayment != other.providerFlowPayment) return false
        return true
    }

    /**
     * Folds the same seven values as equals using the multiply-by-31 scheme, and counts a null
     * relationship or question list as 0.
     */
    override fun hashCode(): Int {
        var result = visitReason.hashCode()
        result = 31 * result + patientDeclaration.hashCode()
        result = 31 * result + userEmail.hashCode()
        result = 31 * result + contactPhoneNumber.hashCode()
        result = 31 * result + (actorRelationshipToPatient?.hashCode() ?: 0)
        result = 31 * result + (patientQuestions?.hashCode() ?: 0)
        result = 31 * result + providerFlowPayment.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProviderVisitInformation(visitReason=$visitReason, patientDeclaration=$patientDeclaration, userEmail=$userEmail," +
            " contactPhoneNumber=$contactPhoneNumber, actorRelationshipToPatient=$actorRelationshipToPatient," +
            " patientQuestions=$patientQuestions, providerFlowPayment=$providerFlowPayment)"
    }

    /**
     * The order here is the wire format: the three strings and the declaration first, then the
     * optional parts, then the payment flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(visitReason)
            patientDeclaration.writeToParcel(dest, flags)
            writeString(userEmail)
            writeString(contactPhoneNumber)
            // A leading 0 or 1 tells the reader whether a relationship follows.
            if (actorRelationshipToPatient == null)
                writeInt(0)
            else {
                writeInt(1)
                actorRelationshipToPatient.writeToParcel(dest, flags)
            }

            if (patientQuestions == null)
                writeInt(0)
            else {
                writeInt(1)
                // For example, two questions write 1, then 2, then each question's own fields in
                // list order.
                writeInt(patientQuestions.size)
                patientQuestions.forEach { it.writeToParcel(dest, flags) }
            }
            // The Boolean travels as an Int, 1 for true and 0 for false.
            writeInt(if (providerFlowPayment) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderVisitInformation> = ProviderVisitInformation.Creator()
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; one mismatch shifts
     * every later read.
     */
    class Creator : Parcelable.Creator<ProviderVisitInformation> {
        override fun createFromParcel(parcel: Parcel): ProviderVisitInformation {
            // The !! throws if a null string sits here, which writeToParcel never writes because
            // these fields are non-null.
            val visitReason = parcel.readString()!!
            val patientDeclaration = PatientDeclaration.CREATOR.createFromParcel(parcel)
            val userEmail = parcel.readString()!!
            val contactPhoneNumber = parcel.readString()!!
            val booker: RelationshipToPatient?
            if (parcel.readInt() == 0) {
                booker = null
            } else {
                booker = RelationshipToPatient.CREATOR.createFromParcel(parcel)
            }
            val questions: ArrayList<PatientQuestion>?
            if (parcel.readInt() != 0) {
                // The count is read only when the flag is non-zero, and a count of 0 gives an
                // empty list rather than null.
                val size = parcel.readInt()
                questions = ArrayList(size)
                var iterator = 0
                while (iterator != size) {
                    questions.add(PatientQuestion.CREATOR.createFromParcel(parcel))
                    iterator++
                }
            } else {
                questions = null
            }
            // The final argument reads the payment flag. It comes after the questions because
            // Kotlin evaluates arguments left to right.
            return ProviderVisitInformation(
                visitReason,
                patientDeclaration,
                userEmail,
                contactPhoneNumber,
                booker,
                questions,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProviderVisitInformation?> {
            return arrayOfNulls(size)
        }
    }
}
