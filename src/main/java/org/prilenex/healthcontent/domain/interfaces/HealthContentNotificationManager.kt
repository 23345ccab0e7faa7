/*
 * Notification contract handed to the facade's module. Posting, scheduling and clearing each
 * return a Result. Targeted ids and the channel id are plain values.
 */
package org.prilenex.healthcontent.domain.interfaces

import org.prilenex.healthcontent.domain.model.HealthContentNotification

interface HealthContentNotificationManager {
    fun postNotification(notification: HealthContentNotification): Result<Unit>
    fun scheduleNotification(notification: HealthContentNotification): Result<Unit>
    fun clearScheduledNotifications(notificationIds: List<String>): Result<Unit>
    fun getTargetedNotificationsIds(): List<String>
    val CHANNEL_ID: String
}
