/*
 * Analytic data for notifications that are shown or clicked, built from each notification's
 * analytic properties.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.AnalyticData
import org.prilenex.healthcontent.domain.model.HealthContentNotification

abstract class NotificationAnalyticData(
    override val key: String,
    override val dataMap: Map<String, Any>
) : AnalyticData {

    // click data carries the notification's category in addition to its analytic properties
    class NotificationClickData(notification: HealthContentNotification) :
        NotificationAnalyticData("Notification - Click", notification.analyticProperties + (notification.category?.let {
            /**
             * Map plus lets the right side win, so this entry replaces any "category" already in
             * analyticProperties. A null category adds nothing.
             */
            mapOf("category" to it.name)
        } ?: mapOf()))

    class NotificationShownData(notification: HealthContentNotification) :
        NotificationAnalyticData("Notification - Shown", notification.analyticProperties)
}
