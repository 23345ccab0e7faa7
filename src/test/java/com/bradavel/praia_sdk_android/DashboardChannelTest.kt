/*
 * Builds one dashboard section's FlutterEngineHost from a real FlutterEngineGroup and the SDK's
 * Koin. It then plays the Dart side by invoking methods on the section's analytics channel through
 * the engine's messenger. A trackEvent call should reach the SDK's analytics flow, and a
 * setUserProperty call should land in AccountPropertyStorage.
 */
package com.bradavel.praia_sdk_android

import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import com.bradavel.praia_sdk_android.analytics.storage.AccountPropertyStorage
import com.bradavel.praia_sdk_android.flutter.FlutterEngineHost
import com.bradavel.praia_sdk_android.flutter.models.PraiaFlutterEngineConfig
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard's channel side: a dashboard section's engine; its analytics channel feeds the SDK's analytics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardChannelTest {
    @Test
    fun sectionEngineForwardsAnalytics() = runBlocking {
        val app = PraiaTestSdk.start()
        val group = FlutterEngineGroup(app)
        val host = FlutterEngineHost("home", app, FlutterEngineProvider { group }, KoinManager.getKoin().get(),
            PraiaFlutterEngineConfig("main", null, "com.bradavel/home", null))
        val dart = host.host.engine.dartExecutor.dartMessenger
        // The section name passed first to the host becomes the Dart entrypoint's only argument.
        assertEquals(listOf("home"), host.host.engine.dartExecutor.entrypointArgs)

        val received = mutableListOf<AnalyticsEventModel>()
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            PraiaSdk.getAnalyticsEvents().collect { received += it }
        }
        val replayed = received.size // the bus replays its last event to a new collector
        // The channel name must match the one the host registers exactly; invoking on any other
        // name reaches no handler.
        val analytics = MethodChannel(dart, "analytics-asskjasdfjsadf")
        analytics.invokeMethod("trackEvent", hashMapOf("key" to "Homepage - Card Tap", "properties" to mutableMapOf("event_action" to "touch")))
        // The value is sent padded with spaces and read back as True, so the handler is expected
        // to trim it before storing it under PCP_LINKED.
        analytics.invokeMethod("setUserProperty", hashMapOf("name" to "pcp_linked", "value" to " True "))
        job.cancel()

        assertEquals(listOf("Homepage - Card Tap"), received.drop(replayed).map { it.analyticsEventType })
        assertEquals("True", AccountPropertyStorage.getProperty(AccountPropertyType.PCP_LINKED)?.second)
    }
}
