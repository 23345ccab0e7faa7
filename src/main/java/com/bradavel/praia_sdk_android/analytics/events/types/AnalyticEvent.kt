/*
 * Builds an analytics payload for a user action from four strings, keyed by its event label.
 */
package com.bradavel.praia_sdk_android.analytics.events.types

import androidx.annotation.Keep

import com.bradavel.praia_sdk_android.analytics.events.AnalyticData

@Keep
open class AnalyticEvent(screenTitle: String,
                    screenCat3: String,
                    eventLabel: String,
                    eventAction: String) : AnalyticData {

    override val key: String = eventLabel
    /**
     * Each input may fill two keys: screenCat3 also sets event_category, eventLabel also sets
     * event_type, and eventAction also sets event_name. The map is mutable, so entries can be
     * added or replaced after construction.
     */
    override val dataMap: MutableMap<String, Any> = mutableMapOf(
        "screen_title" to screenTitle,
        "screen_cat3" to screenCat3,
        "event_category" to screenCat3,
        "event_type" to eventLabel,
        "event_label" to eventLabel,
        "event_action" to eventAction,
        "event_name" to eventAction
    )
}
