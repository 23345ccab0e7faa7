package providence.nassau.mobile.swedishhealth.mvvm.pushnotifications

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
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
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.healthcontent.HealthContentTestSdk
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.modules.myChartModule
import providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent.HealthContentNotificationDelayUseCase

/** Jobs 13 and 14: a push reaches the notification shade through the app's FCM service; so does a health-content notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationsTest {
    private lateinit var app: Application
    private val shade get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        app = PraiaTestSdk.start()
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
            ReflectionHelpers.callInstanceMethod<Any>(it, "attachBaseContext", ReflectionHelpers.ClassParameter.from(Context::class.java, app))
        }
        ReflectionHelpers.setStaticField(SwedishHealthApplication::class.java, "application", handle)
        // LogManager's sink: a Datadog that is off
        startKoin { androidContext(app); modules(myChartModule, module { single<DatadogService> { PraiaTestSdk.proxy(DatadogService::class.java) { null } } }) }
        val proxy = Robolectric.setupService(FirebaseMessagingProxy::class.java)
        proxy.onMessageReceived(
            RemoteMessage.Builder("swedishhealth@fcm.example")
                .addData("payload", """{"alert":"A new message is waiting","messageTitle":"MyChart","customerID":"7"}""")
                .build()
        )
        shadowOf(Looper.getMainLooper()).idle()

        val shown = shade.allNotifications.single()
        assertEquals("MyChart", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A new message is waiting", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun healthContentNotificationIsPostedOnItsChannel() {
        WorkManager.initialize(app, Configuration.Builder().build())
        // as the app's health-content Koin module builds it
        val notifications = HealthContentNotificationManagerImpl(
            app, PraiaTestSdk.proxy(FeatureFlagService::class.java) { null }, NotificationManagerCompat.from(app),
            WorkManager.getInstance(app), HealthContentTestSdk.logger, Gson(), HealthContentNotificationDelayUseCase(),
            PraiaTestSdk.proxy(AnalyticClient::class.java) { null }
        )
        val result = notifications.postNotification(
            HealthContentNotification("n-1", null, "c-1", "Sleep better", "Five habits for a good night", "article", "all", emptyMap(), null, null, null)
        )
        androidx.work.impl.WorkManagerImpl.setDelegate(null)

        assertEquals(true, result.isSuccess)
        val shown = shade.allNotifications.single()
        assertEquals("org.prilenex.healthcontent", shown.channelId)
        assertEquals("Sleep better", shown.extras.getString(Notification.EXTRA_TITLE))
    }
}
