/*
 * Represents one bookable time, bound from JSON, with its visit type name and provider options.
 * Parceling writes the time as a Serializable, then the name, then a count followed by each option
 * inline. CREATOR reads them in that same order.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.ZonedDateTime

data class Slot(
    @JsonProperty("slotDateTime")
    val slotDateTime: ZonedDateTime,

    @JsonProperty("visitTypeName")
    val visitTypeName: String,

    @JsonProperty("providerOptions")
    val providerOptions: List<ProviderOption>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(slotDateTime)
        dest.writeString(visitTypeName)
        // The count tells the reader how many ProviderOption records follow; an empty list writes
        // only 0.
        dest.writeInt(providerOptions.size)
        providerOptions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Slot> {
            override fun createFromParcel(parcel: Parcel): Slot {
                // readSerializable returns Object, so this cast throws if the parcel holds
                // anything other than a ZonedDateTime at this position.
                val slotDateTime = parcel.readSerializable() as ZonedDateTime
                val visitTypeName = parcel.readString() ?: throw NullPointerException()
                val count = parcel.readInt()
                val list = ArrayList<ProviderOption>(count)
                for (idx in 0 until count) {
                    list.add(ProviderOption.CREATOR.createFromParcel(parcel))
                }
                return Slot(slotDateTime, visitTypeName, list)
            }

            override fun newArray(size: Int): Array<Slot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
