/*
 * MyChart analytics events share a sealed base that defaults screen and category to MyChart and
 * the action to Touch, forwarding these plus the event name and action value to AnalyticEvent.
 * Subclasses override only what differs, and sign-in events add their method and error into the
 * inherited dataMap.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

internal sealed class MyChartAnalyticEvent(
    event: String,
    action: EventAction = EventAction.Touch,
    screen: String = "MyChart",
    category: String = "MyChart"
) : AnalyticEvent(screen, category, event, action.value) {

    /**
     * Only the action changes, to View, so screen and category stay MyChart.
     */
    class AccountDisabledDialogEvent
        : MyChartAnalyticEvent(event = "MyChart - Account Disabled Dialog", action = EventAction.View)

    /**
     * Only the screen changes; category remains MyChart and the action stays Touch.
     */
    class AccountDisabledCallEvent
        : MyChartAnalyticEvent(event = "MyChart - Account Disabled Call", screen = "MyChart - Account Disabled")

    class AccountDisabledCancelEvent
        : MyChartAnalyticEvent(event = "MyChart - Account Disabled Cancel", screen = "MyChart - Account Disabled")

    class AuthorizedEvent
        : MyChartAnalyticEvent(event = "MyChart - Authorized", action = EventAction.AppService)

    class NotAuthorizedEvent
        : MyChartAnalyticEvent(event = "MyChart - Not Authorized", action = EventAction.AppService)

    class SignInSuccessEvent(signInType: SignInType)
        : MyChartAnalyticEvent(event = "MyChart - SignIn Success", action = EventAction.AppService, screen = "MyChart - SignIn") {
        init {
            dataMap["mychart_sign_type"] = signInType.value
        }
    }

    class SignInErrorEvent(signInType: SignInType, myChartError: String)
        : MyChartAnalyticEvent(event = "MyChart - SignIn Error", action = EventAction.AppService, screen = "MyChart - SignIn") {
        init {
            dataMap["mychart_sign_type"] = signInType.value
            // The error text is recorded next to the sign-in type under mychart_error.
            dataMap["mychart_error"] = myChartError
        }
    }

    enum class SignInType(val value: String) {
        AutoSignIn("autosignin"),
        Password("password")
    }
}
