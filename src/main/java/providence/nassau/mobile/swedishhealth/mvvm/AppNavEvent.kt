/*
 * Defines the closed set of navigation requests the app can emit. Singleton objects carry no data,
 * and data classes carry the arguments a destination needs. Because the class is sealed, a `when`
 * over AppNavEvent can be exhaustive, so a new subtype must be handled in each such expression.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.UpgradeState

sealed class AppNavEvent {
    data object LaunchDashboard : AppNavEvent()
    data object LaunchWelcomeScreen : AppNavEvent()
    data object LaunchLockScreen : AppNavEvent()
    data object LaunchMessageAssist : AppNavEvent()
    data object RestartApp: AppNavEvent()
    data class LaunchWebview(
        val url: String,
        val title: String,
        val dismissToolbarOnClose: Boolean
    ) : AppNavEvent()

    /**
     * Unlike LaunchWebview, dismissToolbarOnClose has a default of false here, so callers may omit
     * it.
     */
    data class LaunchGrace(
        val url: String,
        val title: String,
        val dismissToolbarOnClose: Boolean = false
    ) : AppNavEvent()

    data class LaunchPraiaDeepLink(
        val deeplinkIntent: DeepLinkIntent
    ) : AppNavEvent()

    data class LaunchPriceEstimate(
        val cohortId: String
    ) : AppNavEvent()


    data class ShowMessageAssistMenu(val isLaunchedFromHeader: Boolean) : AppNavEvent()
    data class LaunchMyChartViewWithURL(val url: String?) : AppNavEvent()
    data class LaunchAppUpgrade(val state: UpgradeState) : AppNavEvent()
}
