/*
 * Syncs health content in the background once a day through WorkManager. enqueueWork schedules the
 * job under a unique name, and doWork runs the core's data sync, logs the outcome and turns it
 * into a WorkManager result. The constructor takes a logger and a core beyond the standard two
 * parameters. WorkManager's default factory only calls a (Context, WorkerParameters) constructor,
 * so a WorkerFactory must supply them.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.logging.ProvidenceLogger

internal class HealthContentDataSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val logger: ProvidenceLogger,
    private val healthContentCore: HealthContentCore
) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            // getOrThrow turns a failed Result into an exception, so both thrown and returned
            // failures reach the catch below.
            healthContentCore.startDataSync().getOrThrow()
            logger.logDebug(
                "$WORK_NAME: Data sync completed successfully"
            )
            Result.success()
        } catch (e: Exception) {
            // Only the exception's class name is logged, not its message.
            logger.logError(
                "$WORK_NAME: Data sync failed ${e::class.qualifiedName ?: e::class.java.name}"
            )
            // Failure rather than retry, so the next attempt comes with the next daily period.
            Result.failure()
        }
    }

    companion object {
        const val WORK_NAME = "HealthContentDataSyncWorker"

        fun enqueueWork(workManager: WorkManager) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED) // Network is required
                .setRequiresBatteryNotLow(false) // Run regardless of battery level
                .build()

            // One run per day at most, only while a network connection is available.
            val workRequest = PeriodicWorkRequestBuilder<HealthContentDataSyncWorker>(
                1, TimeUnit.DAYS // Run every 24 hours
            )
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    5, TimeUnit.MINUTES // Linear retry backoff starting at 5 minutes
                )
                .build()

            // UPDATE changes an existing job with this name to the new request instead of adding a
            // second periodic job, so calling enqueueWork again is harmless.
            workManager.enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                workRequest
            )
        }
    }
}
