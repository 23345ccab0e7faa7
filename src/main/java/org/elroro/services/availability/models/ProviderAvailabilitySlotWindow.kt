/*
 * Holds an optional day window and slot count bound from JSON and flattens them into a Parcel.
 * Each nullable Int is written as a presence flag, followed by the value when one is present.
 * CREATOR reads the fields back in the same order, so writeToParcel and createFromParcel must be
 * changed together.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ProviderAvailabilitySlotWindow(
    @JsonProperty("windowDays")
    val windowDays: Int?,

    @JsonProperty("slotCount")
    val slotCount: Int?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null is written as the single int 0. A non-null 7 is written as 1 and then 7, so the
        // field takes two ints.
        if (windowDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(windowDays)
        }
        if (slotCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(slotCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderAvailabilitySlotWindow> {
            override fun createFromParcel(parcel: Parcel): ProviderAvailabilitySlotWindow? {
                return ProviderAvailabilitySlotWindow(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ProviderAvailabilitySlotWindow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
