package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticView

/**
 * Every subclass reports under "Welcome"; only the screen name differs.
 */
sealed class WelcomeView2(screenName: String) : AnalyticView(screenName, "Welcome") {
    class GetStartedView : WelcomeView2("Welcome - Get Started")
}
