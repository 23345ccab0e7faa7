/*
 * Receives an internal deep link, reports the link URI to Adjust, decides whether to forward it
 * and then finishes at once, so it never stays on screen. Forwarding re-targets the same intent to
 * MainActivity, keeping its data and extras. The forward is skipped when the last push
 * notification was a virtual visit and a VirtualVisitActivity is current. It is also skipped when
 * the user is signed in to MyChart and the last notification is a MyChart one with a non-empty
 * payload.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.content.Intent
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.pushnotification.models.MyChartNotification
import com.bradavel.praia_sdk_android.pushnotification.models.VirtualVisitNotification

import org.koin.android.ext.android.inject
import org.prilenex.logging.LogManager

import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.ThemedActivity

class InternalDeepLinksActivity: ThemedActivity() {

    private val pushNotificationManager: PushNotificationManager by inject()

    private val myChartAuth: MyChartAuthenticator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data?.let {
            Adjust.appWillOpenUrl(it, this)
        }
        routeDeepLink(intent)
        finish()
    }

    private fun routeDeepLink(intent: Intent) {
        LogManager.getInstance().info("InternalDeepLinksActivity: App was in background")
        // Check if we have a virtual visit deep link. If so, we do not want
        // to initiate another virtual visit.
        if (pushNotificationManager.lastNotification is VirtualVisitNotification) {
            // The current activity is matched by whether its canonical class name contains
            // VirtualVisitActivity, so any class whose name includes that text counts as an open
            // visit.
            val application = application as SwedishHealthApplication
            application.currentActivity?.let { currentActivity ->
                currentActivity::class.java.canonicalName?.let { currentClass ->
                    if (currentClass.contains("VirtualVisitActivity")) {
                        LogManager.getInstance()
                            .info("DeepLinksActivity: Virtual Visit already in progress. Ignoring deep link.")
                        return
                    }
                }
            }
        }
        if (myChartAuth.isLoggedIn()) {
            pushNotificationManager.lastNotification?.let {
                if (it is MyChartNotification) {
                    it
                } else {
                    null
                }?.let {
                    // In this case the MyChart login is reset and the link is dropped instead of
                    // reaching MainActivity.
                    if (it.payload?.isNotEmpty() == true) {
                        LogManager.getInstance()
                            .info("DeepLinksActivity: Mychart Already signed in. ")
                        if (myChartAuth.isLoggedIn()) {
                            myChartAuth.resetLogin()
                        }
                        return
                    }
                }

            }
        }

        // setClass changes only the target component and keeps the incoming action, data and
        // extras, so MainActivity sees the original link.
        intent.setClass(this@InternalDeepLinksActivity, MainActivity::class.java)
        startActivity(intent)
    }
}
