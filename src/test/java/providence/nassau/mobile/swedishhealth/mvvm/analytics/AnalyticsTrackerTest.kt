/*
 * One Robolectric test wires the app's AnalyticsTracker to a recording AnalyticClient and a
 * reflective DatadogService proxy, then sends a sign-in event and a user-id property through the
 * SDK. The client's log calls fill logged, setUserId calls fill datadogUsers, and profile updates
 * change a local AnalyticProfile. Koin is started holding the same proxy, so any lookup of
 * DatadogService gets it. tearDown restores the saved uncaught-exception handler, stops Koin and
 * deletes every FirebaseApp, so the next test can initialize them again.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import android.app.Application
import apptentive.com.android.feedback.Apptentive
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.AnalyticData
import com.bradavel.analytics.ProfileUpdater
import com.bradavel.analytics.tealium.SSOParam
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.analytics.types.AnalyticProfile
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.analytics.events.LogInType
import com.bradavel.praia_sdk_android.analytics.events.SignInAnalyticEvent
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.google.firebase.FirebaseApp
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.logging.LogManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing.MarketingAnalytics
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEventTracker

/** The SDK's events reach the analytics client and, when mapped, marketing; its user id reaches Datadog and the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTrackerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The handler is saved when the test instance is built, so tearDown can put it back if the
     * test replaces it.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Each entry records the event key, its first_signin value (null when absent) and the
     * destination.
     */
    private val logged = mutableListOf<Triple<String, Any?, AnalyticDestination>>()
    private val profile = AnalyticProfile()
    private val datadogUsers = mutableListOf<String>()
    private val client = object : AnalyticClient {
        override fun log(data: AnalyticData, destination: AnalyticDestination) { logged += Triple(data.key, data.dataMap["first_signin"], destination) }
        // The update runs with the local profile as its receiver, so the user id it sets can be
        // asserted at the end.
        override fun updateProfile(update: ProfileUpdater) = profile.update()
        override fun enableTealiumLogging() = Unit
        override val userID = ""
        override val deviceID = ""
        override val sessionID = ""
        // Reading this property throws, so the test fails if the tracker uses it.
        override val sSOCDPParam: SSOParam get() = throw UnsupportedOperationException()
        override var enableLogging = false
    }

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        stopKoin()
        FirebaseApp.getApps(app).forEach { it.delete() } // else the next initializeApp returns this one, on this test's files
    }

    @Test
    fun sdkEventsAndUserIdAreForwarded() {
        PraiaTestSdk.start()
        FirebaseApp.initializeApp(app)
        // setUserId arguments are recorded; methods returning primitive boolean get false, because
        // null cannot be unboxed, and all other methods get null.
        val datadog = Proxy.newProxyInstance(DatadogService::class.java.classLoader, arrayOf(DatadogService::class.java)) { _, method, args ->
            if (method.name == "setUserId") datadogUsers += args[0] as String
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as DatadogService
        startKoin { modules(module { single { datadog } }) }
        // as the app's analytics module builds it
        val tracker = AnalyticsTracker(client, datadog, ApptentiveEventTracker(client, LogManager(), Apptentive),
            PraiaTestSdk.proxy(FeatureFlagService::class.java) { null }, MarketingAnalytics(client))
        // With Unconfined, collectors start and run on the calling thread, so the log calls happen
        // inside the calls below.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        tracker.observeAnalytics(scope)
        logged.clear() // the SDK's bus replays its last event to a new collector

        // The name is fully qualified because AnalyticsTracker in this package is the app's class
        // under test.
        com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker.trackData(
            SignInAnalyticEvent.SignInSuccessEvent(LogInType.FaceID, SignInAnalyticEvent.FirstSignIn.TRUE))
        PraiaSdk.setUserProperty(PraiaUserProperty(userPropertyKey = "user_id", userPropertyValue = "user-7", userPropertyType = AccountPropertyType.USER_ID))
        scope.cancel()

        // One sign-in event gives three log calls in this order: the CEP entry, a "SignUp -
        // Success" without first_signin sent to marketing, and the sign-in sent to marketing.
        assertEquals(listOf(
            Triple("SignIn - Success", "TRUE", AnalyticDestination.CEP),
            Triple("SignUp - Success", null, AnalyticDestination.MARKETING_ANALYTICS),
            Triple("SignIn - Success", "TRUE", AnalyticDestination.MARKETING_ANALYTICS),
        ), logged)
        // The user id property reaches Datadog exactly once.
        assertEquals(listOf("user-7"), datadogUsers)
        assertEquals("user-7", profile.userId)
    }
}
