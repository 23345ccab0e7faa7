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
    fun main(): MainActivity = ignoreSessionsServiceBinder().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }.also {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS)
    }

    /** [main] with its controller, for tests that pause and resume the activity. */
    fun mainController() = ignoreSessionsServiceBinder().let { Robolectric.buildActivity(MainActivity::class.java).setup() }.also {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS)
    }

    /**
     * [main], signed in as a user would: the welcome screen's user name, the stand-in's sign-in page and its
     * redirect (SignInAppTest), on to the dashboard.
     */
    fun signedIn(email: String): MainActivity = main().also { activity ->
        val welcome = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        all(welcome).filterIsInstance<android.widget.EditText>().first().setText(email)
        welcome.findViewById<android.view.View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = all(welcome).filterIsInstance<android.webkit.WebView>().first()
        val page = java.net.URL(shadowOf(webView).lastLoadedUrl).openConnection() as java.net.HttpURLConnection
        page.instanceFollowRedirects = false
        webView.loadUrl(page.getHeaderField("Location"))
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Signed in")
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.getNavController().currentDestination?.id != R.id.dashboardFragment && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun all(view: android.view.View): List<android.view.View> = listOf(view) +
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun reset() {
        runCatching { com.bradavel.praia_sdk_android.PraiaSdk.clearSession() } // a session survives in the SDK's services
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // the flag service's refresh loop outlives the app and would read the stopped Koin
        (org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<org.prilenex.featureflag.FeatureFlagService>() as? kotlinx.coroutines.CoroutineScope)?.cancel()
        stopKoin()
        org.prilenex.healthcontent.HealthContentTestSdk.reset()
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            staticNull(androidx.work.impl.WorkManagerImpl::class.java, it)
        }
        staticNull(com.bradavel.praia_sdk_android.dal.DataLayer::class.java, "instance")
        io.flutter.embedding.engine.FlutterEngineCache.getInstance().clear()
        staticNull(com.bradavel.praia_sdk_android.analytics.engine.AnalyticsEngine::class.java, "instance")
        staticNull(Class.forName("org.elroro.dal.DAL"), "serviceManager") // else the next ElroRo Koin lacks the HTTP client and mapper
    }

    /**
     * Robolectric answers Firebase sessions' bind to its service (which the manifest does not declare, so a device refuses
     * it) with a null binder; the sessions thread then fails on it and Crashlytics ends the JVM. That failure is dropped.
     */
    private fun ignoreSessionsServiceBinder() = Thread.getDefaultUncaughtExceptionHandler().let { app ->
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e !is NullPointerException || e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) app?.uncaughtException(thread, e)
        }
    }

    private fun staticNull(type: Class<*>, field: String) =
        type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
}
