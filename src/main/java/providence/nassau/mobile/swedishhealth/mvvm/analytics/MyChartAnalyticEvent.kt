/*
 * Lists MyChart analytic events as subclasses of one sealed base that fills AnalyticEvent's title,
 * category, label and action from constructor defaults. Most subtypes set only a label, so they
 * report Touch under the "MyChart" screen and category. The launch, sign-in error and sign-out
 * events switch the action to AppService, and SignInError also adds an error entry to the
 * inherited dataMap.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class MyChartAnalyticEvent(
    name: String,
    action: EventAction = EventAction.Touch,
    screen: String = "MyChart",
    category: String = "MyChart"
) : AnalyticEvent(
    screenTitle = screen,
    screenCat3 = category,
    eventLabel = name,
    eventAction = action.value
) {
    /**
     * Each section event is a stateless class whose only distinguishing data is its fixed label.
     */
    class Homepage : MyChartAnalyticEvent(name = "MyChart - Homepage")

    class HealthSummary : MyChartAnalyticEvent(name = "MyChart - Health Summary")

    class TestResults : MyChartAnalyticEvent(name = "MyChart - Test Results")

    class Medications : MyChartAnalyticEvent(name = "MyChart - Medications")

    class Appointments : MyChartAnalyticEvent(name = "MyChart - Appointments")

    class ScheduleAppointment : MyChartAnalyticEvent(name = "MyChart - Schedule Appointment")

    class Billing : MyChartAnalyticEvent(name = "MyChart - Billing")

    class FinancialAssistance : MyChartAnalyticEvent(name = "MyChart - Financial Assistance")

    class Messages : MyChartAnalyticEvent(name = "MyChart - Messages")

    class ECheckIn : MyChartAnalyticEvent(name = "MyChart - eCheck-In")

    class Questionnaires : MyChartAnalyticEvent(name = "MyChart - Questionnaires")

    class ShareEverywhere : MyChartAnalyticEvent(name = "MyChart - Share Everywhere")

    class PreventiveCare : MyChartAnalyticEvent(name = "MyChart - Preventive Care")

    class Personalize : MyChartAnalyticEvent(name = "MyChart - Personalize")

    class Estimates : MyChartAnalyticEvent(name = "MyChart - Estimates")

    class AccountSettings : MyChartAnalyticEvent(name = "MyChart - Account Settings")

    class UpcomingTestsAndProcedures : MyChartAnalyticEvent(name = "MyChart - Upcoming Tests and Procedures")

    class Covid19 : MyChartAnalyticEvent(name = "MyChart - COVID-19")

    class CareTeam : MyChartAnalyticEvent(name = "MyChart - Care Team")

    class AfterVisitSummary : MyChartAnalyticEvent(name = "MyChart - After-Visit Summary")

    class Letters : MyChartAnalyticEvent(name = "MyChart - Letters")

    class DocumentCenter : MyChartAnalyticEvent(name = "MyChart - Document Center")

    class LinkMyAccounts : MyChartAnalyticEvent(name = "MyChart - Link My Accounts")

    /**
     * screen = "MyChart" repeats the default, so only the action differs from the section events.
     */
    class Launch : MyChartAnalyticEvent(
        name = "MyChart - Launch",
        action = EventAction.AppService,
        screen = "MyChart"
    )

    /**
     * Any report filter matching this label must use its exact text, including the double space
     * before "Success".
     */
    class LaunchSuccess : MyChartAnalyticEvent(
        name = "MyChart - Launch -  Success",
        action = EventAction.AppService,
        screen = "MyChart"
    )

    /**
     * Only the screen changes, to "MyChart - SignIn"; the category keeps the "MyChart" default,
     * and the caller's error text is stored under "mychart_error".
     */
    class SignInError(myChartError: String) : MyChartAnalyticEvent(
        name = "MyChart - SignIn Error",
        action = EventAction.AppService,
        screen = "MyChart - SignIn"
    ) {
        init {
            dataMap.put("mychart_error", myChartError)
        }
    }

    /**
     * SignInType only maps sign-in methods to lowercase strings; it is not itself an
     * AnalyticEvent.
     */
    enum class SignInType(val value: String) {
        AutoSignIn("autosignin"),
        Password("password")
    }

    /**
     * AppService fills the second parameter, action, by position, so screen and category keep
     * their "MyChart" defaults.
     */
    class ForceSignOut : MyChartAnalyticEvent(
        name = "MyChart - Force SignOut",
        EventAction.AppService
    )
}
