// Stand-in for the Epic MyChart SDK (deep links): runs a deep link. No MyChart feature screens are in this stand-in, so a link runs only
// for a signed-in user and is then handed to the host app's launch intent.
package epic.mychart.android.library.general

import android.app.Activity
import android.content.Intent

import com.brivitra.patientengagement.core.deeplink.IDeepLink

import epic.mychart.android.library.api.enums.WPAPIDeepLinkExecuteResult
import epic.mychart.android.library.customobjects.MyChartManager
import epic.mychart.android.library.dialogs.DialogUtil

import kotlinx.coroutines.Deferred

object DeepLinkManager {
    private var pendingResult: Deferred<WPAPIDeepLinkExecuteResult>? = null

    @JvmStatic
    fun executeDeepLink(activity: Activity, deepLink: IDeepLink): WPAPIDeepLinkExecuteResult {
        if (deepLink.getFeature().isNullOrEmpty()) return WPAPIDeepLinkExecuteResult.ExecuteFailedInvalidDeepLink
        if (UserSession.getCurrentUser() == null) return WPAPIDeepLinkExecuteResult.ExecuteFailedNotAuthenticated
        val launch = MyChartManager.getLaunchIntent(activity) ?: return WPAPIDeepLinkExecuteResult.ExecuteFailedInvalidDeepLink
        activity.startActivity(launch.setAction(Intent.ACTION_VIEW).setData(activity.intent?.data))
        return WPAPIDeepLinkExecuteResult.ExecuteSuccess
    }

    @JvmStatic
    fun getPendingDeepLinkResult(): Deferred<WPAPIDeepLinkExecuteResult>? = pendingResult.also { pendingResult = null }

    @JvmStatic
    fun handleLaunchWithoutDeepLink(activity: Activity) {
        pendingResult = null
    }

    @JvmStatic
    fun showH2GUnsupportedErrorAlert(activity: Activity, deepLink: IDeepLink, listener: DialogUtil.AlertListener) {
        DialogUtil.showAlert(activity, null, "This link can't be opened in this app.", listener)
    }
}
