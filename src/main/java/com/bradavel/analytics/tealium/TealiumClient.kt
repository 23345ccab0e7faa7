/*
 * Forwards AnalyticData to one Tealium instance, named by TEALIUM_MAIN, but only after
 * enableTealiumLogging sets a flag and creates that instance. The kind of Tealium call depends on
 * the data's subtype, and Amplitude-bound data is dropped. The session, user and visitor IDs come
 * from the instance and are empty strings while it does not exist. The device ID comes from the
 * Android ID.
 */
package com.bradavel.analytics.tealium

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import com.bradavel.analytics.AnalyticClientImpl
import com.bradavel.analytics.AnalyticData
import com.bradavel.analytics.R
import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.AnalyticView
import com.bradavel.analytics.types.TealiumAnalyticEvent
import com.tealium.library.Tealium
import java.util.UUID

class TealiumClient : AnalyticClientImpl() {

    private var enableLoggingForTealium: Boolean = false
    private var tealium: Tealium? = null

    companion object {
        @Deprecated("")
        const val DEVICE_TYPE = "mobile"

        @Deprecated("")
        const val APP_UUID = "app_uuid"

        @Deprecated("")
        const val TEALIUM_MAIN = "tealium"
    }

    private fun initTealium() {
        // The instance is created once, so later calls reuse it.
        if (tealium == null) {
            // Account and profile names come from string resources, and the environment is fixed
            // to "prod".
            val config = Tealium.Config.create(
                getKoin().get<Application>(),
                getKoin().get<Context>().getString(R.string.account_name),
                getKoin().get<Context>().getString(R.string.tealium_profile_name),
                "prod"
            )
            config.datasourceId = getKoin().get<Context>().getString(R.string.tealium_data_source_id)
            tealium = Tealium.createInstance(
                TEALIUM_MAIN,
                config
            )
        }
    }

    private fun onLog(data: AnalyticData) {
        // Nothing is sent until logging is enabled and the instance exists.
        if (enableLoggingForTealium) {
            tealium?.let {
                when (data) {
                    is AnalyticView -> {
                        it.trackView(data.key, data.dataMap)
                    }

                    is AnalyticEvent -> {
                        // The event name is the map's "event_action" value, or null when that key
                        // is absent. Any value that is present must be a String.
                        it.trackEvent(data.dataMap["event_action"] as String?, data.dataMap)
                    }

                    is TealiumAnalyticEvent -> {
                        it.trackEvent(data.key, data.dataMap)
                    }

                    else -> {
                        // Any other subtype is tracked as a view under its key.
                        it.trackView(data.key, data.dataMap)
                    }
                }
            }
        }
    }

    override fun onLogAmplitude(data: AnalyticData) {
        // Amplitude events are not sent to Tealium
    }

    override fun onLogTealium(data: AnalyticData) {
        onLog(data)
    }

    override fun enableTealiumLogging() {
        enableLoggingForTealium = true
        initTealium()
    }

    override val analyticSessionId: String get() {
        return tealium?.datasourceId.orEmpty()
    }

    @get:SuppressLint("HardwareIds")
    override val deviceID: String get() {
        return Settings.Secure.getString(
            getKoin().get<Context>().contentResolver,
            Settings.Secure.ANDROID_ID
        ).orEmpty()
    }

    override val sSOCDPParam: SSOParam get() {
        if (tealium == null) {
            // Reading this property creates the instance even when logging was never enabled.
            initTealium()
        }
        val dataSources = tealium?.dataSources

        val tealiumVisitorId = (dataSources?.visitorId ?: "")
        // The tealium_uuid field gets this.userID, which is the account name. The transaction ID
        // is a new random UUID on every read, so two reads never match.
        return SSOParam(
            tealiumVisitorId,
            this.userID,
            UUID.randomUUID().toString(),
            getKoin().get<Context>().getString(R.string.app_brand_name),
            DEVICE_TYPE
        )
    }

    override val sessionID: String get() {
        // This returns the same data source ID as analyticSessionId.
        return tealium?.datasourceId.orEmpty()
    }

    override val userID: String get() {
        return tealium?.accountName.orEmpty()
    }
}
