/*
 * One test checks that PriceEstimateAnalyticsTracker logs events from a PriceEstimateEventManager
 * to the app's AnalyticClient. The event is triggered by reflection before the tracker starts
 * collecting, so it only reaches the tracker if the manager keeps it for a collector that
 * subscribes later. A 200 ms blocking delay gives collection time before the scope is cancelled
 * and the log is checked.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.AnalyticData
import com.bradavel.analytics.ProfileUpdater
import com.bradavel.analytics.tealium.SSOParam
import com.bradavel.analytics.types.AnalyticDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.prilenex.priceestimate.services.PriceEstimateEvent
import org.prilenex.priceestimate.services.PriceEstimateEventManager

/** Price-estimate events reach the app's analytics client under their label and properties. */
class PriceEstimateAnalyticsTrackerTest {
    private val logged = mutableListOf<Pair<String, Map<String, Any>>>()
    private val client = object : AnalyticClient {
        override fun log(data: AnalyticData, destination: AnalyticDestination) { logged += data.key to data.dataMap }
        override fun updateProfile(update: ProfileUpdater) = Unit
        override fun enableTealiumLogging() = Unit
        override val userID = ""
        override val deviceID = ""
        override val sessionID = ""
        override val sSOCDPParam: SSOParam get() = throw UnsupportedOperationException()
        override var enableLogging = false
    }

    @Test
    fun eventsAreForwarded() {
        val events = PriceEstimateEventManager()
        // The trigger method is looked up by its name prefix among declared methods; first throws
        // NoSuchElementException if none matches.
        val method = PriceEstimateEventManager::class.java.declaredMethods.first { it.name.startsWith("triggerEvent") }
        method.invoke(events, PriceEstimateEvent.PriceEstimateScreenView)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        PriceEstimateAnalyticsTracker(events, client).collectEvents(scope)
        // The delay leaves time for the collector to receive the event, in case delivery happens
        // off the calling thread.
        runBlocking { kotlinx.coroutines.delay(200) }
        scope.cancel()
        // The screen-view event must be logged once, as "Price Estimate - Load" with an empty
        // property map.
        assertEquals(listOf("Price Estimate - Load" to emptyMap<String, Any>()), logged)
    }
}
