/*
 * Forwards each analytics event from the SDK flow to three sinks in order: the analytics client
 * log, Apptentive engagement, then the marketing tracker.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import kotlinx.coroutines.flow.FlowCollector
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.eventForAnalyticsScreen

class AnalyticsEventCollector(private val tracker: AnalyticsTracker) :
    FlowCollector<AnalyticsEventModel> {

    override suspend fun emit(value: AnalyticsEventModel) {
        processEvent(value)
    }

    suspend fun processEvent(value: AnalyticsEventModel) {
        tracker.analyticClient.log(
            AnalyticDataMap(
                value.analyticsEventType,
                value.analyticsAttributes
            )
        )
        // A null screen mapping skips only the Apptentive step, and marketing tracking still runs.
        value.eventForAnalyticsScreen()?.let {
            tracker.apptentiveService.engage(it)
        }
        tracker.marketingTracker.track(value)
    }
}
