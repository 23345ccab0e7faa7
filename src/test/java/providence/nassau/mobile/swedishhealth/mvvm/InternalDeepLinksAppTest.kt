package providence.nassau.mobile.swedishhealth.mvvm

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication

/** Job 12: a deep link opened from outside reaches the trampoline, which hands the same intent on to MainActivity; the app's payment-estimation and smart-assistant links open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class InternalDeepLinksAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun deepLinkIsForwardedToMainActivity() {
        val link = Uri.parse("swedishhealth://hostapp/payment_estimation?action=view_estimate&cohort_id=cohort-mri")
        val intent = Intent(Intent.ACTION_VIEW, link).putExtra("source", "push")
        val activity = Robolectric.buildActivity(InternalDeepLinksActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        val forwarded = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        assertEquals(link, forwarded.data)
        assertEquals("push", forwarded.getStringExtra("source"))
    }

    @Test
    fun paymentEstimationAndSmartAssistantLinksOpenTheirScreens() {
        val activity = AppStart.main()
        fun open(link: String) = activity.getNavController().also {
            // the SDK's DeeplinkTriggered event, which MainViewModel hands to DeeplinkHandler
            PraiaSdk.getNavigation().navigate(NavigationEvent.DeeplinkTriggered(link))
            shadowOf(Looper.getMainLooper()).idle()
        }.currentBackStackEntry!!
        val estimate = open("swedishhealth://hostapp/payment_estimation?action=view_estimate&cohort_id=cohort-mri")
        assertEquals(R.id.priceEstimateScreenFragment, estimate.destination.id)
        assertEquals("cohort-mri", estimate.arguments!!.getString("estimateId"))

        val grace = open("swedishhealth://hostapp/smart_assistant?entrypoint=symptomchecker")
        assertEquals(R.id.graceWebViewFragment, grace.destination.id)
        assertEquals("Symptom Checker", grace.arguments!!.getString("title"))
    }
}
