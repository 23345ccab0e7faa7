/*
 * Turns a Firebase push message's data map into a MyChart notification model. The JSON "payload"
 * entry is parsed with Jackson into a MyChartPayload, and title, message, analytic label and deep
 * link are derived from it. One tickler value chosen by resolveTickler feeds both the label and
 * the link built by deeplinkBuilder. Koin supplies the Context for the fallback title and the
 * AppUtilities link builder, so building from a map needs Koin started. The object also travels
 * through a Parcel, and the Parcel constructor must read fields in the order writeToParcel writes
 * them.
 */
package com.bradavel.praia_sdk_android.pushnotification.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.firebase.messaging.RemoteMessage
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.util.AppUtilities
import org.koin.core.component.get
import org.koin.core.component.inject

internal class MyChartNotification(
    override val id: Int = 5488,
    override val channelID: String = "mychart_notification",
    override var payload: String? = null,
    override var title: String? = null,
    override var message: String? = null,
    override var analyticLabel: String? = null,
    override var deeplink: String? = null,
    override var data: String? = null,
    override var campaignId: String? = null
) : Notification, KoinAware, Parcelable {
    /**
     * Reads the nine fields in the order writeToParcel writes them, and channelID is asserted
     * non-null because its value is never null when written.
     */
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
     * This is resolved through Koin on first use, which happens in the map constructor only when a
     * payload is present.
     */
    private val deeplinkBuilder: AppUtilities by inject()

    /**
     * This passes only the message's data entries on, so the message's notification title and body
     * are not used here, unlike PersonStoreNotification.
     */
    constructor(remoteMessage: RemoteMessage) : this(remoteMessage.data)

    constructor(data: Map<String, String>) : this() {
        data.let { map ->
            this.campaignId = map["campaignId"]

            // Without a "payload" entry only campaignId is set, so title and message stay null and
            // isValid returns false.
            val payloadValue = map["payload"]
            if (payloadValue != null) {
                val mapper = ObjectMapper().registerKotlinModule()
                // Jackson throws if the string is not JSON it can map to MyChartPayload, and
                // nothing here catches it, so construction fails.
                val payload = mapper.readValue<MyChartPayload>(payloadValue)
                val tickler = resolveTickler(payload)
                this.payload = payloadValue
                // When messageTitle is absent, the app name string resource becomes the title.
                this.title = payload.messageTitle ?: get<Context>().getString(R.string.app_name)
                this.message = payload.alert
                this.analyticLabel = tickler.toLabel()
                this.deeplink = deeplinkBuilder.deepLinkUrlFor(tickler)
            }
        }
    }

    // A numeric tickler concept takes precedence over a numeric tickler type.
    private fun resolveTickler(myChartPayload: MyChartPayload): MyChartNotificationTickler {
        // For example, a concept of "12" with a type of "3" maps concept 12, and a concept of
        // "abc" with a type of "3" maps type 3. If neither value parses as an Int, the result is
        // UNMAPPED.
        val ticklerConcept = myChartPayload.ticklerConcept
        if (ticklerConcept?.toIntOrNull() != null) {
            return MyChartNotificationTickler.fromTicklerConcept(myChartPayload.ticklerConcept?.toInt())
        }
        val ticklerType = myChartPayload.ticklerType
        if (ticklerType?.toIntOrNull() != null) {
            return MyChartNotificationTickler.fromTicklerType(myChartPayload.ticklerType?.toInt())
        }
        return MyChartNotificationTickler.UNMAPPED
    }

    /**
     * A message of "" (the default alert) still counts as valid, because only nulls fail.
     */
    override fun isValid(): Boolean = title != null && message != null

    /**
     * The write order is the contract for the Parcel constructor above, so reordering either side
     * shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(channelID)
        parcel.writeString(payload)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(analyticLabel)
        parcel.writeString(deeplink)
        parcel.writeString(data)
        parcel.writeString(campaignId)
    }

    /**
     * Returning 0 means that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyChartNotification> {
        override fun createFromParcel(parcel: Parcel): MyChartNotification {
            return MyChartNotification(parcel)
        }

        override fun newArray(size: Int): Array<MyChartNotification?> {
            return arrayOfNulls(size)
        }
    }
}
