/*
 * Carries the SDK's part of a host activity's lifecycle through onCreate, onNewIntent,
 * onSaveInstanceState and onDestroy. Its collaborators come lazily from PraiaSdk on first use.
 * onCreate restores a saved patient into the PatientDataStore and then adds that store to the
 * activity's lifecycle, while onSaveInstanceState writes the patient back under the same bundle
 * key. Tapped notifications are routed by the channel of the last notification. A
 * VirtualVisitEvent posted on EventBus starts the visit activity only after registerEventBus has
 * been called, and the delegate then unregisters itself.
 */
package com.bradavel.praia_sdk_android

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.NotificationEvent
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.pushnotification.models.PersonStoreNotification
import com.bradavel.praia_sdk_android.services.auth.sso.util.UserIdentifier
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.VirtualVisitEvent
import com.bradavel.praia_sdk_android.util.PatientDataStore
import org.elroro.services.patient.models.ElroRoPatient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The MainActivityDelegate handles the operations relative to
 * MainActivity that fall inside the SDK module.
 */
class MainActivityDelegate constructor(
    private val activity: FragmentActivity
) {

    /**
     * Lazy, so PraiaSdk is asked for the manager only when a new intent first needs it.
     */
    private val pushNotificationManager: PushNotificationManager by lazy {
        createPushNotificationManager()
    }
    /**
     * Holds the patient across restarts, and the same instance is added to the activity's
     * lifecycle in onCreate.
     */
    private val lifecycleObserver: PatientDataStore by lazy {
        createLifecycleObserver()
    }
    private val virtualVisitService: VisitSession by lazy {
        createVirtualVisitService()
    }
    private val ssoUtil: UserIdentifier by lazy {
        createSsoUtil()
    }

    /**
     * The activity parameter shadows the constructor property, so the observer goes on the passed
     * activity's lifecycle. Restoring comes first, so the patient is already in the store when the
     * store starts getting lifecycle callbacks.
     */
    fun onCreate(activity: FragmentActivity, savedInstanceState: Bundle?) {
        restoreDemographics(savedInstanceState)
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    fun onNewIntent(intent: Intent) {
        // The handler block is handed to invokeIfNotificationTagged, which decides whether it
        // runs; the foreground log line is written either way.
        pushNotificationManager.invokeIfNotificationTagged(intent) {
            handleNotificationDeepLink(this, intent)
        }
        LogManager.instance.logInfo("MainActivity: PushNotificationService: App is in foreground")
    }

    /**
     * Branches on the channel of the manager's last notification, not on the received intent. A
     * null notification or an unknown channel does nothing.
     */
    private fun handleNotificationDeepLink(delegate: MainActivityDelegate, receivedIntent: Intent) {
        LogManager.instance.logInfo("MainActivity: opened from a valid notification.")
        val pn = delegate.pushNotificationManager.lastNotification
        if (pn?.channelID == "person_store_notifications") {
            // The cast throws ClassCastException unless the activity implements
            // NavControllerProvider.
            val currentDestination =
                (delegate.activity as NavControllerProvider).navController.currentDestination?.id
            // Analytics are sent only when a destination is current and the notification is a
            // PersonStoreNotification; otherwise this channel is silently ignored.
            if (currentDestination != null && delegate.pushNotificationManager.lastNotification is PersonStoreNotification) {
                val notification = delegate.pushNotificationManager.lastNotification as PersonStoreNotification
                // Two events are tracked per tap, the push click first and then the action.
                AnalyticsTracker.trackData(
                    NotificationEvent.NotificationPushClickEvent(notification)
                )
                AnalyticsTracker.trackData(
                    NotificationEvent.NotificationActionEvent(notification)
                )
                LogManager.instance.logInfo(
                    message = "PersonStore notification deep link followed",
                    logCategory = "PersonStorePushNotifications"
                )
            }
        } else if (delegate.pushNotificationManager.lastNotification?.channelID == "mychart_notification") {
            // Replaces the activity's intent, so later reads of activity.intent see the
            // notification intent.
            delegate.activity.intent = receivedIntent
        } else if (delegate.pushNotificationManager.lastNotification?.channelID == "virtual_visit_notification") {
            // Clears the activity's intent, so later reads of activity.intent get null.
            delegate.activity.intent = null
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        // keep the patient across configuration changes
        if (lifecycleObserver.hasPatient()) {
            // Nothing is written without a patient, so restoreDemographics then finds no entry and
            // leaves the store as it is.
            outState.putParcelable(
                DEMOGRAPHICS_KEY,
                lifecycleObserver.dependentPatient
            )
        }
    }

    /**
     * Releases the EventBus subscription made by registerEventBus.
     */
    fun onDestroy() {
        unregisterEventBus()
    }

    /**
     * This returns the [PushNotificationManager] instance.
     */
    private fun createPushNotificationManager(): PushNotificationManager {
        return PraiaSdk.getPushNotificationService()
    }

    /**
     * This returns the [PatientDataStore] instance.
     */
    private fun createLifecycleObserver(): PatientDataStore {
        return PraiaSdk.getSdkUtils()
    }

    private fun createVirtualVisitService(): VisitSession {
        return PraiaSdk.getVirtualVisitService()
    }

    private fun createSsoUtil(): UserIdentifier {
        return PraiaSdk.getSsoCredentialsStore()
    }

    /**
     * EventBus calls this on the main thread while the delegate is registered; no code here calls
     * it, hence the suppressed UNUSED warning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onVirtualVisitStarted(
        event: VirtualVisitEvent
    ) {
        virtualVisitService.startVisitActivity(
            activity = activity,
            visitID = event.visitId,
            intent = event.intent
        )
        // once we've started the Virtual Visit Activity, we no longer
        // care about the event bus in this delegate.
        unregisterEventBus()
    }

    /**
     * Must be called before onVirtualVisitStarted can receive events; greenrobot EventBus throws
     * if the same object is registered twice.
     */
    fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the SSO store's hashed user ID as the userId property, typed USER_ID.
     */
    fun trackUserId() {
        AnalyticsTracker.setPraiaUserProperty(
            praiaUserProperty = PraiaUserProperty(
                userPropertyKey = KEY_USER_ID,
                userPropertyValue = ssoUtil.hashedUserId,
                userPropertyType = AccountPropertyType.USER_ID
            )
        )
    }

    /**
     * Restores the saved patient after configuration changes.
     *
     * @param savedInstanceState
     */
    private fun restoreDemographics(savedInstanceState: Bundle?) {
        // Runs on every create, with or without saved state.
        trackUserId()
        // Restore value of members from saved state
        savedInstanceState?.let {
            // Reads the patient saved by onSaveInstanceState; a missing key gives null and the
            // store is left unchanged.
            val patient = it.getParcelable<ElroRoPatient>(DEMOGRAPHICS_KEY)
            patient?.let {
                lifecycleObserver.savePatient(patient)
            }
        }
    }

    companion object {
        /**
         * Shared by save and restore; both sides must use the same key for a patient to survive
         * recreation.
         */
        private const val DEMOGRAPHICS_KEY = "DEMOGRAPHICS_KEY"
        private const val KEY_USER_ID = "userId"
    }

}
