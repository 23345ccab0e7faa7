/*
 * Lists named scopes, each carrying a fixed string identifier in scopeName.
 */
package providence.nassau.mobile.swedishhealth.mvvm.modules

enum class AppScopes(val scopeName: String) {
    SignInFlow("SIGN_IN_FLOW"),
    ProfileFragment("PROFILE_FRAGMENT"),
    WebViewFragment("WEBVIEW_FRAGMENT"),
    MoreInfoFragment("MORE_INFO_FRAGMENT")
}
