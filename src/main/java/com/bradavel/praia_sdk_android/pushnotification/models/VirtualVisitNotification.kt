/*
 * Builds a virtual-visit push notification from a Firebase message's data map, taking its
 * campaign, visit URL, title and message and tagging it with a label for its message type. isValid
 * accepts it only when the URL yields a visit id. The Parcelable methods round-trip every field,
 * smallIcon included, in one fixed order.
 */
package com.bradavel.praia_sdk_android.pushnotification.models

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import com.bradavel.praia_sdk_android.R

class VirtualVisitNotification(
    override val id: Int = 1337,
    override val channelID: String = "virtual_visit_notification",
    override var title: String? = null,
    override var message: String? = null,
    override var analyticLabel: String? = null,
    override var smallIcon: Int = R.drawable.push_notification_icon,
    override var payload: String? = null,
    override var deeplink: String? = null,
    override var campaignId: String? = null,
    override var data: String? = null,
    var url: String? = null
    ): Notification, Parcelable {

    /**
     * remoteMessage.data is a Map, so this delegates to the (Type, Map) constructor below and not
     * to the primary one, whose data parameter is a String.
     */
    constructor(remoteMessage: RemoteMessage): this(
        type = Type.fromRemoteMessage(remoteMessage),
        data = remoteMessage.data
    )

    /**
     * Starts from all defaults, then copies the campaignId, visitURL, title and message keys; any
     * missing key leaves that field null, and data and payload stay unset.
     */
    constructor(type: Type, data: Map<String,String>): this() {
        this.campaignId = data["campaignId"]
        this.url = data["visitURL"]
        this.title = data["title"]
        this.message = data["message"]
        this.analyticLabel = type.label
    }

    /**
     * Takes the text between the first "visit/" and the next "visit/" or "?": for
     * ".../visit/abc123?src=push" the result is "abc123", while a null URL or one without "visit/"
     * gives "".
     */
    fun getVisitId(): String {
        return this.url?.split("visit/")?.getOrNull(1)?.split("?")?.get(0) ?: ""
    }

    override fun isValid() : Boolean {
        return this.url != null && this.getVisitId().isNotEmpty()
    }

    /* Parcelable Impl. */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The order, including smallIcon written as an int after analyticLabel, must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(channelID)
        writeString(title)
        writeString(message)
        writeString(analyticLabel)
        writeInt(smallIcon)
        writeString(payload)
        writeString(deeplink)
        writeString(campaignId)
        writeString(data)
        writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<VirtualVisitNotification>  {
        override fun createFromParcel(parcel: Parcel): VirtualVisitNotification {
            return VirtualVisitNotification(
                id = parcel.readInt(),
                channelID = parcel.readString()!!,
                title = parcel.readString(),
                message = parcel.readString(),
                analyticLabel = parcel.readString(),
                smallIcon = parcel.readInt(),
                payload = parcel.readString(),
                deeplink = parcel.readString(),
                campaignId = parcel.readString(),
                data = parcel.readString(),
                url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VirtualVisitNotification?> = arrayOfNulls(size)
    }
    /**
     * value is the numeric messageType carried in the payload, and label becomes analyticLabel;
     * lookup goes by value, so the declaration order does not matter.
     */
    enum class Type(val value: Int, val label: String) {
        PRR_CHAT(2,"virtual-prr-chat"),
        PROVIDER_CHAT(3, "virtual-provider-chat"),
        PRR_ALERT(0,"virtual-prr-alert"),
        PROVIDER_ALERT(1,"virtual-provider-alert"),
        UNKNOWN(-3, "virtual-unknown");

        companion object {
            /**
             * For example, "3" maps to PROVIDER_CHAT, while a missing messageType key gives
             * UNKNOWN.
             */
            fun fromRemoteMessage(remoteMessage: RemoteMessage): Type {
                return remoteMessage.data["messageType"]
                    ?.toInt()
                    ?.let { t ->
                        values().firstOrNull { it.value == t }
                    }
                // Backup measure. return UNKNOWN if the toInt is successful, but
                // the remote message type was not a valid VirtualVisitNotification.Type
                    ?: UNKNOWN
            }
        }
    }
}
