/*
 * Packs an event's screen and label values into a map keyed by the event label; the same inputs
 * fill paired keys, so screenCat3 also appears under event_category.
 */
package com.bradavel.analytics.types

import com.bradavel.analytics.AnalyticData

/**
 * Standard class that houses data for event
 */
open class AnalyticEvent(
    screenTitle: String,
    screenCat3: String,
    eventLabel: String,
    eventAction: String
): AnalyticData {
    override val key = eventLabel
    /**
     * Mutable, so callers may add or override keys after construction; eventAction appears under
     * both event_action and event_name.
     */
    override val dataMap: MutableMap<String, Any> = mutableMapOf(
        "screen_title" to screenTitle,
        "screen_cat3" to screenCat3,
        "event_category" to screenCat3,
        "event_type" to eventLabel,
        "event_label" to eventLabel,
        "event_action" to eventAction,
        "event_name" to eventAction,
    )
}
