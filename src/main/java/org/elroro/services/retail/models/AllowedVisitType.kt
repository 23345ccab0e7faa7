/*
 * Describes a visit type a department accepts, with its age range expressed in ageUnit. Jackson
 * builds it from the named JSON fields and ignores unknown ones and "stability". Parcelable
 * carries it between Android components by writing the fields in a fixed order.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class AllowedVisitType(
    @JsonProperty("visitTypeId") val visitTypeId: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("shortName") val shortName: String,
    @JsonProperty("minAge") val minAge: Int,
    @JsonProperty("maxAge") val maxAge: Int,
    @JsonProperty("ageUnit") val ageUnit: AgeUnit
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: three strings, two ints,
        // then the AgeUnit name. Swapping any two would shift every later read.
        with(parcel) {
            writeString(visitTypeId)
            writeString(name)
            writeString(shortName)
            writeInt(minAge)
            writeInt(maxAge)
            // AgeUnit is written inline as a bare string, not as a nested Parcelable, so it must
            // be read back with AgeUnit.createFromParcel, not readParcelable.
            ageUnit.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AllowedVisitType> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each !! throws if the parcel holds a null string at that position.
            AllowedVisitType(
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                AgeUnit.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<AllowedVisitType?> = arrayOfNulls(size)
    }
}
