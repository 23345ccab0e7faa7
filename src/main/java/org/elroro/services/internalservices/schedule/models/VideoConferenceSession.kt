/*
 * Holds a video-conference session ID and separate patient and provider tokens, filled from JSON
 * by Jackson and carried as a Parcelable. Each field defaults to an empty string, so Kotlin code
 * can build the class with no arguments.
 */
package org.elroro.services.internalservices.schedule.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * videoConference parameters for Tokbox creation.
 */
data class VideoConferenceSession(

        @JsonProperty(value = "sessionId") var sessionId: String = "",

        @JsonProperty(value = "patientToken") var patientToken: String = "",

        @JsonProperty(value = "providerToken") var providerToken: String = ""
) : Parcelable {
        /**
         * TokboxVisit.writeToParcel also calls this right after its waiting-room session, so
         * adding a field here changes that parcel's layout too.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(sessionId)
                parcel.writeString(patientToken)
                parcel.writeString(providerToken)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<VideoConferenceSession> = object : Parcelable.Creator<VideoConferenceSession> {
                        override fun createFromParcel(parcel: Parcel): VideoConferenceSession {
                                // Reads in the order written: session ID, patient token, then
                                // provider token.
                                return VideoConferenceSession(
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<VideoConferenceSession?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
