package providence.nassau.mobile.swedishhealth

import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import standin.server.StandInServer

/**
 * For tests that start the whole program (@Config(application = SwedishHealthApplication::class), class name
 * ending in AppTest: they run in the surefire execution 'start'). Call [prepare] from @BeforeClass and [reset]
 * from @After: the application leaves process-wide state that a second start in the same JVM refuses.
 */
internal object AppStart {
    // Crashlytics, which the application starts, takes over uncaught exceptions and ends the JVM on one.
    // when no default handler stands behind it: one that prints them keeps the JVM for the next start.
    private val handler = Thread.getDefaultUncaughtExceptionHandler() ?: Thread.UncaughtExceptionHandler { t, e -> System.err.println("Uncaught in ${t.name}: $e") }

    fun prepare() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        org.elroro.FakeAndroidKeyStore.install()
        StandInServer.startOnce()
    }

    /** The launcher activity, idled until the splash has routed to the first screen. */
    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS)
    }

    fun reset() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // the flag service's refresh loop outlives the app and would read the stopped Koin
        (org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<org.prilenex.featureflag.FeatureFlagService>() as? kotlinx.coroutines.CoroutineScope)?.cancel()
        stopKoin()
        org.prilenex.healthcontent.HealthContentTestSdk.reset()
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            staticNull(androidx.work.impl.WorkManagerImpl::class.java, it)
        }
        staticNull(com.bradavel.praia_sdk_android.dal.DataLayer::class.java, "instance")
        staticNull(com.bradavel.praia_sdk_android.analytics.engine.AnalyticsEngine::class.java, "instance")
    }

    private fun staticNull(type: Class<*>, field: String) =
        type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
}
