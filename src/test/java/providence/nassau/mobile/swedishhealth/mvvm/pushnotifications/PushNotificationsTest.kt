/*
 * Delivers one FCM message through FirebaseMessagingProxy and checks that it becomes exactly one
 * notification carrying the payload's title and text. setUp starts the SDK's test application and
 * grants the notification permission; the test then plants a SwedishHealthApplication as the
 * static application handle and starts Koin, both before the service is created. Koin is stopped
 * after each test.
 */
package providence.nassau.mobile.swedishhealth.mvvm.pushnotifications

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.modules.myChartModule

/** A push reaches the notification shade through the app's FCM service (health-content notifications: HealthContentWorkersTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationsTest {
    private lateinit var app: Application
    /**
     * A getter, so it reads app afresh after setUp assigns it.
     */
    private val shade get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        app = PraiaTestSdk.start()
        // Granted so posting is allowed on SDK levels where notifications need this runtime
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun myChartPushIsPostedThroughTheFirebaseProxy() {
        // the application's handle on itself, which its onCreate sets
        val handle = SwedishHealthApplication().also {
            // attachBaseContext is protected, hence the reflective call; it gives the new instance
            // app as its base context.
            ReflectionHelpers.callInstanceMethod<Any>(it, "attachBaseContext", ReflectionHelpers.ClassParameter.from(Context::class.java, app))
        }
        // Set by hand because onCreate is never run on this instance.
        ReflectionHelpers.setStaticField(SwedishHealthApplication::class.java, "application", handle)
        // LogManager's sink: a Datadog that is off
        startKoin { androidContext(app); modules(myChartModule, module { single<DatadogService> { PraiaTestSdk.proxy(DatadogService::class.java) { null } } }) }
        // setupService builds the service and runs its onCreate before a message is delivered, as
        // the system would.
        val proxy = Robolectric.setupService(FirebaseMessagingProxy::class.java)
        // The payload entry holds JSON whose messageTitle and alert become the notification's
        // title and text, as checked below.
        proxy.onMessageReceived(
            RemoteMessage.Builder("swedishhealth@fcm.example")
                .addData("payload", """{"alert":"A new message is waiting","messageTitle":"MyChart","customerID":"7"}""")
                .build()
        )
        // Runs work queued on the main looper, so a notification posted from there is in the shade
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails the test if no notification or more than one was posted.
        val shown = shade.allNotifications.single()
        assertEquals("MyChart", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A new message is waiting", shown.extras.getString(Notification.EXTRA_TEXT))
    }
}
