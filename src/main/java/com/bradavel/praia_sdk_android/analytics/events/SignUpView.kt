/*
 * Defines the terms-of-use and privacy-policy screen views under the "SignUp" category.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticView

internal sealed class SignUpView(name: String) : AnalyticView(name, "SignUp") {
    internal class TermsOfUseView : SignUpView("Terms of Use")
    internal class PrivacyPolicyView : SignUpView("Privacy Policy")
}
