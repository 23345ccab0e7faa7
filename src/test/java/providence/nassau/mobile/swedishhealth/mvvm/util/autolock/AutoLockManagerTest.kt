package providence.nassau.mobile.swedishhealth.mvvm.util.autolock

import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.services.PersonStoreDataServiceImpl

/** The first resume of the main screen locks a signed-in user; back sooner than 15 minutes, it does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoLockManagerTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstResumeLocksAndAShortAbsenceDoesNot() {
        PraiaTestSdk.start()
        PraiaTestSdk.signIn()
        // LogManager's sink: a Datadog that is off
        startKoin { modules(module { single<DatadogService> { PraiaTestSdk.proxy(DatadogService::class.java) { null } } }) }
        // as the app's Koin module builds it: the app's AuthService and the SDK's cache
        val cache = PraiaSdk.getCacheStore()!!
        val autoLock = AutoLockManager(PersonStoreDataServiceImpl(), PraiaTestSdk.proxy(TabBarController::class.java) { null }, cache)
        var locks = 0
        autoLock.setOnLockAction { locks++ }
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        autoLock.onActivityResume(main) // the first resume after start locks a signed-in user
        assertEquals(1, locks)

        autoLock.onActivityPause(main)
        autoLock.onActivityResume(main)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, locks) // later than 15 minutes: AutoLockAppTest
    }
}
