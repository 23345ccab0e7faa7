package com.bradavel.praia_sdk_android.analytics.models

/**
 * As a data class, equality compares all four fields; destination defaults to Praia alone when
 * omitted.
 */
data class PraiaUserProperty(
    /**
     * destination, where the event should send.
     * */
    val destination: List<Destination> = listOf(Destination.Praia),

    /**
     * key for analytic event.
     * */
    val userPropertyKey: String,

    /**
     * value for analytic event.
     * */
    val userPropertyValue: String,

    /**
     * type for user property
     * */
    val userPropertyType: AccountPropertyType
) : AnalyticsEventBase()
