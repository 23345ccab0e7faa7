/*
 * Claims any custom-scheme link on the chatbot host, whatever its path or query, and flags the
 * VisitSession as a deep-link session. navigate clears that flag and opens the virtual landing
 * screen only while auth is refreshing and Koin is initialized.
 */
package com.bradavel.praia_sdk_android.deeplink.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import org.koin.core.component.get

class VirtualVisitIntent(intent: Intent): DeepLinkIntent(intent) {
    override fun matches(context: Context): Boolean {
        val vvDeepLinkHost = context.getString(R.string.deep_link_chatbot_host)
        val vvDeepLinkScheme = context.getString(R.string.scheme_custom_link)
        // This is tried after ChatBotIntent in findHandler, so it takes the same-host links that
        // ChatBotIntent rejected.
        val res = host == vvDeepLinkHost && scheme == vvDeepLinkScheme
        if(res) {
            val session: VisitSession = get()
            session.enableDeeplinkSession()
        }
        return res
    }

    override fun navigate(navController: NavController): Boolean {
        // Otherwise navigate returns false, and the deep-link flag set in matches stays on.
        if(get<AuthService>().isRefreshing && KoinManager.instance.isInitialized()) {
            val session: VisitSession = get()
            session.disableDeeplinkSession()
            navController.navigate(Uri.parse("com.bradavel://virtualLandingFragment"))
            return true
        }
        return false
    }

}
