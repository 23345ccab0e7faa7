/*
 * Walks the device-pairing bottom sheet of VirtualVisitActivity from the waiting room to a QR code
 * under Robolectric. At first, the shadow ConnectivityManager reports Wi-Fi with an unknown SSID.
 * After the location permission is granted, the sheet registers a further network callback, and
 * only then are capabilities carrying the real SSID set, which the password step names. Each step
 * is recognised by the sheet's header text through atStep. Every tap goes through tap, which fails
 * unless the view is shown, enabled and has handled the click.
 */
package org.elroro.services.virtualvisit.tytocare

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.elroro.ElroRoTestSdk
import org.elroro.R
import org.elroro.services.virtualvisit.VirtualVisitActivity
import org.elroro.services.virtualvisit.VisitTestSupport
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.services.virtualvisit.viewModel
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TytoCareUiTest {

    @After
    fun tearDown() {
        VisitTestSupport.endOpened()
        ElroRoTestSdk.stop()
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun pairsADeviceFromTheWaitingRoomOverTheHomeWifiToAQrCode() {
        val visits = VisitTestSupport()
        // The phone is on a 2.4 GHz home Wi-Fi network; queried, its capabilities hide the SSID, as on Android 12 and higher.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // homeWifi builds capabilities with the Wi-Fi transport and a WifiInfo carrying the given
        // SSID and a fixed frequency.
        fun homeWifi(ssid: String) = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).setTransportInfo(ShadowWifiInfo.newInstance().also { wifi -> shadowOf(wifi).setSSID(ssid); shadowOf(wifi).setFrequency(2437) })
        }
        // Before permission, the active network reports WifiManager.UNKNOWN_SSID, so no network
        // name can be read yet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, homeWifi(WifiManager.UNKNOWN_SSID))
        val booked = visits.createVisit().second.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!
        val activity = visits.open(booked).get()
        val sheet = activity.findViewById<View>(R.id.tytoCareBottomSheetFrameLayout)
        val title = activity.findViewById<TextView>(R.id.txtBottomSheetHeader)
        val primary = activity.findViewById<Button>(R.id.btnBottomSheet)
        fun atStep(titleRes: Int) = visits.idleUntil { title.text.toString() == activity.getString(titleRes) }
        // Asserting all three conditions together makes a hidden or disabled button fail the test,
        // instead of the click being ignored.
        fun tap(view: View) = assertTrue(view.isShown && view.isEnabled && view.performClick())

        val waiting = activity.viewModel<WaitingRoomViewModel>("waitingRoomViewModel")
        // The wait ends only when the state has a wait-time message and that text is on screen. A
        // null message keeps the loop waiting.
        visits.idleUntil { waiting.uiState.value.waitTimeMessage?.let(visits::shows) == true }
        providence.nassau.mobile.swedishhealth.assertLaidOut(activity.window.decorView)
        // In the waiting room the pair-device button opens the sheet.
        tap(activity.findViewById<Button>(R.id.btnTytoCarePairDevice))
        // The sheet counts as open only when its BottomSheetBehavior reaches STATE_EXPANDED.
        visits.idleUntil { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED }
        atStep(R.string.elroro_tytocare_overview_title)

        // The location permission is granted and the home network is read: its password is asked for.
        tap(primary)
        // The primary button starts an activity for result. It is taken here as the permission
        // request and answered with RESULT_OK.
        visits.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The callback count is recorded before granting, so the wait below can detect the
        // callback registered after the grant.
        val callbacks = shadowOf(connectivity).networkCallbacks.size
        shadowOf(activity).nextStartedActivityForResult.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null) }
        // the network callback that asks for location info gets the network's real SSID
        visits.idleUntil { shadowOf(connectivity).networkCallbacks.size > callbacks }
        // The real SSID is set only after that callback exists, so the network name on the
        // password step, HomeNet, comes through it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, homeWifi("HomeNet"))
        atStep(R.string.elroro_tytocare_password_title)
        assertEquals(activity.getString(R.string.elroro_tytocare_connect_to_the_network, "HomeNet"),
            activity.findViewById<TextView>(R.id.txtTytoCareConnectToTheNetwork).text.toString())
        // The password is typed into the field directly, and tapping the primary button submits
        // it.
        activity.findViewById<EditText>(R.id.edtTytoCarePassword).setText("secret-pass")
        tap(primary)

        // The pairing request answers and the QR code for the device is shown.
        atStep(R.string.elroro_tytocare_qr_title)
        // A non-null drawable on the QR image shows that a code was generated and set.
        assertNotNull(activity.findViewById<ImageView>(R.id.imgTytoCareQRCode).drawable)
        assertTrue(activity.findViewById<View>(R.id.imgTytoCareQRCode).isShown)
        // the text tells what failure a new code mends; the button makes it
        val failure = activity.findViewById<TextView>(R.id.txtTytoCareRegenerateCodeOnFailure)
        assertTrue(failure.isShown)
        // The failure text and the primary button's new label are compared together against their
        // string resources.
        assertEquals(listOf(R.string.elroro_tytocare_if_failure_regenerate_code, R.string.elroro_tytocare_generate_new_code).map(activity::getString),
            listOf(failure.text.toString(), primary.text.toString()))
    }
}
