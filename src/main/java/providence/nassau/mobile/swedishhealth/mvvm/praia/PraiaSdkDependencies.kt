package providence.nassau.mobile.swedishhealth.mvvm.praia

import android.app.Application

import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.AppComponent
import com.bradavel.praia_sdk_android.ErrorReporter
import com.bradavel.praia_sdk_android.PreferenceStore
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.ScreenLifecycle
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.util.AppUtilities
import com.bradavel.praia_sdk_android.util.autolock.AutoLockTarget
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator

/**
 * Implements AppComponent only through constructor properties. Every dependency is supplied by the
 * caller and fixed when the object is built, and nothing is created or looked up here. The values
 * are handed over exactly as the caller passed them.
 */
class PraiaSdkDependencies(
    override val application: Application,
    override val crashReporter: ErrorReporter,
    override val appInfoProvider: AppInfo,
    override val deepLinkProvider: AppUtilities,
    override val activityInfoProvider: AutoLockTarget,
    override val toolbar: ScreenViewModel,
    override val iThemedColorProvider: DashboardColorsProvider,
    override val sessionManager: ScreenLifecycle,
    override val dashboardManager: PreferenceStore,
    override val flutterEngineProvider: FlutterEngineProvider,
    override val myChartAuth: MyChartAuthenticator,
    override val myChartApi: MyChartApi,
): AppComponent
