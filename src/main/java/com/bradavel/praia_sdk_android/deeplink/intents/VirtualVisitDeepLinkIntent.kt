/*
 * Recognizes virtual visit links on either of two host and scheme pairs, provided the path starts
 * with the virtual visit path. As a side effect, matches stores the visit id in VisitSession, so
 * the id is saved only when matches runs. navigate does not read the id; it always targets the
 * same dashboard URI, and only while the user's session is refreshing and Koin is initialized.
 */
package com.bradavel.praia_sdk_android.deeplink.intents

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.navigation.NavController

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitEvent
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.RetailDeepLinks
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession

/**
 * Virtual visit deep link intent
 */
class VirtualVisitDeepLinkIntent(intent: Intent) : DeepLinkIntent(intent) {

    override fun matches(context: Context): Boolean {
        // The trailing slash is removed so that startsWith accepts the bare path, and the split
        // below adds exactly one slash back.
        val virtualVisitPath =
            context.getString(R.string.bx_virtual_visit_path).removeSuffix("/")
        val tempPath = this.path
        val isMatching = ((host == context.getString(R.string.bx_host_virtual)
                && scheme == context.getString(R.string.deep_link_scheme)) ||
                (host == context.getString(R.string.bx_custom_virtual_deeplink_host) &&
                        scheme == context.getString(R.string.scheme_custom_link))) &&
                tempPath != null && tempPath.startsWith(virtualVisitPath)

        if (isMatching) {
            // The visit id follows the virtual visit path and ends before the query
            val split = tempPath?.split("$virtualVisitPath/")
            // Example: a resource of "/visit/" and a path of "/visit/abc?x" give the parts "" and
            // "abc?x", so visitID is "abc". A path of exactly "/visit" still matches, but
            // getOrNull(1) is null and nothing is saved.
            val visitID = split?.getOrNull(1)?.split("?")?.get(0)
            if (visitID != null) {
                getKoin().get<VisitSession>().saveVisitID(visitID)
            }
        }
        return isMatching
    }

    override fun navigate(navController: NavController): Boolean {
        // Tracked on every call, before the auth check, even when navigate then returns false.
        AnalyticsTracker.trackData(VirtualVisitEvent.VisitStartedEvent())
        // Verify if user is logged into the app
        val authService: AuthService = getKoin().get()
        if (authService.isRefreshing()) {
            // If Koin is not initialized then we don't know apps nav graph
            return if (KoinManager.instance.isInitialized()) {
                val uri: Uri =
                    Uri.parse(
                        "com.bradavel://dashboardFragment"
                    )
                // RetailDeepLinks.navGraph is passed as the second argument to navigate, alongside
                // the fixed dashboard URI.
                navController.navigate(uri, RetailDeepLinks.navGraph)
                true
            } else {
                false
            }
        }
        return false
    }
}
