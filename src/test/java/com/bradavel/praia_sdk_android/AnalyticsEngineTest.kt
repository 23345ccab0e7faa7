/*
 * Robolectric tests of the analytics path, in three cases that each start the SDK afresh. The
 * first collects the SDK's analytics flow and checks what the tracker lets through. The other two
 * build the app's AnalyticClient in a global Koin, reach its Amplitude instance by reflection and
 * attach a recording plugin, so the events handed to Amplitude can be read back. Koin is stopped
 * after every test, so the next startKoin does not meet an already started context.
 */
package com.bradavel.praia_sdk_android

import com.amplitude.android.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.createAnalyticModule
import com.bradavel.analytics.tealium.TealiumClient
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.analytics.types.AnalyticEvent
import com.tealium.library.Tealium
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import com.bradavel.praia_sdk_android.analytics.events.AnalyticDataHolder
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.HomepageAnalyticEvent
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Events go through the engine to the app's flow, less the blacklist; the AnalyticClient sends CEP events to Amplitude, marketing ones to Tealium. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsEngineTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun blacklistedEventsAreDropped() = runBlocking {
        PraiaTestSdk.start()
        val received = mutableListOf<AnalyticsEventModel>()
        // Unconfined plus UNDISPATCHED runs the collector inline up to its first suspension, so it
        // is subscribed before any event below is tracked.
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            PraiaSdk.getAnalyticsEvents().collect { received += it }
        }
        val replayed = received.size // the bus replays its last event to a new collector
        // "Debug - Test Event" is in raw/blacklist_analytics
        AnalyticsTracker.trackData(AnalyticDataHolder("Debug - Test Event", mutableMapOf("event_action" to "touch")))
        AnalyticsTracker.trackData(HomepageAnalyticEvent.SignOutSuccessEvent())
        job.cancel()

        // Dropping the replayed prefix leaves only this test's events: the blacklisted event must
        // be absent and the sign-out event present, compared by analyticsEventType.
        assertEquals(listOf("Signout - Success"), received.drop(replayed).map { it.analyticsEventType })
    }

    @Test
    fun clientSendsCepToAmplitudeAndMarketingToTealium() {
        val app = PraiaTestSdk.start()
        // the app's analytics module, in the app's Koin
        startKoin { androidContext(app); modules(createAnalyticModule(false)) }
        val client = GlobalContext.get().get<AnalyticClient>()
        // The Amplitude instance is read from the client's private field named amplitude; if that
        // field is renamed, getDeclaredField throws NoSuchFieldException.
        val amplitude = client.javaClass.getDeclaredField("amplitude").apply { isAccessible = true }.get(client) as Amplitude
        val tracked = java.util.concurrent.CopyOnWriteArrayList<String>()
        // An Enrichment plugin sees each event passing through Amplitude's pipeline. The list is
        // copy-on-write because the plugin may run on Amplitude's threads while the test thread
        // reads it.
        amplitude.add(object : Plugin {
            override val type = Plugin.Type.Enrichment
            override lateinit var amplitude: com.amplitude.core.Amplitude
            override fun execute(event: BaseEvent) = event.also { tracked += it.eventType }
        })
        client.enableTealiumLogging()

        client.log(AnalyticEvent("Home", "home", "Messages - Open", "tap"), AnalyticDestination.CEP)
        client.log(AnalyticEvent("Home", "home", "Find care", "find_care"), AnalyticDestination.MARKETING_ANALYTICS)
        // Tracking is asynchronous, so the loop drives the looper until the CEP event reaches the
        // plugin. The assertions then expect the marketing event only in Tealium and the CEP event
        // only in Amplitude.
        BookingTestHost.idleUntil { "Messages - Open" in tracked }

        // Amplitude's own session events aside
        assertEquals(listOf("Messages - Open"), tracked.filterNot { it.startsWith("[Amplitude]") || it.startsWith("session_") })
        assertEquals(listOf("find_care"), Tealium.getInstance(TealiumClient.TEALIUM_MAIN).trackedCalls.map { it.name })
    }

    @Test
    fun profileUpdateWhileLoggingIsOffSendsNothing() {
        val app = PraiaTestSdk.start()
        startKoin { androidContext(app); modules(createAnalyticModule(false)) }
        val client = GlobalContext.get().get<AnalyticClient>()
        val amplitude = client.javaClass.getDeclaredField("amplitude").apply { isAccessible = true }.get(client) as Amplitude
        val tracked = java.util.concurrent.CopyOnWriteArrayList<String>()
        amplitude.add(object : Plugin {
            override val type = Plugin.Type.Enrichment
            override lateinit var amplitude: com.amplitude.core.Amplitude
            override fun execute(event: BaseEvent) = event.also { tracked += it.eventType }
        })

        // With logging off first, updateProfile should send no identify event. The plain track
        // afterwards is a marker: waiting for it gives anything queued before it time to pass the
        // plugin.
        client.enableLogging = false
        client.updateProfile { userId = "user-7" }
        amplitude.track("after the update")
        BookingTestHost.idleUntil { "after the update" in tracked }

        // no identify went out before it
        assertEquals(listOf("after the update"), tracked.filterNot { it.startsWith("[Amplitude]") || it.startsWith("session_") })
    }
}
