package providence.nassau.mobile.swedishhealth

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken
import com.datadog.android.Datadog
import com.datadog.android.core.InternalSdkCore
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import org.junit.Assert.assertEquals
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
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

    /** The launcher activity (started by [intent], if given), idled until the splash has routed to the first screen. */
    fun main(intent: Intent? = null): MainActivity = ignoreSessionsServiceBinder().let { Robolectric.buildActivity(MainActivity::class.java, intent).setup().get() }.also {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS)
    }

    /** [main] with its controller, for tests that pause and resume the activity. */
    fun mainController() = ignoreSessionsServiceBinder().let { Robolectric.buildActivity(MainActivity::class.java).setup() }.also {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS)
    }

    /** The device online: the SDK's flag refresh fetches only on a validated network. */
    fun online() {
        val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** A user signed in at the stand-in earlier (the session is stored), then the program starts; the device has biometrics. */
    fun storedSession(user: String) {
        val context = RuntimeEnvironment.getApplication() as SwedishHealthApplication
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        reset()
        PraiaSdk.setCredentials(signIn(user))
        context.onCreate()
    }

    /** The stand-in's tokens for [user], as its sign-in page and token endpoint issue them. */
    fun signIn(user: String): SsoToken {
        val azure = "http://127.0.0.1:8089/azure/standin/B2C_1A_signin/oauth2/v2.0/"
        val redirect = (URL(azure + "authorize?client_id=standin-client-id&redirect_uri=http://127.0.0.1:8089/azure/redirect&email=$user")
            .openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
            .run { getHeaderField("Location").also { disconnect() } }
        val code = redirect.substringAfter("code=").substringBefore("&")
        val body = (URL(azure + "token?client_id=standin-client-id&grant_type=authorization_code&code=$code")
            .openConnection() as HttpURLConnection).apply { requestMethod = "POST" }
            .run { inputStream.use { String(it.readBytes()) }.also { disconnect() } }
        val json = org.json.JSONObject(body)
        return SsoToken(json.getString("access_token"), json.getString("refresh_token"), json.getString("id_token"),
            "Bearer", json.getLong("expires_in"), null, json.getString("scope"), System.currentTimeMillis() / 1000)
    }

    /** On the lock screen: touch, and the device's biometric prompt answers success through the callback the lock screen registered. */
    fun unlock(activity: MainActivity) {
        activity.findViewById<View>(R.id.btnTouch).performClick()
        idle()
        val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
        val callback = BiometricViewModel::class.java.getDeclaredMethod("getClientCallback")
            .apply { isAccessible = true }.invoke(prompt) as BiometricPrompt.AuthenticationCallback
        callback.onAuthenticationSucceeded(
            BiometricPrompt.AuthenticationResult::class.java
                .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        )
    }

    /** The signed-in user's id, hashed as the app hands it to analytics and Datadog. */
    fun hashedUserId() = MessageDigest.getInstance("SHA-512").digest(PraiaSdk.getUserInfo()!!.id!!.toByteArray()).joinToString("") { "%02x".format(it) }

    /** After sign-in: the hashed id of the signed-in user is analytics' user_id and Datadog's user. */
    fun assertUserIdentified() {
        val hashed = hashedUserId()
        val analytics = org.koin.core.context.GlobalContext.get().get<AnalyticClient>()
        val datadog = Datadog.getInstance("ProvApp") as InternalSdkCore
        waitUntil { analytics.userID == hashed && datadog.getDatadogContext(emptySet())?.userInfo?.id == hashed }
        assertEquals(hashed, analytics.userID)
        assertEquals(hashed, datadog.getDatadogContext(emptySet())?.userInfo?.id)
    }

    /** Runs the program until [activity] shows [destination]. */
    fun waitFor(activity: MainActivity, destination: Int) = waitUntil { activity.getNavController().currentDestination?.id == destination }

    /** Runs the program until [condition] holds, as [com.bradavel.praia_sdk_android.BookingTestHost.idleUntil] does. */
    fun waitUntil(condition: () -> Boolean) = com.bradavel.praia_sdk_android.BookingTestHost.idleUntil(condition)

    /** The main screen's current screen when it is an [F] with its view. */
    inline fun <reified F : androidx.fragment.app.Fragment> screen(activity: MainActivity): F? =
        activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!
            .childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? F

    fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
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
        waitFor(activity, R.id.dashboardFragment)
    }

    /** [view] and every view under it. */
    fun all(view: android.view.View): List<android.view.View> = listOf(view) +
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun reset() {
        // the activities the test started end, as with the process: their screens' work, subscriptions and collectors with them
        androidx.test.runner.lifecycle.Stage.values().filter { it != androidx.test.runner.lifecycle.Stage.DESTROYED }
            .flatMap { androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it) }
            .forEach { runCatching { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) } }
        // and the application's own coroutines, which collect the SDK's process-wide buses
        (RuntimeEnvironment.getApplication() as? kotlinx.coroutines.CoroutineScope)?.coroutineContext?.cancelChildren()
        shadowOf(Looper.getMainLooper()).idle() // where they end, on the main thread
        runCatching { com.bradavel.praia_sdk_android.PraiaSdk.clearSession() } // a session survives in the SDK's services
        // and so does a MyChart login's SAML token (sign-out keeps it), by which the next start would take the user for linked
        runCatching { com.bradavel.praia_sdk_android.PraiaSdk.setMyChartSamlInfo(com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo("", "")) }
        // the SDK's Koin modules are values that the next test's SDK Koin shares, with their scoped objects (a booking's forms) and
        // singletons (the patient store): closed and cleared as the app's own exits do (VisitSummaryFragment, SessionManager.clearData)
        runCatching { com.bradavel.praia_sdk_android.KoinManager.getKoin().run {
            com.bradavel.praia_sdk_android.modules.AppScopes.values().forEach { getScopeOrNull(it.scopeName)?.close() }
            get<com.bradavel.praia_sdk_android.util.PatientDataStore>().clear()
        } }
        // the application's FirebaseApp, else the next start's Crashlytics writes to this one's files
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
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
