/*
 * Gathers a fixed set of app-supplied objects into the SDK's AppComponent, so the SDK reaches them
 * all through one interface. Each value is stored once at construction. Every getter returns its
 * stored value unchanged, with no lookup, caching or work. Because every parameter is a non-null
 * Kotlin type, none of the getters can return null.
 */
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
 * Each parameter fills the getter of its own type, not the one its name suggests. For example,
 * deepLinkProvider is what getAppUtilities returns. Wire callers by type.
 */
class PraiaSdkDependencies(
    private val application: Application,
    private val crashReporter: ErrorReporter,
    private val appInfoProvider: AppInfo,
    private val deepLinkProvider: AppUtilities,
    private val activityInfoProvider: AutoLockTarget,
    private val toolbar: ScreenViewModel,
    private val iThemedColorProvider: DashboardColorsProvider,
    private val sessionManager: ScreenLifecycle,
    private val dashboardManager: PreferenceStore,
    private val flutterEngineProvider: FlutterEngineProvider,
    private val myChartAuth: MyChartAuthenticator,
    private val myChartApi: MyChartApi,
): AppComponent {
    // AppComponent is a Java interface: its getters hand out the values given above.
    override fun getApplication(): Application = application
    override fun getErrorReporter(): ErrorReporter = crashReporter
    override fun getAppInfo(): AppInfo = appInfoProvider
    override fun getAppUtilities(): AppUtilities = deepLinkProvider
    override fun getAutoLockTarget(): AutoLockTarget = activityInfoProvider
    /**
     * Whatever is passed as toolbar becomes the SDK's ScreenViewModel.
     */
    override fun getScreenViewModel(): ScreenViewModel = toolbar
    override fun getDashboardColorsProvider(): DashboardColorsProvider = iThemedColorProvider
    override fun getScreenLifecycle(): ScreenLifecycle = sessionManager
    /**
     * The value passed as dashboardManager is what the SDK reads and writes as its
     * PreferenceStore.
     */
    override fun getPreferenceStore(): PreferenceStore = dashboardManager
    override fun getFlutterEngineProvider(): FlutterEngineProvider = flutterEngineProvider
    override fun getMyChartAuthenticator(): MyChartAuthenticator = myChartAuth
    override fun getMyChartApi(): MyChartApi = myChartApi
}
