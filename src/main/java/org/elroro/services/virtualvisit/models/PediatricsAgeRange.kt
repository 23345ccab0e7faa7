/*
 * Holds an optional minimum and maximum, bound to the JSON keys min and max, and carries them
 * between Android components as a Parcelable. writeToParcel and the Creator must handle the fields
 * in the same order, min first and then max.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PediatricsAgeRange(
    @JsonProperty("min")
    val min: Double?,
    @JsonProperty("max")
    val max: Double?
) : Parcelable {
    // Each value is preceded by a 0/1 flag telling whether it is present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (min == null) writeInt(0) else {
            writeInt(1)
            writeDouble(min)
        }
        if (max == null) writeInt(0) else {
            writeInt(1)
            writeDouble(max)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PediatricsAgeRange> {
        /**
         * Reads in the same order as writeToParcel, and a 0 flag yields null without reading a
         * double. For example, (null, 5.0) is written as 0, 1, 5.0 and reads back as (null, 5.0).
         */
        override fun createFromParcel(parcel: Parcel) = PediatricsAgeRange(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<PediatricsAgeRange>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PediatricsAgeRange> = Creator()
    }
}
