/*
 * Base analytic payload whose key is the event name and whose data map holds the five constructor
 * values under snake_case keys.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing

import androidx.annotation.Keep
import com.bradavel.analytics.AnalyticData

@Keep
open class TealiumAnalyticEvent(
    eventCategory: String,
    eventAction: String,
    eventLabel: String,
    eventName: String,
    eventType: String,
) : AnalyticData {
    override val key: String = eventName
    /**
     * Mutable so subclass init blocks can add entries such as first_signin.
     */
    override val dataMap: MutableMap<String, String> = mutableMapOf(
        "event_category" to eventCategory,
        "event_action" to eventAction,
        "event_label" to eventLabel,
        "event_type" to eventType,
        "event_name" to eventName,
    )
}
