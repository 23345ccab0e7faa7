package com.bradavel.analytics.common

import android.content.Context
import com.amplitude.android.b
import com.amplitude.android.c
import com.amplitude.android.d
import com.amplitude.android.h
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

    private lateinit var amplitude: com.amplitude.android.a

    init {
        val apiKey = (getKoin().j().d().f(Context::class, null, null) as Context)
            .getString(R.string.amplitude_api_key)

        // A blank or missing key throws here, so construction fails rather than building a client
        // that cannot send.
        apiKey.takeIf(String::isNotBlank)
            ?: throw Throwable("Missing amplitude_api_key")

        // Events are flushed once 20 are queued or every 50,000 ms (50 s), whichever comes first.
        val config = d(
            apiKey = apiKey,
            context = getKoin().j().d().f(Context::class, null, null) as Context,
            flushQueueSize = 20,
            flushIntervalMillis = 50000,
            trackingOptions = createTrackingOptions(),
            autocapture = if (basicAutocapture) c.a(::applyBasicAutocapture) else c.a(
                ::applyFullAutocapture
            ),
        )
        amplitude = com.amplitude.android.a(config)
    }

    override fun enableTealiumLogging() {
        tealiumClient.enableTealiumLogging()
    }

    override fun onLogAmplitude(data: AnalyticData) {
        amplitude.L(data.key, data.dataMap)
    }

    override fun onLogTealium(data: AnalyticData) {
        tealiumClient.log(data, AnalyticDestination.MARKETING_ANALYTICS)
    }

    override fun updateProfile(update: ProfileUpdater) {
        // The superclass updates the profile first, so sendIdentify reads the new values.
        super.updateProfile(update)
        sendIdentify()
    }

    private fun sendIdentify() {
        var identify = com.amplitude.core.events.d()
        for (pair in profile.values) {
            // Every profile value is cast to String, so a non-String value throws
            // ClassCastException.
            identify = identify.b(pair.first, pair.second as String)
        }
        // The user ID is set before the identify is sent.
        amplitude.H(profile.userId)
        amplitude.B(identify)
    }

    /**
     * This returns the same value as getSessionID, rendered as a string.
     */
    override fun getAnalyticSessionId(): String {
        return "${amplitude.P()}"
    }

    override fun getDeviceID(): String {
       // A null device ID becomes an empty string.
       return  amplitude.n().orEmpty()
    }

    override fun getSSOCDPParam(): SSOParam {
        return tealiumClient.getSSOCDPParam()
    }

    override fun getSessionID(): String {
        return "${amplitude.P()}"
    }

    override fun getUserID(): String {
        return amplitude.z().orEmpty()
    }

    private fun createTrackingOptions(): h {
        return h().apply {
            c()
            d()
            e()
        }
    }

    companion object {
        private fun applyBasicAutocapture(autocaptureOptions: b) {
            with(autocaptureOptions) {
                e(d())
            }
        }

        private fun applyFullAutocapture(autocaptureOptions: b) {
            with(autocaptureOptions) {
                e(d())
                e(b())
                e(c())
            }
        }
    }
}
