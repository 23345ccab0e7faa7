package com.bradavel.praia_sdk_android

import com.bradavel.praia_sdk_android.analytics.events.AnalyticDataHolder
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.HomepageAnalyticEvent
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: events go through the engine to the Amplitude client and the app's flow, less the blacklist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsEngineTest {
    @Test
    fun blacklistedEventsAreDropped() = runBlocking {
        PraiaTestSdk.start()
        val received = mutableListOf<AnalyticsEventModel>()
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            PraiaSdk.getAnalyticsEvents().collect { received += it }
        }
        val replayed = received.size // the bus replays its last event to a new collector
        // "Debug - Test Event" is in raw/blacklist_analytics
        AnalyticsTracker.trackData(AnalyticDataHolder("Debug - Test Event", mutableMapOf("event_action" to "touch")))
        AnalyticsTracker.trackData(HomepageAnalyticEvent.SignOutSuccessEvent())
        job.cancel()

        assertEquals(listOf("Signout - Success"), received.drop(replayed).map { it.analyticsEventType })
    }
}
