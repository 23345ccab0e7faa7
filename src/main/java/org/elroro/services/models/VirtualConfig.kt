/*
 * Holds waiting-room video settings and parcels them as an int flag followed by two nullable
 * strings.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable

data class VirtualConfig constructor(
    val showWaitingRoomVideo: Boolean = true,
    val waitingRoomYouTubeVideoId: String? = null,
    val vimeoURL: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0. createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (showWaitingRoomVideo) 1 else 0)
        parcel.writeString(waitingRoomYouTubeVideoId)
        parcel.writeString(vimeoURL)
    }

    /**
     * The companion object is itself the creator, and its name CREATOR is what Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<VirtualConfig> {
        override fun createFromParcel(parcel: Parcel): VirtualConfig {
            return VirtualConfig(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VirtualConfig?> {
            return arrayOfNulls(size)
        }
    }
}
