/*
 * Starts the SDK with its test resources and checks two values read from the raw app
 * configuration. It then marks the active network as connected and validated, fetches feature
 * flags, and waits until the UrgentCareLocations JSON payload mentions the expected clinic id.
 */
package com.bradavel.praia_sdk_android

import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** App configuration from the raw config; feature flags fetched from the flag source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppConfigurationTest {
    @Test
    fun configurationAndFlagsAreRead() {
        PraiaTestSdk.start()
        val config = PraiaSdk.getAppConfiguration()
        assertEquals("http://127.0.0.1:8089/content/wellness", config.fetchDisplayUrlConfigs().wellnessPageUrl)
        // fetchBlackListAnalytics may return null, so !! turns a missing blacklist section into a
        // NullPointerException rather than a misleading comparison.
        assertEquals(listOf("ssn"), config.fetchBlackListAnalytics()!!.userProperties)

        // a device on a validated network: the flag fetch only runs then
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)

        val flags = KoinManager.getKoin().get<FeatureFlagService>()
        // The payload is polled rather than read once after fetchData, since the result may land
        // on another thread; if CW-100 never appears, the test fails at idleUntil's ten-minute
        // cap.
        flags.fetchData()
        // the stand-in flag source serves urgent-care-locations with one clinic
        BookingTestHost.idleUntil { flags.getJsonPayloadFeatureFlag(FeatureFlagJson.UrgentCareLocations).contains("CW-100") }
    }
}
