/*
 * Builds homepage analytic events: every subtype reports "Homepage" as both screen title and
 * category and supplies only a label and an action.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class GraceExpandedAnalyticEvents(
    name: String,
    action: EventAction
) : AnalyticEvent(
    screenTitle = "Homepage",
    screenCat3 = "Homepage",
    eventLabel = name,
    eventAction = action.value
) {

    /**
     * GraceEvent only holds label strings; it is not itself an AnalyticEvent.
     */
    enum class GraceEvent(val event: String) {
        SYMPTOM("symptom checker"),
        FIND_CARE("help me find care"),
        MORE("more")
    }

    class BackToHome : GraceExpandedAnalyticEvents(
        "Back to Home",
        EventAction.Touch
    )
}
