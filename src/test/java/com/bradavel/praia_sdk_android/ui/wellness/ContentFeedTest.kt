/*
 * Hosts the wellness feed fragment in a bare themed activity and checks which URL its WebView
 * loads after each message posted as if from the page. The test starts and signs in the test SDK
 * first, attaches the fragment, then reads the shadow WebView's last loaded URL, idling the main
 * looper through `until` until the expected URL appears. The steps depend on each other: each
 * later wait filters out the URL left by the step before it. The token request's answer comes back
 * as a javascript: URL whose argument carries the JWT.
 */
package com.bradavel.praia_sdk_android.ui.wellness

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.auth0.android.jwt.JWT
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import org.elroro.ElroRoTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wellness feed opens its page, follows the page's requests (open an article, hand it the access token). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class ContentFeedTest {
    /**
     * Stops the SDK after each test: it signs out, closes the SDK's Koin, clears DAL's service
     * manager and stops global Koin, so the next start builds everything again.
     */
    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun feedOpensArticlesAndHandsThePageTheAccessToken() {
        PraiaTestSdk.start()
        // Signing in after start gives the later requestAccessJWT message a token to return.
        PraiaTestSdk.signIn()
        // as BlogsLandingActivity places it
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val feed = ContentFeedWebViewFragment()
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has the fragment's layout.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val webView = feed.requireView().findViewById<WebView>(R.id.webView)
        // the blog flag is off: the wellness page from display_config
        val loaded = { idle(); shadowOf(webView).lastLoadedUrl }
        // The first non-null URL the WebView loads must be the wellness page.
        assertEquals("http://127.0.0.1:8089/content/wellness", until { loaded() })

        feed.postMessage("""{"messageType":"actionRequest","request":"navigateToViewContent",
            "parameters":{"contentId":"c-1","contentUrl":"http://127.0.0.1:8089/content/articles/c-1"}}""")
        // The takeIf rejects the wellness URL still held from the previous step, so `until` keeps
        // idling until the article URL ending in c-1 is loaded.
        assertEquals("http://127.0.0.1:8089/content/articles/c-1", until { loaded()?.takeIf { it.endsWith("c-1") } })

        // The responseHandler names the page function that the answer must call.
        feed.postMessage("""{"messageType":"informationRequest","request":"requestAccessJWT","responseHandler":"window.onToken"}""")
        // The answer is loaded as a javascript: URL that calls window.onToken with the response as
        // its argument.
        val js = until { loaded()?.takeIf { it.startsWith("javascript:window.onToken(") } }
        // Captures the value of the "jwt" field up to the next quote; the !! fails the test if no
        // such field is present.
        val jwt = Regex("\"jwt\":\"([^\"]+)\"").find(js)!!.groupValues[1]
        // The token_use claim must not be "refresh", so the page receives an access token rather
        // than the refresh token.
        assertNotEquals("refresh", JWT(jwt).getClaim("token_use").asString())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Evaluates the lambda each time idleUntil checks, storing every result in found; once a
     * result is non-null the check passes, and that last non-null value is returned.
     */
    private fun <T : Any> until(value: () -> T?): T {
        var found: T? = null
        BookingTestHost.idleUntil { value().also { found = it } != null }
        return found!!
    }
}
