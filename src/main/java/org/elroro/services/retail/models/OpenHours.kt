/*
 * The start and end times of an opening period, read from JSON. They are parcelled through Java
 * serialization, because Parcel has no native LocalTime writer.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalTime

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class OpenHours(
    @JsonProperty("startTime") val startTime: LocalTime,
    @JsonProperty("endTime") val endTime: LocalTime
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // LocalTime is Serializable, so each time is written as a serialized object. The start
            // is written before the end.
            writeSerializable(startTime)
            writeSerializable(endTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpenHours> {
        override fun createFromParcel(parcel: Parcel) =
            OpenHours(
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime
            )

        override fun newArray(size: Int): Array<OpenHours?> = arrayOfNulls(size)
    }
}
