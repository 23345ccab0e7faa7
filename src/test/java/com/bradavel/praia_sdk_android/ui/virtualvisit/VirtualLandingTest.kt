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
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import providence.nassau.mobile.swedishhealth.assertWorded

/** Job 4, the landing: the region's wait times route the visit on, or to out of hours / region busy / out of state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class VirtualLandingTest {
    @After
    fun tearDown() = ElroRoTestSdk.stop()

    /** Opens the landing (practice regions from the server), picks [region] and taps Continue (with [onCellular], the disclosures come first); returns where it went. */
    private fun continueWith(region: String, onCellular: Boolean = false): Int? {
        ElroRoTestSdk.start()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        KoinManager.getKoin().setProperty("ShowProminentDisclosureDialogs", onCellular.toString())
        val host = BookingTestHost.start(R.id.virtualLandingFragment, null)
        val screen = BookingTestHost.screen<VirtualLandingFragment>(host)
        val regions = screen.viewModel.viewModel
        BookingTestHost.idleUntil { regions.dataSource.isNotEmpty() && !screen.viewModel.isLoading }
        assertWorded(host.requireActivity().window.decorView)
        // the location field's caret shows
        assertNotNull(screen.requireView().findViewById<android.widget.ImageView>(R.id.imgCaret).drawable)

        regions.selectIndex(regions.dataSource.indexOfFirst { (it as RegionModel).name == region })
        BookingTestHost.click(DataBindingUtil.getBinding<VirtualLandingFragmentBinding>(screen.requireView())!!.button)
        if (onCellular) {
            // the camera/microphone and Wi-Fi/cellular disclosures, allowed; then, on mobile data (Robolectric's
            // default network), the user is warned
            var shown: MaterialDialog? = null
            for (button in listOf(WhichButton.POSITIVE, WhichButton.POSITIVE, WhichButton.NEGATIVE)) {
                BookingTestHost.idleUntil { ShadowDialog.getLatestDialog().let { it !== shown && it?.isShowing == true } }
                shown = ShadowDialog.getLatestDialog() as MaterialDialog
                shadowOf(android.os.Looper.getMainLooper()).idle()
                assertWorded(shown.window!!.decorView)
                shown.getActionButton(button).performClick()
            }
        }
        BookingTestHost.idleUntil { host.navController.currentDestination?.id != R.id.virtualLandingFragment }
        if (onCellular) assertWorded(host.requireActivity().window.decorView.also { shadowOf(android.os.Looper.getMainLooper()).idle() })
        return host.navController.currentDestination?.id
    }

    @Test
    fun openRegionGoesOnToTheReasonForTheVisit() {
        assertEquals(R.id.reasonForVisitFragment, continueWith("Washington", onCellular = true))
        assertEquals("region-wa", KoinManager.getKoin().get<VisitSession>().getRegionId())
        // "don't show again" turned the mobile data warning off
        assertFalse(KoinManager.getKoin().get<NetworkConnectivityChecker>().isMobileNetworkAllowed())
    }

    @Test
    fun busyRegionShowsRegionBusy() = assertEquals(R.id.virtualRegionBusyFragment, continueWith("Oregon"))

    @Test
    fun closedRegionShowsItsHours() = assertEquals(R.id.virtualOutOfHoursFragment, continueWith("California"))

    @Test
    fun otherLocationShowsOutOfState() = assertEquals(R.id.virtualOutOfStateFragment, continueWith(RuntimeEnvironment.getApplication().getString(R.string.bx_virtual_visit_landing_other_location)))
}
