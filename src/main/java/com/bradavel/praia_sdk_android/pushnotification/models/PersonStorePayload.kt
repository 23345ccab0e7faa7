/*
 * Models a JSON object with a nullable campaignId and deepLink, using the same camel-cased keys
 * PersonStoreNotification reads from message data. Jackson ignores any other keys, and @Keep keeps
 * the class through code shrinking. Both strings are written to and read from a Parcel in
 * declaration order, and either may be null on both sides.
 */
package com.bradavel.praia_sdk_android.pushnotification.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
internal data class PersonStorePayload(
    @JsonProperty("campaignId") val campaignId: String?,
    @JsonProperty("deepLink") val deepLink: String?
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignId)
        parcel.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonStorePayload> {
        override fun createFromParcel(parcel: Parcel): PersonStorePayload {
            return PersonStorePayload(parcel)
        }

        override fun newArray(size: Int): Array<PersonStorePayload?> {
            return arrayOfNulls(size)
        }
    }


}
