/*
 * Opens the app's deep links the way an outside app would and checks where each one lands after
 * the lock screen. unlockedThrough builds the trampoline activity, takes the intent it started and
 * gives it to AppStart.main. It then unlocks and runs the main looper until the test's own
 * condition holds. Along the way it hooks a method-channel handler onto the Flutter engine cached
 * under a fixed key, so cohort requests get answers from a local HTTP endpoint. tagged finds
 * Compose nodes by test tag under the navigation host, and click climbs from that node to
 * something clickable. A coroutine scope collects the price-estimate services' flows into lists
 * that the payment test checks at the end.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.prilenex.priceestimate.services.PriceEstimateEvent
import org.prilenex.priceestimate.services.PriceEstimateEventManager
import org.prilenex.priceestimate.services.PriceEstimateNavigationEvent
import org.prilenex.priceestimate.services.PriceEstimateNavigationService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication

/**
 * The app's own links, opened from outside while a stored session is locked, reach the trampoline, which
 * hands the same intent on to MainActivity; after unlock the payment-estimation link opens the estimate of the
 * stand-in's cohort (summary, pay later, prepay, financial assistance, details and its prepay, with their events)
 * and the smart-assistant link the Grace screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class InternalDeepLinksAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    /**
     * With the Unconfined dispatcher, each launched collector runs on the calling thread until it
     * first suspends. The subscription is therefore in place before the test follows the link.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // Cancelling first stops the payment test's two collectors before AppStart.reset runs.
        scope.cancel()
        AppStart.reset()
    }

    @Test
    fun paymentEstimationLinkOpensTheStandInCohortsEstimate() {
        // With a session stored, MainActivity starts on the lock screen. unlockedThrough asserts
        // that before it unlocks.
        AppStart.storedSession("pat.patient@example.org")
        val navigation = mutableListOf<PriceEstimateNavigationEvent>()
        val events = mutableListOf<PriceEstimateEvent>()
        // Both collectors start before the link is opened, so the lists cover the whole flow.
        // Later, navigation is compared as an exact list, while events are only checked by
        // containment.
        scope.launch { GlobalContext.get().get<PriceEstimateNavigationService>().events.collect { navigation += it } }
        scope.launch { GlobalContext.get().get<PriceEstimateEventManager>().events.collect { events += it } }
        // This tag does two jobs. The loop in unlockedThrough stops only once a node with the
        // pay-now final-amount tag exists, and the same tag's text is read below.
        val amount = R.string.priceEstimate_main_card_payNow_label_finalAmount
        val activity = unlockedThrough("swedishhealth://hostapp/payment_estimation?action=view_estimate&cohort_id=cohort-mri") {
            tagged(it, amount) != null
        }
        // The link's cohort_id query value arrives as the estimateId argument of the estimate
        // destination.
        AppStart.waitFor(activity, R.id.estimateFragment)
        assertEquals("cohort-mri", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("estimateId"))

        assertEquals("$332.50", text(tagged(activity, amount)!!))
        assertEquals(activity.getString(R.string.pay_later_title),
            text(tagged(activity, R.string.priceEstimate_main_card_payLater_label_title)!!))

        // Each click idles ten times afterwards. By the next click, the previous navigation event
        // and any screen change have been handled.
        click(activity, R.string.priceEstimate_main_card_payNow_button_prepay)
        click(activity, R.string.priceEstimate_main_card_financialAssistance_label_title)
        val assistance = activity.getNavController().currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, assistance.destination.id)
        assertEquals("Financial Assistance", assistance.arguments!!.getString("title"))
        // Financial assistance opened a web view on top of the estimate. Popping and idling brings
        // the estimate's Compose nodes back, so the details tag can be found.
        activity.getNavController().popBackStack()
        AppStart.idle()

        click(activity, R.string.priceEstimate_main_card_payNow_button_estimateDetails)
        assertEquals(R.id.estimateDetailsFragment, activity.getNavController().currentDestination!!.id)
        // The details screen's prepay button may not exist right after navigation, so the test
        // polls for its tag before clicking.
        AppStart.waitUntil { tagged(activity, R.string.priceEstimate_details_button_prepay) != null }
        click(activity, R.string.priceEstimate_details_button_prepay)

        // Order matters here: prepay from the card, financial assistance, then prepay from
        // details, with both prepay events carrying the cohort id. Events are only checked with
        // containsAll, so extra or repeated analytics events do not fail the test.
        assertEquals(listOf(PriceEstimateNavigationEvent.ToPrepayFlow("cohort-mri"), PriceEstimateNavigationEvent.ToFinancialAssistance,
            PriceEstimateNavigationEvent.ToPrepayFlow("cohort-mri")), navigation)
        assertTrue(events.containsAll(listOf(PriceEstimateEvent.PriceEstimateScreenView, PriceEstimateEvent.PriceEstimatePrepayCTA,
            PriceEstimateEvent.PriceEstimateFinancialAssistanceCTA, PriceEstimateEvent.PriceEstimateDetailsCTA,
            PriceEstimateEvent.PriceEstimateDetailsScreenView, PriceEstimateEvent.PriceEstimateDetailsPrepayCTA)))
    }

    @Test
    fun smartAssistantLinkOpensGrace() {
        AppStart.storedSession("pat.patient@example.org")
        // For this link the loop stops on the destination id itself. The title argument then shows
        // what the symptomchecker entrypoint became.
        val activity = unlockedThrough("swedishhealth://hostapp/smart_assistant?entrypoint=symptomchecker") {
            it.getNavController().currentDestination?.id == R.id.graceWebViewFragment
        }
        AppStart.waitFor(activity, R.id.graceWebViewFragment)
        assertEquals("Symptom Checker", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("title"))
    }

    /**
     * [link] opened from outside: the manifest's InternalDeepLinksActivity hands it on to MainActivity, which starts
     * on the lock screen and is unlocked; runs until [until]. The Flutter module's side of the person-store channel,
     * on each engine the host starts (the dashboard starts its own), answers the cohorts as the stand-in's person
     * store gives them.
     */
    private fun unlockedThrough(link: String, until: (MainActivity) -> Boolean): MainActivity {
        // setup() drives the trampoline through create, start and resume. It must have finished
        // itself and queued exactly the forwarding intent, which nextStartedActivity returns
        // first.
        val trampoline = Robolectric.buildActivity(InternalDeepLinksActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        assertTrue(trampoline.isFinishing)
        val forwarded = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        val activity = AppStart.main(forwarded)
        assertEquals(R.id.lockScreenFragment, activity.getNavController().currentDestination?.id)

        AppStart.unlock(activity)
        var answered: FlutterEngine? = null
        val hangGuard = System.currentTimeMillis() + 600_000 // for a hang only: the link is followed in seconds
        // The condition is checked before each pass, so a screen that is ready right after unlock
        // needs no extra looper work. hangGuard turns an endless wait into a failure that names
        // the link.
        while (!until(activity)) {
            check(System.currentTimeMillis() < hangGuard) { "$link not followed" }
            // The engine is looked up on every pass because the host may cache a different engine
            // later. If none is cached yet, the test creates one under the same key. The identity
            // check against answered hooks each new instance exactly once.
            val engine = FlutterEngineCache.getInstance().get("praia-sdk-android-main-flutter-engine")
                ?: FlutterEngine(activity).also { FlutterEngineCache.getInstance().put("praia-sdk-android-main-flutter-engine", it) }
            if (engine !== answered) answerCohorts(engine).also { answered = engine }
            // one task at a time, so the module answers on an engine before the next task reads from it
            shadowOf(Looper.getMainLooper()).run { if (isIdle) AppStart.idle() else runOneTask() }
        }
        return activity
    }

    private fun answerCohorts(engine: FlutterEngine) {
        // Only PersonStoreFetchAttributeRequest calls asking for "cohorts" get an answer. The
        // reply is the raw body of a blocking GET, sent with a bearer token from a fresh sign-in.
        // Any other call gets notImplemented.
        MethodChannel(engine.dartExecutor.dartMessenger, "com.bradavel/person-store-data-manager").setMethodCallHandler { call, result ->
            if (call.method == "PersonStoreFetchAttributeRequest" && call.argument<String>("attribute") == "cohorts") {
                result.success(URL("http://127.0.0.1:8089/personstore/attributes/_EHR/cohorts").openConnection()
                    .apply { setRequestProperty("Authorization", "Bearer " + AppStart.signIn("pat.patient@example.org").accessToken) }
                    .getInputStream().use { String(it.readBytes()) })
            } else result.notImplemented()
        }
    }

    /**
     * find searches depth-first and returns the first ViewRootForTest under the nav host's view,
     * so only that one Compose root is searched. The result is null until a node with the tag
     * exists, and the polling loops rely on that null.
     */
    private fun tagged(activity: MainActivity, tag: Int): SemanticsNode? {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!
        // Unmerged semantics keep a test tag on the inner node that declares it, instead of
        // folding it into a clickable parent.
        return find(host.requireView())?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == activity.getString(tag) }
    }

    /**
     * This throws if the node has no Text property. If the property holds several texts, only the
     * first is returned.
     */
    private fun text(node: SemanticsNode) = node.config[SemanticsProperties.Text].first().text

    private fun click(activity: MainActivity, tag: Int) {
        var node = tagged(activity, tag)
        // A tag can sit on an inner node that has no click action. The loop climbs parents to the
        // nearest one with OnClick, and the next line fails if no ancestor has one.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { AppStart.idle() }
    }
}
