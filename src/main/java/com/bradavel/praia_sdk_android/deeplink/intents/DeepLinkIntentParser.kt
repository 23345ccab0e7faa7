/*
 * Turns a launching Intent into a payload string, and records the deep link it carried and whether
 * it came from a push notification. resolveDeepLink tries three sources in order: a Notification
 * parcelable stored in the extras under "notificationTag", then the intent's data URI, then the
 * "deepLink" and "campaignId" string extras packed into JSON. deepLink and pushNotification are
 * set as side effects, so eventName and deepLink are only meaningful after resolveDeepLink has
 * run.
 */
package com.bradavel.praia_sdk_android.deeplink.intents

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.google.gson.Gson
import com.bradavel.praia_sdk_android.pushnotification.models.Notification

/**
 * DeepLink intent parser
 */
class DeepLinkIntentParser(private val intent: Intent) {

    var deepLink: String? = null
    /**
     * Starts true and only the data-URI branch clears it, so the extras fallback still reports
     * "PushNotificationTapped".
     */
    var pushNotification: Boolean = true

    val eventName: String
        get() {
            return if (pushNotification) {
                "PushNotificationTapped"
            } else {
                "DeepLinkTapped"
            }
        }

    fun extractNotificationData(bundle: Bundle?): String {
        val sdkVersion: Int = Build.VERSION.SDK_INT
        val notification: Notification?
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            notification = bundle?.getParcelable("notificationTag", Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            notification = bundle?.getParcelable("notificationTag")
        }
        deepLink = notification?.deeplink
        // Returns "" when the bundle, the notification or its data is null, which resolveDeepLink
        // treats like a missing payload.
        return notification?.data ?: ""
    }

    /**
     * this method will check if it's a deeplink or universal link because it has different params
     * for data
     *
     * @return JSON payload
     */
    fun resolveDeepLink(): String? {
        val notificationData: String? = extractNotificationData(intent.extras)
        val uriData: String? = intent.data?.toString()

        return if (notificationData.isNullOrEmpty()) {
            if (!uriData.isNullOrEmpty()) {
                // Notification tapped is not a push notification, so it will be considered
                // as a Universal link.
                pushNotification = false
                deepLink = uriData
                return uriData
            } else {
                deepLink = intent.getStringExtra("deepLink")
                // Yields null when the "deepLink" extra is absent or empty, whatever campaignId
                // holds.
                buildDeepLinkJson(deepLink, intent.getStringExtra("campaignId"))
            }
        } else {
            notificationData
        }
    }

    fun buildDeepLinkJson(deepLink: String?, campaignId: String?): String? {
        return if (deepLink != null && deepLink.isNotEmpty()) {
            val mapper = Gson()
            val linkMap = mapOf("deepLink" to deepLink, "campaignId" to campaignId)
            mapper.toJson(linkMap)
        } else null
    }
}
