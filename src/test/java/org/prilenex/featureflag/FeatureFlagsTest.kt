/*
 * Starts Koin with featureFlaggingModule and an analytics client that does nothing, then checks
 * FeatureFlagService before and after it fetches from the local server started by StandInServer.
 * Before initJob, HealthContentEnabled reads false. Once isReady turns true, values come from the
 * fetched data, and the listen variants expose StateFlows holding the same values.
 * DynamicForceUpgrade yields its enum's default.
 */
package org.prilenex.featureflag

import android.app.Application
import com.bradavel.analytics.AnalyticClientImpl
import com.bradavel.analytics.AnalyticData
import com.bradavel.analytics.tealium.SSOParam
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.featureflag.enums.FeatureFlagJson
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** featureFlaggingModule's service, started as AppDi.initFeatureFlags starts it, reads the stand-in server's flag source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The logging hooks do nothing and the ids are fixed strings. Reading sSOCDPParam throws
     * UnsupportedOperationException, so any use of it fails the test.
     */
    private val analytics = object : AnalyticClientImpl() {
        override fun onLogAmplitude(data: AnalyticData) {}
        override fun onLogTealium(data: AnalyticData) {}
        override val analyticSessionId = "session-1"
        override fun enableTealiumLogging() {}
        override val userID = "user-1"
        override val deviceID = "device-1"
        override val sessionID = "session-1"
        override val sSOCDPParam: SSOParam get() = throw UnsupportedOperationException()
    }

    /**
     * The let wrapper makes tearDown return Unit. stopKoin clears the global context that
     * startKoin set, so the next test can start Koin again.
     */
    @After
    fun tearDown() = stopKoin().let { }

    @Test
    fun flagsFetchedFromTheFlagSource() {
        StandInServer.startOnce()
        startKoin { androidContext(app); modules(featureFlaggingModule, module { single<com.bradavel.analytics.AnalyticClient> { analytics } }) }
        val flags = GlobalContext.get().get<FeatureFlagService>()
        // initialize gets the key from the app's string resources and must report success before
        // any flag is read.
        assertTrue(flags.initialize(app, app.getString(R.string.AMPLITUDE_FEATURE_FLAG_KEY)))
        assertFalse(flags.getBooleanFeatureFlag(FeatureFlag.HealthContentEnabled))

        flags.initJob()
        com.bradavel.praia_sdk_android.BookingTestHost.idleUntil { flags.isReady.value }
        assertTrue(flags.isReady.value)

        assertTrue(flags.getBooleanFeatureFlag(FeatureFlag.HealthContentEnabled))
        assertTrue((flags.listenBooleanFeatureFlag(FeatureFlag.HealthContentEnabled) as StateFlow<Boolean>).value)
        assertFalse(flags.getBooleanFeatureFlag(FeatureFlag.OutageGeneral))
        assertEquals(true, JSONObject(flags.getJsonPayloadFeatureFlag(FeatureFlagJson.MessageDeflectionConfig)).getBoolean("enabled"))
        // The listened value equals the fetched payload after it has been reserialised through
        // JSONObject, so the flow holds the payload in JSONObject's own string form.
        assertEquals(JSONObject(flags.getJsonPayloadFeatureFlag(FeatureFlagJson.MessageDeflectionConfig)).toString(),
            (flags.listenJsonPayloadFeatureFlag(FeatureFlagJson.MessageDeflectionConfig) as StateFlow<String>).value)
        assertEquals(FeatureFlagJson.DynamicForceUpgrade.default, flags.getJsonPayloadFeatureFlag(FeatureFlagJson.DynamicForceUpgrade))
        // dataOfAllFlags is keyed by each flag's server key, here health-content-feature-enabled.
        assertEquals(true, flags.dataOfAllFlags!!["health-content-feature-enabled"])
    }
}
