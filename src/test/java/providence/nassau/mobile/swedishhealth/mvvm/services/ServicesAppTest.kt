/*
 * Starts the whole app through AppStart and checks its Koin graph from the outside. The
 * WorkManager's configured factory builds HealthContentDataSyncWorker, whose run must succeed and
 * leave the notification work for note-1 enqueued, and the MyChart and crash-reporting interfaces
 * must resolve to the app's implementations. AppStart.prepare runs once for the class,
 * AppStart.main inside the test, and AppStart.reset after it.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services

import androidx.work.CoroutineWorker
import androidx.work.DelegatingWorkerFactory
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bradavel.praia_sdk_android.ErrorReporter
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentDataSyncWorker
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentNotificationWorker
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartAuthImpl
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartServiceImpl
import providence.nassau.mobile.swedishhealth.mvvm.util.praia_crash_reporter.CrashReporter

/** From the program's start: the started app's graph runs the daily sync worker and hands out its MyChart and crash services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class ServicesAppTest {
    companion object {
        /**
         * JUnit calls a BeforeClass method as a static method, which a companion function is only
         * with JvmStatic.
         */
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun startedAppRunsItsServices() {
        AppStart.main()
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(app)
        // Built by hand with empty input, zero run attempt and generation, a same-thread executor
        // and proxied task executor and updaters, so the worker can be created and run directly
        // instead of being scheduled.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.Unconfined,
            PraiaTestSdk.proxy(androidx.work.impl.utils.taskexecutor.TaskExecutor::class.java) { null }, DelegatingWorkerFactory(),
            PraiaTestSdk.proxy(ProgressUpdater::class.java) { null }, PraiaTestSdk.proxy(ForegroundUpdater::class.java) { null }
        )
        // The configured factory is tried first, with a reflective fallback; the cast holds
        // whichever path builds the worker.
        val sync = workManager.configuration.workerFactory
            .createWorkerWithDefaultFallback(app, HealthContentDataSyncWorker::class.java.name, parameters) as CoroutineWorker
        // runBlocking lets the test call the suspending doWork and compare its Result directly.
        assertEquals(ListenableWorker.Result.success(), runBlocking { sync.doWork() })
        // get() blocks until WorkManager answers with the work stored under note-1's unique name.
        val scheduled = workManager.getWorkInfosForUniqueWork(HealthContentNotificationWorker.getWorkerNameForNotification("note-1")).get()
        // Exactly one entry, still ENQUEUED: the sync schedules the notification work but does not
        // run it.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), scheduled.map { it.state })

        assertTrue(GlobalContext.get().get<MyChartAuthenticator>() is MyChartAuthImpl)
        assertTrue(GlobalContext.get().get<MyChartApi>() is MyChartServiceImpl)
        // the SDK reports its errors to the app's crash reporter
        assertTrue(KoinManager.instance.app.get<ErrorReporter>() is CrashReporter)
    }
}
