/*
 * Checks two disclosure screens: the one the welcome flow starts from the main activity, and the
 * health-permissions rationale activity reached through its intent action. started drains the
 * starts the main activity recorded and keeps the one aimed at DisclosureActivity, which is then
 * built on its own. rows forces the RecyclerView through measure and layout so that its row views
 * exist, then returns their titles. Acceptance is checked in two ways: through the SecureCache
 * flag, and by navigating to the welcome screen again, where no disclosure must start.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.disclosure

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.Directions
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity

/** The welcome screen opens the disclosure until it is accepted; the health-permissions rationale shows it with the terms link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class DisclosureAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun welcomeOpensDisclosureUntilAccepted() {
        val main = AppStart.main()
        val intent = started(main)!!
        // The recorded intent is handed to buildActivity so the disclosure runs with the extras
        // the app gave it. setup takes the activity through create, start and resume.
        val disclosure = Robolectric.buildActivity(DisclosureActivity::class.java, intent).setup().get()
        assertEquals("Swedish and your privacy", disclosure.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf("Your health information", "Location", "Notifications"), rows(disclosure.findViewById<RecyclerView>(R.id.disclosure_list)))

        disclosure.findViewById<android.view.View>(R.id.accept_cta).performClick()
        assertTrue(disclosure.isFinishing)
        // The default of false makes a missing DISCLOSURE_DIALOG_KEY fail the assertion, just as a
        // stored false would.
        assertTrue(GlobalContext.get().get<SecureCache>().getBoolean("DISCLOSURE_DIALOG_KEY", false))
        // the welcome screen shown again reads the stored acceptance
        main.getNavController().navigate(Directions.toInitWelcome())
        shadowOf(Looper.getMainLooper()).idle()
        // The first call to started already drained the earlier starts, so only starts made after
        // this navigation are examined. null means none of them targets DisclosureActivity.
        assertNull(started(main))
    }

    @Test
    fun permissionsRationaleOpensTermsOutsideHistory() {
        val intent = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
        val activity = Robolectric.buildActivity(PermissionsRationaleDisclosureActivity::class.java, intent).setup().get()
        assertEquals(3, rows(activity.findViewById<RecyclerView>(R.id.disclosure_list)).size)

        activity.findViewById<TextView>(R.id.terms_of_use).performClick()
        val terms = shadowOf(activity).nextStartedActivity
        val url = GlobalContext.get().get<AppConfiguration>().fetchDisplayUrlConfigs().termsOfUse
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(if (url.startsWith("http")) url else "https://$url", terms.dataString)
        // The bitwise and is non-zero whenever FLAG_ACTIVITY_NO_HISTORY is set, even if other
        // flags are set with it.
        assertTrue(terms.flags and Intent.FLAG_ACTIVITY_NO_HISTORY != 0)
    }

    /**
     * Each nextStartedActivity call consumes one recorded start, and generateSequence stops at the
     * first null. Starts before the match are therefore dropped, and later calls see only what
     * remains.
     */
    private fun started(activity: MainActivity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
        .firstOrNull { it.component?.className == DisclosureActivity::class.java.name }

    private fun rows(list: RecyclerView): List<String> {
        // No window lays out the list in this test, so measure and layout on a 1080 by 1920 box
        // make the adapter bind rows. childCount counts only the rows that fit in that box.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.disclosure_item_title).text.toString() }
    }
}
