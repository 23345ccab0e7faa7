/*
 * Welcome analytic view for sign-in, reported under the "Welcome" title.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticView

sealed class WelcomeView(name: String): AnalyticView(name, "Welcome") {

    class SignInWelcomeView: WelcomeView("SignIn - Welcome")
}
