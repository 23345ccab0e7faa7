package providence.nassau.mobile.swedishhealth.mvvm.ui.account.lockscreen

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService

/**
 * Unlock from the program's start: a user whose session is stored starts on the lock screen; the biometric
 * prompt's success loads the stored credentials and the profile and lands on the dashboard; "log in with
 * password" returns to the welcome screen; "switch account" signs out, clears the credentials and returns to
 * the welcome screen.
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

        activity.findViewById<View>(R.id.btnTouch).performClick()
        idle()
        // the device's biometric prompt answers: success, through the callback the lock screen registered
        val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
        val callback = BiometricViewModel::class.java.getDeclaredMethod("getClientCallback")
            .apply { isAccessible = true }.invoke(prompt) as BiometricPrompt.AuthenticationCallback
        callback.onAuthenticationSucceeded(
            BiometricPrompt.AuthenticationResult::class.java
                .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        )

        waitFor(activity, R.id.dashboardFragment)
        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)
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
        waitFor(activity, R.id.welcomeFragment)

        assertEquals(R.id.welcomeFragment, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun switchAccountSignsOutAndReturnsToTheWelcomeScreen() {
        val activity = lockScreenOfAStoredSession()

        activity.findViewById<View>(R.id.btnSwitchAccount).performClick()
        waitFor(activity, R.id.welcomeFragment)

        assertEquals(R.id.welcomeFragment, activity.getNavController().currentDestination?.id)
        assertFalse("the stored session is gone", authService.isSignedIn())
    }

    /** A user signed in at the stand-in earlier (the session is stored), then the program starts; the device has biometrics. */
    private fun lockScreenOfAStoredSession(): MainActivity {
        val context = RuntimeEnvironment.getApplication() as SwedishHealthApplication
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        AppStart.reset()
        PraiaSdk.setCredentials(signIn("pat.patient@example.org"))
        context.onCreate()
        return AppStart.main().also {
            assertEquals(R.id.lockScreenFragment, it.getNavController().currentDestination?.id)
        }
    }

    private fun signIn(user: String): SsoToken {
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

    private fun waitFor(activity: MainActivity, destination: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.getNavController().currentDestination?.id != destination && System.currentTimeMillis() < deadline) idle()
    }

    private fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    }
}
