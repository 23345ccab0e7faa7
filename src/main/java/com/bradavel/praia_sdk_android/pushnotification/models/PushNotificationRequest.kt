package com.bradavel.praia_sdk_android.pushnotification.models

import com.google.gson.annotations.SerializedName
import com.bradavel.praia_sdk_android.pushnotification.personstore.PersonStorePushNotificationService

/**
 * Describes a notification so that we can update Push notification state.
 *
 * @property state - the notification state to report
 */
data class PushNotificationRequest(
    @SerializedName("pushToken")
    val pushToken: String = "",

    @SerializedName("timeZoneId")
    val timeZoneId: String,

    @SerializedName("platform")
    val platform: String = "fcm",

    @SerializedName("brand")
    val brand: String,

    @SerializedName("state")
    val state: PersonStorePushNotificationService.State
)
