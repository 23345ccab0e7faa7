package com.bradavel.praia_sdk_android.analytics.models

/**
 * Open, so it can be subclassed; destination is a list, so one event can name several
 * destinations.
 */
open class AnalyticsEventModel(
    /**
     * destination, where the event should send.
     * */
    val destination: List<Destination>,

    /**
     * Type of Analytics event
     * */
    val analyticsType: AnalyticsType,
    /**
     * Event type for screen or button
     * */
    val analyticsEventType: String,

    /**
     * Analytics attribute. Event values which should be logged
     * */
    val analyticsAttributes: Map<String, Any>
) : AnalyticsModelBase()
