/*
 * Builds DatadogLoggerImpl under Robolectric and checks it through the Datadog SDK's own state.
 * The test confirms that the instance named ProvApp is initialised, that the session id and user
 * id land in the core's user info, and that a WebView gets the JavaScript bridge. The test polls
 * getDatadogContext until a user id appears before asserting, since the ids do not have to be
 * visible right away.
 */
package org.prilenex.datadog

import android.app.Application
import android.webkit.WebView
import com.datadog.android.Datadog
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** DatadogLoggerImpl as the app's Datadog module builds it: SDK core started, session and user ids set, WebViews tracked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatadogServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The named instance is stopped after each test, so the next construction starts a new core.
     */
    @After
    fun tearDown() = Datadog.stopInstance("ProvApp")

    @Test
    fun sessionUserAndWebViewTracking() {
        val service: DatadogService =
            DatadogLoggerImpl(app, true, "release", "swedish", "10.4.1", 115185, "token", MixedViewTrackingStrategy(true))
        assertTrue(service.isEnabled())
        assertTrue(Datadog.isInitialized("ProvApp"))

        service.setSessionId(UUID.fromString("00000000-0000-0000-0000-000000000042"))
        service.setUserId("user-7")
        val core = Datadog.getInstance("ProvApp") as InternalSdkCore
        com.bradavel.praia_sdk_android.BookingTestHost.idleUntil { core.getDatadogContext(emptySet())?.userInfo?.id != null }
        assertEquals("user-7", core.getDatadogContext(emptySet())?.userInfo?.id)
        // The session UUID is stored as the correlation_id additional property, in its canonical
        // string form.
        assertEquals("00000000-0000-0000-0000-000000000042", core.getDatadogContext(emptySet())!!.userInfo.additionalProperties["correlation_id"])

        val webView = WebView(app)
        service.addWebViewTracking(webView, listOf("127.0.0.1"))
        assertTrue(webView.settings.javaScriptEnabled)
        assertNotNull(shadowOf(webView).getJavascriptInterface("DatadogEventBridge"))
    }
}
