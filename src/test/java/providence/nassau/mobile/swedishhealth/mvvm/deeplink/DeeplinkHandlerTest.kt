/*
 * Checks that DeeplinkHandler turns payment-estimation and smart-assistant links into
 * DeeplinkAction values, each wrapped in a successful Result. A silent DatadogService is put in
 * Koin before the handler is used, and Koin is stopped after the test so a later startKoin does
 * not find a context already running. The scheme is read from the parl_link resource, so every
 * link is built from the same value the handler is given.
 */
package providence.nassau.mobile.swedishhealth.mvvm.deeplink

import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.prilenex.logging.LogManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.BuildConfig
import providence.nassau.mobile.swedishhealth.R
import org.robolectric.RuntimeEnvironment

/** The app's deep links (scheme from parl_link, host hostapp) become price-estimate and smart-assistant actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkHandlerTest {
    /**
     * Every logging and setter call returns Unit and isEnabled answers true, so the handler's
     * logging goes nowhere.
     */
    private val quietDatadog = object : DatadogService {
        override fun logError(message: String, throwable: Throwable?, attributes: Map<String, Any>) = Unit
        override fun logWarning(message: String, throwable: Throwable?, attributes: Map<String, Any>) = Unit
        override fun logInfo(message: String, throwable: Throwable?, attributes: Map<String, Any>) = Unit
        override fun logDebug(message: String, throwable: Throwable?, attributes: Map<String, Any>) = Unit
        override fun logVerbose(message: String, throwable: Throwable?, attributes: Map<String, Any>) = Unit
        override fun setUserId(id: String) = Unit
        override fun setSessionId(sessionId: java.util.UUID) = Unit
        override fun addWebViewTracking(webView: android.webkit.WebView, allowedHosts: List<String>) = Unit
        override fun isEnabled() = true
    }

    /**
     * Koin refuses a second startKoin while one is running, so each test's context is stopped
     * here.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun paymentEstimationAndSmartAssistantLinks() {
        // Started before the handler is built, the same way the push test registers a Datadog for
        // LogManager.
        startKoin { modules(module { single<DatadogService> { quietDatadog } }) }
        val scheme = RuntimeEnvironment.getApplication().getString(R.string.parl_link)
        val handler = DeeplinkHandler(LogManager(), scheme, "http://127.0.0.1:8089/grace/", BuildConfig.FLAVOR, BuildConfig.VERSION_NAME)

        // Only cohort_id is given, so the first field of the estimate stays null.
        assertEquals(DeeplinkAction.ViewPriceEstimate(null, "c1"),
            handler.handleDeeplink("$scheme://hostapp/payment_estimation?action=view_estimate&cohort_id=c1").getOrThrow())
        assertEquals(DeeplinkAction.PrepayEstimate("x", "r9"),
            handler.handleDeeplink("$scheme://hostapp/payment_estimation?action=prepay&selected=x&selected_record_id=r9").getOrThrow())
        // prepay without selected and selected_record_id still succeeds as a Result, carrying
        // InvalidParameters rather than a failure.
        assertTrue(handler.handleDeeplink("$scheme://hostapp/payment_estimation?action=prepay").getOrThrow() is DeeplinkAction.InvalidParameters)

        // The symptomchecker entrypoint gives the title Symptom Checker and a Grace URL under the
        // base address given above.
        val grace = handler.handleDeeplink("$scheme://hostapp/smart_assistant?entrypoint=symptomchecker").getOrThrow() as DeeplinkAction.OpenGrace
        assertEquals("Symptom Checker", grace.title)
        val url = Uri.parse(grace.url)
        assertEquals("symptomchecker", url.getQueryParameter("entrypoint"))
        assertEquals("Swedish", url.getQueryParameter("appBrand"))
        // Same host and path under another scheme is answered with Unsupported, again not with a
        // failure.
        assertTrue(handler.handleDeeplink("other://hostapp/smart_assistant?entrypoint=mainMenu").getOrThrow() is DeeplinkAction.Unsupported)
    }
}
