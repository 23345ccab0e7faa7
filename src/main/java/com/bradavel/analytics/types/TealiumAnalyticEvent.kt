/*
 * Holds five event fields as a read-only string map keyed by the event name; unlike
 * AnalyticEvent's mutable map, no entries can be added after construction.
 */
package com.bradavel.analytics.types

import com.bradavel.analytics.AnalyticData

/**
 * Standard class that houses data for event
 */
class TealiumAnalyticEvent(
    eventCategory: String,
    eventAction: String,
    eventLabel: String,
    eventName: String,
    eventType: String
): AnalyticData {

    override val key: String = eventName

    override val dataMap: Map<String, String> = mapOf(
        "event_category" to eventCategory,
        "event_action" to eventAction,
        "event_label" to eventLabel,
        "event_type" to eventType,
        "event_name" to eventName
    )
}
