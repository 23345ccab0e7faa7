/*
 * Schedules, posts and cancels health content notifications for the domain layer, and reports each
 * outcome as a Result instead of throwing. Scheduling asks the delay use case for a delay in
 * milliseconds and enqueues a worker for the notification; clearing cancels that work by a unique
 * name derived from the notification ID. Posting makes sure the channel exists and builds a
 * notification that opens MainActivity with the notification as an extra, but only shows it if
 * POST_NOTIFICATIONS is granted. The IDs to target come from a JSON feature flag payload.
 */
package providence.nassau.mobile.swedishhealth.mvvm.pushnotifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bradavel.analytics.AnalyticClient
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.enums.FeatureFlagJson
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.logging.LogManager
import org.prilenex.logging.Logger
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.analytics.NotificationAnalyticData
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentNotificationDelayUseCase
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentNotificationWorker

class HealthContentNotificationManagerImpl(
  private val context: Context,
  private val featureFlagService: FeatureFlagService,
  private val notificationManager: NotificationManagerCompat,
  private val workManager: WorkManager,
  private val logger: Logger,
  private val gson: Gson,
  private val healthContentNotificationDelayUseCase: HealthContentNotificationDelayUseCase,
  private val analyticClient: AnalyticClient
) : HealthContentNotificationManager {

  /**
   * The channel created below and every notification builder both use this ID, so they must stay
   * the same.
   */
  override val CHANNEL_ID = "org.prilenex.healthcontent"

  override fun scheduleNotification(notification: HealthContentNotification): Result<Unit> {
    return try {
      // Errors from the delay calculation and from enqueueing are both caught below and returned
      // as a failure.
      val delay = healthContentNotificationDelayUseCase.calculateInitialDelay(notification)
      HealthContentNotificationWorker.enqueueWork(workManager, notification, delay)
      val scheduledDate = formatScheduledDate(delay)
      logger.logDebug(
        "HealthContentNotificationManager: Scheduled notification ID: ${notification.uuid} Title: ${notification.title} for Date: $scheduledDate"
      )
      Result.success(Unit)
    } catch (e: Exception) {
      logger.logException(
        "HealthContentNotificationManager: Error scheduling notification ID: ${notification.uuid} Title: ${notification.title}",
        e
      )
      Result.failure(e)
    }
  }

  /**
   * Used only for the debug log: a delay of 90000 ms read at 10:00:30 local time formats as 10:02
   * on the same day.
   */
  private fun formatScheduledDate(delay: Long): String {
    val futureDate = java.time.Instant.now().plusMillis(delay)
    val formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    val dateTime = java.time.LocalDateTime.ofInstant(futureDate, java.time.ZoneId.systemDefault())
    return dateTime.format(formatter)
  }

  override fun postNotification(notification: HealthContentNotification): Result<Unit> {
    return try {
      showNotification(notification)
      logger.logDebug(
        "HealthContentNotificationManager: Posted notification ID: ${notification.uuid} Title: ${notification.title}"
      )
      // Analytics are logged only after showNotification returns without throwing.
      analyticClient.log(NotificationAnalyticData.NotificationShownData(notification))
      Result.success(Unit)
    } catch (e: Exception) {
      logger.logError(
        "HealthContentNotificationManager: Error posting notification ID: ${notification.uuid} Title: ${notification.title}"
      )
      Result.failure(e)
    }
  }

  private fun showNotification(notification: HealthContentNotification) {
    // Called before every post; creating a channel whose ID already exists keeps its importance,
    // so repeated calls are harmless.
    createNotificationChannel()

    val intent =
      Intent(context, MainActivity::class.java).apply {
        putExtra("healthContentNotificationTag", notification)
      }

    val pendingIntent =
      PendingIntent.getActivity(
        context,
        notification.uuid.hashCode(),
        intent,
        PendingIntent.FLAG_IMMUTABLE
      )

    val builder =
      NotificationCompat.Builder(context, CHANNEL_ID)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(notification.title)
        .setContentText(notification.message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
        .setNumber(1)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setVisibility(Notification.VISIBILITY_PUBLIC)
        .setCategory("msg")

    // Without the permission this returns normally, so postNotification still logs, records
    // analytics and reports success.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
      PackageManager.PERMISSION_GRANTED
    ) {
      LogManager.instance.warning(
        "NotificationProviderImpl: Push Notification permissions not granted skipping notification ID: ${notification.uuid}."
      )
      return
    }

    // The uuid hash is also the notification ID, so posting the same uuid again replaces its
    // notification instead of adding another.
    NotificationManagerCompat.from(context).notify(notification.uuid.hashCode(), builder.build())

    logger.logDebug(
      "NotificationScheduler: Posted notification ID: ${notification.uuid} Title: ${notification.title}"
    )
  }

  private fun createNotificationChannel() {
    val channel =
      NotificationChannel(
        CHANNEL_ID,
        "Northwind Wellness Content",
        NotificationManager.IMPORTANCE_DEFAULT
      )
    notificationManager.createNotificationChannel(channel)
  }

  /**
   * An empty list succeeds without touching WorkManager; if one cancel throws, the IDs before it
   * stay cancelled and the rest are skipped.
   */
  override fun clearScheduledNotifications(notificationIds: List<String>): Result<Unit> {
    return try {
      notificationIds.forEach {
        // cancelUniqueWork only affects work that was enqueued under this exact name.
        val tag = HealthContentNotificationWorker.getWorkerNameForNotification(it)
        workManager.cancelUniqueWork(tag)
        logger.logDebug("HealthContentNotificationManager: Cleared all scheduled notifications.")
      }
      Result.success(Unit)
    } catch (e: Exception) {
      logger.logException(
        "HealthContentNotificationManager: Error clearing scheduled notifications",
        e
      )
      Result.failure(e)
    }
  }

  /**
   * A missing flag, malformed JSON or a blank payload (Gson returns null, so reading notifications
   * throws) all yield an empty list.
   */
  override fun getTargetedNotificationsIds(): List<String> {
    return try {
      val jsonPayloadFeatureFlag =
        featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.HealthContentNotifications)
      val notificationsLists =
        gson.fromJson(jsonPayloadFeatureFlag, NotificationsFlagPayload::class.java)
      notificationsLists.notifications
    } catch (e: Exception) {
      logger.logError(
        "HealthContentNotificationManager: Error getting targeted notifications IDs ${e.message}"
      )
      emptyList()
    }
  }

  /**
   * Matches a flag payload shaped like {"notifications": ["id-1", "id-2"]}.
   */
  data class NotificationsFlagPayload(
    @SerializedName("notifications") val notifications: List<String>
  )

  companion object
}
