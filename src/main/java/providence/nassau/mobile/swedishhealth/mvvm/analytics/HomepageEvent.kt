/*
 * Homepage touch events labelled "Homepage". The icon click event takes its screen title from the
 * caller, while the messages event keeps the default title.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class HomepageEvent(
    name: String,
    action: EventAction,
    screenTitle: String = "Homepage",
    eventLabel: String = "Homepage"
) : AnalyticEvent(screenTitle, eventLabel, name, action.value) {

    class HomepageIconClickEvent(screenTitle: String): HomepageEvent(
        "Homepage - Icon Click", EventAction.Touch, screenTitle
    )
    class HomepageMessagesSelectedEvent: HomepageEvent(
        "Homepage - Messages Selected", EventAction.Touch
    )

}
