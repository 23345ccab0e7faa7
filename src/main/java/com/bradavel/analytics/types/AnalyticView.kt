/*
 * Builds the analytics data for a screen view, keyed by screen title; the title fills both
 * screen_title and event_type, and event_name defaults to view.
 */
package com.bradavel.analytics.types

import com.bradavel.analytics.AnalyticData

/**
 * class that houses data for screen views
 */
open class AnalyticView(
    screenTitle: String,
    screenCat3: String,
    eventName: String = "view"
): AnalyticData {
    override val key: String = screenTitle
    override val dataMap: MutableMap<String, Any> = mutableMapOf(
        "screen_title" to screenTitle,
        "event_type" to screenTitle,
        "screen_cat3" to screenCat3,
        "event_name" to eventName
    )
}
