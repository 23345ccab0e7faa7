package providence.nassau.mobile.swedishhealth.mvvm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import java.util.concurrent.TimeUnit
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import epic.mychart.android.library.api.enums.WPAPILoginResult
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.UpgradeState
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInEvent

/** The main screen (MainActivity, MainViewModel) once the program has started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class MainScreenAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

    @Test
    fun signedInUserOpensProfileFromTheOptionsMenu() {
        val activity = AppStart.main()
        com.bradavel.praia_sdk_android.PraiaTestSdk.signIn()
        activity.viewModel.handleAccountEvent(SignInEvent.SignInSuccessEvent)
        idle()
        assertEquals(R.id.option_home_screen, activity.getNavController().currentDestination?.id)

        activity.dashboardToolbarBinding.btnOptions.performClick()
        idle()
        val menu = shadowOf(activity.application).latestPopupWindow.contentView
        val items = menu.findViewById<android.view.ViewGroup>(R.id.container)
        val labels = (0 until items.childCount).flatMap { texts(items.getChildAt(it)) }
        assertEquals(listOf("Profile", "More info", "Log out"), labels)
        items.getChildAt(0).performClick() // Profile: the destination is current at once
        assertEquals(R.id.profileFragment, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun declinedMyChartTermsShowTheErrorDialogOnlyForLoginRequests() {
        val activity = AppStart.main()
        val declined = Intent().putExtra(WPAPILoginResult.EXTRA_RESULT, WPAPILoginResult.TERMS_AND_CONDITION_DECLINED.name)
        // the Epic login screen's result, first under another request code
        for (request in listOf(1234, 9876)) {
            activity.startActivityForResult(Intent("epic.login"), request)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED, declined)
            if (request == 1234) assertNull(ShadowDialog.getLatestDialog())
        }
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.mychart_terms_and_conditions_error)))
    }

    @Test
    fun forceUpgradeDialogStaysAfterOpeningTheStoreUntilTheStateIsNone() {
        val activity = AppStart.main()
        activity.viewModel.emitNavigationEvent(AppNavEvent.LaunchAppUpgrade(UpgradeState.FORCEUPGRADE))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.update_dialog_force_title)))
        while (shadowOf(activity).nextStartedActivity != null) Unit

        dialog.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
        idle()
        assertEquals("market://details?id=providence.nassau.mobile.swedishhealth", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(dialog.isShowing)

        activity.viewModel.emitNavigationEvent(AppNavEvent.LaunchAppUpgrade(UpgradeState.NONE))
        idle()
        assertFalse(dialog.isShowing)
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
