/*
 * Update alert analytics events for the alert being shown, dismissed or used to update now. Each
 * event records the update type, and the shown and update-now events also record whether the alert
 * was dismissable.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

/**
 * screenTitle fills both the title and label slots of the base class, and this eventLabel
 * parameter becomes the event name.
 */
abstract class UpdateAlertEvent(screenTitle: String, eventLabel: String, eventAction: EventAction)
    : AnalyticEvent(screenTitle, screenTitle, eventLabel, eventAction.value) {

    class UpdateAlertDismissEvent(type: String): UpdateAlertEvent(
        "Update Alert", "Update Alert - Dismiss", EventAction.Touch
    ) {
        init { dataMap["update_type"] = type }
    }

    class UpdateAlertShownEvent(type: String, dismissable: Boolean = false): UpdateAlertEvent(
        "Update Alert", "Update Alert", EventAction.View
    ) {
        init {
            dataMap["update_type"] = type
            // The Boolean is stored as the string "true" or "false".
            dataMap["dismissable"] = dismissable.toString()
        }
    }

    class UpdateAlertUpdateNowEvent(type: String, dismissable: Boolean = false, updateDestination: String = "store_link"
    ): UpdateAlertEvent(
        "Update Alert", "Update Alert - Update Now", EventAction.Touch
    ) {
        init {
            dataMap["update_type"] = type
            dataMap["dismissable"] = dismissable.toString()
            // Defaults to "store_link" when the caller gives no destination.
            dataMap["update_destination"] = updateDestination
        }
    }
}
