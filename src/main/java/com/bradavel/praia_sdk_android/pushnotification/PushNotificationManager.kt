/*
 * Builds, posts and dismisses local notifications and keeps the Firebase Cloud Messaging token in
 * a SecureCache. updateToken asks Firebase for the token asynchronously. updateFcmToken stores it
 * under "fcmToken" when it changed, then registers with the person-store service if the user has
 * MyChart access. buildRegisterPushNotification pairs that stored token with an environment- and
 * brand-specific identifier. showNotification records analytics, creates the channel, remembers
 * the notification in lastNotification and attaches it to the launch intent under
 * "notificationTag", which invokeIfNotificationTagged later checks. Collaborators are resolved
 * lazily from Koin on first use.
 */
package com.bradavel.praia_sdk_android.pushnotification

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.firebase.messaging.FirebaseMessaging
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.NotificationEvent
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.pushnotification.models.MyChartNotification
import com.bradavel.praia_sdk_android.pushnotification.models.Notification
import com.bradavel.praia_sdk_android.pushnotification.models.PersonStoreNotification
import com.bradavel.praia_sdk_android.pushnotification.models.TestNotification
import com.bradavel.praia_sdk_android.pushnotification.models.VirtualVisitNotification
import com.bradavel.praia_sdk_android.pushnotification.personstore.PersonStorePushNotificationService
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.util.autolock.AutoLockTarget
import org.elroro.services.virtualvisit.VirtualVisitActivity
import org.elroro.services.virtualvisit.models.RegisterPushNotification

/**
 * lastNotification is instance state, so invokeIfNotificationTagged only sees notifications shown
 * through this same instance.
 */
class PushNotificationManager(val securedPreferences: SecureCache): KoinAware
{
    // Holds the last notification shown
    var lastNotification: Notification? = null

    // Resolved from Koin on first access, with synchronized initialization so callbacks on
    // different threads, such as the token listener, resolve it only once.
    private val personStoreService: PersonStorePushNotificationService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    // Supplies the activity class that a notification tap opens, both with and without a deeplink.
    val autoLockManager: AutoLockTarget by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    private val authService: AuthService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    companion object {
        /**
         * Dismisses the given test notification and logs how long it was shown
         */
        private fun dismissTestNotification(
            context: Context,
            notification: TestNotification,
            delaySeconds: Int
        ) {
            // Cancels by the same id passed to notify in showNotification, so it removes the
            // posted test notification; cancelling one the user already dismissed has no effect.
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancel(notification.id)
            LogManager.instance.logInfo("PushNotificationManager: Auto-dismissed test notification after ${delaySeconds}s")
        }
    }

    /**
     * Sends a test notification with the given title and message
     * Useful for testing push notification functionality
     */
    fun sendTestNotification(
        title: String = "Test Notification",
        message: String = "This is a test notification from the debug menu",
        deeplink: String = "",
        autoDismissSeconds: Int = 0
    ) {
        // The application Context comes from Koin and no activity is passed to showNotification,
        // so the resumed-activity check there cannot suppress the test notification.
        val context: Context = getKoin().get()
        val testNotification = TestNotification(title, message, deeplink)
        
        // Show the notification
        showNotification(context, null, testNotification)
        
        // If auto-dismiss is enabled, set up a timer to dismiss the notification
        if (autoDismissSeconds > 0) {
            // Posting to the main looper runs the dismissal on the UI thread whatever thread
            // called this; for example autoDismissSeconds 5 gives a 5000 ms delay, and zero or
            // negative values set no timer.
            Handler(Looper.getMainLooper()).postDelayed({
                dismissTestNotification(context, testNotification, autoDismissSeconds)
            }, (autoDismissSeconds * 1000).toLong())
        }
        
        LogManager.instance.logInfo("PushNotificationManager: Test notification sent - Title: '$title', Message: '$message', Deeplink: '$deeplink', Auto-dismiss: ${autoDismissSeconds}s")
    }

    fun invokeIfNotificationTagged(intent: Intent?, onNotificationReceived: () -> Unit) {
        // The callback runs only when the intent carries the tag extra and this instance has
        // remembered a notification; if either is missing, nothing happens.
        if(intent != null && intent.hasExtra("notificationTag") && lastNotification != null) {
            onNotificationReceived()
        }
    }

    fun getFcmToken() : String {
      // Falls back to an empty string when nothing is stored under "fcmToken".
      return securedPreferences.getString("fcmToken", "")
    }

