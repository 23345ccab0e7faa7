/*
 * Forwards events from the health content module to the analytics client. collectEvents launches a
 * coroutine in the caller's scope that collects the event flow and passes each event to
 * handleEvent. handleEvent reduces each event to a key and a property map and logs them as
 * AnalyticData. Screen-view events are replaced by a blog homepage view, while other events pass
 * through with their own name and properties.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.AnalyticData
import com.bradavel.praia_sdk_android.analytics.events.BlogHomepageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.healthcontent.utils.AnalyticsEvent as AnalyticEvent
import org.prilenex.logging.LogManager

class HealthContentAnalyticsTracker(
    private val healthContent: HealthContentCore,
    val analyticClient: AnalyticClient,
    private var enabled: Boolean
) {

    /**
     * Each call launches its own collector in the given scope.
     */
    fun collectEvents(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            healthContent.eventManger.events.collect {
                handleEvent(it)
            }
        }
    }

    private fun handleEvent(event: AnalyticEvent?) {
        // Raw events are written to the log only while enabled is false.
        if(!enabled) {
            val eventName = event?.eventName
            val properties = event?.properties?.entries?.joinToString { "${it.key}=${it.value}\n" }
            LogManager.getInstance().info("HealthContentEventListener Received event: \n$eventName\n$properties")
        }

        // A null event keeps this empty key and empty map and is still logged.
        var eventKey =  ""
        var eventData = mapOf<String, Any>()

        if(event is AnalyticEvent.HealthContentScreenView) {
            val view = BlogHomepageView()
            eventKey = view.key
            eventData = view.dataMap
        } else if(event != null) {
            eventKey = event.eventName
            eventData = event.properties
        }

        // converting the health content event to analytic data
        val data = object: AnalyticData {
            override val key: String
                get() = eventKey

            override val dataMap: Map<String, Any>
                get() = eventData

        }
        analyticClient.log(data)
    }
}
