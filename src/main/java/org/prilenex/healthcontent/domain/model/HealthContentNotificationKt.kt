/*
 * Converts NotificationData into HealthContentNotification, with the optional Category resolved by
 * the caller, id becoming uuid and every other field copied across.
 */
@file:JvmName("HealthContentNotificationKt")

package org.prilenex.healthcontent.domain.model

import org.prilenex.healthcontent.data.model.NotificationData

/**
 * category may be null, matching the nullable category field on HealthContentNotification.
 */
fun NotificationData.toDomain(
    category: Category?,
): HealthContentNotification = HealthContentNotification(
    uuid = id,
    category = category,
    contentId = contentId,
    title = title,
    message = message,
    type = type,
    target = target,
    analyticProperties = analyticProperties,
    triggerWeekDay = triggerWeekDay,
    triggerTime = triggerTime,
    triggerInitialDelayMillis = triggerInitialDelayMillis,
)
