package providence.nassau.mobile.swedishhealth.mvvm.ui.account.welcome

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.assertWorded
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewErrorDialog

/**
 * Sign-in from the program's start: the welcome screen takes a user name, loads the stand-in's sign-in
 * page in its WebView, catches the redirect with code and state, exchanges the code for tokens, reads
 * the profile and lands on the dashboard, the user's hashed id identifying them to analytics and Datadog.
 * ElroRo, which the app does not sign in itself, takes the user's calls with the token the app's
 * RefreshTokenAdapter hands over after the first 401.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class SignInAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun aUserNameSignsInThroughTheSignInPageAndLandsOnTheDashboard() {
        val activity = AppStart.main()
        val webView = openSignInPage(activity)

        assertTrue(shadowOf(webView).lastLoadedUrl.contains("email=jane%40example.com"))
        redirectTo(webView, redirectOf(webView))

        AppStart.waitFor(activity, R.id.dashboardFragment)
        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)

        val patients = com.bradavel.praia_sdk_android.KoinManager.getKoin().get<org.elroro.services.patient.PatientService>()
        val patient = org.elroro.ElroRoTestSdk.await(patients.findOrCreatePatient("PROVIDENCE", org.elroro.ElroRoTestSdk.demographics("Jane")))
        assertEquals("Jane", patient.getOrThrow()!!.demographicsLinks.first().name.given)
        AppStart.assertUserIdentified()
    }

    @Test
    fun aRedirectWhoseStateIsNotThePagesOwnShowsTheSignInErrorInsteadOfSigningIn() {
        val activity = AppStart.main()
        val webView = openSignInPage(activity)
        val state = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("state")!!

        // a good code, but the state is not the one this page was loaded with
        redirectTo(webView, redirectOf(webView).replace(state, "other-$state"))

        val dialog = welcome(activity).childFragmentManager.findFragmentByTag("errorDialog") as WebViewErrorDialog?
        assertNotNull("the sign-in error is shown", dialog)
        assertEquals(activity.getString(R.string.login_error), dialog!!.message)
        assertWorded(dialog.requireDialog().window!!.decorView)
        assertEquals(R.id.welcomeFragment, activity.getNavController().currentDestination?.id)
    }

    /** Types the user name (Next is refused while it is empty; a remembered one may be filled in) and presses Next: the sign-in page loads. */
    private fun openSignInPage(activity: MainActivity): WebView {
        val root = welcome(activity).requireView()
        assertWorded(activity.window.decorView)
        val next = root.findViewById<View>(R.id.btnNext)
        val input = find<EditText>(root)
        input.setText("")
        assertFalse("an empty user name is refused", next.isEnabled)
        input.setText("jane@example.com")
        assertTrue(next.isEnabled)
        idle()
        assertEquals("the user-name field fills the form's width", (input.parent as View).width, input.width)
        next.performClick()
        idle()
        return find(root)
    }

    /** The stand-in answers the sign-in page with the redirect a browser follows. */
    private fun redirectOf(webView: WebView): String = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection)
        .apply { instanceFollowRedirects = false }.run { getHeaderField("Location").also { disconnect() } }

    /** The WebView follows the redirect and reports the page's title. */
    private fun redirectTo(webView: WebView, url: String) {
        webView.loadUrl(url)
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Signed in")
        idle()
    }

    private fun welcome(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!.childFragmentManager.primaryNavigationFragment!!

    private fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    }

    private inline fun <reified T : View> find(view: View): T = all(view).filterIsInstance<T>().first()

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
