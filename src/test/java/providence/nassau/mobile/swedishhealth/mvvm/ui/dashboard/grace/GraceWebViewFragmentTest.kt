package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.grace

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.bradavel.analytics.createAnalyticModule
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.datadog.android.Datadog
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogLoggerImpl
import org.prilenex.datadog.DatadogService
import org.prilenex.featureflag.featureFlaggingModule
import org.prilenex.logging.LogManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import providence.nassau.mobile.swedishhealth.mvvm.modules.appModule
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import providence.nassau.mobile.swedishhealth.mvvm.services.PersonStoreDataServiceImpl

/** The Grace web view sets the signed-in user's cookie, loads the page, hands tel:, maps and its own scheme's links on, and retries a failed page before its error dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GraceWebViewFragmentTest {
    @After
    fun tearDown() {
        // LogManager keeps one instance (and the Datadog logger it resolved) for the process: drop both.
        LogManager::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        Datadog.stopInstance("ProvApp")
        Timber.uprootAll()
        stopKoin()
    }

    @Test
    fun cookiesPageAndLinks() {
        val app = PraiaTestSdk.start()
        PraiaTestSdk.signIn()
        // The app's Koin as its modules give it (AppModules' AuthService and the toolbar state are written the same way).
        startKoin {
            modules(createAnalyticModule(false), featureFlaggingModule, appModule("swedish", "10.4.1"), module {
                single<Context> { app }
                single<DatadogService> { DatadogLoggerImpl(app, false, "debug", "swedish", "10.4.1", 1, "t", MixedViewTrackingStrategy(true)) }
                single<AuthService> { PersonStoreDataServiceImpl() }
                single { DashboardStateViewModel() }
            })
        }
        val url = "http://127.0.0.1:8089/grace/"
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        val fragment = GraceWebViewFragment().apply { arguments = bundleOf("url" to url, "title" to "Grace") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val webView = fragment.requireView().findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        // The profile is fetched first; the page loads when it returns.
        BookingTestHost.idleUntil { shadow.lastLoadedUrl != null }
        assertTrue(shadow.lastLoadedUrl!!.startsWith(url))
        assertTrue(CookieManager.getInstance().getCookie(url).contains("health_system_token="))

        val client = shadow.webViewClient
        fun open(link: String): Intent? {
            client.shouldOverrideUrlLoading(webView, object : android.webkit.WebResourceRequest {
                override fun getUrl() = Uri.parse(link)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_DIAL, open("tel:5035551234")!!.action)
        assertEquals("com.google.android.apps.maps", open("https://maps.google.com/maps/dir/?daddr=x")!!.`package`)
        // The app's own scheme stays in the app: no activity answers it here, so nothing starts.
        assertEquals(null, open("examplehc://symptomchecker"))

        // The starting page, loaded with the parameters added to it, fails: three retries, then the error dialog.
        val loaded = shadow.lastLoadedUrl!!
        repeat(4) {
            client.onReceivedError(webView, object : android.webkit.WebResourceRequest {
                override fun getUrl() = Uri.parse(loaded)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }, object : android.webkit.WebResourceError() {
                override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "host lookup"
            })
        }
        fragment.childFragmentManager.executePendingTransactions()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("signature") is providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewErrorDialog)
        controller.destroy()
    }
}
