/*
 * Holds a waiting-room session id and patient token, mapped from JSON by Jackson and passed
 * between Android components as a Parcelable that CREATOR rebuilds from a parcel.
 */
package org.elroro.services.internalservices.schedule.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class WaitingRoomSession(
    @JsonProperty("sessionId") var sessionId: String = "",
    @JsonProperty("patientToken") var patientToken: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, since a parcel carries no
        // field names.
        dest.writeString(sessionId)
        dest.writeString(patientToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaitingRoomSession> {
        override fun createFromParcel(parcel: Parcel): WaitingRoomSession {
            return WaitingRoomSession(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WaitingRoomSession?> {
            return arrayOfNulls(size)
        }
    }
}
