/*
 * Maps disclosure analytic events onto AnalyticEvent, using the screen name as both title and
 * category and Touch as the default action.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class DisclosureEvent(
    screen: String,
    name: String,
    action: EventAction = EventAction.Touch
) : AnalyticEvent(
    screenTitle = screen,
    screenCat3 = screen,

    eventLabel = name,

    eventAction = action.value
) {
    /**
     * The action is passed positionally after a named argument, which compiles only because it
     * sits in its own parameter position.
     */
    class PrivacyPolicyShown(screen: String) : DisclosureEvent(
        screen,
        name = "Disclosure - Privacy Policy - Shown",
        EventAction.PopupDialog
    )

    class PrivacyPolicyAccepted(screen: String) : DisclosureEvent(
        screen,
        name = "Disclosure - Privacy Policy - Accepted",
        EventAction.Touch
    )

    enum class DisclosureResponse(val value: String) {
        ALLOW("ALLOW"),
        DENY("DENY")
    }

    /**
     * Always reported on "MyChart - Messages" with the default Touch action. The user's ALLOW or
     * DENY answer goes under the "action" key of the inherited dataMap, separate from eventAction.
     */
    class PhotosMediaDisclosure(disclosureResponse: DisclosureResponse) : DisclosureEvent(
        screen = "MyChart - Messages",
        name = "Disclosure - Photos and Media"
    ) {
        init {
            dataMap.apply {
                put("action", disclosureResponse.value)
            }
        }
    }
}
