/*
 * Robolectric tests drive the signed-in main screen's BottomNavigationView and check which screen
 * each tab starts. Each test gets a MainActivity from AppStart.main(), with AppStart.prepare
 * running once for the class and AppStart.reset after every test. signedInBar signs the user in
 * and runs the main looper so the bar is built before a tab is read or selected. Before selecting
 * a tab, tests drain the activities already started, so the next read of nextStartedActivity
 * returns the intent that the selection caused. The cases cover tab titles and targets, the
 * activation WebView sequence, the content badge, the Wellness variant with keyboard hiding, and
 * an already linked user.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import android.webkit.WebView
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.dal.events.EventBus
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlProgressEvent
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import com.bradavel.praia_sdk_android.ui.mychart.activation.MyChartActivationFragment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import epic.mychart.android.library.customactivities.MyChartActivity
import com.bradavel.analytics.AnalyticClient
import org.koin.core.context.GlobalContext
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.enums.FeatureFlag
import org.robolectric.Robolectric
import org.prilenex.healthcontent.HealthContentMainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartLoginAppTest
import providence.nassau.mobile.swedishhealth.mvvm.tabviews.MyChartLandingActivity
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInEvent

/** The bottom tab bar (BottomNavigationManager) on the signed-in main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class TabBarAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    /** The signed-in main screen's tab bar. */
    private fun signedInBar(main: MainActivity): BottomNavigationView {
        // The SDK sign-in comes first, so that the view model's handling of the success event
        // finds a signed-in SDK.
        PraiaTestSdk.signIn()
        main.viewModel.handleAccountEvent(SignInEvent.SignInSuccessEvent)
        // Idling the main looper for five simulated seconds runs posted and delayed work due
        // within that time, including the bar setup that follows sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        return main.findViewById(R.id.navigation_main)
    }

    @Test
    fun tabsFromTheConfigOpenMyChartAndHealthContent() {
        val main = AppStart.main()
        val bar = signedInBar(main)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.fragment_container).visibility)
        // Titles are read in menu order, so this also checks each tab's position.
        assertEquals(listOf("Home", "MyChart", "Health"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        // Item ids match positions here: 0 is Home, and selecting 1 and 2 below reaches the second
        // and third tabs.
        assertEquals(0, bar.selectedItemId)
        // nextStartedActivity removes each intent it returns, so the empty loop drains the queue
        // until it returns null.
        while (shadowOf(main).nextStartedActivity != null) Unit

        // not linked to MyChart: the landing screen; the health content flag is on: its tab instead of Wellness
        bar.selectedItemId = 1
        // The first intent started after selecting tab 1 must target MyChartLandingActivity,
        // because this user is not linked.
        assertEquals(MyChartLandingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        bar.selectedItemId = 2
        assertEquals(HealthContentMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** Activation: the Azure SSO page, Azure's redirects to the activation page, recorded done, ending on MyChart login. */
    @Test
    fun theMyChartTabOfAUserNotLoggedInToMyChartRunsMyChartActivation() = runBlocking {
        val main = AppStart.main()
        val bar = signedInBar(main)
        while (shadowOf(main).nextStartedActivity != null) Unit
        val events = mutableListOf<NavigationEvent>()
        // runBlocking has one thread and the test body never suspends, so a normally started
        // coroutine would not subscribe before the tab is selected; Unconfined with UNDISPATCHED
        // subscribes at once, on this thread.
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            PraiaSdk.getNavigation().getEvents().collect { events += it }
        }
        bar.selectedItemId = 1
        // The landing activity is built from the very intent the tab started and run through its
        // lifecycle by setup.
        val landing = Robolectric.buildActivity(MyChartLandingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Idling commits the pending fragment transaction, so the activation fragment can be found
        // in the container.
        shadowOf(Looper.getMainLooper()).idle()
        val activation = landing.supportFragmentManager.findFragmentById(R.id.container) as MyChartActivationFragment
        val webView = activation.requireView().findViewById<WebView>(R.id.webView)
        val azure = KoinManager.getKoin().get<AzureUrls>()
        // Only the part before '?' is compared, so the check does not depend on the query
        // parameters.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(azure.ssoSessionRecreateURLRequest(null).substringBefore('?')))

        // Azure redirects back once: the activation page opens; the second redirect ends activation
        webView.loadUrl(azure.getAzureRedirectURL() + "#state=1")
        // The test calls the chrome client's onReceivedTitle itself, because the shadowed WebView
        // loads nothing and calls no client.
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Redirect")
        assertEquals(azure.mychartActivationURLRequest(), shadowOf(webView).lastLoadedUrl)
        webView.loadUrl(azure.getAzureRedirectURL() + "#state=2")
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Redirect")
        // The activation result is read from SecureCache under this key, with false as the default
        // when the key is absent.
        assertTrue(KoinManager.getKoin().get<SecureCache>().getBoolean("myChartActivationStatus", false))

        // the MyChart login that follows completes
        EventBus.post(MyChartSamlProgressEvent(MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_COMPLETED))
        // Idling lets the main-thread work started by the posted progress event run before the
        // collected events are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The collector never ends by itself, and runBlocking waits for its children, so it is
        // cancelled before the assertion.
        job.cancel()
        // Only the last event is checked, because other navigation events may have been collected
        // earlier.
        assertEquals(NavigationEvent.MyChartActivationComplete, events.last())
    }

    @Test
    fun newHealthContentBadgesTheHealthTabUntilItIsSelected() {
        val main = AppStart.main()
        val bar = signedInBar(main)
        // the health content core reports content newer than the last viewed (the stand-in's categories)
        AppStart.waitUntil { bar.getBadge(2) != null }
        // The badge must be visible as well as present.
        assertTrue(bar.getBadge(2)!!.isVisible)

        bar.selectedItemId = 2
        // Selecting the tab removes the badge; waitUntil allows for that happening asynchronously.
        AppStart.waitUntil { bar.getBadge(2) == null }
        assertNull(bar.getBadge(2))
    }

    @Test
    fun withHealthContentOffTheWellnessTabOpensTheBlogsScreenUnderItsOwnTab() {
        val main = AppStart.main()
        // the user is in the experiment that turns health content off; the flag service refreshes as its periodic job does
        val flags = GlobalContext.get().get<FeatureFlagService>()
        // The profile update puts the user in the "wellness" experiment, and fetchData then makes
        // the flag service read the flags again.
        GlobalContext.get().get<AnalyticClient>().updateProfile { experiments = "wellness" }
        flags.fetchData()
        AppStart.waitUntil { !flags.getBooleanFeatureFlag(FeatureFlag.HealthContentEnabled) }

        // Sign-in comes after the flag is off, so the bar is built with the Wellness tab.
        val bar = signedInBar(main)
        assertEquals(listOf("Home", "MyChart", "Wellness"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        while (shadowOf(main).nextStartedActivity != null) Unit
        bar.selectedItemId = 2
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BlogsLandingActivity::class.java.name, intent.component?.className)

        val blogs = Robolectric.buildActivity(BlogsLandingActivity::class.java, intent).setup().get()
        // BlogsLandingActivity has its own bar, with the third tab selected.
        assertEquals(2, blogs.findViewById<BottomNavigationView>(R.id.navigation_main).selectedItemId)

        // the keyboard opens on this screen: the bar hides, the screen stays
        val manager = GlobalContext.get().get<TabBarController>() as BottomNavigationManager
        // onKeyboardStateChanged(true) is called directly, as the listener would be when the
        // keyboard opens on the blogs screen.
        BottomNavigationManager.KeyboardVisibilityListener(false, manager, blogs).onKeyboardStateChanged(true)
        assertEquals(View.VISIBLE, blogs.findViewById<View>(android.R.id.content).visibility)
        assertEquals(View.GONE, blogs.findViewById<View>(R.id.navigation_main).visibility)
    }

    @Test
    fun theMyChartTabOfAUserLoggedInToMyChartOpensEpicsHomepage() {
        // a user linked to MyChart: the dashboard logs in to MyChart through the hidden WebView
        val main = MyChartLoginAppTest.linkedUserOnTheDashboard()
        val bar = main.findViewById<BottomNavigationView>(R.id.navigation_main)
        // This precondition separates the linked case from the activation case above.
        assertTrue(GlobalContext.get().get<MyChartAuthenticator>().isLoggedIn())
        while (shadowOf(main).nextStartedActivity != null) Unit

        bar.selectedItemId = 1
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MyChartActivity::class.java.name, intent.component?.className)
        // The extra asks MyChartActivity to open on its homepage.
        assertTrue(intent.getBooleanExtra(MyChartActivity.EXTRA_HOMEPAGE, false))
    }
}
