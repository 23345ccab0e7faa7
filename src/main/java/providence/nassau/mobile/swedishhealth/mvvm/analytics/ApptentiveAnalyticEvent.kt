/*
 * Maps an Apptentive survey popup onto the shared AnalyticEvent fields: the caller supplies the
 * screen and category, while the label is fixed to "Apptentive Survey" and the action to
 * PopupDialog.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class ApptentiveAnalyticEvent(
    screen: String,
    name: String,
    action: EventAction,
    category: String
) : AnalyticEvent(
    screenTitle = screen,
    screenCat3 = category,
    eventLabel = name,
    eventAction = action.value
) {
    class ApptentiveSurveyEvent(
        screen: String,
        category: String
    ) : ApptentiveAnalyticEvent(
        screen = screen,
        name = "Apptentive Survey",
        action = EventAction.PopupDialog,
        category = category
    )

}
