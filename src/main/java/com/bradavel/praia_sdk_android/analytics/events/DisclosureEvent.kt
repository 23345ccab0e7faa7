/*
 * Disclosure analytics events each fix a page and an event name, pass the page as both screen and
 * category to AnalyticEvent, and default to a Touch action. Each subclass records whether the user
 * allowed or denied in the inherited dataMap.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

internal sealed class DisclosureEvent(
    page: String,
    event: String,
    action: EventAction = EventAction.Touch,
) : AnalyticEvent(page, page, event, action.value)  {

    class WifiCellularDisclosureEvent(disclosureResponse: DisclosureResponse)
        : DisclosureEvent(
        page = "Virtual Visit - Region Select",
        event = "Disclosure - Wifi and Cellular"
    ) {
        init {
            // Stores the response string under the action key; every subclass here repeats this,
            // so a new disclosure subclass must set it too.
            dataMap["action"] = disclosureResponse.value
        }
    }

    class CameraMicrophoneDisclosureEvent(disclosureResponse: DisclosureResponse)
        : DisclosureEvent(
        page = "Virtual Visit - Region Select",
        event = "Disclosure - Camera and Microphone"
    ) {
        init {
            dataMap["action"] = disclosureResponse.value
        }
    }

    class LocationDisclosureEvent(disclosureResponse: DisclosureResponse)
        : DisclosureEvent(
        page = "HomePage",
        event = "Disclosure - Location"
    ) {
        init {
            dataMap["action"] = disclosureResponse.value
        }
    }

    internal enum class DisclosureResponse(val value: String) {
        ALLOW("ALLOW"),
        DENY("DENY")
    }
}
