/*
 * Builds a private Koin container for the health-content module and runs content sync, the update
 * check and cleanup through use cases taken from it. initKoin creates the container from
 * createHealthContentModule with the logger and notification manager given to the constructor. The
 * three use cases are pulled from getKoin() lazily, on first use. startDataSync and
 * clearDataAndNotifications log how their use case ended and return its Result unchanged, while
 * hasNewContent passes its Result through without logging.
 */
package org.prilenex.healthcontent.domain.interfaces

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.prilenex.healthcontent.HealthContentComponent
import org.prilenex.healthcontent.createHealthContentModule
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.domain.usecase.CheckAndNotifyNewContentUseCase
import org.prilenex.healthcontent.domain.usecase.CheckContentUpdateUseCase
import org.prilenex.healthcontent.domain.usecase.ClearNotificationsUseCase
import org.prilenex.healthcontent.utils.AnalyticsEventBus
import org.prilenex.logging.ProvidenceLogger

internal class HealthContentFacade(
    private val logManager: ProvidenceLogger,
    private val notificationManager: HealthContentNotificationManager,
) : HealthContentCore, HealthContentComponent {
    /**
     * Assigned only in initKoin; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var koin: Koin

    /**
     * Resolved once on first access and then cached, as are the two use cases below.
     */
    val contentUseCase: CheckContentUpdateUseCase
        by lazy {
            getKoin().get<CheckContentUpdateUseCase>()
        }
    val clearDataUseCase: ClearNotificationsUseCase
        by lazy {
            getKoin().get<ClearNotificationsUseCase>()
        }
    val dataSyncUseCase: CheckAndNotifyNewContentUseCase
        by lazy {
            getKoin().get<CheckAndNotifyNewContentUseCase>()
        }

    private fun configureKoin(
        context: Context,
        module: Module,
        koinApplication: KoinApplication,
    ) {
        koinApplication.androidContext(context)
        koinApplication.modules(module)
    }

    fun initKoin(appContext: Context): Koin {
        try {
            val module = createHealthContentModule(logManager, notificationManager)

            // koinApplication builds an isolated container that is not registered as the global
            // Koin instance. Calling initKoin again replaces it, but use cases already resolved
            // keep the instances they got first.
            koin =
                koinApplication {
                    configureKoin(appContext, module, this)
                }.koin
            return koin
        } catch (exception: Exception) {
            // The log line is fixed text with no exception details; the rethrow still hands the
            // failure to the caller.
            logManager.logError("HealthContent: Error initializing dependencies")
            throw exception
        }
    }

    override suspend fun clearDataAndNotifications(): Result<Unit> {
        val result = clearDataUseCase.clearNotifications()
        result.onSuccess {
            logManager.logInfo("HealthContent: User data and notifications cleared successfully")
        }
            .onFailure {
                logManager.logError("HealthContent: Error clearing user data and notifications")
            }

        return result
                }

    /**
     * Unlike the lazy use cases, this getter asks getKoin() for the bus on every read.
     */
    override val eventManger: AnalyticsEventBus
        get() = getKoin().get<AnalyticsEventBus>()

    /**
     * Kept only in memory and starts null; nothing in this class sets or reads it.
     */
    override var pendingNotification: HealthContentNotification? = null

    /**
     * Returns the use case's Result directly, with no logging on either outcome.
     */
    override suspend fun hasNewContent(): Result<Boolean> = contentUseCase.hasContentUpdate()

    override suspend fun startDataSync(): Result<Unit> {
        // On failure only the exception's class name is logged. It falls back to the JVM name when
        // qualifiedName is null, as it is for anonymous or local classes.
        val result = dataSyncUseCase.checkAndNotify()
        result.onSuccess {
            logManager.logInfo("HealthContent: Data sync completed successfully")
        }
            .onFailure { exception ->
                logManager.logError("HealthContent: Data sync failed ${exception::class.qualifiedName ?: exception::class.java.name}")
            }

        return result
    }
}
