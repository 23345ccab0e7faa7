/*
 * Builds a person store notification model from a Firebase message. The data map supplies the
 * campaign ID and deep link, and Gson serializes the whole map into data. The message's
 * notification block supplies the title and body. writeToParcel and the Parcel constructor share
 * one field order.
 */
package com.bradavel.praia_sdk_android.pushnotification.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

@Keep
internal class PersonStoreNotification(
    override val id: Int = 1234,
    override val channelID: String = "person_store_notifications",
    override var campaignId: String? = null,
    override var title: String? = null,
    override var message: String? = null,
    override var analyticLabel: String? = null,
    override var payload: String? = null,
    override var deeplink: String? = null,
    override var data: String? = null
) : Parcelable, Notification {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The map constructor runs first. Title and message then fall back to "" when the notification
     * block or its fields are missing, so neither is null and isValid depends only on deeplink.
     */
    constructor(remoteMessage: RemoteMessage) : this(remoteMessage.data) {
        this.title = remoteMessage.notification?.title ?: ""
        this.message = remoteMessage.notification?.body ?: ""
    }

    /**
     * When built directly from a map, title and message stay null, so isValid is false unless they
     * are set later.
     */
    constructor(data: Map<String, String>) : this() {
        this.campaignId = data["campaignId"]
        // The key is camel-cased "deepLink", the same spelling as in PersonStorePayload.
        this.deeplink = data["deepLink"]
        // For example, the map campaignId→"7" becomes the string {"campaignId":"7"}.
        this.data = Gson().toJson(data)
    }

    /**
     * analyticLabel and payload do not affect validity.
     */
    override fun isValid(): Boolean = title != null && message != null && deeplink != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(channelID)
        parcel.writeString(campaignId)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(analyticLabel)
        parcel.writeString(payload)
        parcel.writeString(deeplink)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonStoreNotification> {
        override fun createFromParcel(parcel: Parcel): PersonStoreNotification {
            return PersonStoreNotification(parcel)
        }

        override fun newArray(size: Int): Array<PersonStoreNotification?> {
            return arrayOfNulls(size)
        }
    }
}
