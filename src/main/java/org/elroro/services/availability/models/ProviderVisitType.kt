/*
 * Binds a visit type's id, name and slot window from JSON and parcels them. The two strings come
 * first and the ProviderAvailabilitySlotWindow is appended inline. createFromParcel reads the
 * strings, then hands the same parcel to that class's CREATOR, which reads the window's
 * flag-prefixed ints.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ProviderVisitType(
    @JsonProperty("visitTypeId")
    val visitTypeId: String,

    @JsonProperty("visitTypeName")
    val visitTypeName: String,

    @JsonProperty("availability")
    val availability: ProviderAvailabilitySlotWindow) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(visitTypeId)
        dest.writeString(visitTypeName)
        // Delegating keeps the window's null encoding in one place; this class never writes those
        // ints itself.
        availability.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderVisitType> {
            override fun createFromParcel(parcel: Parcel): ProviderVisitType? {
                return ProviderVisitType(
                    parcel.readString() ?: throw NullPointerException(),
                    parcel.readString() ?: throw NullPointerException(),
                    ProviderAvailabilitySlotWindow.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ProviderVisitType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
