/*
 * Translates app analytics events into marketing events and logs them to the marketing
 * destination. track matches the event's type string: retail and virtual visit confirmations map
 * to fixed events, and a sign-in success is parsed through SignInParser into sign-in events. Any
 * other type yields null and nothing is logged.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing

import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing.MarketingAnalyticEvents.FirstSignIn

class MarketingAnalytics(private val analyticClient: AnalyticClient) {

    fun track(event: AnalyticsEventModel) {
        val eventsType = event.analyticsEventType
        val marketingActionToBeTriggered =
            when (eventsType) {
                "Retail Visit - Visit Confirmed" -> {
                    MarketingAnalyticEvents.ScheduleAppointment()
                }

                "Virtual Visit - Visit Confirmed" -> {
                    MarketingAnalyticEvents.VirtualVisitStarted()
                }

                "SignIn - Success" -> {
                    // A missing attribute gives null, and the parser turns it into Password; a
                    // present value that is not a String makes the cast throw.
                    val logInType = SignInParser.parseLogInType(event.analyticsAttributes["signin_type"] as String?)
                    val firstLogin = SignInParser.parseFirstSignIn(event.analyticsAttributes["first_signin"] as String?)

                    // A first sign-in is additionally reported as a sign-up
                    if (firstLogin == FirstSignIn.TRUE) {
                        // This is logged before the sign-in event returned below, so a first
                        // sign-in makes two log calls, sign-up first.
                        analyticClient.log(
                            MarketingAnalyticEvents.SignUpSuccess(logInType),
                            destination = AnalyticDestination.MARKETING_ANALYTICS,
                        )
                    }
                    MarketingAnalyticEvents.SignInSuccess(logInType, firstLogin)
                }

                else -> {
                    null
                }
            }

        // Null means the type matched no branch above, so nothing reaches the marketing
        // destination.
        if (marketingActionToBeTriggered != null) {
            analyticClient.log(
                marketingActionToBeTriggered,
                destination = AnalyticDestination.MARKETING_ANALYTICS,
            )
        }
    }
}
