/*
 * Lists the reasons that region availability can report, and parcels each constant by its enum
 * name.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcel
import android.os.Parcelable

enum class RegionAvailabilityReason(var value: String) : Parcelable {
    OFF_HOURS("OFF_HOURS"),
    NO_ONCALL_PROVIDERS("NO_ONCALL_PROVIDERS"),
    NO_REGIONS_FOUND("NO_REGIONS_FOUND"),
    REGION_BUSY("REGION_BUSY"),
    UNKNOWN("UNKNOWN");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RegionAvailabilityReason> {
        /**
         * valueOf throws IllegalArgumentException for a string that matches no constant name. The
         * lookup uses the name that writeToParcel wrote, not the mutable value property.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<RegionAvailabilityReason>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionAvailabilityReason> = Creator()
    }
}
