/*
 * Runs the app through AppStart and opens the debug setting screen with an origin argument, which
 * decides where back leads. The first test puts a handler on the Flutter engine cached under
 * ENGINE that answers the person-store channel's cohort request with two cohorts. It turns on both
 * toggles and reads DebugDashboardFlags from Koin. It goes back to More info, reopens the screen,
 * and finds both toggles still checked. Its button then opens the estimate of the first cohort.
 * The second test opens the screen with the origin "welcome", and back lands on the welcome
 * screen.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.debug

import android.os.Looper
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.Directions
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.databinding.FragmentDebugSettingBindingBase
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.moreinfo.MoreInfoFragmentDirections

/** The two toggles keep their values; the button opens the price estimate of the first person-store cohort. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class DebugSettingAppTest {
    /**
     * prepare runs once before any test of the class, and ENGINE sits beside it as the shared
     * cache key.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()

        /**
         * The cache key of the engine whose messenger receives the channel handler below. The test
         * reuses the cached engine or creates and caches one under this key.
         */
        const val ENGINE = "praia-sdk-android-main-flutter-engine"
    }

    /**
     * Resets after each test so the flags, navigation and session do not carry over.
     */
    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun togglesPersistAndFirstCohortOpensItsEstimate() {
        val activity = AppStart.main()
        // the Flutter module's side of the person-store channel holds the cohorts
        val engine = FlutterEngineCache.getInstance().get(ENGINE)
            ?: FlutterEngine(activity).also { FlutterEngineCache.getInstance().put(ENGINE, it) }
        // Answers only a PersonStoreFetchAttributeRequest for "cohorts", and notImplemented goes
        // back for every other call on this channel.
        MethodChannel(engine.dartExecutor.dartMessenger, "com.bradavel/person-store-data-manager").setMethodCallHandler { call, result ->
            if (call.method == "PersonStoreFetchAttributeRequest" && call.argument<String>("attribute") == "cohorts") {
                // cohort-mri comes first, and the estimate check below expects that first entry's
                // id.
                result.success("{\"cohorts\":[" + cohort("cohort-mri", "MRI knee") + "," + cohort("cohort-xray", "X-ray") + "]}")
            } else result.notImplemented()
        }
        activity.getNavController().navigate(Directions.toConsentScreen())
        var binding = open(activity)
        // Each toggle starts off, so one click each leaves both flags true as the assertion below
        // requires.
        binding.rightToggle.performClick()
        binding.leftToggle.performClick()
        val flags = GlobalContext.get().get<DebugDashboardFlags>()
        assertTrue(flags.showOverlay && flags.mockData)

        // The screen was opened with the origin MoreInfoPage, so back must land on
        // moreInfoFragment.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.moreInfoFragment, activity.getNavController().currentDestination!!.id)
        // Reopening builds a new fragment and binding, so checked toggles there show the values
        // were kept outside the first screen.
        binding = open(activity)
        assertTrue(binding.rightToggle.isChecked && binding.leftToggle.isChecked)

        binding.actionButton.performClick()
        val navController = activity.getNavController()
        // Navigation from the click runs on the main looper, and idling lets it reach the estimate
        // destination.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.estimateFragment, navController.currentDestination!!.id)
        // The estimateId argument of the current back stack entry is the first cohort's id, not
        // the second's.
        assertEquals("cohort-mri", navController.currentBackStackEntry!!.arguments!!.getString("estimateId"))
    }

    @Test
    fun backFromAnotherOriginGoesToWelcome() {
        val activity = AppStart.main()
        activity.getNavController().navigate(Directions.toConsentScreen())
        open(activity, "welcome")
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.welcomeFragment, activity.getNavController().currentDestination!!.id)
    }

    /**
     * Builds one cohort's JSON in which only the id and name vary. The dates are empty strings and
     * trackingTag is null.
     */
    private fun cohort(id: String, name: String) =
        "{\"cohortId\":\"$id\",\"name\":\"$name\",\"ehrSystemAlias\":\"SWEDISH\",\"startDate\":\"\",\"endDate\":\"\"," +
            "\"cohortCreationDate\":\"\",\"trackingTag\":null,\"additionalFields\":{}}"

    /**
     * The default origin is MoreInfoPage. The looper is idled so the fragment exists, and the cast
     * fails if the destination is not DebugSettingFragment.
     */
    private fun open(activity: MainActivity, from: String = "MoreInfoPage"): FragmentDebugSettingBindingBase {
        activity.getNavController().navigate(MoreInfoFragmentDirections.toDebugSettingFragment(from))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!
        return (host.childFragmentManager.primaryNavigationFragment as DebugSettingFragment).binding
    }
}
