/*
 * Drives the whole app to the profile screen and through account deletion. AppStart prepares the
 * app once per class and resets it after each test, and the Koin GlobalContext and the SDK's login
 * state are the shared state every step reads. The test signs in through the SDK's test helper,
 * fetches the profile, navigates, and checks the name, the email and the single list item. It then
 * follows the first confirmation's link and button to the second confirmation, whose button moves
 * ProfileViewModel from Idle to Deleting until the session ends. The account endpoint answers 200
 * for the captured token before deletion and 404 after it.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.Directions
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.assertWorded
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService

/** The signed-in user's profile; its privacy link; delete account after two confirmations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class ProfileAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    /**
     * Resets after each test so the next one starts without this test's session, screens or
     * dialogs.
     */
    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun nameEmailItemsPrivacyLinkAndDeleteAfterTwoConfirmations() {
        val activity = AppStart.main()
        // signed in as the sign-in screen does it: code -> token, then the profile
        PraiaTestSdk.signIn("pat.patient@example.org")
        // blockingGet waits until the profile is stored, so the screen built below already has the
        // name and email to show.
        GlobalContext.get().get<AuthService>().fetchProfile().blockingGet()
        // Navigation runs on the main looper, and the idle below lets it finish so the fragment
        // and its view exist.
        activity.getNavController().navigate(Directions.toHelpScreen())
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!
        // The visible screen is the nav host's primary navigation fragment, and this cast fails if
        // the destination is not ProfileFragment.
        val fragment = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        val binding = fragment.binding
        assertWorded(activity.window.decorView)
        assertEquals("Pat Patient", binding.nameText.text.toString())
        assertEquals("pat.patient@example.org", binding.subtitleText.text.toString())
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) returns null.
        binding.itemList.measure(0, 0)
        binding.itemList.layout(0, 0, 1080, 1920)
        assertEquals(1, binding.itemList.adapter!!.itemCount)
        assertEquals("Delete my account", (binding.itemList.getChildAt(0) as android.view.ViewGroup).let {
            (it.getChildAt(0) as TextView).text.toString()
        })

        // first confirmation: its message links the privacy policy
        binding.btnDeleteAccount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric keeps the most recently shown dialog, and the idle just before this lets the
        // click's dialog appear.
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        assertWorded(first.window!!.decorView)
        // single() fails unless the message holds exactly one ClickableSpan, and onClick runs it
        // as a tap on the link would.
        val link = first.findViewById<TextView>(R.id.tv_account_delete_dialog)!!
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
        // Robolectric records the started intent instead of launching it, so its action and URL
        // can be compared with the configured privacy policy URL.
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(GlobalContext.get().get<AppConfiguration>().fetchDisplayUrlConfigs().privacyPolicy, privacy.dataString)
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // second confirmation: its button deletes the account at PIMS (DELETE v1/consumer), then ends the session
        val second = ShadowDialog.getLatestDialog() as AlertDialog
        // Both dialogs are AlertDialogs, so the identity check proves a new one opened rather than
        // the first still being the latest.
        assertTrue(second !== first)
        assertWorded(second.window!!.decorView)
        // The view model comes from the scope named PROFILE_FRAGMENT, and the test reads its state
        // as the deletion runs.
        val viewModel = GlobalContext.get().getScope("PROFILE_FRAGMENT").get<ProfileViewModel>()
        assertTrue(PraiaSdk.isLoggedIn())
        // The token is kept before deletion, because after the session ends the SDK no longer
        // gives one and the 404 check needs it.
        val token = PraiaSdk.getAuthService()!!.accessToken!!
        assertEquals(200, pimsAccount(token))
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // one task at a time: the account-deleted step that follows on the main looper ends the process
        while (viewModel.uiState == ProfileViewModel.AccountDeletionState.IdleState) {
            // Running every queued task with idle() would reach the follow-up step, whereas
            // stepping one task at a time stops as soon as the state leaves Idle.
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertEquals(ProfileViewModel.AccountDeletionState.DeletingState, viewModel.uiState)
        // Polls every 50 ms, and check throws an IllegalStateException if the session is still
        // active after 600,000 ms, which is ten minutes.
        val hangGuard = System.currentTimeMillis() + 600_000 // for a hang only: the session ends in moments
        while (PraiaSdk.isLoggedIn()) check(System.currentTimeMillis() < hangGuard) { "the session did not end" }.also { Thread.sleep(50) }
        assertFalse(PraiaSdk.isLoggedIn())
        // The same token now gets 404, which shows the account itself was deleted and not just the
        // local session.
        assertEquals(404, pimsAccount(token))
        // Releases the view model's remaining subscriptions before the reset that follows.
        viewModel.clearDisposables()
    }

    /** The stand-in PIMS' answer for the token's account: 200 while it exists, 404 once deleted. */
    private fun pimsAccount(token: String) = (java.net.URL("http://127.0.0.1:8089/pims/v1/consumer").openConnection() as java.net.HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode
}
