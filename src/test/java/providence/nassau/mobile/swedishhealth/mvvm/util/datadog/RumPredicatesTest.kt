/*
 * Checks under Robolectric that showing an activity and then a fragment produces two analytic
 * logs, in that order, on a fake AnalyticClient. The logs only appear once the DatadogService has
 * been resolved from Koin. Koin starts with the app's Datadog module plus test bindings: the
 * recording client, an ApptentiveEventTracker built on that same client, and a proxied
 * TabBarController. The client stores each log as a key/destination pair in a list, and the
 * assertion compares that list. tearDown stops the Datadog instance and Koin so that a later test
 * can start both again.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.datadog

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apptentive.com.android.feedback.Apptentive
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.AnalyticData
import com.bradavel.analytics.ProfileUpdater
import com.bradavel.analytics.tealium.SSOParam
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.datadog.android.Datadog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.prilenex.logging.LogManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.analytics.MyChartAnalyticEvent
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEventTracker

/** Datadog RUM, started with the app's view-tracking strategy, names the screens shown and logs MyChart events for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RumPredicatesTest {
    /**
     * These are bare screens with no content of their own, nested so that they exist only for this
     * test.
     */
    class MedicationsActivity : Activity()
    class ProviderListFragment : Fragment()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each log call appends (data.key, destination) in call order. The assertion compares the
     * whole list, so an extra, missing or reordered log fails the test.
     */
    private val logged = mutableListOf<Pair<String, AnalyticDestination>>()
    /**
     * Only log records anything. The other members return fixed values, and reading sSOCDPParam
     * throws UnsupportedOperationException.
     */
    private val client = object : AnalyticClient {
        override fun log(data: AnalyticData, destination: AnalyticDestination) { logged += data.key to destination }
        override fun updateProfile(update: ProfileUpdater) = Unit
        override fun enableTealiumLogging() = Unit
        override val userID = ""
        override val deviceID = ""
        override val sessionID = ""
        override val sSOCDPParam: SSOParam get() = throw UnsupportedOperationException()
        override var enableLogging = false
    }

    @After
    fun tearDown() {
        // Datadog keeps SDK instances by name, and stopping "ProvApp" lets a later test start that
        // instance again.
        Datadog.stopInstance("ProvApp")
        // Koin's global context can only be started once at a time. Stopping it here lets the next
        // test call startKoin again.
        stopKoin()
    }

    @Test
    fun myChartScreensAreLogged() {
        // LogManager keeps one instance per process: this test's Datadog must answer it
        LogManager::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        startKoin {
            androidContext(app)
            // One client instance backs both the AnalyticClient binding and the
            // ApptentiveEventTracker, so logs sent through either path land in logged.
            modules(createDatadogModule("token", true), module {
                single<AnalyticClient> { client }
                single { ApptentiveEventTracker(client, LogManager(), Apptentive) }
                // The TabBarController is a proxy whose handler lambda answers with null.
                single<TabBarController> { PraiaTestSdk.proxy(TabBarController::class.java) { null } }
            })
        }
        // The resolved value is discarded. This call must come before the screens below are
        // launched, or they would be shown before tracking starts.
        GlobalContext.get().get<DatadogService>() // starts the SDK with RUM and the strategy

        // setup() runs create, start, postCreate, resume and visible, so the activity is fully
        // shown and should give the first expected event.
        Robolectric.buildActivity(MedicationsActivity::class.java).setup()
        // The plain FragmentActivity is only a host. The expected list has exactly two entries, so
        // it must add no event of its own.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the transaction synchronously, so the fragment reaches the host's resumed
        // state before the assertion.
        host.supportFragmentManager.beginTransaction().add(ProviderListFragment(), "care-team").commitNow()

        // The expected order is Medications (the activity launched first) and then CareTeam (the
        // fragment), both sent to CEP_AND_CUSTOMER.
        assertEquals(listOf(
            MyChartAnalyticEvent.Medications().key to AnalyticDestination.CEP_AND_CUSTOMER,
            MyChartAnalyticEvent.CareTeam().key to AnalyticDestination.CEP_AND_CUSTOMER,
        ), logged)
    }
}
