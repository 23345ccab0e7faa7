/*
 * Runs one session lifecycle against the configured identity endpoints: it obtains an
 * authorization code, exchanges it through PraiaSdk.login, refreshes twice and clears. Each step
 * is checked through PraiaSdk's token and login-state getters, so the test depends on the stored
 * tokens matching what the service returned.
 */
package com.bradavel.praia_sdk_android

import android.net.Uri
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in with the Azure URLs (PKCE), refresh, isLoggedIn and clear through the AuthService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdentityTest {
    @Test
    fun loginRefreshAndClear() {
        PraiaTestSdk.start()
        val urls = KoinManager.getKoin().get<AzureUrls>()
        // The browser step: the authorize page redirects back with a code bound to the PKCE challenge.
        val email = "pat-${java.util.UUID.randomUUID()}@example.org"
        val authorize = URL(urls.authenticationURL("nonce-1", email)).openConnection() as HttpURLConnection
        // Redirects are not followed, so the redirect's Location header can be read; the code is a
        // query parameter there.
        authorize.instanceFollowRedirects = false
        val code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code")!!

        val token = PraiaSdk.login(email, code).blockingGet()
        assertTrue(PraiaSdk.isLoggedIn())
        assertEquals(token.accessToken, PraiaSdk.getAccessToken())

        val refreshed = PraiaSdk.getKoin().get<com.bradavel.praia_sdk_android.services.auth.AuthService>()
            .refreshToken().blockingGet()
        assertNotEquals(token.refreshToken, refreshed.refreshToken)
        assertEquals(refreshed.refreshToken, PraiaSdk.getRefreshToken())
        // refreshSession is expected to rotate the refresh token again, on top of the direct
        // AuthService refresh above.
        PraiaSdk.refreshSession()
        assertTrue(PraiaSdk.isLoggedIn())
        assertNotEquals(refreshed.refreshToken, PraiaSdk.getRefreshToken())

        PraiaSdk.clearSession()
        assertFalse(PraiaSdk.isLoggedIn())
    }
}
