package com.bradavel.praia_sdk_android.ui.mychart.activation

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.dal.events.EventBus
import com.bradavel.praia_sdk_android.mychart.auth.MyChartLoginProgressStatus
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlProgressEvent
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.elroro.ElroRoTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 6: activation opens the Azure SSO page, follows Azure's redirects to the activation page, records it done, and ends on MyChart login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class MyChartActivationTest {
    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun activationFollowsAzureAndCompletesOnMyChartLogin() = runBlocking {
        PraiaTestSdk.start()
        PraiaTestSdk.signIn()
        val events = mutableListOf<NavigationEvent>()
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            PraiaSdk.getNavigation().getEvents().collect { events += it }
        }
        // as MyChartLandingActivity places it
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val activation = MyChartActivationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, activation).commitNow()
        val webView = activation.requireView().findViewById<WebView>(R.id.webView)
        val azure = KoinManager.getKoin().get<AzureUrls>()
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(azure.ssoSessionRecreateURLRequest(null).substringBefore('?')))

        // Azure redirects back once: the activation page opens; the second redirect ends activation
        webView.loadUrl(azure.getAzureRedirectURL() + "#state=1")
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Redirect")
        assertEquals(azure.mychartActivationURLRequest(), shadowOf(webView).lastLoadedUrl)
        webView.loadUrl(azure.getAzureRedirectURL() + "#state=2")
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Redirect")
        assertTrue(KoinManager.getKoin().get<SecureCache>().getBoolean("myChartActivationStatus", false))

        // the MyChart login that follows completes
        EventBus.post(MyChartSamlProgressEvent(MyChartLoginProgressStatus.MYCHART_SDK_LOGIN_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        assertEquals(NavigationEvent.MyChartActivationComplete, events.last())
    }
}
