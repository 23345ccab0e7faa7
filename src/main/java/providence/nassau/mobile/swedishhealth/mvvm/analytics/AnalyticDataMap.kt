/*
 * Plain AnalyticData holder that pairs an event key with its property map.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.AnalyticData

class AnalyticDataMap(

    override val key: String,
    override val dataMap: Map<String, Any>

): AnalyticData