    fun buildRegisterPushNotification() : RegisterPushNotification {
        val isProduction: Boolean = KoinManager.instance.isProd()
        // For example, a production build with brand_name "Brand" yields
        // "prod.FCM.Brand.HealthConnect"; every non-production build uses "stage" instead.
        val env = if (isProduction) "prod" else "stage"
        val brandName = getKoin().get<Context>().getString(R.string.brand_name)
        val notificationId = "$env.FCM.$brandName.HealthConnect"
        return RegisterPushNotification(notificationId, getFcmToken());
    }

    fun updateFcmToken(tokenString : String?) {
        // Only a changed token is stored and registered. A null token never equals the stored
        // string, so it is saved as "" and can still trigger registration.
        if (tokenString != getFcmToken()) {
            securedPreferences.putString("fcmToken", tokenString ?: "")

            // if there is MyChart access, register for push notifications now
            if (authService.hasMyChartAccess()) {
                personStoreService.registerForPushNotifications()
            }
        }
    }
    // Lets callers receive the token after Firebase delivers it; onToken runs only after
    // updateFcmToken has stored it.
    interface TokenCallback {
        fun onToken(token: String)
    }
    fun updateToken(
        callback: TokenCallback? = null) {
        // The listener runs after Firebase finishes, so this method returns before the token is
        // stored or the callback fires; on failure neither happens.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                LogManager.instance.logWarn("PushNotificationManager: Token did not receive from Firebase")
                return@addOnCompleteListener
            }
            updateFcmToken(it.result)
            // A null result still reaches updateFcmToken above but never reaches the callback.
            it.result?.let { token -> callback?.onToken(token) }
        }
    }

    /**
     * Display the notification
     */
    fun showNotification(
        context: Context,
        currentActivity: Activity?,
        notification: Notification
    ) {
        // Tracked before any early return, so this event is recorded even when the notification is
        // suppressed or the permission is missing.
        AnalyticsTracker.trackData(NotificationEvent.NotificationPushEvent(notification))

        // No notification is shown for a virtual visit whose activity is resumed
        if (notification is VirtualVisitNotification
            && currentActivity is VirtualVisitActivity
            && currentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            return
        }
        LogManager.instance.logInfo("PushNotificationService: Send Notification")

        // The package name is prefixed to the notification's channelID, e.g. package "a.b" and
        // channelID "Alerts" give "a.bAlerts", while the bare channelID becomes the visible
        // channel name. Creating a channel id that already exists does not add a second channel.
        val channelId = "${context.packageName}${notification.channelID}"
        val channel =
            NotificationChannel(
                channelId,
                notification.channelID,
                NotificationManager.IMPORTANCE_HIGH,
            )
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        // Store the notification so it can be retrieved later
        this.lastNotification = notification


        // With a deeplink the intent carries the Firebase notification-open action and the parsed
        // URI as its data; without one it simply opens the target activity.
        var innerIntent = notification.deeplink?.let {
            Intent(
                "com.google.firebase.messaging.NOTIFICATION_OPEN",
                Uri.parse(it),
                context,
                autoLockManager.getTargetClass(),
            )
        } ?: run {
            Intent(context, autoLockManager.getTargetClass())
        }
        
        // The notification object itself becomes the extra that invokeIfNotificationTagged looks
        // for when the tapped intent arrives.
        innerIntent.putExtra("notificationTag", notification)
        
        // Using notification.id as the request code keeps PendingIntents for different ids apart.
        // FLAG_UPDATE_CURRENT replaces the extras when an id repeats, and FLAG_IMMUTABLE stops the
        // intent from being altered by whoever fires it.
        val contentIntent =
            PendingIntent.getActivity(
                context,
                notification.id,
                innerIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        val builder =
            NotificationCompat.Builder(context, channelId)
                .setColor(Color.WHITE)
                .setSmallIcon(notification.smallIcon)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setTimeoutAfter(0L)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)

        // Checked only after the channel is created and lastNotification is set, so both of those
        // happen even when the user has denied permission and nothing is posted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LogManager.instance.logWarn("PushNotificationService: Push Notification permissions not granted by the user.")

            return
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // Posting again with an id that is already shown replaces that notification instead of
        // adding another.
        notificationManager.notify(notification.id, builder.build())

        // Received events are recorded only for MyChart, virtual-visit and person-store
        // notifications, each with its own event type; any other type records only the push event
        // tracked at the start.
        if (notification is MyChartNotification || notification is VirtualVisitNotification) {
            AnalyticsTracker.trackData(NotificationEvent.NotificationReceivedEvent(notification))
        } else if (notification is PersonStoreNotification) {
            LogManager.instance.logInfo("PersonStore notification received", logCategory ="PersonStorePushNotifications")
            AnalyticsTracker.trackData(NotificationEvent.NotificationPushReceivedEvent(notification))            }

    }
}
