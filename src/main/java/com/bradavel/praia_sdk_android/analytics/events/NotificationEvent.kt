/*
 * Builds the push-notification analytics events the SDK records when a notification is received,
 * pushed, clicked or acted on. Each subclass passes its name, label and action up to AnalyticEvent
 * with "Notifications" as the category, then fills dataMap in its init block. Every subclass
 * merges in key/value pairs that parseAdditionalAttributes takes from a deeplink. The click and
 * push events name the notification by getAnalyticsNotificationName, by a parsed "card_id" value
 * or by a fixed string.
 */
package com.bradavel.praia_sdk_android.analytics.events

import android.net.Uri
import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction
import com.bradavel.praia_sdk_android.pushnotification.models.Notification
import java.net.URLDecoder

sealed class NotificationEvent(name: String, actionName: String, eventAction: EventAction) :
    AnalyticEvent(name, "Notifications", actionName, eventAction.value) {

    internal class NotificationReceivedEvent(notification: Notification) :
        NotificationEvent(
            "Notification - Push",
            "Notification - SDK - Received",
            EventAction.PushRecieved
        ) {
        init {
            dataMap["notification_type"] = "received"
            dataMap["notification_name"] =
                getAnalyticsNotificationName(notification) ?: "unknown"
            // The parsed attributes are added after the fixed keys, so an attribute named
            // notification_type or notification_name replaces the value set above.
            dataMap.putAll(parseAdditionalAttributes(notification.deeplink))
        }
    }

    internal class NotificationDeepLinkClickEvent(
        notification: Notification? = null,
        deeplink: String? = null,
    ) :
        NotificationEvent(
            "Notification - Click",
            "Notification - SDK - Click",
            EventAction.PushClick
        ) {
        init {
            dataMap["notification_type"] = "click"
            dataMap["notification_name"] =
                getAnalyticsNotificationName(notification, deeplink) ?: "unknown"
            // apply returns the non-null notification, so run executes only when notification is
            // null. A given notification's own deeplink is used even when it is null, and the
            // deeplink argument is then ignored.
            notification?.apply {
                dataMap.putAll(parseAdditionalAttributes(this.deeplink))
            } ?: run {
                dataMap.putAll(parseAdditionalAttributes(deeplink))
            }
        }
    }

    internal class NotificationPushEvent(notification: Notification) :
        NotificationEvent(
            "Notification - Push",
            "Notification - SDK - Push",
            EventAction.PushNotify
        ) {
        init {
            dataMap["notification_type"] = "push"
            // Attributes go in before the name is set, so a "card_id" attribute becomes
            // notification_name. For example, card_id=42 gives the name "42".
            dataMap.putAll(parseAdditionalAttributes(notification.deeplink))
            dataMap["notification_name"] = dataMap["card_id"] ?: "unknown"
        }
    }

    internal class NotificationPushReceivedEvent(notification: Notification) :
        NotificationEvent(
            "Notification - Push",
            "Notification - SDK - Received",
            EventAction.PushRecieved
        ) {
        init {
            dataMap["notification_type"] = "received"
            dataMap.putAll(parseAdditionalAttributes(notification.deeplink))
            dataMap["notification_name"] = dataMap["card_id"] ?: "unknown"
        }
    }

    internal class NotificationPushClickEvent(notification: Notification) :
        NotificationEvent(
            "Notifications",
            "Notification - SDK - Click",
            EventAction.PushClick,
        ) {
        init {
            // This event records the type "push" and a fixed name, and it adds cohort_id only when
            // the notification has a campaign id.
            dataMap["notification_type"] = "push"
            dataMap["notification_name"] = "person_store"
            notification.campaignId?.let {
                dataMap["cohort_id"] = it
            }
            dataMap.putAll(parseAdditionalAttributes(notification.deeplink))
        }
    }

    internal class NotificationClickEvent(
        notification: Notification? = null,
        deepLink: String? = null,
    ) :
        NotificationEvent(
            "Notification - Click",
            "Notification - SDK - Click",
            EventAction.PushClick,
        ) {
        init {
            dataMap["notification_type"] = "click"
            notification?.apply {
                dataMap.putAll(parseAdditionalAttributes(this.deeplink))
            } ?: run {
                dataMap.putAll(parseAdditionalAttributes(deepLink))
            }
            val cardId = dataMap["card_id"]
            dataMap["notification_name"] = cardId ?: "unknown"
        }
    }

    internal class NotificationActionEvent(notification: Notification) :
        NotificationEvent(
            "Notifications",
            "Notification - SDK - Action",
            EventAction.PushAction
        ) {
        init {
            dataMap["notification_type"] = "push"
            dataMap["notification_name"] = "person_store"
            notification.campaignId?.let {
                dataMap["cohort_id"] = it
            }
            dataMap.putAll(parseAdditionalAttributes(notification.deeplink))
        }
    }

    // Reads URL-encoded key=value pairs, separated by '&', from the
    // "additionalAnalyticAttributes" query parameter of the deeplink.
    fun parseAdditionalAttributes(deeplink: String?): Map<String, String> {
        // A null deeplink, a missing query parameter or a parameter with no usable pairs each
        // yield an empty map.
        deeplink ?: return mutableMapOf()

        val uri = Uri.parse(deeplink) ?: return mutableMapOf()

        val parameter = uri.getQueryParameter("additionalAnalyticAttributes") ?: return mutableMapOf()
        // Each pair is URL-decoded again after the query decoding, and a pair with a malformed
        // '%' escape is dropped.
        val attrList: List<Pair<String, String>> = parameter.split("&").mapNotNull {
            // A pair must split into exactly two parts, so "a" and "a=b=c" are dropped while "a="
            // is kept with an empty value. For example, a decoded value of "card_id=42&src=x"
            // gives {card_id=42, src=x}.
            val splitted = it.split("=")
            if (splitted.size == 2) {
                try {
                    Pair(
                        URLDecoder.decode(splitted[0], "UTF-8"),
                        URLDecoder.decode(splitted[1], "UTF-8")
                    )
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
        }
        // When a key appears more than once, toMap keeps the last value.
        return attrList.toMap().toMutableMap()
    }

    fun getAnalyticsNotificationName(
        notification: Notification?,
        deeplink: String? = null,
    ): String? {
        notification?.analyticLabel?.let {
            if (it.isNotEmpty()) {
                return it
            }
        }
        notification?.deeplink?.let {
            return Uri.parse(it).host ?: ""
        }
        deeplink?.let {
            return Uri.parse(it).host ?: ""
        }
        return null
    }
}
