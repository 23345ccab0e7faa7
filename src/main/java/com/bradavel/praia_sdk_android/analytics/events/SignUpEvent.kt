/*
 * Defines the sign-up event, which is sent with a Touch action under the "SignUp" category, its
 * name and label passed in order to AnalyticEvent.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

internal sealed class SignUpEvent(name: String, actionName: String, eventAction: EventAction) :
    AnalyticEvent(name, "SignUp", actionName, eventAction.value) {

    internal class SignUpWelcomeEvent : SignUpEvent(
        "SignUp - Welcome",
        "SignUp - Success",
        eventAction = EventAction.Touch
    )
}
