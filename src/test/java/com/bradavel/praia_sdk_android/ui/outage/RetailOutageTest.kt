/*
 * Checks that, with the retail outage flag on, a retail-scheduling navigation request from the
 * dashboard's Flutter module opens the outage screen. The test sets an experiments user property,
 * goes online and waits until the flag service reports the flag. It then overrides Koin bindings
 * and hosts the navigation graph in a bare FragmentActivity. tearDown clears the experiment
 * afterwards.
 */
package com.bradavel.praia_sdk_android.ui.outage

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bradavel.praia_sdk_android.DashboardManager
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.PreferenceStore
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job: with the retail outage flag on, the dashboard's urgent-care entry opens the outage screen, not the clinics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetailOutageTest {
    @Test
    fun retailOutageFlagShowsTheOutageScreen() {
        // start returns the application, which the Flutter engine group is built from.
        val app = PraiaTestSdk.start()
        val group = FlutterEngineGroup(app)
        // the host names the user's experiment; online, the flag refresh (as the SDK's job does) brings the flag
        // source's retail outage flag, which it targets at that experiment
        PraiaSdk.setUserProperty(PraiaUserProperty(userPropertyKey = "experiments", userPropertyValue = "outage-retail",
            userPropertyType = AccountPropertyType.EXPERIMENTS))
        providence.nassau.mobile.swedishhealth.AppStart.online()
        val flags = KoinManager.getKoin().get<FeatureFlagService>().apply { fetchData() }
        // The fetch completes on later looper work, so the test idles until the flag reads true.
        BookingTestHost.idleUntil { flags.getBooleanFeatureFlag(FeatureFlag.OutageRetail) }
        // allowOverride lets these singles replace any bindings the started SDK already holds for
        // the same types.
        KoinManager.getKoin().loadModules(listOf(module {
            single<FlutterEngineProvider> { FlutterEngineProvider { group } }
            // Bound as PreferenceStore but built as a DashboardManager, with no refresh pending,
            // no flags and the outage flag off.
            single<PreferenceStore> {
                object : DashboardManager {
                    override var shouldRefreshDashboard = false
                    override val featureFlags = mapOf<String, Boolean>()
                    override val isMyChartOutage = false
                    override fun setRefreshDashboard(updateToRefreshDashboard: Boolean) = Unit
                }
            }
        }), allowOverride = true)
        // Set before any fragment exists, so the dashboard reads it when it starts.
        KoinManager.getKoin().setProperty("ShowProminentDisclosureDialogs", "false")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostFragment.create(R.transition.praia_nav_graph)
        // commitNow and the main-looper idle attach the graph's start destination before it is
        // read as the primary navigation fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, nav)
            .setPrimaryNavigationFragment(nav).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val dashboard = nav.childFragmentManager.primaryNavigationFragment as DashboardFragment

        // the Flutter module's urgent-care card
        val engine = dashboard.binding.flutterView.attachedFlutterEngine
        // The channel name, method name and argument keys must match what the dashboard's handler
        // reads, or the navigation never happens.
        MethodChannel(engine.dartExecutor.dartMessenger, "com.bradavel/home").invokeMethod("NavigateTo",
            hashMapOf<String, Any>("destination" to "providencehc://retailscheduling/start", "externalBrowser" to false))
        // Lets the posted navigation run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.outageFragment, dashboard.findNavController().currentDestination?.id)
        val outage = nav.childFragmentManager.primaryNavigationFragment!!
        // The outage text must contain the retail support phone from KoinManager.
        assertTrue(outage.requireView().findViewById<TextView>(R.id.txtTryAgainSoon).text.contains(KoinManager.retailSupportPhone))
        providence.nassau.mobile.swedishhealth.assertLaidOut(activity.window.decorView)
    }

    /** The user properties outlive the test (a process-wide store): the experiment ends. */
    @After
    fun tearDown() = PraiaSdk.setUserProperty(PraiaUserProperty(userPropertyKey = "experiments", userPropertyValue = "",
        userPropertyType = AccountPropertyType.EXPERIMENTS))
}
