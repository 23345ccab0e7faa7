/*
 * Tests the screens a feature flag opens. target writes the experiment into the analytics profile
 * and forces a flag fetch. started then polls through AppStart.waitUntil until the main activity
 * has recorded a start of the wanted activity, and that intent is used to build the screen. The
 * upgrade screen is Compose, so nodes walks the view tree to each Compose root and collects its
 * unmerged semantics nodes, and click acts on them. Calling target(null) is how the outage test
 * ends the flag.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.outage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bradavel.analytics.AnalyticClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.prilenex.featureflag.FeatureFlagService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.assertWorded
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.DynamicForceUpgradeActivity

/**
 * Flag-driven screens: the flag source (stand-in server) targets a flag at the users whose analytics profile
 * names the experiment; the flag service's refresh picks it up and the application opens the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class OutageAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    /** The user joins [experiment]; the flag service refreshes as its periodic job does. */
    private fun target(experiment: String?) {
        // The experiment name is written into the analytics profile. Passing null clears it, which
        // is how the outage test ends its flag.
        GlobalContext.get().get<AnalyticClient>().updateProfile { experiments = experiment }
        // fetchData is called directly so the test does not wait for the periodic refresh.
        GlobalContext.get().get<FeatureFlagService>().fetchData()
    }

    /** The [type] screen the application starts from [from] once the flag's collectors (IO threads) see it. */
    private fun started(from: MainActivity, type: Class<*>): Intent {
        // started is declared outside the lambda so the match found on the last poll can be
        // returned. Each poll drains the recorded starts, so an unrelated start seen before the
        // match is discarded.
        var started: Intent? = null
        AppStart.waitUntil {
            started = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            started != null
        }
        // Throws an AssertionError, failing the test like a JUnit assertion, if waitUntil returns
        // while started is still null.
        return started ?: throw AssertionError("${type.simpleName} not started")
    }

    @Test
    fun generalOutageFlagShowsTheOutageScreenUntilTheFlagEnds() {
        val main = AppStart.main()
        target("outage-general")
        val intent = started(main, OutageActivity::class.java)

        val outage = Robolectric.buildActivity(OutageActivity::class.java, intent).setup().get()
        // Idling runs the posted work, including layout, before any widths are read.
        shadowOf(Looper.getMainLooper()).idle()
        providence.nassau.mobile.swedishhealth.assertLaidOut(outage.window.decorView)
        assertTrue(outage.binding.imgOutage.width in 1..outage.window.decorView.width) // its picture, doubled after layout, fits the screen
        assertTrue(outage.binding.txtSupportPhone.text.isNotBlank())
        assertWorded(outage.window.decorView)
        // The details section stays hidden for the general outage.
        assertEquals(View.GONE, outage.binding.layoutOutageDetails.visibility)

        target(null)
        // The flag change reaches the screen through the IO collectors, so the finish is polled
        // rather than checked after a single idle.
        AppStart.waitUntil { outage.isFinishing }
        assertTrue(outage.isFinishing)
    }

    @Test
    fun dynamicForceUpgradeFlagShowsItsScreenWhoseButtonOpensTheStore() {
        val main = AppStart.main()
        target("dynamic-force-upgrade")
        val intent = started(main, DynamicForceUpgradeActivity::class.java)

        val upgrade = Robolectric.buildActivity(DynamicForceUpgradeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = nodes(upgrade.window.decorView)
        // Each node's Text property is a list of annotated strings. orEmpty turns nodes without
        // text into no entries, and the flattened list is printed as the failure message.
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("A New Version Is Here", "Update now"))) // the top bar title-cases its title

        // The matched node is the one holding the text. click climbs from it through its parents
        // to the first node carrying an OnClick action.
        click(upgrade) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Update now" } == true }
        assertEquals("market://details?id=providence.nassau.mobile.swedishhealth",
            shadowOf(upgrade).nextStartedActivity.dataString)
    }

    @Test
    fun aDismissableUpgradeSendsItsUpdateAndIsDismissedByItsBackArrow() {
        val main = AppStart.main()
        target("dynamic-force-upgrade-dismissable")
        val intent = started(main, DynamicForceUpgradeActivity::class.java)
        // The bitwise and is 0 exactly when FLAG_ACTIVITY_CLEAR_TASK is absent from the
        // dismissable variant's intent.
        assertEquals(0, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) // the screens beneath it stay

        val upgrade = Robolectric.buildActivity(DynamicForceUpgradeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(upgrade) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Update now" } == true }
        assertEquals("market://details?id=providence.nassau.mobile.swedishhealth", shadowOf(upgrade).nextStartedActivity.dataString)
        // The top bar's left menu is matched by its test tag rather than by text.
        click(upgrade) { it.config.getOrNull(SemanticsProperties.TestTag) == "ProvAppTopBarLeftMenu" }
        assertTrue(upgrade.isFinishing)
    }

    /** Taps the first node of [activity]'s screen that [match]es (the nearest clickable node around it). */
    private fun click(activity: android.app.Activity, match: (SemanticsNode) -> Boolean) =
        generateSequence(nodes(activity.window.decorView).first(match)) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * A ViewRootForTest is a Compose host, and its whole unmerged semantics tree is read. Any
     * other ViewGroup is searched child by child, and a plain view contributes nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The list is in preorder, each parent before its children, so first(match) in click picks the
     * first match in that order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
