/*
 * Maps event action strings to analytics types, and its lookup falls back to View when no type
 * matches.
 */
package com.bradavel.praia_sdk_android.analytics.models

import com.bradavel.praia_sdk_android.logging.manager.LogManager

/**
 * Used to define type of analytics event.
 * We use this property to handle analytics flow
 * */
enum class AnalyticsType(val eventAction: String) {
    Touch("touch"),
    View("view"),
    Error("error"),
    AppService("appservice"),
    PopupDialog("popupdialog"),
    HomePage("Homepage"),
    ViewEvent("viewevent"),
    TouchEvent("touchevent"),
    ErrorEvent("errorevent"),
    PushNotify("pushnotify"),
    PushClick("pushclick"),
    PushAction("pushaction"),
    PushPending("pushpending"),
    PushReceived("pushreceived"),
    PushError("pusherror"),
    Swipe("swipe");

    companion object {
        /**
         * Matching is exact and case-sensitive: "Homepage" finds HomePage, but "homepage" or null
         * finds nothing.
         */
        fun fromEventAction(eventAction: String?): AnalyticsType {
            val analyticsType =
                values().firstOrNull { it.eventAction == eventAction }
            // On a miss, apply logs the warning and still returns View, so callers always get a
            // type. For example, "tap" yields View and one warning.
            return analyticsType ?: View.apply {
                LogManager.getInstance().w(
                    "Event action $eventAction was not found, default values is used"
                )
            }
        }
    }
}
