package org.prilenex.healthcontent.domain.interfaces

import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.utils.AnalyticsEventBus

/**
 * Core functionality for Health Content management
 */
interface HealthContentCore {
    /**
     * Checks for and processes new health content
     *
     * @return Result<Unit> indicating success or failure of the sync operation
     */
    suspend fun startDataSync(): Result<Unit>
    /**
     * Failures come back inside Result rather than being thrown to the caller.
     */
    suspend fun hasNewContent(): Result<Boolean>
    suspend fun clearDataAndNotifications(): Result<Unit>
    val eventManger: AnalyticsEventBus
    /**
     * Single slot: each call replaces any earlier notification, and the getter returns null until
     * one is set.
     */
    var pendingNotification: HealthContentNotification?
}
