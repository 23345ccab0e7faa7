package com.bradavel.praia_sdk_android.analytics.engine

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.analytics.listener.AnalyticsEventBus
import com.bradavel.praia_sdk_android.analytics.listener.UserPropertyEventBus
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsType
import com.bradavel.praia_sdk_android.analytics.models.Destination
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import org.koin.core.component.inject

/**
 * AnalyticsEngine is a singleton that manages the tracking of analytics events and user properties
 * by interacting with different analytics clients based on the app's configuration.
 */
internal class AnalyticsEngine private constructor() : KoinAware {

    // Lazy initialization of the analytics client
    private val clientLazy = KoinManager.koin.inject<AnalyticsTracker>()

    // Lazy initialization of the app configuration
    private val configLazy = inject<AppConfiguration>()

    // Accessor for the analytics event flow
    val eventFlow get() = AnalyticsEventBus.events

    // Accessor for the user property event flow
    val userPropertyFlow get() = UserPropertyEventBus.events

    // Accessor for the client instance (lazily initialized)
    val client by clientLazy

    // Accessor for the app configuration instance (lazily initialized)
    val configuration by configLazy

    /**
     * The first getInstance call creates the engine. The client and configuration are resolved
     * lazily on first use, not during construction.
     */
    companion object {
        /**
         * Volatile so a thread that reads a non-null instance sees it fully constructed.
         */
        @Volatile
        private var instance: AnalyticsEngine? = null

        /**
         * Retrieves the singleton instance of the AnalyticsEngine class.
         * Creates the instance under a lock when none exists yet.
         * @return The singleton instance of AnalyticsEngine.
         */
        fun getInstance(): AnalyticsEngine = instance ?: synchronized(this) { instance ?: AnalyticsEngine().also { instance = it } }
    }

    /**
     * Tracks an analytics event and publishes it to the event bus.
     * @param praiaAnalyticsEvent The [AnalyticsEventModel] representing the analytics event.
     */
    fun trackEvent(praiaAnalyticsEvent: AnalyticsEventModel) {
        // Loop through destinations to handle Praia specific destination
        praiaAnalyticsEvent.destination.forEach { destination ->
            when (destination) {
                // Only the Praia destination is handled and every other destination is skipped. If
                // Praia appears twice in the list, the event is sent twice.
                Destination.Praia -> {
                    when (praiaAnalyticsEvent.analyticsType) {
                        // Handle ViewEvent (screen view)
                        AnalyticsType.ViewEvent -> {
                            // View events and other events are checked against the same events
                            // list in the configuration.
                            if (!isViewEventBlacklisted(praiaAnalyticsEvent.analyticsEventType)) {
                                // The client is called before the bus publish, so an exception
                                // from the client means the event is never published.
                                client.trackScreen(praiaAnalyticsEvent)
                                AnalyticsEventBus.publish(praiaAnalyticsEvent)  // Publish the event to the event bus
                            }
                        }
                        // Handle other analytics types
                        else -> {
                            if (!isEventBlacklisted(praiaAnalyticsEvent.analyticsEventType)) {
                                client.trackScreen(praiaAnalyticsEvent)
                                AnalyticsEventBus.publish(praiaAnalyticsEvent)  // Publish the event to the event bus
                            }
                        }
                    }
                }
                else -> null
            }
        }
    }

    /**
     * Tracks a custom user property event and publishes it to the event bus.
     * @param analyticsUserProperty The [PraiaUserProperty] representing the user property event.
     */
    fun trackUserProperty(analyticsUserProperty: PraiaUserProperty) {
        // Loop through destinations to handle Praia specific destination
        analyticsUserProperty.destination.forEach { destination ->
            when (destination) {
                Destination.Praia -> {
                    // The property is blocked when its key is listed or when all analytics are
                    // suppressed.
                    if (!isUserPropertyBlacklisted(analyticsUserProperty.userPropertyKey)) {
                        // The client call comes before the publish; if it throws, the bus never
                        // sees the property.
                        client.trackEvent(analyticsUserProperty)  // Track the user property event
                        UserPropertyEventBus.publish(analyticsUserProperty)  // Publish the event to the event bus
                    }
                }
                else -> null
            }
        }
    }

    /**
     * Checks if a user property is blacklisted based on the app configuration.
     * @param userPropertyKey The key of the user property to check.
     * @return True if the user property is blacklisted, false otherwise.
     */
    fun isUserPropertyBlacklisted(userPropertyKey: String): Boolean {
        // The blocklist is fetched on every check and not cached here. A null blocklist or a null
        // list blocks nothing.
        val blacklistedAnalytics = configuration.fetchBlackListAnalytics()
        // Matching is exact and case-sensitive on the whole key.
        return (blacklistedAnalytics?.userProperties?.contains(userPropertyKey) == true) || (blacklistedAnalytics?.suppressAllAnalytics == true)
    }

    /**
     * Checks if an event is blacklisted based on the app configuration.
     * @param event The event to check.
     * @return True if the event is blacklisted, false otherwise.
     */
    fun isEventBlacklisted(event: String): Boolean {
        val blacklistedAnalytics = configuration.fetchBlackListAnalytics()
        return (blacklistedAnalytics?.events?.contains(event) == true) || (blacklistedAnalytics?.suppressAllAnalytics == true)
    }

    /**
     * Checks if a view event is blacklisted based on the app configuration.
     * @param event The event to check.
     * @return True if the event is blacklisted, false otherwise.
     */
    fun isViewEventBlacklisted(event: String): Boolean {
        // Same rule as isEventBlacklisted, since view events share the events list.
        val blacklistedAnalytics = configuration.fetchBlackListAnalytics()
        return (blacklistedAnalytics?.events?.contains(event) == true) || (blacklistedAnalytics?.suppressAllAnalytics == true)
    }
}
