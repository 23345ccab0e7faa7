/*
 * Claims custom-scheme links whose host and path match the chatbot resources and whose query names
 * a known state, and starts a new VisitSession while matching. navigate routes to the dashboard
 * only while auth is refreshing.
 */
package com.bradavel.praia_sdk_android.deeplink.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.RetailDeepLinks
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitCodes
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.util.UsState
import org.koin.core.component.get
import timber.log.Timber

class ChatBotIntent(intent: Intent): DeepLinkIntent(intent) {
    override fun matches(context: Context): Boolean {
        val vvDeepLinkHost = context.getString(R.string.deep_link_chatbot_host)
        val vvDeepLinkPath = context.getString(R.string.deep_link_chatbot_path).removeSuffix("/")
        val vvDeepLinkScheme = context.getString(R.string.scheme_custom_link)

        // Any query parameter without a value rejects the link
        var queryMap = query?.split("&")?.map { pair ->
            try {
                // Each pair is split on "=". A pair such as "vc" with no "=" makes matches return
                // false straight from inside map, and "a=b=c" keeps only "a" to "b". Duplicate
                // keys keep the last value.
                pair.split("=").let {
                    if (it.size > 1) {
                        Pair(it[0], it[1])
                    } else {
                        return false
                    }
                }
            } catch (e: Exception) {
                Timber.d("ChatBotIntent: Chatbot Exception - $e")
                return false
            }
        }?.toMap()  ?: return false
        // The trailing slash is removed from the path resource first, so it is still found inside
        // a path that has none.
        val res = host == vvDeepLinkHost && scheme == vvDeepLinkScheme && (path?.contains(vvDeepLinkPath) ?: false)
        if(res) {
            val visitCodeName = queryMap["vc"] ?: ""
            // A missing or unknown state rejects the link and leaves it to later candidates such
            // as VirtualVisitIntent, which uses the same host and scheme.
            val state = UsState.fromName(queryMap["state"] ?: "") ?: return false
            val visitCode = VisitCodes.toVisitCode(visitCodeName)
            val session: VisitSession = get()
            session.startNewSession(state.codeName, VisitCodes.analyticMessage(visitCode), visitCodeName)
        }
        return res
    }

    override fun navigate(navController: NavController): Boolean {
        if(get<AuthService>().isRefreshing) {
            val dashboardLink = Uri.parse("com.bradavel://dashboardFragment")
            navController.navigate(dashboardLink, RetailDeepLinks.navGraph)
            return true
        }
        return false
    }

    companion object
}
