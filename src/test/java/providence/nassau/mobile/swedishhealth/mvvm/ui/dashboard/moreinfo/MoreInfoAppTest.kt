/*
 * Drives the More Info screen inside the main activity returned by AppStart.main(). open navigates
 * to the screen (or skips that step), idles the main looper and pulls the MoreInfoFragment's
 * binding out of the nav host, while webView checks the back-stack entry that a link tap leaves.
 * The first test reads the labels, taps the dial link, checks the release-only hiding and walks
 * both links. The second swaps the Koin AppInfo for a debug build type before opening the screen.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.moreinfo

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import providence.nassau.mobile.swedishhealth.databinding.MoreInfoBinding
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity

/** Version, support call, terms and privacy in the web view; report-a-problem and debug settings only in debug builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class MoreInfoAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun versionSupportCallTermsPrivacyAndReleaseOnlyItems() {
        val activity = AppStart.main()
        // The URLs the web view must receive come from the same AppConfiguration the app resolves
        // from Koin, so they are not written into the test.
        val display = GlobalContext.get().get<AppConfiguration>().fetchDisplayUrlConfigs()
        var binding = open(activity)
        assertEquals(activity.getString(R.string.app_version) + " 10.4.1 (115185)", binding.sixthLabel.text.toString())
        assertEquals(KoinManager.patientSupportPhone, binding.thirdLabel.text.toString())

        binding.txtPhoneNumber.performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial URI carries the support phone with its spaces removed, so a number shown as
        // "555 0100" must arrive as "tel:5550100".
        assertEquals("tel:" + KoinManager.patientSupportPhone.replace(" ", ""), call.dataString)

        // build type release: no report-a-problem, and the icon does not open debug settings
        assertEquals(View.GONE, binding.txtReportAProblem.visibility)
        // hasOnClickListeners is false only when no listener is attached at all, not when the
        // attached listener merely does nothing.
        assertFalse(binding.iconView.hasOnClickListeners())

        binding.txtMoreInfoLink1.performClick()
        webView(activity, activity.getString(R.string.terms_of_use), display.termsOfUse)
        // Popping the web view returns to More Info. open is then called with navigate = false, so
        // it only fetches the binding again instead of reusing the one taken before the back
        // navigation.
        activity.getNavController().popBackStack()
        binding = open(activity, navigate = false)
        binding.txtMoreInfoLink2.performClick()
        webView(activity, activity.getString(R.string.privacy_policy), display.privacyPolicy)
    }

    @Test
    fun debugBuildReportsAProblemAndOpensDebugSettings() {
        val activity = AppStart.main()
        // the build type the app hands on in its AppInfo, as a debug build has it
        val release = GlobalContext.get().get<AppInfo>()
        // The override is loaded before open, so the screen built afterwards resolves the copied
        // AppInfo with buildType "debug". Every other field stays as in the release instance,
        // including the build number checked below.
        org.koin.core.context.loadKoinModules(org.koin.dsl.module { single { release.copy(buildType = "debug") } })
        val binding = open(activity)
        assertEquals(View.VISIBLE, binding.txtReportAProblem.visibility)
        binding.txtReportAProblem.performClick()
        // The report tap records an intent whose EXTRA_INTENT holds the mailto intent. The test
        // unwraps it, and the !! fails the test if there is no inner intent.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Build Number:115185"))

        binding.iconView.performClick()
        // The icon changes the destination through the nav controller, so the looper is idled
        // before currentDestination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.debugSettingFragment, activity.getNavController().currentDestination!!.id)
    }

    private fun open(activity: MainActivity, navigate: Boolean = true): MoreInfoBinding {
        // The cast at the end of open only holds if this navigation lands on MoreInfoFragment. If
        // the primary navigation fragment is anything else, the cast throws a ClassCastException
        // and the test fails at the wrong screen.
        if (navigate) activity.getNavController().navigate(Directions.toConsentScreen())
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!
        return (host.childFragmentManager.primaryNavigationFragment as MoreInfoFragment).binding
    }

    private fun webView(activity: MainActivity, title: String, url: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val entry = activity.getNavController().currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, entry.destination.id)
        assertEquals(title, entry.arguments!!.getString("title"))
        assertEquals(url, entry.arguments!!.getString("url"))
    }
}
