/*
 * Reads a deep link's URI from an Intent's data or its "deepLink" string extra, and exposes the
 * scheme, host, path and query to subclasses. Each subclass claims links in matches and routes
 * them in navigate. findHandler tries one candidate per subclass in a fixed order and returns the
 * first one that claims the link.
 */
package com.bradavel.praia_sdk_android.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.bradavel.praia_sdk_android.deeplink.intents.ChatBotIntent
import com.bradavel.praia_sdk_android.deeplink.intents.MyChartIntent
import com.bradavel.praia_sdk_android.deeplink.intents.SaDeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.UniversalLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.VirtualVisitDeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.intents.VirtualVisitIntent
import com.bradavel.praia_sdk_android.di.KoinAware
import java.util.Locale

abstract class DeepLinkIntent(private val intent: Intent) : KoinAware {
    // Most of the time we're given a link
    private val uri: Uri? = intent.data ?: Uri.parse(intent.getStringExtra("deepLink") ?: "")
    /**
     * Scheme and host are lowercased with a fixed locale, so comparisons ignore both case and
     * device language; path and query keep their case.
     */
    val scheme: String? = uri?.scheme?.lowercase(Locale.ENGLISH)
    val host: String? = uri?.host?.lowercase(Locale.ENGLISH)
    val path: String? = uri?.path
    val query: String? = uri?.query

    // For navigating failures
    var activity : FragmentActivity? = null

    abstract fun matches(context: Context): Boolean
    abstract fun navigate(navController: NavController): Boolean

    companion object {
        fun findHandler(context: Context, intent: Intent?): DeepLinkIntent? {
            if (intent == null || (intent.data == null && intent.getStringExtra("deepLink") == null)) { return null }
            val possibleHandlers = listOf(
                VirtualVisitDeepLinkIntent(intent),
                ChatBotIntent(intent),
                VirtualVisitIntent(intent),
                SaDeepLinkIntent(intent),
                MyChartIntent(intent),
                UniversalLinkIntent(intent)
            )
            // find stops at the first match, so later candidates never run matches or any side
            // effects it has.
            return possibleHandlers.find { it.matches(context) }
        }
    }
}
