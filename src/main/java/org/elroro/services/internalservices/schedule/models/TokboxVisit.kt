/*
 * Carries a visit's API key and its waiting-room and video-conference sessions, mapped from JSON
 * by Jackson and passed between Android components as a Parcelable. writeToParcel and CREATOR form
 * a pair: the key comes first, then the waiting-room session, then the video-conference session,
 * always in that order.
 */
package org.elroro.services.internalservices.schedule.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Container for the TokBox API key and the waiting room and video conference sessions of a visit.
 */
data class TokboxVisit(
        @JsonProperty(value = "apiKey") var apiKey: String,

        @JsonProperty(value = "waitingRoomSession") var waitingRoomSession: WaitingRoomSession,

        @JsonProperty(value = "videoConferenceSession") var videoConferenceSession: VideoConferenceSession
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(apiKey)
                // Sessions append their fields inline to this same parcel with no type tag, so
                // reading depends purely on position.
                waitingRoomSession.writeToParcel(parcel, flags)
                videoConferenceSession.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<TokboxVisit> = object : Parcelable.Creator<TokboxVisit> {
                        override fun createFromParcel(parcel: Parcel): TokboxVisit {
                                // Kotlin evaluates arguments left to right, which keeps the reads
                                // in write order; reordering them would hand data to the wrong
                                // field.
                                return TokboxVisit(
                                        parcel.readString(),
                                        WaitingRoomSession.CREATOR.createFromParcel(parcel),
                                        VideoConferenceSession.CREATOR.createFromParcel(parcel)
                                )
                        }

                        override fun newArray(size: Int): Array<TokboxVisit?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
