/*
 * Defines analytics screen identities for the Welcome flow, each carrying its own screen name.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticView

sealed class WelcomeGetStartedView(screenName: String) : AnalyticView(screenName, "Welcome") {
    class GetStartedView : WelcomeGetStartedView("Welcome - Get Started")
}
