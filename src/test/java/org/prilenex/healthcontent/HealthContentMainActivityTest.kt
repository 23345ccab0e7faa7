/*
 * Runs HealthContentMainActivity under Robolectric against the content served after
 * HealthContentTestSdk.init, and follows what lands in health_content_container across launches.
 * The sequence is Explore, then an article opened from a card, then the interest dialog on a later
 * launch, then an item routed from a pending notification. Compose screens are read by finding the
 * ViewRootForTest under a fragment's view and walking its unmerged semantics nodes, and clicks
 * climb to the nearest node with an OnClick action. waitFor steps the main looper in 100 ms slices
 * until a lookup returns non-null. tearDown destroys each launched controller, restores the
 * choreographer settings and resets the SDK.
 */
package org.prilenex.healthcontent

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import coil.imageLoader
import com.bradavel.praia_sdk_android.BookingTestHost
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.prilenex.healthcontent.data.local.HealthContentPreferences
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.presentation.contentscreen.HealthContentFragment
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewFragment
import org.prilenex.healthcontent.presentation.interestcategory.InterestCategoriesFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** HealthContentMainActivity on the stand-in payload: startup destination by visit, an article opened, interests saved, a pending notification routed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthContentMainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The choreographer's paused flag and frame delay are global. They are captured when the test
     * instance is constructed and put back in tearDown, so a test that changes them does not
     * affect the next one.
     */
    private val choreographerPaused = ShadowChoreographer.isPaused()
    private val frameDelay = ShadowChoreographer.getFrameDelay()

    /**
     * launch adds each controller here, and the restored activity is added by hand, so tearDown
     * can take every one through pause, stop and destroy.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<HealthContentMainActivity>>()

    private fun launch(): HealthContentMainActivity =
        Robolectric.buildActivity(HealthContentMainActivity::class.java).also { started += it }.setup().get()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        settle()
        ShadowChoreographer.setPaused(choreographerPaused)
        ShadowChoreographer.setFrameDelay(frameDelay)
        HealthContentTestSdk.reset()
    }

    /**
     * Ten 100 ms slices advance the looper clock by one second in all. With the 16 ms frame delay
     * the tests set, that is about 62 frame times.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The screens wait on DataStore and the stand-in server, which answer on other threads. */
    private fun <T> waitFor(get: () -> T?): T {
        // Each poll settles the looper first, so posted work and frames run before the lookup is
        // tried again.
        BookingTestHost.idleUntil { settle(); get() != null }
        return get()!!
    }

    /**
     * Depth-first search that returns the first view of the given type, checking the view itself
     * before its children. It returns null when nothing matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * The ViewRootForTest class is cast to a Class<View> so that find can match the Compose root
     * by type. That root is measured and laid out before its semantics nodes are read.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        find(fragment.requireView(), View::class.java.let { ViewRootForTest::class.java as Class<*> } as Class<View>)
            .let { (it as ViewRootForTest).also { root -> root.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun click(fragment: Fragment, match: (SemanticsNode) -> Boolean) {
        // first throws if nothing matches, so the tests wait for the node before clicking. Walking
        // up the parents reaches the clickable card or row around a text node.
        var node: SemanticsNode? = nodes(fragment).first(match)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun recreatedArticleKeepsOneBackStackEntry() {
        HealthContentTestSdk.init(app, HealthContentTestSdk.Notifications())
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val first = Robolectric.buildActivity(HealthContentMainActivity::class.java).setup()
        // With no interests saved, the container's first fragment is Explore. The card click then
        // replaces it with the article fragment.
        val explore = waitFor { first.get().supportFragmentManager.findFragmentById(R.id.health_content_container) as? HealthContentFragment }
        waitFor { nodes(explore).firstOrNull { text(it) == "Five habits for a healthy heart" } }
        click(explore) { it.config.getOrNull(SemanticsProperties.TestTag) == "ContentItemCard_item-1" }
        waitFor { first.get().supportFragmentManager.findFragmentById(R.id.health_content_container) as? HealthContentWebViewFragment }

        // Recreated from its saved state: the restored article is not opened a second time.
        val state = Bundle()
        // Saving the state before tearing the first activity down gives the Bundle the back stack
        // that the restored activity rebuilds.
        first.saveInstanceState(state).pause().stop().destroy()
        val restored = Robolectric.buildActivity(HealthContentMainActivity::class.java).also { started += it }.setup(state)
        settle()

        // Exactly one entry means the article came back from the saved back stack and no second
        // transaction was added when the activity restarted.
        assertEquals(1, restored.get().supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun startupArticleInterestsAndNotification() {
        HealthContentTestSdk.init(app, HealthContentTestSdk.Notifications())
        // The web view's loading spinner animates for ever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))

        // Visit 1, no interests: Explore, with the payload's items; an item opens its article.
        val first = launch()
        val explore = waitFor { first.supportFragmentManager.findFragmentById(R.id.health_content_container) as? HealthContentFragment }
        waitFor { nodes(explore).firstOrNull { text(it) == "Five habits for a healthy heart" } }
        // The card's picture comes from the stand-in and is decoded into the image loader's cache.
        waitFor { app.imageLoader.memoryCache?.keys?.firstOrNull { it.key == "http://127.0.0.1:8089/healthcontent/images/heart.png" } }
        click(explore) { it.config.getOrNull(SemanticsProperties.TestTag) == "ContentItemCard_item-1" }
        val article = waitFor { first.supportFragmentManager.findFragmentById(R.id.health_content_container) as? HealthContentWebViewFragment }
        // The article fragment's WebView must have loaded the item's article URL.
        assertEquals("http://127.0.0.1:8089/healthcontent/articles/heart.html", shadowOf(find(article.requireView(), WebView::class.java)).lastLoadedUrl)
        // finish only marks the activity as finishing; tearDown still destroys its controller.
        first.finish()

        // Visit 2, still no interests: the interest dialog; choosing Sleep and submitting saves it and opens New for you.
        val second = launch()
        val dialog = waitFor { second.supportFragmentManager.findFragmentByTag("InterestCategoriesDialog") as? InterestCategoriesFragment }
        waitFor { nodes(dialog).firstOrNull { text(it) == "Sleep" } }
        click(dialog) { text(it) == "Sleep" }
        // The node tagged InterestCategoriesText acts as the submit control, and its click saves
        // the chosen category.
        click(dialog) { it.config.getOrNull(SemanticsProperties.TestTag) == "InterestCategoriesText" }
        waitFor { second.supportFragmentManager.findFragmentById(R.id.health_content_container) as? HealthContentFragment }
        // The saved interests are read from the SDK's Koin preferences, blocking until the flow
        // emits its first value.
        val saved = runBlocking { HealthContentSdk.koin.get<HealthContentPreferences>().getInterestsFlow().first() }
        // What is stored is the category id, cat-sleep, not the label Sleep shown in the dialog.
        assertEquals(listOf("cat-sleep"), saved)
        second.finish()

        // A pending notification for a content item opens that item.
        HealthContent.requireCore().pendingNotification = HealthContentNotification(
            "note-1", null, "item-2", "Sleep better tonight", "", "default", "general", emptyMap(), null, null, null,
        )
        // The pending notification is set on the core before this launch, so startup opens item-2
        // in the web-view fragment instead of Explore.
        val third = launch()
        val routed = waitFor { third.supportFragmentManager.findFragmentById(R.id.health_content_container) as? HealthContentWebViewFragment }
        // item-2's content URL is a video file, loaded in the same WebView fragment that shows
        // articles.
        assertEquals("http://127.0.0.1:8089/healthcontent/videos/sleep.mp4", shadowOf(find(routed.requireView(), WebView::class.java)).lastLoadedUrl)
    }
}
