package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.first
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository

class ScheduleCategoryRemindersUseCase(
    private val userStateRepository: HealthTopicRepository,
    private val notificationScheduler: NotificationScheduler
) {
    suspend fun scheduleCategoryReminders(){
        // Only the first emitted "category_reminder" topic is used; a null result clears nothing.
        // The cleared IDs leave the sent list, so a later scheduling pass schedules them again.
        val userState = userStateRepository.getTopicById("category_reminder").first()
        userState?.let {
            notificationScheduler.clearScheduledNotifications(it)
            userStateRepository.searchTopics("category_reminder", emptyList()).first()
        }
    }
}
