/*
 * A bookable slot that Jackson reads from JSON and that Android can pass between components as a
 * Parcelable. Jackson maps each JSON key onto a constructor property, and it skips unknown keys
 * and the "stability" key. Parcel fields are positional, so writeToParcel and
 * CREATOR.createFromParcel must keep the same nine fields in the same order. Adding a property
 * means adding it at the same position in both places.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.ZonedDateTime

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class TimeSlot(
        @JsonProperty("id") val slotId: String,
        @JsonProperty("providerNationalId") val providerNationalId: String,
        @JsonProperty("providerId") val providerId: String,
        @JsonProperty("departmentId") val departmentId: String,
        @JsonProperty("departmentIdentifier") val departmentIdentifier: String,
        @JsonProperty("slotType") val slotType: String,
        @JsonProperty("visitTypeId") val visitTypeId: String,
        @JsonProperty("duration") val durationInMins: Int,
        @JsonProperty("slotDateTime") val slotDateTime: ZonedDateTime
) : Parcelable {

    /**
     * The part of [departmentIdentifier] before the first "|", or null when it has none.
     */
    val ehrSystemName: String?
        get() {
            // Example: "A|B|C" gives "A", a leading "|" gives an empty string rather than null,
            // and "ABC" gives null.
            return if (departmentIdentifier.contains("|")) departmentIdentifier.split("|", limit = 0).first() else null
        }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slotId)
        dest.writeString(providerNationalId)
        dest.writeString(providerId)
        dest.writeString(departmentId)
        dest.writeString(departmentIdentifier)
        dest.writeString(slotType)
        dest.writeString(visitTypeId)
        dest.writeInt(durationInMins)
        // ZonedDateTime is java.io.Serializable, so it is written with Java serialization and cast
        // back on read.
        dest.writeSerializable(slotDateTime)
    }

    companion object CREATOR : Parcelable.Creator<TimeSlot> {
        override fun createFromParcel(parcel: Parcel): TimeSlot {
            // Reads must follow the write order exactly. The !! assertions hold because
            // writeToParcel only writes non-null String properties.
            return TimeSlot(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as ZonedDateTime)
        }

        override fun newArray(size: Int): Array<TimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
