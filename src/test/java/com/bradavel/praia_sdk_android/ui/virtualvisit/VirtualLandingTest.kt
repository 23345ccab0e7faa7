/*
 * Robolectric tests open the virtual landing and follow where each region leads. continueWith
 * starts the backend, signs in and sets the disclosure property from onCellular. It waits for the
 * regions to load, selects one by name and taps Continue. When onCellular is true it answers three
 * dialogs in turn. It then waits until the landing is no longer the destination. shown runs
 * continueWith without the dialogs, checks the destination, and waits for the next screen to be
 * measured. It then checks layout and wording and returns that screen's texts for the tests to
 * compare.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit

import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.databinding.VirtualLandingFragmentBinding
import com.bradavel.praia_sdk_android.services.NetworkConnectivityChecker
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualLandingFragment
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels.RegionModel
import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import providence.nassau.mobile.swedishhealth.assertLaidOut
import providence.nassau.mobile.swedishhealth.assertWorded

/** The landing: the region's wait times route the visit on, or to out of hours / region busy / out of state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class VirtualLandingTest {
    @After
    fun tearDown() = ElroRoTestSdk.stop()

    /** Opens the landing (practice regions from the server), picks [region] and taps Continue (with [onCellular], the disclosures come first); returns its host. */
    private fun continueWith(region: String, onCellular: Boolean = false): NavHostFragment {
        ElroRoTestSdk.start()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        // Koin properties are strings here, so the flag is stored as "true" or "false".
        KoinManager.getKoin().setProperty("ShowProminentDisclosureDialogs", onCellular.toString())
        val host = BookingTestHost.start(R.id.virtualLandingFragment, null)
        val screen = BookingTestHost.screen<VirtualLandingFragment>(host)
        val regions = screen.viewModel.viewModel
        // Selection needs both a non-empty list and loading finished; the list can fill before
        // loading ends.
        BookingTestHost.idleUntil { regions.dataSource.isNotEmpty() && !screen.viewModel.isLoading }
        assertWorded(host.requireActivity().window.decorView)
        // the location field's caret shows
        assertNotNull(screen.requireView().findViewById<android.widget.ImageView>(R.id.imgCaret).drawable)

        // indexOfFirst gives -1 when no region has that name, and the RegionModel cast throws on
        // any other item type.
        regions.selectIndex(regions.dataSource.indexOfFirst { (it as RegionModel).name == region })
        BookingTestHost.click(DataBindingUtil.getBinding<VirtualLandingFragmentBinding>(screen.requireView())!!.button)
        if (onCellular) {
            // the camera/microphone and Wi-Fi/cellular disclosures, allowed; then, on mobile data (Robolectric's
            // default network), the user is warned
            var shown: MaterialDialog? = null
            // The three buttons answer three dialogs in the order they appear: two positive
            // answers, then one negative.
            for (button in listOf(WhichButton.POSITIVE, WhichButton.POSITIVE, WhichButton.NEGATIVE)) {
                // The identity check against the last handled dialog makes each pass wait for a
                // new dialog, not the one just answered.
                BookingTestHost.idleUntil { ShadowDialog.getLatestDialog().let { it !== shown && it?.isShowing == true } }
                shown = ShadowDialog.getLatestDialog() as MaterialDialog
                // Idling lets the dialog lay out its content before the wording check.
                shadowOf(android.os.Looper.getMainLooper()).idle()
                assertWorded(shown.window!!.decorView)
                shown.getActionButton(button).performClick()
            }
        }
        // Returns only once navigation has left the landing.
        BookingTestHost.idleUntil { host.navController.currentDestination?.id != R.id.virtualLandingFragment }
        // On the cellular path, the main looper is idled inside also() so the next screen is drawn
        // before its wording is checked.
        if (onCellular) assertWorded(host.requireActivity().window.decorView.also { shadowOf(android.os.Looper.getMainLooper()).idle() })
        return host
    }

    /** The screen that [region] leads to, [destination], laid out and worded; returns the texts it shows. */
    private fun shown(region: String, destination: Int): List<String> {
        val host = continueWith(region)
        assertEquals(destination, host.navController.currentDestination?.id)
        // Waits until the primary fragment is the new screen, not the landing, and has a non-zero
        // width.
        BookingTestHost.idleUntil { BookingTestHost.screen<Fragment>(host).let { it !is VirtualLandingFragment && (it.view?.width ?: 0) > 0 } }
        val root = host.requireActivity().window.decorView
        assertLaidOut(root)
        assertWorded(root)
        return BookingTestHost.texts(BookingTestHost.screen<Fragment>(host).requireView())
    }

    @Test
    fun openRegionGoesOnToTheReasonForTheVisit() {
        // Washington on cellular must reach the reason-for-visit screen and leave "region-wa" as
        // the session's region id.
        assertEquals(R.id.reasonForVisitFragment, continueWith("Washington", onCellular = true).navController.currentDestination?.id)
        assertEquals("region-wa", KoinManager.getKoin().get<VisitSession>().getRegionId())
        // "don't show again" turned the mobile data warning off
        assertFalse(KoinManager.getKoin().get<NetworkConnectivityChecker>().isMobileNetworkAllowed())
    }

    @Test
    fun busyRegionShowsRegionBusy() {
        val texts = shown("Oregon", R.id.virtualRegionBusyFragment)
        // texts.toString() is the assertion message, so a failure prints everything the screen
        // showed.
        assertTrue(texts.toString(), texts.containsAll(listOf("For a medical emergency, call 911.", "All of our providers are busy", "Please try again in a little while.")))
    }

    @Test
    fun closedRegionShowsItsHours() {
        val texts = shown("California", R.id.virtualOutOfHoursFragment)
        // The closed heading must be the first text on the screen.
        assertEquals("Sorry we are closed at this time", texts[0])
        assertTrue(texts.toString(), texts.containsAll(listOf("For a medical emergency, call 911.", "Our normal hours are:", "If you have questions, call us at (888) 555-0104.")))
        // each day's name, then its times beside it
        listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday").forEach {
            // Each day's name must be followed by its hours, for example "Monday" at index 5 means
            // texts[6] must contain " - ". A missing day gives indexOf -1 and so checks texts[0],
            // the heading.
            assertTrue(texts.toString(), texts[texts.indexOf(it) + 1].contains(" - "))
        }
    }

    @Test
    fun otherLocationShowsOutOfState() {
        // The region name comes from the same string resource the landing lists, so the lookup
        // matches in any locale.
        val texts = shown(RuntimeEnvironment.getApplication().getString(R.string.bx_virtual_visit_landing_other_location), R.id.virtualOutOfStateFragment)
        assertEquals("Virtual visits are not offered in your location", texts.first())
    }
}
