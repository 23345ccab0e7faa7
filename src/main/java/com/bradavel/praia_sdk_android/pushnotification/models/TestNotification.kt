/*
 * Models a local test notification with fixed id and channel defaults, which can be checked for
 * displayable content and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order so that an instance round-trips intact.
 */
package com.bradavel.praia_sdk_android.pushnotification.models

import android.os.Parcel
import android.os.Parcelable

class TestNotification(
    override val id: Int = 9999,
    override val channelID: String = "test_notification",
    override var title: String? = null,
    override var message: String? = null,
    override var analyticLabel: String? = "debug_test_notification",
    override var payload: String? = null,
    override var deeplink: String? = null,
    override var campaignId: String? = null,
    override var data: String? = null
): Notification, Parcelable {
    /**
     * An empty customDeeplink is stored as null, so deeplink holds either a real link or nothing
     * at all.
     */
    constructor(
        customTitle: String,
        customMessage: String,
        customDeeplink: String = ""
    ) : this(
        title = customTitle,
        message = customMessage,
        deeplink = if (customDeeplink.isEmpty()) null else customDeeplink
    )

    /**
     * Both title and message must be non-null and non-empty; deeplink, payload and the other
     * fields are optional.
     */
    override fun isValid() : Boolean {
        return !this.title.isNullOrEmpty() && !this.message.isNullOrEmpty()
    }

    /* Parcelable Impl. */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Fields are written in this exact sequence and createFromParcel reads them back in the same
     * order, so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(channelID)
        writeString(title)
        writeString(message)
        writeString(analyticLabel)
        writeString(payload)
        writeString(deeplink)
        writeString(campaignId)
        writeString(data)
    }
    companion object CREATOR : Parcelable.Creator<TestNotification> {
        override fun createFromParcel(parcel: Parcel): TestNotification {
            return TestNotification(
                id = parcel.readInt(),
                channelID = parcel.readString()!!,
                title = parcel.readString(),
                message = parcel.readString(),
                analyticLabel = parcel.readString(),
                payload = parcel.readString(),
                deeplink = parcel.readString(),
                campaignId = parcel.readString(),
                data = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TestNotification?> = arrayOfNulls(size)
    }
}
