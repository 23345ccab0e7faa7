/*
 * Exercises DeepLinkIntent.findHandler with one URI per link kind and checks which handler class
 * it picks, then what the handlers do on navigate. The MyChart handler is checked by the
 * NavigationEvent it emits on the SDK's navigation flow. The other handlers run against a
 * NavHostController holding the app's graph, whose fragment destinations use a navigator that only
 * records them.
 */
package com.bradavel.praia_sdk_android

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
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

/** Each deep link kind finds its handler; a MyChart link routes to the MyChart page, the others to the SDK's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkTest {
    /**
     * Wraps the link in an ACTION_VIEW intent, the form a browser delivers. findHandler may return
     * null, and the callers turn that into a failure through an is-check or !!.
     */
    private fun handler(link: String) =
        DeepLinkIntent.findHandler(PraiaSdk.getApplicationContext(), Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun linksFindTheirHandlers() = runBlocking {
        val app = PraiaTestSdk.start()
        // The same chatbot path maps to ChatBotIntent when a state parameter is present and, as
        // the line below shows, to VirtualVisitIntent without one.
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
        // A bare NavController with no graph is enough here, because the check is on the emitted
        // event rather than on a destination. The expected value shows the inbox link mapped to a
        // messages route.
        assertTrue(myChart!!.navigate(NavController(app)))
        job.cancel()
        assertEquals(NavigationEvent.MyChartNavigation("epichttp://messages"), events.last())

        // signed in, the others route to the SDK's screens in the app's graph (MainActivity's controller)
        PraiaTestSdk.signIn()
        // Screens stands in for the fragment navigator, so navigating changes currentDestination
        // and the back stack without creating any Fragment or needing an activity.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator(Screens())
            setGraph(providence.nassau.mobile.swedishhealth.R.transition.prov_app_nav_graph)
        }
        // Each pair names the destination id the link should leave current. The assertion messages
        // carry the link, so a failure shows which one went wrong.
        for ((link, screen) in listOf("swedishhealth://sa" to R.id.retailFragment, "swedishhealth://chatbot/virtualvisit?vc=covidVirtual" to R.id.virtualLandingFragment,
                "https://virtualvisit.swedish.org/virtualvisit/V-1" to R.id.dashboardFragment)) {
            assertTrue(link, handler(link)!!.navigate(nav))
            assertEquals(link, screen, nav.currentDestination!!.id)
        }
    }

    /** The graph's fragment screens, kept on the back stack without being shown. */
    @Navigator.Name("fragment")
    private class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }
}
