/*
 * Asks the update check whether new content exists and, only on a true answer, calls the
 * notification scheduler; an exception from either step, including a failed check result unwrapped
 * by getOrThrow, is returned as a failed Result.
 */
package org.prilenex.healthcontent.domain.usecase

import org.koin.core.component.KoinComponent

class CheckAndNotifyNewContentUseCase(
    private val checkNewContentUseCase: CheckContentUpdateUseCase,
    private val notificationScheduler: NotificationScheduler
) : KoinComponent {
    suspend fun checkAndNotify(): Result<Unit> {
        return try {
            val hasNewContent = checkNewContentUseCase.hasContentUpdate().getOrThrow()
            if (hasNewContent) {
                notificationScheduler.observeNotificationContent()
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
