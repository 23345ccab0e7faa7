/*
 * Colors the status bar of subclass activities each time they resume, using the titleBarColor
 * supplied when the Application implements DashboardColorsProvider.
 */
package providence.nassau.mobile.swedishhealth

import android.graphics.Color
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider

open class ThemedActivity : AppCompatActivity() {
    override fun onResume() {
        super.onResume()
        val activityApp = application
        if (activityApp !is DashboardColorsProvider) return
        try {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // A null or unparsable color throws here, and the catch leaves the bar as it was.
            window?.statusBarColor = Color.parseColor(activityApp.getColors()?.titleBarColor)
        }
        catch (ex: Exception) {
            // noop -- couldn't set it.
        }
    }
}
