/*
 * Defines homepage analytics events as a sealed hierarchy. Each subclass fixes its name and
 * action, and screen and category both default to Homepage.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class HomepageAnalyticEvent(name: String, action: EventAction, screen: String = "Homepage", category: String = "Homepage")
    : AnalyticEvent(screen, category,  name, action.value) {
    class SignOutSuccessEvent : HomepageAnalyticEvent("Signout - Success", EventAction.Touch)
    class SmartAssistantLaunchEvent : HomepageAnalyticEvent("Smart Assistant Launch", EventAction.Touch)
    /**
     * Overrides both defaults, so the dismissal is reported under the universal-card screen and
     * category.
     */
    class UniversalCardDismissEvent(
            cardId: String?,
            cardType: String?,
            isNba: Boolean,
            sectionName: String?,
            cardIndex: Int?,
    ) : HomepageAnalyticEvent("Universal Cards - Options - Dismiss", EventAction.Touch, "Universal Card - Load", "Universal Cards") {
        init {
            // Nulls become empty strings and other values become text, so every key is always
            // present; for example, a null cardIndex gives card_index "".
            dataMap["card_type"] = cardType.orEmpty()
            dataMap["card_id"] = cardId.orEmpty()
            dataMap["is_nba"] = isNba.toString()
            dataMap["section_name"] = sectionName.orEmpty()
            dataMap["card_index"] = cardIndex?.toString().orEmpty()
        }
    }
}
