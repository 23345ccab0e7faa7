/*
 * Defines singleton analytics events for the homepage message menu. Each passes only its label, so
 * all of them share the Touch action and the Homepage screen title and category defaults.
 */
package org.prilenex.messagedeflectionmodule

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

/**
 * The base class receives the action's value, not the EventAction itself.
 */
sealed class MessageDeflectionAnalyticEvent(
    eventLabel: String,
    eventAction: EventAction = EventAction.Touch,
    screenTitle: String = "Homepage",
    screenCat3: String = "Homepage",
): AnalyticEvent(
    screenTitle = screenTitle,
    screenCat3 = screenCat3,
    eventLabel = eventLabel,
    eventAction = eventAction.value,
) {
    object MenuShown : MessageDeflectionAnalyticEvent(
        eventLabel = "Homepage - Message menu shown"
    )

    object MenuItemViewMessage : MessageDeflectionAnalyticEvent(
        eventLabel = "Homepage - Message menu - View messages"
    )

    object MenuItemNewMessage : MessageDeflectionAnalyticEvent(
        eventLabel = "Homepage - Message menu - New message"
    )
}
