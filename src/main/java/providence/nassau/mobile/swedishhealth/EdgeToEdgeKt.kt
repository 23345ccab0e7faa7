package providence.nassau.mobile.swedishhealth

import android.graphics.Color
import android.os.Build
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider

import org.prilenex.logging.LogManager

/**
 * Extension function for [AppCompatActivity] that applies the edge-to-edge appearance.
 * On Android versions before 15 (API 35) it sets the status bar color.
 */
fun AppCompatActivity.enableEdgeToEdge() {
    applyAppearance()
}

/**
 * Applies appearance based on Android version.
 * - For Android 15+ (API 35): Uses light status and navigation bar appearance via the insets controller
 * - For earlier versions: Sets status bar color using DashboardColorsProvider
 */
fun AppCompatActivity.applyAppearance() {

    // API 35 and later draw edge-to-edge, so no bar color is set; light appearance gives dark bar
    // icons.
    if (Build.VERSION.SDK_INT >= 35) {
        WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
    } else {
        setStatusBarColor()
    }
}

/**
 * Sets the status bar color for edge to edge implementation pre-Android 15
 * Uses the title bar color when the application is a DashboardColorsProvider
 */
fun AppCompatActivity.setStatusBarColor() {
    val activityApp = application
    if (activityApp is DashboardColorsProvider) {
        try {
            // statusBarColor only takes effect while this flag is set.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The !! turns a missing titleBarColor into an exception that the catch below logs.
            window?.statusBarColor = Color.parseColor(activityApp.getColors()?.titleBarColor!!)
        }
        catch (ex: Exception) {
            // Log error using the app's logging framework
            LogManager.getInstance().error(ex, "AppCompatActivity extension: Error setting status bar color on Android ${Build.VERSION.SDK_INT} ")
        }
    }
}
