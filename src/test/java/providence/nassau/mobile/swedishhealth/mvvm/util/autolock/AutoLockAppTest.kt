/*
 * Drives the auto-lock through the activity lifecycle using a controller. The test signs the user
 * in and reaches the dashboard, then pauses and stops the activity. It ages the stored pause time
 * and resumes the activity, after which the app must show the lock screen. idle runs the main
 * looper for five seconds of simulated time, so the navigation after sign-in and after resume
 * takes place.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.autolock

import android.os.Looper
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInEvent

/** The signed-in main screen, back after more than 15 minutes away, shows the lock screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class AutoLockAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun locksWhenBackAfterFifteenMinutes() {
        val controller = AppStart.mainController()
        val activity = controller.get()
        PraiaTestSdk.signIn()
        // The sign-in event is handed straight to the view model after the SDK is signed in, so
        // the app reacts as it would to a real sign-in.
        activity.viewModel.handleAccountEvent(SignInEvent.SignInSuccessEvent)
        idle()
        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)

        controller.pause().stop()
        // the pause time is read from java.util.Date, which the test cannot move: move the stored time back instead
        val cache = PraiaSdk.getCacheStore()!!
        // 15 × 60 × 1000 + 1 = 900001 ms is taken off the stored time, which puts the pause one
        // millisecond beyond 15 minutes ago. If the key is missing, the -1 default is aged in the
        // same way.
        cache.putLong("autoLockTag", cache.getLong("autoLockTag", -1) - 15 * 60 * 1000 - 1)
        controller.start().resume()
        idle()
        assertEquals(R.id.lockScreenFragment, activity.getNavController().currentDestination?.id)
    }

    /**
     * idleFor moves the looper clock forward five seconds. It runs delayed work falling due in
     * that span, not only the tasks that are ready now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
}
