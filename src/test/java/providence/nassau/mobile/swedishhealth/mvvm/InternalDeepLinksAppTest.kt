package providence.nassau.mobile.swedishhealth.mvvm

import android.content.Intent
import android.net.Uri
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
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication

/** Job 12: a deep link opened from outside reaches the trampoline, which hands the same intent on to MainActivity and closes. */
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
}
