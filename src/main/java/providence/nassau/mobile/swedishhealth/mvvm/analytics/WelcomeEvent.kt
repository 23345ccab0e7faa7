/*
 * Welcome screen touch events. The SSO entry event stores its signIn_cred value under the
 * signin_cred key.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

/**
 * screenTitle "Welcome" fills both the title and label slots of AnalyticEvent.
 */
sealed class WelcomeEvent private constructor(
    name: String,
    action: EventAction = EventAction.Touch,
    screenTitle: String = "Welcome"
) : AnalyticEvent(screenTitle, screenTitle, name, action.value) {

    class SsoEntryEvent(signIn_cred: String): WelcomeEvent("Welcome - SSO Entry", EventAction.Touch) {
        init { dataMap["signin_cred"] = signIn_cred }
    }
}
