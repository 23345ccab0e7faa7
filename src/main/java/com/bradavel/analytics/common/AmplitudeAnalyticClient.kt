/*
 * Sends product analytics to Amplitude and hands marketing events, Tealium logging and the SSO
 * parameter to its own TealiumClient. The constructor reads the API key from resources through the
 * Context that Koin provides, and fails if the key is blank. It then builds the Amplitude instance
 * with batching, no city, IP or location tracking, and either sessions-only or fuller autocapture.
 * Session, device and user IDs are read from that instance, and profile changes reach Amplitude as
 * an identify call.
 */
package com.bradavel.analytics.common

import android.content.Context
import com.amplitude.android.AutocaptureOptionsBuilder
import com.amplitude.android.Configuration
import com.amplitude.android.TrackingOptions
import com.amplitude.android.autocaptureOptions
import com.bradavel.analytics.AnalyticClientImpl
import com.bradavel.analytics.AnalyticData
import com.bradavel.analytics.ProfileUpdater
import com.bradavel.analytics.R
import com.bradavel.analytics.tealium.SSOParam
import com.bradavel.analytics.tealium.TealiumClient
import com.bradavel.analytics.types.AnalyticDestination

class AmplitudeAnalyticClient(basicAutocapture: Boolean) :
    AnalyticClientImpl() {

    private val tealiumClient: TealiumClient = TealiumClient()

    private lateinit var amplitude: com.amplitude.android.Amplitude

    init {
        val apiKey = getKoin().get<Context>()
            .getString(R.string.amplitude_api_key)

        // Throwing here stops construction before the lateinit field is set, so any object that
        // exists has a live Amplitude instance.
        apiKey.takeIf(String::isNotBlank)
            ?: throw Throwable("Missing amplitude_api_key")

        // Events are queued and sent once 20 are waiting, or every 50 seconds.
        val config = Configuration(
            apiKey = apiKey,
            context = getKoin().get<Context>(),
            flushQueueSize = 20,
            flushIntervalMillis = 50000,
            trackingOptions = createTrackingOptions(),
            autocapture = if (basicAutocapture) autocaptureOptions(::applyBasicAutocapture) else autocaptureOptions(
                ::applyFullAutocapture
            ),
        )
        amplitude = com.amplitude.android.Amplitude(config)
    }

    override fun enableTealiumLogging() {
        tealiumClient.enableTealiumLogging()
    }

    override fun onLogAmplitude(data: AnalyticData) {
        amplitude.track(data.key, data.dataMap)
    }

    override fun onLogTealium(data: AnalyticData) {
        tealiumClient.log(data, AnalyticDestination.MARKETING_ANALYTICS)
    }

    override fun updateProfile(update: ProfileUpdater) {
        // The superclass updates the profile first, so sendIdentify reads the new values. With
        // logging disabled both are skipped.
        super.updateProfile(update)
        if (enableLogging) sendIdentify()
    }

    private fun sendIdentify() {
        // set returns an Identify, so the result is reassigned on each pass to build up one call
        // holding every profile value.
        var identify = com.amplitude.core.events.Identify()
        for (pair in profile.values) {
            // Every profile value must be a String, because the cast fails for any other type.
            identify = identify.set(pair.first, pair.second as String)
        }
        // The user ID is set before identify so the properties are attached to that user.
        amplitude.setUserId(profile.userId)
        amplitude.identify(identify)
    }

    /**
     * This reads the same Amplitude session number as sessionID below, turned into text.
     */
    override val analyticSessionId: String get() {
        return "${amplitude.sessionId}"
    }

    override val deviceID: String get() {
       return  amplitude.getDeviceId().orEmpty()
    }

    override val sSOCDPParam: SSOParam get() {
        return tealiumClient.sSOCDPParam
    }

    override val sessionID: String get() {
        return "${amplitude.sessionId}"
    }

    override val userID: String get() {
        return amplitude.getUserId().orEmpty()
    }

    private fun createTrackingOptions(): TrackingOptions {
        return TrackingOptions().apply {
            disableCity()
            disableIpAddress()
            disableLatLng()
        }
    }

    companion object {
        /**
         * Basic mode captures only sessions. Full mode also captures app lifecycle and deep-link
         * events.
         */
        private fun applyBasicAutocapture(autocaptureOptions: AutocaptureOptionsBuilder) {
            with(autocaptureOptions) {
                +sessions
            }
        }

        private fun applyFullAutocapture(autocaptureOptions: AutocaptureOptionsBuilder) {
            with(autocaptureOptions) {
                +sessions
                +appLifecycles
                +deepLinks
            }
        }
    }
}
