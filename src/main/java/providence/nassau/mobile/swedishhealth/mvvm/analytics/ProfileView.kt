/*
 * Profile screen analytic views, each reported under the "Profile" title with its own name.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticView

sealed class ProfileView(name: String): AnalyticView(name, "Profile") {

    class ProfilePasswordChangeView: ProfileView("Profile - Change password")

    /**
     * Names are sent exactly as written, including the trailing space.
     */
    class ProfilePasswordResetErrorView: ProfileView("Profile - Password Reset Error ")

    class ProfilePasswordResetSuccessView: ProfileView("Profile - Password Reset Success ")

    class ProfileDefaultView: ProfileView("Profile")

}
