/*
 * Names each top-level destination of the main screen as a singleton object that can be written to
 * a Parcel, so the current destination can be kept with saved state.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over these objects can be exhaustive without an else branch.
 */
sealed class MainNavigationState : Parcelable {
    @Parcelize
    data object LockScreen : MainNavigationState()

    @Parcelize
    data object WelcomeScreen : MainNavigationState()

    @Parcelize
    data object DashboardScreen : MainNavigationState()

    @Parcelize
    data object Webview : MainNavigationState()

    @Parcelize
    data object AppRestart : MainNavigationState()

    @Parcelize
    data object GraceScreen : MainNavigationState()

    @Parcelize
    data object PraiaDeeplink : MainNavigationState()

    @Parcelize
    data object AppUpgrade : MainNavigationState()

    @Parcelize
    data object PriceEstimate : MainNavigationState()
}
