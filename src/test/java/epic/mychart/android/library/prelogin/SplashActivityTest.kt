/*
 * Launches SplashActivity and checks that it starts the main activity, marks startup as complete
 * in MyChartManager and finishes itself.
 */
package epic.mychart.android.library.prelogin

import android.content.ComponentName
import android.content.Context
import android.os.Looper

import epic.mychart.android.library.customobjects.MyChartManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun routesToTheLaunchIntent() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idles the main looper so routing work posted during startup runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity takes the oldest intent started by this activity; if none was
        // started it is null and the next line fails.
        val started = shadowOf(activity).nextStartedActivity
        // The expected component is named by its class string within the test application's
        // package.
        assertEquals(ComponentName(context, "providence.nassau.mobile.swedishhealth.mvvm.MainActivity"), started.component)
        assertTrue(MyChartManager.isStartupComplete)
        assertTrue(activity.isFinishing)
    }
}
