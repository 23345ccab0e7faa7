/*
 * Holds a session's visit and user ids, read from JSON by Jackson under those property names and
 * passed between Android components as a Parcelable.
 */
package org.elroro.services.virtualvisit.video.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualSession(
    @JsonProperty("visitId")
    val visitId: String,

    @JsonProperty("userId")
    val userId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VirtualSession> {
        /**
         * Reads the strings in the order writeToParcel wrote them, visitId then userId; a null
         * read makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): VirtualSession = VirtualSession(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<VirtualSession?> = arrayOfNulls(size)
    }
}
