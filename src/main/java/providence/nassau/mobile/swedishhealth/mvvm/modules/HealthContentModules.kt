/*
 * Builds, for a given build flavor, the Koin module that sets up the health content library and
 * its background work. Koin builds the core singleton lazily, on first request. Building it first
 * resolves the notification manager singleton, then passes it, the context, the logger and a
 * flavor-picked theme to the library's init. The two workers are built per run from the parameters
 * that WorkManager's Koin factory supplies. The sync worker's core lookup can therefore be what
 * first triggers that init.
 */
package providence.nassau.mobile.swedishhealth.mvvm.modules

import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager

import com.google.gson.Gson

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module
import org.prilenex.healthcontent.HealthContent
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.coreui.theme.ThemeConfig
import org.prilenex.logging.ProvidenceLogger

import providence.nassau.mobile.swedishhealth.mvvm.pushnotifications.HealthContentNotificationManagerImpl
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentDataSyncWorker
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentNotificationDelayUseCase
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentNotificationWorker
import providence.nassau.mobile.swedishhealth.mvvm.util.theme.ProvidenceAppColors
import providence.nassau.mobile.swedishhealth.mvvm.util.theme.SwedishAppColors

fun createModule(flavor: String) = module {
    // Initializes the health content library with the flavor's theme and exposes its core
    single<HealthContentCore> {
        val context: Context = get()
        val logger: ProvidenceLogger = get()
        val manager: HealthContentNotificationManager = get()
        // Any flavor other than "swedish" or "providence" gives a null theme, and that null goes
        // straight into init.
        val themeConfig: ThemeConfig? = when(flavor) {
            "swedish" -> SwedishAppColors()
            "providence" -> ProvidenceAppColors()
            else -> null
        }

        HealthContent.init(
            context = context,
            logger = logger,
            notificationManager = manager,
            themeConfig = themeConfig,
        )

        // This runs after init, and Koin caches its result as the singleton. Init therefore runs
        // once per Koin container, not once per lookup.
        HealthContent.requireCore()
    }

    // factory gives each injection site a new Gson rather than a shared one.
    factory { Gson() }

    factory { HealthContentNotificationDelayUseCase() }

    // A lifetime of the App
    single<HealthContentNotificationManager> {
        // NotificationManagerCompat and WorkManager come straight from the Android context, not
        // from Koin. The feature flag service and analytics client must be bound in some other
        // loaded module.
        HealthContentNotificationManagerImpl(
            context = androidContext(),
            featureFlagService = get(),
            notificationManager = NotificationManagerCompat.from(androidContext()),
            logger = get(),
            gson = get(),
            workManager = WorkManager.getInstance(androidContext()),
            healthContentNotificationDelayUseCase = get(),
            analyticClient = get(),
        )
    }

    // parametersHolder.get() resolves the worker's params from the values WorkManager passes when
    // it asks Koin for this worker. Every other argument is resolved by type from the container.
    worker { parametersHolder ->
        HealthContentNotificationWorker(
            appContext = androidApplication(),
            params = parametersHolder.get(),
            gson = get(),
            logger = get(),
            notificationManager = get(),
        )
    }

    // Resolving healthContentCore builds the core singleton if nothing has asked for it yet, so a
    // sync run can be what initializes the library.
    worker { parametersHolder ->
        HealthContentDataSyncWorker(
            appContext = androidApplication(),
            params = parametersHolder.get(),
            logger = get(),
            healthContentCore = get(),
        )
    }
}
