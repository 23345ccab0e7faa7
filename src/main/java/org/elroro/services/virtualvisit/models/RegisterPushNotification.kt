/*
 * Carries an app id, a push token and a platform name between Android components as a Parcelable.
 * Each backing field is marked JsonIgnore for Jackson.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore

data class RegisterPushNotification(
    @field:JsonIgnore
    val appId: String,
    @field:JsonIgnore
    val fcmToken: String,
    @field:JsonIgnore
    val platform: String = "android"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appId)
        dest.writeString(fcmToken)
        dest.writeString(platform)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RegisterPushNotification> {
        /**
         * Reads the strings in the order they were written: appId, fcmToken, platform. The android
         * default applies only to direct construction, so the parcel always carries an explicit
         * platform.
         */
        override fun createFromParcel(parcel: Parcel) = RegisterPushNotification(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RegisterPushNotification>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterPushNotification> = Creator()
    }
}
