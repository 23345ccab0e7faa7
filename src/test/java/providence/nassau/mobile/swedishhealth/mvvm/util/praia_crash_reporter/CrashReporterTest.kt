package providence.nassau.mobile.swedishhealth.mvvm.util.praia_crash_reporter

import android.app.Application
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.ErrorReporter
import com.google.firebase.FirebaseApp
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.prilenex.logging.LogManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.mvvm.modules.appModule

/** An error the SDK reports reaches Crashlytics and LogManager (Datadog), with only the allowed attributes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReporterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val datadog = mutableListOf<Triple<String, String, Map<*, *>>>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        stopKoin()
        FirebaseApp.getApps(app).forEach { it.delete() } // else the next initializeApp returns this one, on this test's files
    }

    @Test
    fun reportGoesToCrashlyticsAndTheLog() {
        // LogManager keeps one instance per process: this test's Datadog must answer it
        LogManager::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        val sink = Proxy.newProxyInstance(DatadogService::class.java.classLoader, arrayOf(DatadogService::class.java)) { _, method, args ->
            if (method.name.startsWith("log")) datadog += Triple(method.name, args[0] as String, args[2] as Map<*, *>)
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as DatadogService
        FirebaseApp.initializeApp(app)
        // the reporter the app's module hands the SDK (PraiaSdkDependencies.getErrorReporter)
        startKoin { modules(appModule, module { single { sink } }) }
        val reporter = GlobalContext.get().get<ErrorReporter>()

        reporter.report(IllegalStateException("engine stopped"), mapOf("engineName" to "dashboard", "email" to "pat@example.org"))

        assertEquals("logWarning" to "The following forbidden keys were attempted to send to crash reporter email", datadog[0].let { it.first to it.second })
        assertEquals("logError", datadog[1].first)
        assertTrue(datadog[1].second.startsWith("engine stopped"))
        assertEquals(mapOf("engineName" to "dashboard", "log_category" to "Unknown Category"), datadog[1].third)
        // Crashlytics writes the non-fatal event into its open session
        val sessions = File(app.filesDir, ".crashlytics.v3")
        val event = { sessions.walk().firstOrNull { it.isFile && it.name.startsWith("event") } }
        BookingTestHost.idleUntil { event()?.readText()?.contains("engine stopped") == true } // written once the file is there
        assertTrue(event()!!.readText().contains("engine stopped"))
    }
}
