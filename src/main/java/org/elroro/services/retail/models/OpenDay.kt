/*
 * Pairs a day string with its OpenHours. It is read from JSON, and when parcelled the hours are
 * written inline right after the day.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class OpenDay(
    @JsonProperty("day") val day: String,
    @JsonProperty("openHours") val openHours: OpenHours
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(day)
            // The hours go straight into the same parcel, so createFromParcel must read the day
            // string first and then let OpenHours read its two values.
            openHours.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpenDay> {
        override fun createFromParcel(parcel: Parcel) =
            OpenDay(parcel.readString()!!, OpenHours.createFromParcel(parcel))

        override fun newArray(size: Int): Array<OpenDay?> = arrayOfNulls(size)
    }
}
