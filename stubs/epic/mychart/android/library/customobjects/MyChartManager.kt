// Stand-in for the Epic MyChart SDK (MyChartManager): app start-up state and what the SDK knows of the host app. This app is branded
// (self-submitted): its launch intent is the host app's launcher activity.
package epic.mychart.android.library.customobjects

import android.content.Context
import android.content.Intent

object MyChartManager {
    @JvmStatic
    var isStartupComplete: Boolean = false
        private set

    @JvmStatic
    fun markStartupComplete() {
        isStartupComplete = true
    }

    @JvmStatic
    fun isSelfSubmittedApp(): Boolean = true

    @JvmStatic
    fun getLaunchIntent(context: Context): Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)

    @JvmStatic
    fun getApplicationName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
