/*
 * Decides whether a content notification should be shown and records those that were sent. The
 * topic repository keeps a list of sent uuids for each notification type, keyed by the type
 * string. shouldNotify checks that list before looking at the target, while markAsSent appends the
 * uuid and writes the list back, so a later check for the same uuid finds it.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.first
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository
import org.prilenex.logging.ProvidenceLogger

class NotificationSchedulingUseCase(
    private val logger: ProvidenceLogger,
    private val userStateRepository: HealthTopicRepository,
) {

    /**
     * Only the types "default" and "category_reminder" can return true. For target "experiment",
     * the notification's own uuid must appear in experimentIds.
     */
    suspend fun shouldNotify(
        notification: HealthContentNotification,
        experimentIds: List<String>,
    ): Boolean = when (notification.type) {
        "default", "category_reminder" -> {
            if (notification.uuid in getSentIds(notification.type)) {
                logger.logDebug("NotificationsStateUseCase: Notification ID: ${notification.uuid} already sent, skipping")
                false
            } else {
                when (notification.target) {
                    "general" -> true
                    "experiment" -> notification.uuid in experimentIds
                    else -> {
                        logger.logWarn("NotificationScheduler: Notification ID: ${notification.uuid} has an unknown target type: ${notification.target}, skipping")
                        false
                    }
                }
            }
        }

        else -> {
            logger.logError("NotificationScheduler: Unknown notification type: ${notification.type}, skipping")
            false
        }
    }

    /**
     * A null first emission counts as no sent ids.
     */
    private suspend fun getSentIds(type: String): List<String> =
        userStateRepository.getTopicById(type).first() ?: emptyList()

    /**
     * The list is read and then written back with the uuid appended; duplicates are not removed,
     * so marking twice stores the uuid twice.
     */
    suspend fun markAsSent(notification: HealthContentNotification) =
        userStateRepository.searchTopics(notification.type, getSentIds(notification.type) + notification.uuid).first()
}
