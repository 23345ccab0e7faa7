package com.bradavel.praia_sdk_android.analytics.client

import android.content.Context
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.analytics.storage.AccountPropertyStorage
import com.bradavel.praia_sdk_android.di.KoinAware

/**
 * AmplitudeAnalyticsClient manages Amplitude Analytics integration for the Praia SDK.
 * Implements [AnalyticsTracker] to track events and user properties using the Amplitude SDK.
 */
internal class AmplitudeAnalyticsClient : AnalyticsTracker, KoinAware {

    // Unique name for the Amplitude instance
    private var instanceName = "praia"

    // Amplitude instance used for event tracking
    var amplitude: com.amplitude.android.Amplitude

    /**
     * Runs on construction: the key is checked first, then the single Amplitude instance this
     * client uses is built; the fixed instance name keeps it apart from other Amplitude instances
     * in the same app.
     */
    init {
        // Retrieve the Amplitude API key from the Praia SDK configuration
        val apikey = PraiaSdk.getAppTier().amplitudeInstanceAPIKey
        // Blank covers both empty and whitespace-only keys. Construction fails here, so no
        // Amplitude instance is ever created without a key.
        if (apikey.isBlank())
            throw Throwable("Missing amplitude_api_key")

        // Create a new Amplitude configuration
        val amplitudeConfig = com.amplitude.android.Configuration(
            apiKey = apikey,  // Amplitude API key
            context = getKoin().get<Context>(),  // Application context
            instanceName = instanceName,  // Instance name for multi-instance support
            trackingOptions = createConfiguration()
        )

        // Initialize the Amplitude instance with the configuration
        amplitude = com.amplitude.android.Amplitude(amplitudeConfig)
    }

    /**
     * Creates the tracking options passed to the Amplitude configuration.
     * @return Configured [com.amplitude.android.TrackingOptions] instance.
     */
    private fun createConfiguration(): com.amplitude.android.TrackingOptions {
        // Called only from init, so these options are built once per client.
        return com.amplitude.android.TrackingOptions().apply {
            disableCity()
            disableIpAddress()
            disableLatLng()
        }
    }

    /**
     * Tracks a user property event. Updates Amplitude's user properties.
     * @param praiaUserProperty The [PraiaUserProperty] to track.
     */
    override fun trackEvent(praiaUserProperty: PraiaUserProperty) {
        // Store the SDK version and user property
        AccountPropertyStorage.setProperty(AccountPropertyType.SDK_VERSION, userPropertyKey = "praia_sdk_version", userPropertyValue = "1.10.1")
        // Every call writes the SDK version entry before the given property. The whole stored set
        // is then applied, not only this property.
        AccountPropertyStorage.setProperty(praiaUserProperty.userPropertyType, praiaUserProperty.userPropertyKey, praiaUserProperty.userPropertyValue)

        // Apply stored properties to Amplitude
        applyStoredProperties()
    }

    /**
     * Tracks a screen view or a custom event. Sends event data to Amplitude.
     * @param praiaAnalyticsEvent The [AnalyticsEventModel] containing event type and attributes.
     */
    override fun trackScreen(praiaAnalyticsEvent: AnalyticsEventModel) {
        // Create an Amplitude event with the event type and properties
        val amplitudeEvent = com.amplitude.android.events.BaseEvent().apply {
            eventType = praiaAnalyticsEvent.analyticsEventType  // Set the event type
            eventProperties = praiaAnalyticsEvent.analyticsAttributes.toMutableMap()  // Set event attributes
        }
        // Track the event with Amplitude
        amplitude.track(amplitudeEvent)
    }

    /**
     * Applies stored user properties to Amplitude.
     * Sets user ID and identifies properties in Amplitude.
     */
    fun applyStoredProperties() {
        // Prepare an identify event with user properties
        val identify = AccountPropertyStorage.toMap().entries.fold(com.amplitude.core.events.Identify()) { acc, entry ->
            acc.set(entry.key as String, entry.value as String)
        }

        // Set the user ID in Amplitude if present
        AccountPropertyStorage.getProperty(AccountPropertyType.USER_ID)?.let { property ->
            amplitude.setUserId(property.second as String)
        }

        // Send the identify event to Amplitude
        amplitude.identify(identify)
    }

    /**
     * Returns the Amplitude device ID.
     * @return The device ID or an empty string if unavailable.
     */
    override fun getDeviceID(): String = amplitude.getDeviceId() ?: ""

    /**
     * Returns the Amplitude session ID.
     * @return The session ID.
     */
    override fun getSessionID(): String = amplitude.sessionId.toString()

    /**
     * Returns the Amplitude user ID.
     * @return The user ID or an empty string if unavailable.
     */
    override fun getUserID(): String = amplitude.getUserId() ?: ""
}
