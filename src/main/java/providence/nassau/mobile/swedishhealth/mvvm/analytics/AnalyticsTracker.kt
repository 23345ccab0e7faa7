/*
 * Holds the shared sinks that both collectors write into, and starts collection of the SDK's event
 * and user-property flows. The collectors take the whole tracker and read its public fields
 * directly, so every sink must be supplied before observeAnalytics is called.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.PraiaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.prilenex.datadog.DatadogService
import org.prilenex.featureflag.FeatureFlagService
import providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing.MarketingAnalytics
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEventTracker

class AnalyticsTracker(
    val analyticClient: AnalyticClient,
    val dataDogService: DatadogService,
    val apptentiveService: ApptentiveEventTracker,
    val featureFlagService: FeatureFlagService,
    val marketingTracker: MarketingAnalytics
) {
    // Collects the SDK's analytics events and user properties for as long as the scope lives.
    fun observeAnalytics(coroutineScope: CoroutineScope) {
        // Each flow gets its own coroutine because collect suspends until its flow ends, so one
        // collection cannot hold up the other.
        coroutineScope.launch {
            val eventCollector = AnalyticsEventCollector(this@AnalyticsTracker)
            PraiaSdk.getAnalyticsEvents().collect(eventCollector)
        }

        coroutineScope.launch {
            val profileCollector = ProfileCollector(this@AnalyticsTracker)
            PraiaSdk.getAnalyticsUserProperties().collect(profileCollector)
        }
    }
}
