/*
 * Holds the conference-room and waiting-room IDs of a virtual visit, mapped from the JSON fields
 * conferenceId and waitingroomId, and parcels them as two strings.
 */
package org.elroro.services.internalservices.schedule.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualVisitIDs(

    @JsonProperty(value = "conferenceId") val conferenceRoomID: String,

    @JsonProperty(value = "waitingroomId") val waitingRoomID: String

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conferenceRoomID)
        parcel.writeString(waitingRoomID)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualVisitIDs>
                = object : Parcelable.Creator<VirtualVisitIDs> {

            override fun createFromParcel(parcel: Parcel): VirtualVisitIDs {

                // Reads run left to right, so the first string becomes conferenceRoomID and the
                // second waitingRoomID, matching the write order.
                return VirtualVisitIDs(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<VirtualVisitIDs>(size)
        }
    }
}
