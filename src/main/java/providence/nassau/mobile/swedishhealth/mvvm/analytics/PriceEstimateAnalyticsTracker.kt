/*
 * Relays price estimate events to the analytics client. collectEvents launches a coroutine in the
 * given scope that collects the event manager's flow. It logs each event as AnalyticData, with the
 * event's data label as the key and its data properties as the map.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.AnalyticData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.prilenex.priceestimate.services.PriceEstimateEventManager

class PriceEstimateAnalyticsTracker(
    private val eventManager: PriceEstimateEventManager,
    private val analyticClient: AnalyticClient
)  {

    fun collectEvents(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            eventManager.events.collect { event ->
                // wraps the price estimate event as analytic data
                analyticClient.log(object : AnalyticData {

                    // Both getters read the captured event each time they are accessed.
                    override val dataMap: Map<String, Any>
                        get() = event.dataProperties

                    override val key: String
                        get() = event.dataLabel

                })
            }
        }
    }

}
