/*
 * Sign-up analytic views for the privacy policy and the terms of use, titled "SignUp".
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticView

sealed class SignUpView(name: String): AnalyticView(name, "SignUp") {

    class PrivacyPolicyView: SignUpView("Privacy Policy")

    class TermsOfUseView: SignUpView("Terms of Use")
}
