/*
 * Drives the health-content workers without WorkManager's own scheduling: work is enqueued as
 * usual, but each item is then built from its stored WorkSpec through the Koin worker factory and
 * run at once. startApp starts Koin per test with the app's health-content module and proxies for
 * Datadog, feature flags and analytics; the feature-flag proxy hands back the flag field, so a
 * test that changes it must do so before startApp. WorkManager's static instances are cleared
 * before and after each test, so each test gets a fresh WorkManager tied to its own application
 * and Koin factory.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.PraiaTestSdk
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.healthcontent.HealthContentTestSdk
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.logging.DefaultProvidenceLogger
import org.prilenex.logging.Logger
import org.prilenex.logging.ProvidenceLogger
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.mvvm.modules.createModule
import standin.server.StandInServer

/** The daily sync worker schedules the payload's notification; its worker posts it on the health-content channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthContentWorkersTest {
    /**
     * JUnit makes a new test instance per test, so this is read for each test's own Robolectric
     * environment.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The JSON the flag proxy returns; its notifications array lists the ids to target.
     */
    private var flag = """{"notifications":["note-1"]}"""

    @Before
    fun setUp() = clearWorkManager()

    @After
    fun tearDown() {
        // Koin is stopped first, then the SDK's test state is reset and WorkManager's singletons
        // are dropped.
        stopKoin()
        HealthContentTestSdk.reset()
        clearWorkManager()
    }

    private fun startApp() {
        StandInServer.startOnce()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the app's health-content module and the WorkManager factory, as AppDi starts them
        startKoin {
            androidContext(app)
            // Makes WorkManager build workers through Koin, which runWork depends on to inject
            // each worker's dependencies.
            workManagerFactory()
            modules(createModule("swedish"), module {
                single<ProvidenceLogger> { DefaultProvidenceLogger() } bind Logger::class
                single<DatadogService> { PraiaTestSdk.proxy(DatadogService::class.java) { null } }
                // Only calls named getJsonPayloadFeatureFlag get the current flag value; every
                // other call gets null.
                single<FeatureFlagService> { PraiaTestSdk.proxy(FeatureFlagService::class.java) { if (it == "getJsonPayloadFeatureFlag") flag else null } }
                single<AnalyticClient> { PraiaTestSdk.proxy(AnalyticClient::class.java) { null } }
            })
        }
    }

    @Test
    fun dailySyncSchedulesANotificationItsWorkerPosts() {
        startApp()
        val workManager = WorkManager.getInstance(app)
        // as MainViewModel starts it when the health-content flag is on
        HealthContentDataSyncWorker.enqueueWork(workManager)
        // single() asserts that enqueueWork left exactly one item under WORK_NAME, whose id
        // runWork then uses.
        val sync = workManager.getWorkInfosForUniqueWork(HealthContentDataSyncWorker.WORK_NAME).get().single()
        assertEquals(ListenableWorker.Result.success(), runWork(sync.id))

        // Running the sync scheduled note-1, the one id in flag; it is only enqueued, so it is run
        // by hand next.
        val scheduled = workManager.getWorkInfosForUniqueWork(HealthContentNotificationWorker.getWorkerNameForNotification("note-1")).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
        assertEquals(ListenableWorker.Result.success(), runWork(scheduled.id))

        // Exactly one notification, on the health-content channel and with the note's title.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("org.prilenex.healthcontent", shown.channelId)
        assertEquals("Sleep better tonight", shown.extras.getString(Notification.EXTRA_TITLE))
        // The targeted ids are read from flag, so they match its notifications array.
        assertEquals(listOf("note-1"), GlobalContext.get().get<HealthContentNotificationManager>().getTargetedNotificationsIds())
    }

    @Test
    fun aMalformedTargetingFlagTargetsNothing() {
        // notifications is a string, not an array; the expected outcome is an empty list, neither
        // a failed start nor the one id.
        flag = """{"notifications":"note-1"}"""
        startApp()
        assertEquals(emptyList<String>(), GlobalContext.get().get<HealthContentNotificationManager>().getTargetedNotificationsIds())
    }

    @Test
    fun aFailedSyncFailsTheWork() {
        // Every member of the proxy returns null; the delegating object below overrides only
        // startDataSync.
        val core = PraiaTestSdk.proxy(HealthContentCore::class.java) { null }
        val failing = object : HealthContentCore by core {
            override suspend fun startDataSync(): Result<Unit> = Result.failure(IllegalStateException("offline"))
        }
        // Built with its constructor rather than through Koin, so the failing core is the one it
        // uses and startApp is not needed.
        val worker = HealthContentDataSyncWorker(app, parameters(UUID.randomUUID(), androidx.work.Data.EMPTY), HealthContentTestSdk.logger, failing)
        // A failed startDataSync turns into Result.failure, not success or retry.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker.doWork() })
    }

    /** Runs an enqueued work item now, built by the configured (Koin) worker factory from its stored input. */
    private fun runWork(id: UUID): ListenableWorker.Result {
        // The implementation class is needed to reach the work database and the configuration's
        // worker factory.
        val workManager = WorkManagerImpl.getInstance(app)
        // Room refuses the main thread
        val spec = java.util.concurrent.CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(id.toString())!! }.get()
        // workerClassName and input come from the stored spec, and parameters reuses the same id,
        // so the worker matches the enqueued item.
        val worker = workManager.configuration.workerFactory
            .createWorkerWithDefaultFallback(app, spec.workerClassName, parameters(id, spec.input)) as androidx.work.CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    /**
     * Only id and input vary; attempt and generation are 0, tasks run on the calling thread, and
     * the task executor and updaters are proxies answering null.
     */
    private fun parameters(id: UUID, input: androidx.work.Data) = WorkerParameters(
        id, input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.Unconfined,
        PraiaTestSdk.proxy(androidx.work.impl.utils.taskexecutor.TaskExecutor::class.java) { null },
        androidx.work.DelegatingWorkerFactory(),
        PraiaTestSdk.proxy(ProgressUpdater::class.java) { null }, PraiaTestSdk.proxy(ForegroundUpdater::class.java) { null }
    )

    /**
     * Nulls both static singletons by reflection so the next getInstance builds a new WorkManager
     * instead of reusing one bound to an earlier test.
     */
    private fun clearWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}
