/*
 * Drives the push notification service on a started SDK. A signed-in patient's new FCM token must
 * be registered, and the registration status must land in the account properties. A shown
 * notification's tap intent must then pass the tag check. Both tests start a fresh SDK through
 * PraiaTestSdk and grant POST_NOTIFICATIONS before posting anything, since every check reads the
 * notifications back from Robolectric's NotificationManager shadow.
 */
package com.bradavel.praia_sdk_android

import android.Manifest
import android.app.NotificationManager
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.storage.AccountPropertyStorage
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo
import com.bradavel.praia_sdk_android.pushnotification.models.TestNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A new FCM token registers with PersonStore; a notification is shown and its tap is tagged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushNotificationTest {
    @Test
    fun tokenRegistersAndNotificationTapIsTagged() {
        val app = PraiaTestSdk.start()
        // Granted before sign-in and any post, so the notification shown later can be read back
        // from the NotificationManager shadow.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PraiaTestSdk.signIn()
        // Sign-in comes first, then the MyChart SAML info, so the service has both sessions in
        // place before the token update below.
        PraiaSdk.setMyChartSamlInfo(MyChartSamlInfo("pat", "saml-token"))
        val push = PraiaSdk.getPushNotificationService()

        push.updateFcmToken("fcm-token-1")
        // PUT <person_store_base_url>/device-registrations, answered on the main thread
        BookingTestHost.idleUntil { AccountPropertyStorage.getProperty(AccountPropertyType.NOTIFICATIONS_PS_STATUS) != null }
        // The stored property is a pair whose second element is the status text; it must read
        // Registered once the PUT has been answered.
        assertEquals("Registered", AccountPropertyStorage.getProperty(AccountPropertyType.NOTIFICATIONS_PS_STATUS)?.second)

        push.showNotification(app, null, TestNotification("Visit ready", "Your clinician is ready", "swedishhealth://dashboard"))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single { it.channelId != "chucker_transactions" } // Chucker posts its own "Recording HTTP activity"
        // The tap is the intent saved inside the notification's content PendingIntent, the one the
        // system would deliver on a tap.
        val tap = shadowOf(shown.contentIntent).savedIntent
        var routed = false
        // The block must run for that tap intent; routed stays false if the intent is not
        // recognised as tagged.
        push.invokeIfNotificationTagged(tap) { routed = true }
        assertTrue(routed)
    }

    @Test
    fun notificationWithAPercentInItsAttributesIsShown() {
        val app = PraiaTestSdk.start()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // "promo=50%" encoded once: the second decoding of the pair meets a bare '%'
        PraiaSdk.getPushNotificationService().showNotification(app, null,
            TestNotification("Sale", "Half off today", "swedishhealth://dashboard?additionalAnalyticAttributes=card_id%3Dsale%26promo%3D50%25"))
        // count rather than single, so a notification that was never posted shows up as 0 against
        // the expected 1 in the failure message.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.count { it.channelId != "chucker_transactions" })
    }
}
