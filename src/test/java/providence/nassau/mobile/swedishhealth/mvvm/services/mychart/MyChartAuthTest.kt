/*
 * Runs the MyChart authenticator through its whole flow against the test SDK. setUp signs in,
 * links the account to its PIMS demographics, fetches the SSO session, plants MainActivity as the
 * application's current activity and starts Koin with the app's modules, proxies and a recording
 * TabBarController. The main test loads the SAML profile through a hidden WebView, logs in through
 * Epic, uses the MyChart API and then calls linkAccount, which ends logged out; the others cover
 * an inactive account, fresh nonces, declined terms and an account without MyChart. auth is looked
 * up in Koin on each access, so it follows the current test's context.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.mychart

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo
import com.bradavel.praia_sdk_android.services.auth.AppMetaData
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.services.pims.models.DemographicsEvidence
import com.bradavel.praia_sdk_android.services.pims.models.PimsDemographics
import epic.mychart.android.library.api.enums.WPAPILoginResult
import epic.mychart.android.library.customactivities.MyChartActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Predicate
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.modules.koinModule
import providence.nassau.mobile.swedishhealth.mvvm.modules.myChartModule

/** SAML login in the hidden WebView, the Epic login with its token, the MyChart API, logout. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyChartAuthTest {
    private lateinit var app: Application
    private lateinit var main: MainActivity
    /**
     * Each argument passed to the tab bar's setMenus, in call order.
     */
    private val tabs = mutableListOf<Any?>()
    private val auth get() = GlobalContext.get().get<MyChartAuthenticator>()

    @Before
    fun setUp() {
        app = PraiaTestSdk.start()
        PraiaTestSdk.signIn()
        // the account linked to its Swedish record at PIMS, then the profile the sign-in downloads
        KoinManager.getKoin().get<PimsApi>().linkWithDemographicsUsingEhrSystem("SWEDISH", PimsDemographics(
            DemographicsEvidence("Pat", "Patient", "", "", "", "", "", "1985-04-12", "", "", "", ""))).blockingAwait()
        PraiaSdk.fetchSsoSession().blockingGet()
        // the application's handle on itself and its current activity, the one Epic answers
        main = Robolectric.buildActivity(MainActivity::class.java).get()
        val handle = SwedishHealthApplication().also {
            ReflectionHelpers.callInstanceMethod<Any>(it, "attachBaseContext", ReflectionHelpers.ClassParameter.from(Context::class.java, app))
            // Set by reflection because no lifecycle callback runs for main to set it.
            ReflectionHelpers.setField(it, "currentActivity", main)
        }
        ReflectionHelpers.setStaticField(SwedishHealthApplication::class.java, "application", handle)
        // A dynamic proxy that records setMenus arguments in tabs and returns null for every call,
        // so the tests can see which menus the MyChart flow sets.
        val tabBar = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TabBarController::class.java)) { _, method, args ->
            if (method.name == "setMenus") tabs += args[0]
            null
        } as TabBarController
        startKoin {
            androidContext(app)
            modules(myChartModule, koinModule, module {
                single<AnalyticClient> { PraiaTestSdk.proxy(AnalyticClient::class.java) { null } }
                single<DatadogService> { PraiaTestSdk.proxy(DatadogService::class.java) { null } }
                single<FeatureFlagService> { PraiaTestSdk.proxy(FeatureFlagService::class.java) { null } }
                single { tabBar }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs everything queued on the main looper; the tests call it after each step that hands work
     * there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The hidden WebView's SSO page, followed as the browser would to where it redirects. */
    private fun ssoRedirect(webView: WebView): String {
        // The shadow only records the URL given to loadUrl and fetches nothing, so the page is
        // requested here directly.
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        // With redirects off, the response keeps its redirect status, and its Location header is
        // what gets returned.
        page.instanceFollowRedirects = false
        return page.getHeaderField("Location")
    }

    @Test
    fun samlLoginEpicLoginApiAndLogout() {
        val webView = WebView(app)
        // Attached before loadProfile, which loads its SSO page into this WebView.
        auth.attachWebView(webView)
        // test() subscribes at once and records what the Single emits; the cast is unchecked,
        // hence the class's suppression.
        val profile = (auth.loadProfile() as Single<MyChartSamlInfo>).test()
        idle()
        // Loading the redirect target does by hand what a browser does on a redirect.
        webView.loadUrl(ssoRedirect(webView))
        // No page is rendered, so the title callback is fired by hand to let the authenticator
        // react as if the page had loaded.
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "MyChart")
        idle()
        // single() requires exactly one emitted profile.
        val saml = profile.values().single()
        assertTrue(saml.token!!.isNotEmpty())
        assertEquals(MyChartLoginProgressStatus.SAML_LOGIN_TOKEN_EXTRACTION_COMPLETED, auth.getLoginStatus())

        // main is the activity Epic's login is started from and the one it answers.
        val login = auth.login(main).test()
        idle() // Epic answers MainActivity, which hands the result to the authenticator
        assertTrue(login.await(10, TimeUnit.MINUTES)) // the cap only against a hang
        login.assertComplete()
        assertTrue(auth.isLoggedIn())
        assertEquals(MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_COMPLETED, auth.getLoginStatus())

        val api = GlobalContext.get().get<MyChartApi>()
        assertTrue(api.isEnabled())
        assertEquals(MyChartActivity::class.java.name, api.createLaunchIntent(app).component!!.className)
        assertEquals("http://127.0.0.1:8089/mychart/sso/fdi/FDI-7?org=1001", api.fetchSession("FDI-7", app, false).blockingGet().url)
        (api as MyChartCallback).onAuthCodeReceived("epichttp://testresults")
        // idleFor also advances the looper clock by 500 ms, so work posted with a delay up to that
        // long runs; a plain idle could leave tabs empty.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        // Exactly one setMenus call, with the MyChart menu.
        assertEquals(listOf<Any?>(TabBarMenus.MyChart), tabs)
        // The auth code URL reaches the MyChart activity started from main unchanged, as its URL
        // extra.
        assertEquals("epichttp://testresults", shadowOf(main).nextStartedActivity.getStringExtra(MyChartActivity.EXTRA_URL))

        // On a logged-in user linkAccount ends in a logout, as the checks below show.
        val logout = auth.linkAccount(main).test()
        idle()
        assertTrue(logout.await(10, TimeUnit.MINUTES)) // the cap only against a hang
        assertFalse(auth.isLoggedIn())
        assertFalse(api.isEnabled())
    }

    @Test
    fun anInactiveMyChartAccountIsNotRetried() {
        val webView = WebView(app)
        auth.attachWebView(webView)
        val profile = (auth.loadProfile() as Single<MyChartSamlInfo>).test()
        idle()
        // Kept before the error page replaces lastLoadedUrl, so the SSO request can be checked
        // afterwards.
        val sso = shadowOf(webView).lastLoadedUrl
        webView.loadUrl("http://127.0.0.1:8089/azure/mychart/showmobileerrorpage?message=inactive&status=LOGIN_INACTIVE")
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "MyChart error")
        idle()
        // The error page's message parameter becomes the error of the profile Single.
        profile.assertError(Predicate { it.message == "inactive" })
        assertEquals(MyChartLoginProgressStatus.SAML_LOGIN_INACTIVE, auth.getLoginStatus())
        // The error page stays the last loaded URL: nothing reloads the SSO page after an inactive
        // account.
        assertEquals("http://127.0.0.1:8089/azure/mychart/showmobileerrorpage?message=inactive&status=LOGIN_INACTIVE", shadowOf(webView).lastLoadedUrl)
        assertTrue(sso.contains("id_token_hint"))
    }

    @Test
    fun eachSessionRecreateRequestHasItsOwnNonce() {
        val urls = KoinManager.getKoin().get<AzureUrls>()
        // Each call builds a fresh URL and reads its nonce, so the two calls below compare two
        // separate requests.
        val nonce = { Uri.parse(urls.ssoSessionRecreateURLRequest("id-token")).getQueryParameter("nonce") }
        assertNotEquals(nonce(), nonce())
    }

    @Test
    fun declinedTermsFailTheLogin() {
        // Subscribed before the result is delivered below.
        val login = auth.login(main).test()
        // Epic's answer when the user declines its terms, as MainActivity hands it on
        auth.onActivityResult(9876, Activity.RESULT_CANCELED,
            Intent().putExtra(WPAPILoginResult.EXTRA_RESULT, WPAPILoginResult.TERMS_AND_CONDITION_DECLINED.name))
        assertTrue(login.await(10, TimeUnit.MINUTES)) // the cap only against a hang
        // A declined-terms result fails the login with this message and leaves the user logged
        // out.
        login.assertError(Predicate { it.message == "The MyChart terms and conditions were declined." })
        assertEquals(MyChartLoginProgressStatus.MYCHART_SDK_TERMS_DECLINED, auth.getLoginStatus())
        assertFalse(auth.isLoggedIn())
    }

    @Test
    fun anAccountWithoutMyChartCannotLogIn() {
        // An empty AppMetaData replaces the session; the login fails at once, since assertError
        // runs without any idling.
        KoinManager.instance.authSession = AppMetaData()
        auth.login(main).test().assertError(Predicate { it.message == "No MyChart Auth" })
    }
}
