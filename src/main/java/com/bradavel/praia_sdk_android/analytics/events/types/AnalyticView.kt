/*
 * Builds an analytics payload for a screen view, keyed by the screen title.
 */
package com.bradavel.praia_sdk_android.analytics.events.types

import androidx.annotation.Keep

import com.bradavel.praia_sdk_android.analytics.events.AnalyticData

@Keep
open class AnalyticView(
    screenTitle: String,
    screenCat3: String,
    eventName: String = "view"
) : AnalyticData {

    override val key: String = screenTitle
    /**
     * screenTitle fills both screen_title and event_type, and eventName is "view" unless a caller
     * passes another.
     */
    override val dataMap: MutableMap<String, Any> =
        mutableMapOf(
            "screen_title" to screenTitle,
            "event_type" to screenTitle,
            "screen_cat3" to screenCat3,
            "event_name" to eventName
        )

}
