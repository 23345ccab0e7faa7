/*
 * Posts one health content notification after a delay, using WorkManager. enqueueWork turns the
 * notification into JSON, puts it in the input data and schedules a one-time job whose name comes
 * from the notification's uuid. When the job runs, doWork checks that POST_NOTIFICATIONS is
 * granted, decodes the JSON with the injected Gson and passes the result to the notification
 * manager. Every failure is logged, and the job always ends in success.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.logging.ProvidenceLogger

internal class HealthContentNotificationWorker(
    appContext: Context,
    params: WorkerParameters,
    private val gson: Gson,
    private val logger: ProvidenceLogger,
    private val notificationManager: HealthContentNotificationManager
) : CoroutineWorker(appContext, params), KoinComponent {

    private fun createNotification() {
        try {
            // Missing input only logs an error. Exceptions from parsing or posting are caught
            // below and not rethrown.
            inputData.getString(NOTIFICATION_KEY)?.let { notificationStr ->
                gson.fromJson(notificationStr, HealthContentNotification::class.java).let { notification ->
                    notificationManager.postNotification(notification)
                }
            } ?: logger.error(
                WORK_NAME,
                "Error creating notification, Notification data is null"
            )
        } catch (e: Exception) {
            logger.error(WORK_NAME, "Error creating notification", e)

        }
    }

    override suspend fun doWork(): Result {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            createNotification()
        }
        // Success even when the permission is missing or posting failed, so WorkManager never
        // retries and that notification is not shown.
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "HealthContentNotificationWorker"

        const val NOTIFICATION_KEY = "HealthContentNotificationKey"

        /**
         * For example, uuid "abc" gives "HealthContentNotificationWorker-abc". Each notification
         * gets its own unique work slot.
         */
        fun getWorkerNameForNotification(id: String): String {
            return "$WORK_NAME-$id"
        }

        fun enqueueWork(
            workManager: WorkManager,
            notification: HealthContentNotification,
            notificationDelayMillis: Long
        ) {
            val workName = getWorkerNameForNotification(notification.uuid)

            // Encoded here with a new Gson and decoded in the worker with the injected one.
            // WorkManager caps Data at 10 KB, so an oversized notification makes build() throw.
            val inputData = Data.Builder()
                .putString(NOTIFICATION_KEY, Gson().toJson(notification))
                .build()

            // Offline, the job waits for a connection, so the notification can appear later than
            // the requested delay.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED) // Network is required
                .setRequiresBatteryNotLow(false) // Run regardless of battery level
                .build()

            val workRequest = OneTimeWorkRequestBuilder<HealthContentNotificationWorker>()
                .setConstraints(constraints)
                .setInitialDelay(
                    notificationDelayMillis, TimeUnit.MILLISECONDS
                )
                .setInputData(inputData)
                .build()

            // REPLACE cancels any pending job for the same uuid and restarts the delay, so
            // rescheduling a notification leaves a single job.
            workManager.enqueueUniqueWork(
                workName, ExistingWorkPolicy.REPLACE, workRequest
            )
        }
    }
}
