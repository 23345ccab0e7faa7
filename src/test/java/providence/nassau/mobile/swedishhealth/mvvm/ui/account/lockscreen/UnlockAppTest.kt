package providence.nassau.mobile.swedishhealth.mvvm.ui.account.lockscreen

import android.view.View
import com.bradavel.praia_sdk_android.PraiaSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.assertWorded
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService

/**
 * Unlock from the program's start: a user whose session is stored starts on the lock screen; the biometric
 * prompt's success loads the stored credentials and the profile (the user's hashed id is kept for analytics
 * and Datadog) and lands on the dashboard; "log in with password" returns to the welcome screen; "switch account"
 * signs out, clears the credentials and returns to the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class UnlockAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    private val authService get() = GlobalContext.get().get<AuthService>()

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun theBiometricPromptUnlocksTheStoredSessionAndLandsOnTheDashboard() {
        val activity = lockScreenOfAStoredSession()
        assertTrue("the device has biometrics: its button shows", activity.findViewById<View>(R.id.btnTouch).isShown)

        AppStart.unlock(activity)

        AppStart.waitFor(activity, R.id.dashboardFragment)
        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)
        // the hashed id that analytics, Datadog and More info's report-a-problem read
        assertEquals(AppStart.hashedUserId(), PraiaSdk.getSsoCredentialsStore().hashedUserId)
    }

    @Test
    fun aStartWithTheSessionStoredLooksUpItsMyChartOrganization() {
        lockScreenOfAStoredSession()
        // no Epic instance matches the session's token: the organization id is set to null
        assertNull(R.string::class.java.getField("Branding_OrganizationID").get(null))
    }

    @Test
    fun logInWithPasswordReturnsToTheWelcomeScreen() {
        val activity = lockScreenOfAStoredSession()

        activity.findViewById<View>(R.id.btnLogIn).performClick()
        AppStart.waitFor(activity, R.id.welcomeFragment)

        assertEquals(R.id.welcomeFragment, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun switchAccountSignsOutAndReturnsToTheWelcomeScreen() {
        val activity = lockScreenOfAStoredSession()

        activity.findViewById<View>(R.id.btnSwitchAccount).performClick()
        AppStart.waitFor(activity, R.id.welcomeFragment)

        assertEquals(R.id.welcomeFragment, activity.getNavController().currentDestination?.id)
        assertFalse("the stored session is gone", authService.isSignedIn())
    }

    /** A user signed in at the stand-in earlier (the session is stored), then the program starts: the lock screen. */
    private fun lockScreenOfAStoredSession(): MainActivity {
        AppStart.storedSession("pat.patient@example.org")
        return AppStart.main().also {
            assertEquals(R.id.lockScreenFragment, it.getNavController().currentDestination?.id)
            assertWorded(it.window.decorView)
        }
    }
}
