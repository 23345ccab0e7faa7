/*
 * Smart assistant analytics events on the Homepage, which is passed as both screen and category;
 * the menu event records the chosen option under menu_selected.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

internal sealed class GraceExpandedAnalyticEvents(
    event: String,
    action: EventAction = EventAction.Touch,
) : AnalyticEvent("Homepage", "Homepage", event, action.value) {

    class MenuSelectedEvent(optionSelected: String)
        : GraceExpandedAnalyticEvents(
        event = "Smart Assistant Launch - Expanded Menu Selected ",
    ) {
        init {
            // The option string is stored as given, with no check against GraceEvent labels.
            dataMap["menu_selected"] = optionSelected
        }
    }

    enum class GraceEvent(val event: String) {
        SYMPTOM("symptom checker"),
        FIND_CARE("help me find care"),
        MORE("more")
    }
}
