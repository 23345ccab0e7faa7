package providence.nassau.mobile.swedishhealth.mvvm.services.mychart

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus
import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.services.pims.models.DemographicsEvidence
import com.bradavel.praia_sdk_android.services.pims.models.PimsDemographics
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson.UniversalLinkingConfig
import epic.mychart.android.library.api.enums.WPAPILoginResult
import epic.mychart.android.library.customactivities.MyChartActivity
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.shadows.ShadowDialog
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInEvent

/**
 * MyChart login from the program's start for a user whose account is linked to MyChart: the profile the sign-in
 * downloads authorizes the account, the dashboard logs out of and back into MyChart through the hidden WebView (its
 * pages followed as a browser would), and Epic's login result reaches the authenticator through MainActivity; after
 * declined terms, the dialog's OK has the dashboard log in again.
 */
@RunWith(RobolectricTestRunner::class)
class MyChartLoginAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()

        private val auth get() = GlobalContext.get().get<MyChartAuthenticator>()

        /** A signed-in user linked to MyChart on the dashboard, logged in to MyChart (also the tab bar's MyChart test). */
        fun linkedUserOnTheDashboard(): MainActivity {
            val activity = AppStart.main()
            PraiaTestSdk.signIn()
            KoinManager.getKoin().get<PimsApi>().linkWithDemographicsUsingEhrSystem("SWEDISH", PimsDemographics(
                DemographicsEvidence("Pat", "Patient", "", "", "", "", "", "1985-04-12", "", "", "", ""))).blockingAwait()
            PraiaSdk.fetchSsoSession().blockingGet() // the profile the sign-in downloads
            activity.viewModel.handleAccountEvent(SignInEvent.SignInSuccessEvent)
            return activity.also { browseUntilLoggedIn(it) }
        }

        /** Idles, following each page the hidden WebView loads as a browser would, until MyChart is logged in. */
        fun browseUntilLoggedIn(activity: MainActivity) {
            val webView = activity.findViewById<WebView>(R.id.myChartWebView)
            var seen: String? = null // a page loaded before this call is followed too
            val hangGuard = System.currentTimeMillis() + 600_000 // for a hang only: a login takes seconds
            while (!auth.isLoggedIn()) {
                check(System.currentTimeMillis() < hangGuard) { "MyChart not logged in: ${auth.getLoginStatus()}" }
                AppStart.idle()
                val url = shadowOf(webView).lastLoadedUrl?.takeIf { it != seen } ?: continue
                seen = url
                val location = (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
                    .run { getHeaderField("Location").also { disconnect() } }
                if (location != null) webView.loadUrl(location) else shadowOf(webView).webChromeClient.onReceivedTitle(webView, "MyChart")
            }
        }
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun aLinkedUserSignedInIsLoggedInToMyChartFromTheDashboard() {
        val activity = linkedUserOnTheDashboard()

        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)
        assertTrue(auth.isLoggedIn())
        assertEquals(MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_COMPLETED, auth.getLoginStatus())
    }

    @Test
    fun aUniversalLinkOfTheBrandsSiteOpensItsMyChartScreen() {
        val main = linkedUserOnTheDashboard()
        // online, the SDK's flag refresh (as its job does) brings the flag source's link map
        AppStart.online()
        val flags = KoinManager.getKoin().get<com.bradavel.praia_sdk_android.featureflag.FeatureFlagService>()
        flags.fetchData()
        AppStart.waitUntil { flags.getJsonPayloadFeatureFlag(UniversalLinkingConfig).contains("links_mapping") }

        // the user leaves the app for a browser, where the link, tapped, opens the app's launcher activity
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://wamt.swedish.org/mychart/testresults?id=7"))
        org.robolectric.Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val screens = mutableListOf<String?>() // the MyChart screens opened, by their URL
        AppStart.waitUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == MyChartActivity::class.java.name }
                .forEach { screens += it.getStringExtra(MyChartActivity.EXTRA_URL) }
            "mychart://activity/testresults" in screens
        }
        assertTrue(screens.toString(), "mychart://activity/testresults" in screens)
    }

    @Test
    fun okOnTheDeclinedTermsDialogLogsInToMyChartAgain() {
        val activity = linkedUserOnTheDashboard()
        // Epic's login screen answers that the user declined its terms
        activity.startActivityForResult(Intent("epic.login"), 9876)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED,
            Intent().putExtra(WPAPILoginResult.EXTRA_RESULT, WPAPILoginResult.TERMS_AND_CONDITION_DECLINED.name))
        assertEquals(MyChartLoginProgressStatus.MYCHART_SDK_TERMS_DECLINED, auth.getLoginStatus())

        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        browseUntilLoggedIn(activity)

        assertTrue(auth.isLoggedIn())
    }
}
