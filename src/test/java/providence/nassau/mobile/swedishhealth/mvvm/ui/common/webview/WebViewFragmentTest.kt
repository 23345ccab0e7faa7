/*
 * Builds WebViewFragment in a plain AppCompatActivity on a Koin context made of the analytics
 * module, the app module and three test entries. One entry is a DashboardStateViewModel the test
 * holds itself, so it can read the title the fragment writes. The test checks the title and the
 * loaded URL. It then hands the fragment's WebViewClient a main-frame host-lookup error, finds the
 * error dialog under the tag "signature", runs its callback, and checks that the dialog is gone
 * and the page reloaded once. tearDown undoes the process-wide logger, the Datadog instance and
 * Koin, in that order, so the next test starts clean.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.bradavel.analytics.createAnalyticModule
import com.datadog.android.Datadog
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogLoggerImpl
import org.prilenex.datadog.DatadogService
import org.prilenex.logging.LogManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import providence.nassau.mobile.swedishhealth.mvvm.modules.appModule

/** The web page opens under its title; a failed load of the page shows the error dialog, whose reload loads it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewFragmentTest {
    @After
    fun tearDown() {
        // LogManager keeps its instance in a static field, and clearing it by reflection makes the
        // next test build one against its own Koin.
        LogManager::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        // Stops the Datadog instance registered under this name, which the logger built at setup
        // started.
        Datadog.stopInstance("ProvApp")
        stopKoin()
    }

    @Test
    fun titlePageErrorDialogAndReload() {
        val app = RuntimeEnvironment.getApplication()
        // The same instance is bound as a single below, so the fragment and the test share it.
        val toolbar = DashboardStateViewModel()
        startKoin {
            modules(createAnalyticModule(false), appModule("swedish", "10.4.1"), module {
                single<Context> { app }
                single<DatadogService> { DatadogLoggerImpl(app, false, "debug", "swedish", "10.4.1", 1, "t", MixedViewTrackingStrategy(true)) }
                single { toolbar }
            })
        }
        val url = "http://127.0.0.1:8089/terms"
        // setup() takes the activity through create, start and resume, so a fragment can be
        // committed to it.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = WebViewFragment().apply { arguments = bundleOf("title" to "Terms of Use", "url" to url) }
        // commitNow adds the fragment synchronously, so its view and WebView exist on the next
        // lines.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals("Terms of Use", toolbar.title)
        val webView = fragment.requireView().findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        // Robolectric does no network loading, and lastLoadedUrl is the URL the fragment passed to
        // loadUrl.
        assertEquals(url, shadow.lastLoadedUrl)

        // A minimal request for the same URL, marked as the main frame's request and not a
        // redirect, which is what a failed page load reports.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the fragment's client directly, because Robolectric's WebView never fails a load
        // by itself.
        shadow.webViewClient.onReceivedError(webView, request, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host lookup"
        })
        // The dialog is added by a fragment transaction, and findFragmentByTag only sees it once
        // pending transactions have run.
        fragment.childFragmentManager.executePendingTransactions()
        val dialog = fragment.childFragmentManager.findFragmentByTag("signature") as WebViewErrorDialog
        assertNotNull(dialog)
        // Runs the callback the fragment set on the dialog, and the checks below show that it
        // removes the dialog and reloads the page.
        dialog.callbackListener!!.closeWebView()
        fragment.childFragmentManager.executePendingTransactions()
        assertNull(fragment.childFragmentManager.findFragmentByTag("signature"))
        // Robolectric counts reload() calls, and exactly one is expected after a single error.
        assertEquals(1, shadow.reloadInvocations)
        controller.destroy()
    }
}
