/*
 * MyChart activation, launch and SSO sign-in analytics events as one sealed family of
 * AnalyticEvent subclasses; each subclass fixes its event name and action, and the two error
 * events also record an error text in dataMap under "error_type".
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

/**
 * Every event hands AnalyticEvent its screen (default "MyChart"), the fixed second argument
 * "MyChart", its name and action.value; action defaults to Touch.
 */
sealed class MyChartActivationAnalyticEvent(
    name: String,
    action: EventAction = EventAction.Touch,
    screen: String = "MyChart"
): AnalyticEvent(screen, "MyChart", name, action.value) {
    class SsoEntryEvent : MyChartActivationAnalyticEvent("MyChart - Activation - SSO Entry", EventAction.Touch)
    class ActivationErrorEvent(var error: String) : MyChartActivationAnalyticEvent("MyChart - Activation - Error", EventAction.AppService) {
        init {
            // dataMap is filled once at construction, so assigning error afterwards leaves the
            // recorded "error_type" unchanged.
            dataMap["error_type"] = error
        }
    }
    class ActivationSuccessEvent : MyChartActivationAnalyticEvent("MyChart - Activation - Success", EventAction.AppService)
    class SsoSignInDialogEvent : MyChartActivationAnalyticEvent("MyChart - SSO SignIn - Dialog", EventAction.PopupDialog)
    class SsoSignInDialogOkEvent : MyChartActivationAnalyticEvent("MyChart - SSO SignIn - Dialog - OK", EventAction.Touch)
    class LaunchErrorDialogEvent(errorMessage: String) : MyChartActivationAnalyticEvent("MyChart - Launch - Error Dialog", EventAction.AppService) {
        init {
            dataMap["error_type"] = errorMessage
        }
    }
    class LaunchErrorCancelEvent : MyChartActivationAnalyticEvent("MyChart - Launch - Error Dialog - Cancel", EventAction.AppService)
    class LaunchErrorRetryEvent : MyChartActivationAnalyticEvent("MyChart - Launch - Error Dialog - Retry", EventAction.AppService)
    class SsoSignInSuccessEvent : MyChartActivationAnalyticEvent("MyChart - SSO SignIn - Success", EventAction.AppService)
}
