package org.elroro.services.virtualvisit.tytocare

import android.app.Activity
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
import org.elroro.services.virtualvisit.models.DefaultVisitStatus
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TytoCareUiTest {

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun pairsADeviceFromTheVisitScreenThroughWifiDetailsToAQrCode() {
        val visits = VisitTestSupport()
        val booked = visits.createVisit().second.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!
        val intent = VirtualVisitActivity.newIntent(
            RuntimeEnvironment.getApplication(), booked.copy(visitStatus = DefaultVisitStatus.InVisit)
        )
        val activity = Robolectric.buildActivity(VirtualVisitActivity::class.java, intent).setup().get()
        val sheet = activity.findViewById<View>(R.id.tytoCareBottomSheetFrameLayout)
        val title = activity.findViewById<TextView>(R.id.txtBottomSheetHeader)
        val primary = activity.findViewById<Button>(R.id.btnBottomSheet)
        fun atStep(titleRes: Int) = visits.idleUntil { title.text.toString() == activity.getString(titleRes) }

        // The pair-device button opens the sheet (in the call, a first tap unfolds the button).
        activity.findViewById<Button>(R.id.btnTytoCarePairDevice).performClick()
        if (BottomSheetBehavior.from(sheet).state != BottomSheetBehavior.STATE_EXPANDED) {
            activity.findViewById<Button>(R.id.btnTytoCarePairDevice).performClick()
        }
        visits.idleUntil { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED }
        atStep(R.string.elroro_tytocare_overview_title)

        // Location permission is granted, but no Wi-Fi network can be read: the SSID is typed in.
        primary.performClick()
        visits.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).nextStartedActivityForResult.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null) }
        atStep(R.string.elroro_tytocare_location_title)
        activity.findViewById<TextView>(R.id.txtBottomSheetFooterButton).performClick()
        atStep(R.string.elroro_tytocare_ssid_title)
        activity.findViewById<EditText>(R.id.edtTytoCareSSID).setText("HomeNet")
        primary.performClick()
        atStep(R.string.elroro_tytocare_password_title)
        activity.findViewById<EditText>(R.id.edtTytoCarePassword).setText("secret-pass")
        primary.performClick()

        // The pairing request answers and the QR code for the device is shown.
        atStep(R.string.elroro_tytocare_qr_title)
        assertNotNull(activity.findViewById<ImageView>(R.id.imgTytoCareQRCode).drawable)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgTytoCareQRCode).visibility)
    }
}
