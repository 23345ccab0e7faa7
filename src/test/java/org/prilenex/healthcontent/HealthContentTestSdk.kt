/*
 * Starts the health-content SDK for tests and tears it down again. init starts StandInServer
 * through startOnce, then calls HealthContent.init with a logger that drops everything and a
 * Notifications recorder. reset closes the SDK's Koin and nulls its core field by reflection.
 * Tests call init first, call reset in @After, and read the recorder's lists.
 */
package org.prilenex.healthcontent

import android.content.Context
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.logging.ProvidenceLogger
import standin.server.StandInServer

/** Starts the SDK as the app's health-content Koin module does, against the stand-in server; resets it after a test. */
internal object HealthContentTestSdk {
    /**
     * Answers success to every call and appends uuids in call order, so tests can compare exact
     * lists, duplicates included.
     */
    class Notifications : HealthContentNotificationManager {
        val scheduled = mutableListOf<String>()
        val posted = mutableListOf<String>()
        val cleared = mutableListOf<String>()
        override fun postNotification(notification: HealthContentNotification) = Result.success(Unit).also { posted += notification.uuid }
        override fun scheduleNotification(notification: HealthContentNotification) = Result.success(Unit).also { scheduled += notification.uuid }
        override fun clearScheduledNotifications(notificationIds: List<String>) = Result.success(Unit).also { cleared += notificationIds }
        /**
         * Reports no targeted ids.
         */
        override fun getTargetedNotificationsIds(): List<String> = emptyList()
        override val CHANNEL_ID = "org.prilenex.healthcontent"
    }

    /**
     * Every method is empty, so nothing the SDK logs reaches any output.
     */
    val logger = object : ProvidenceLogger {
        override fun error(message: String, vararg args: Any?) {}
        override fun logDebug(message: String, attributes: Map<String, Any>) {}
        override fun logError(message: String, attributes: Map<String, Any?>) {}
        override fun logException(message: String, throwable: Throwable?, attributes: Map<String, Any?>) {}
        override fun logInfo(message: String, attributes: Map<String, Any>) {}
        override fun logWarn(message: String, attributes: Map<String, Any>) {}
    }

    fun init(context: Context, notifications: Notifications) {
        StandInServer.startOnce()
        // No theme configuration is passed.
        HealthContent.init(context = context, logger = logger, notificationManager = notifications, themeConfig = null)
    }

    /** The SDK object outlives a test in the same sandbox: close its container and let init run again. */
    fun reset() {
        // runCatching swallows the failure when the container was never started or is already
        // closed, so reset also works after a test that failed before init.
        runCatching { HealthContentSdk.koin.close() }
        // Set with a null receiver, so core must be a static field; isAccessible lifts its private
        // access.
        HealthContentSdk::class.java.getDeclaredField("core").apply { isAccessible = true }.set(null, null)
    }
}
