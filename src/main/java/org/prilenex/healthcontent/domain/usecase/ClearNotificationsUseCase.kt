/*
 * Clears the scheduled notifications for the topics looked up under "default" and
 * "category_reminder", in that order, then refreshes the repository and reports the outcome as a
 * Result.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository

/**
 * UseCase para limpar as notificações agendadas de conteúdo default e de categoria.
 */
class ClearNotificationsUseCase(
    private val userStateRepository: HealthTopicRepository,
    private val notificationManager: HealthContentNotificationManager
) {
    suspend fun clearNotifications(): Result<Unit> = try {
        // The map is lazy, so clearing runs only when first() collects, and only for the first
        // emitted value.
        userStateRepository.getTopicById("default").map {
            notificationManager.clearScheduledNotifications(it)
        }.first()
        userStateRepository.getTopicById("category_reminder").map {
            notificationManager.clearScheduledNotifications(it)
        }.first()
        // Refresh runs only after both clears have finished.
        userStateRepository.refresh()
        Result.success(Unit)
    } catch (e: Exception) {
        // An exception at any step skips the remaining steps.
        Result.failure(e)
    }
}
