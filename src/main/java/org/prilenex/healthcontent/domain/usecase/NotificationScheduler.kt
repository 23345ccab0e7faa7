/*
 * Turns the notification list loaded from the recently viewed repository into posted or scheduled
 * notifications. observeNotificationContent collects the repository flow and runs one pass on each
 * Success. A pass first fetches the targeted IDs from the notification manager and logs any that
 * are missing from the list. Each notification that NotificationSchedulingUseCase.shouldNotify
 * allows is then posted at once or handed to the manager for later, depending on its trigger
 * fields. markAsSent is called only after the manager reports success, so a failure leaves that
 * state untouched.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import org.prilenex.coreui.commons.LoadState
import org.prilenex.coreui.commons.retryIoErrors
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.domain.repository.RecentlyViewedRepository
import org.prilenex.logging.ProvidenceLogger

class NotificationScheduler(
    private val logger: ProvidenceLogger,
    private val healthContentNotificationManager: HealthContentNotificationManager,
    private val notificationsRepository: RecentlyViewedRepository,
    private val notificationsState: NotificationSchedulingUseCase
) {
    /**
     * Suspends until the repository flow completes. Every Success emission runs a full scheduling
     * pass, so repeated emissions re-check each notification through shouldNotify.
     */
    suspend fun observeNotificationContent() {
        // map is used only for its side effects, and the empty collect() is what drives the flow;
        // without it nothing runs. The pass runs inside map, so the next emission is not handled
        // until the current pass finishes.
        notificationsRepository.getRecentlyViewed().retryIoErrors().map { loadState ->
            when (loadState) {
                is LoadState.Failure -> {
                    // error is nullable, so the logged text can end in "null".
                    logger.logError("NotificationScheduler: Error loading notification content:\n ${loadState.error?.message}")
                }

                is LoadState.Loading -> {
                    logger.logDebug("NotificationScheduler: Loading notification content")
                }

                is LoadState.Success -> {
                    logger.logDebug("NotificationScheduler: ${loadState.data.size} notifications found")
                    scheduleNotifications(notifications = loadState.data)
                }
            }
        }.collect()
    }

    /**
     * The targeted IDs are fetched once per pass and reused for every shouldNotify check below.
     */
    private suspend fun scheduleNotifications(notifications: List<HealthContentNotification>) {
        // Log experiment targeted notifications that are missing from the notifications response
        val userTargetNotifications = healthContentNotificationManager.getTargetedNotificationsIds()
        logger.logDebug("NotificationScheduler: ${userTargetNotifications.size} user target notifications found")
        // This loop only logs. A targeted ID with no matching uuid in the payload is reported, but
        // scheduling still goes ahead.
        userTargetNotifications.forEach { userTargetedId ->
            val notification = notifications.firstOrNull { it.uuid == userTargetedId }
            if (notification == null) {
                logger.logError(
                    message = "NotificationScheduler: " +
                            "Experiment notification with ID $userTargetedId not found in the notifications payload."
                )
            }
        }

        // Each notification is checked on its own against the same targeted ID list. Skipped
        // notifications are only logged.
        notifications.forEach { notification ->
            if(notificationsState.shouldNotify(notification, userTargetNotifications)) {
                logger.logDebug("NotificationScheduler: Notification ID: ${notification.uuid} can be triggered, proceeding to schedule")
                scheduleNotification(notification)
            } else {
                logger.logDebug("NotificationScheduler: Notification ID: ${notification.uuid} cannot be triggered, skipping")
            }
        }
    }

    private suspend fun scheduleNotification(notification: HealthContentNotification) {
        // Both branches handle the outcome the same way: markAsSent on success, and a logged
        // exception on failure. Nothing is rethrown to the caller.
        if (hasNoTrigger(notification)) {
            logger.logDebug("NotificationScheduler: Notification ID: ${notification.uuid} does not have a trigger time/day/delay, posting immediately")
            healthContentNotificationManager.postNotification(notification).fold(
                onSuccess = {
                    notificationsState.markAsSent(notification)
                    logger.logDebug("NotificationScheduler: Success posting notification ID: ${notification.uuid} Title: ${notification.title}")
                },
                onFailure = {
                    logger.logException(
                        message = "NotificationScheduler: Error posting notification ID: ${notification.uuid} Title: ${notification.title}",
                        throwable = it
                    )
                }
            )
        } else {
            logger.logDebug("NotificationScheduler: Notification ID: ${notification.uuid} has a trigger time or day, scheduling for later")
            // This branch is reached when at least one trigger field is set. The trigger values
            // are not read here beyond the null check; the whole notification goes to the manager.
            // Unlike the immediate branch, success here writes no log.
            healthContentNotificationManager.scheduleNotification(notification)
                .fold(
                    onSuccess = {
                        notificationsState.markAsSent(notification)
                    },
                    onFailure = {
                        logger.logException(
                            message = "NotificationScheduler: " +
                                    "Error scheduling notification ID: ${notification.uuid} Title: ${notification.title}",
                            throwable = it
                        )
                    }
                )
        }
    }

    /**
     * Returns true only when all three trigger fields are null. For example, if triggerWeekDay is
     * set while the other two are null, it returns false, and the notification is scheduled
     * instead of posted.
     */
    private fun hasNoTrigger(notification: HealthContentNotification): Boolean {
        return notification.triggerTime == null
                && notification.triggerWeekDay == null
                && notification.triggerInitialDelayMillis == null
    }

    /**
     * Hands the IDs straight to the manager. The scheduling pass in this class never calls it.
     */
    fun clearScheduledNotifications(ids: List<String>) {
        healthContentNotificationManager.clearScheduledNotifications(ids)
    }
}
