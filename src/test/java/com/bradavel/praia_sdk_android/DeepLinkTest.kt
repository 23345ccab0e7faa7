package com.bradavel.praia_sdk_android

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.ChatBotIntent
import com.bradavel.praia_sdk_android.deeplink.intents.MyChartIntent
import com.bradavel.praia_sdk_android.deeplink.intents.SaDeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.UniversalLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.VirtualVisitDeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.VirtualVisitIntent
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 9: each deep link kind finds its handler; a MyChart link routes to the MyChart page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkTest {
    private fun handler(link: String) =
        DeepLinkIntent.findHandler(PraiaSdk.getApplicationContext(), Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun linksFindTheirHandlers() = runBlocking {
        val app = PraiaTestSdk.start()
        assertTrue(handler("swedishhealth://chatbot/virtualvisit?state=WA&vc=covidVirtual") is ChatBotIntent)
        // the chatbot link started a virtual-visit session for Washington
        assertTrue(KoinManager.getKoin().get<VisitSession>().consumeNewSession())
        assertTrue(handler("swedishhealth://chatbot/virtualvisit?vc=covidVirtual") is VirtualVisitIntent)
        assertTrue(handler("https://virtualvisit.swedish.org/virtualvisit/V-1") is VirtualVisitDeepLinkIntent)
        assertTrue(handler("swedishhealth://sa") is SaDeepLinkIntent)
        assertTrue(handler("https://wamt.swedish.org/mychart/inbox") is UniversalLinkIntent)

        val myChart = handler("swedishhealth://mychart/inbox")
        assertTrue(myChart is MyChartIntent)
        val events = mutableListOf<NavigationEvent>()
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            PraiaSdk.getNavigation().events.collect { events += it }
        }
        assertTrue(myChart!!.navigate(NavController(app)))
        job.cancel()
        assertEquals(NavigationEvent.MyChartNavigation("epichttp://messages"), events.last())
    }
}
