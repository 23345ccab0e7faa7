/*
 * Models a patient as a guid, a list of identifiers and one demographics entry per EHR system
 * link. Jackson reads it from JSON and Android passes it between components as a Parcelable.
 * Lookups by EHR system and validation both work on demographicsLinks. writeToParcel and the
 * nested Creator share one layout, so any field change must be made in both, in the same order.
 */
package org.elroro.services.patient.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator
import org.elroro.services.appointment.models.Identifier
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.models.RelationshipToPatient
import org.elroro.services.virtualvisit.models.VirtualPatient

/**
 * This is our core representation  of a ElroRoPatient.  This contains ElroRo specific information and identifiers
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class ElroRoPatient(

    /**
     * ElroRo Patient identifier
     */
    @JsonProperty("id")
    val patientGuid: String,

    @JsonProperty("identifiers")
    val identifiers: List<Identifier>,

    @JsonProperty("links")
    val demographicsLinks: List<PatientDemographics>,

    @JsonProperty("relationshipToPatient")
    internal val relationshipToPatient: RelationshipToPatient? = null

) : Patient, Parcelable {

    @JsonIgnore
    fun getDemographicsForEhr(ehrSystemName: String): PatientDemographics? =
        demographicsLinks.firstOrNull { it.getEhrSystemName() == ehrSystemName }

    override fun validate(): MissingInformationError? {
        // Only the first link is validated; with no links the method fails at once without
        // delegating.
        val demographics = demographicsLinks.firstOrNull() ?: return MissingInformationError("No patient demographics found")
        // A VirtualPatient built from the guid, that first link and the relationship does the
        // checking, so its rules decide what counts as missing.
        return VirtualPatient.createElroRoVirtualPatient(patientGuid, demographics, relationshipToPatient).validate()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(patientGuid)

        // With two identifiers, one link and no relationship, the parcel holds guid, 2,
        // identifier, identifier, 1, link, 0.
        dest.writeInt(identifiers.size)
        identifiers.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(demographicsLinks.size)
        demographicsLinks.forEach {
            it.writeToParcel(dest, flags)
        }

        // The 0 or 1 flag tells the reader whether a relationship follows.
        if (relationshipToPatient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            relationshipToPatient.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "ElroRoPatient(patientGuid=$patientGuid, identifiers=$identifiers, demographicsLinks=$demographicsLinks, relationshipToPatient=$relationshipToPatient)"
    }

    class Creator : Parcelable.Creator<ElroRoPatient> {
        override fun createFromParcel(parcel: Parcel): ElroRoPatient {
            val patientGuid = parcel.readString()!!

            // Each list is written as its size followed by its items
            val identifierCount = parcel.readInt()
            val identifiers = ArrayList<Identifier>(identifierCount)
            for (index in 0 until identifierCount) {
                // Identifier is rebuilt through parcelableCreator, while demographics and the
                // relationship use their CREATOR fields.
                identifiers.add(parcelableCreator<Identifier>().createFromParcel(parcel))
            }

            val demographicsCount = parcel.readInt()
            val demographicsLinks = ArrayList<PatientDemographics>(demographicsCount)
            for (index in 0 until demographicsCount) {
                demographicsLinks.add(PatientDemographics.CREATOR.createFromParcel(parcel))
            }

            // The flag is read before the relationship, matching writeToParcel; 0 gives null and
            // any other value reads a RelationshipToPatient.
            val relationshipToPatient =
                if (parcel.readInt() == 0) null else RelationshipToPatient.CREATOR.createFromParcel(parcel)

            return ElroRoPatient(patientGuid, identifiers, demographicsLinks, relationshipToPatient)
        }

        override fun newArray(size: Int): Array<ElroRoPatient?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElroRoPatient> = Creator()
    }

}
