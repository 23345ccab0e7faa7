/*
 * Deep-link analytics events that default to the AppService action, with "Deep-Links" as both
 * screen title and label; the navigation event records the opened path and feature.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class DeepLinkEvent(
    name: String,
    action: EventAction = EventAction.AppService,
    screenTitle: String = "Deep-Links",
    eventLabel: String = "Deep-Links"
) : AnalyticEvent(screenTitle, eventLabel, name, action.value) {

    class DeepLinkNavigationEvent(deepLinkPath: String, deepLinkFeature: String) : DeepLinkEvent(
        "Deep-Link - Navigation"
    ) {

        /**
         * dataMap is inherited from AnalyticEvent and is filled once, when the event is built.
         */
        init {
            dataMap["deep_link_path"] = deepLinkPath
            dataMap["deep_link_feature"] = deepLinkFeature
        }
    }

}
