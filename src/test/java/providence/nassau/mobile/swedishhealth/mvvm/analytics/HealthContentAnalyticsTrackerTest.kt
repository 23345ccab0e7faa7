/*
 * One test checks that HealthContentAnalyticsTracker passes events from a HealthContentCore's
 * event bus to the app's AnalyticClient. The core is a minimal object whose suspend methods return
 * fixed successes; only its eventManger is used. The tracker collects on an Unconfined scope, so
 * the two emitted events are logged in order before the scope is cancelled.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.AnalyticData
import com.bradavel.analytics.ProfileUpdater
import com.bradavel.analytics.tealium.SSOParam
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.praia_sdk_android.analytics.events.BlogHomepageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.utils.AnalyticsEvent
import org.prilenex.healthcontent.utils.AnalyticsEventBus

/** Health-content events reach the app's analytics client; its screen view goes as the blog homepage view. */
class HealthContentAnalyticsTrackerTest {
    /**
     * Each entry is the logged event key and its data map; the destination is ignored.
     */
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
    private val core = object : HealthContentCore {
        override val eventManger = AnalyticsEventBus()
        override var pendingNotification: HealthContentNotification? = null
        override suspend fun startDataSync() = Result.success(Unit)
        override suspend fun hasNewContent() = Result.success(false)
        override suspend fun clearDataAndNotifications() = Result.success(Unit)
    }

    @Test
    fun eventsAreForwarded() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Collection starts before anything is emitted, so both events below reach the tracker.
        HealthContentAnalyticsTracker(core, client, true).collectEvents(scope)
        core.eventManger.emit(AnalyticsEvent.HealthContentScreenView)
        core.eventManger.emit(AnalyticsEvent.ViewAllClick("Recipes"))
        scope.cancel()
        // The expected entry is built from BlogHomepageView, so the check follows that event's own
        // key and map.
        val blog = BlogHomepageView()
        // ViewAllClick("Recipes") must be logged as "Wellness - View All", with the section name
        // in its map.
        assertEquals(listOf(blog.key to blog.dataMap, "Wellness - View All" to mapOf("section_name" to "Recipes")), logged)
    }
}
