/*
 * Holds the optional filters for a provider availability search. Jackson maps these filters to and
 * from JSON, and Android components pass them to each other as a Parcel. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order. Each nullable nested
 * object is preceded by an int flag, 0 for null and 1 for present. The factory functions of
 * ProviderAvailabilityRequest copy these filters into a request.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import org.elroro.services.patient.models.Gender

data class ProviderAvailabilityOptions(
    @JsonProperty("visitTypeNames") val visitTypeNames: List<String>?,
    @JsonProperty("startDate") val startDate: LocalDate?,
    @JsonProperty("endDate") val endDate: LocalDate?,
    @JsonProperty("specialty") val specialty: String?,
    @JsonProperty("gender") val gender: Gender?,
    @JsonProperty("ehrInstances") val ehrInstances: List<String>?,
    @JsonProperty("clinicType") val clinicType: List<String>?,
    @JsonProperty("sortBy") val sortBy: ProviderAvailabilitySort?,
    @JsonProperty("searchContext") val searchContext: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the order of constructor arguments read in
     * CREATOR.createFromParcel; adding, removing or moving a field means changing both, or every
     * later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(visitTypeNames)
        writeSerializable(startDate)
        writeSerializable(endDate)
        writeString(specialty)
        // Gender is written through its own writeToParcel, so a leading 0/1 flag records whether a
        // value follows at all.
        when (gender) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                gender.writeToParcel(this, flags)
            }
        }
        writeStringList(ehrInstances)
        writeStringList(clinicType)
        // sortBy uses the same flag-then-object layout as gender.
        when (sortBy) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                sortBy.writeToParcel(this, flags)
            }
        }
        writeString(searchContext)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderAvailabilityOptions> {
            // Every flag read here is checked only against 0, so any nonzero value is treated as
            // present, which matches the 1 written above.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ProviderAvailabilityOptions(
                    createStringArrayList(),
                    readSerializable() as LocalDate?,
                    readSerializable() as LocalDate?,
                    readString(),
                    when (readInt()) {
                        0 -> null
                        else -> Gender.CREATOR.createFromParcel(this)
                    },
                    createStringArrayList(),
                    createStringArrayList(),
                    when (readInt()) {
                        0 -> null
                        else -> ProviderAvailabilitySort.CREATOR.createFromParcel(this)
                    },
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ProviderAvailabilityOptions>(size)
        }
    }
}
