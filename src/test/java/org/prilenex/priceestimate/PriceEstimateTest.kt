/*
 * Renders the price-estimate navigation graph in a NavHostFragment and drives its Compose screens
 * through semantics nodes. A PriceEstimateApi object parses cohortData with Moshi and returns the
 * record matching the id; Koin combines createPriceEstimateModule with that api and a silent
 * logger. The test collects the navigation and event flows in an Unconfined scope and clicks nodes
 * by test tag. It then checks the shown final amount, the navigation events in order, and that
 * four CTA events were sent.
 */
package org.prilenex.priceestimate

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.logging.ProvidenceLogger
import org.prilenex.priceestimate.data.model.BigDecimalJsonAdapter
import org.prilenex.priceestimate.data.model.PriceEstimateResponse
import org.prilenex.priceestimate.data.remote.PriceEstimateApi
import org.prilenex.priceestimate.services.PriceEstimateEvent
import org.prilenex.priceestimate.services.PriceEstimateEventManager
import org.prilenex.priceestimate.services.PriceEstimateNavigationEvent
import org.prilenex.priceestimate.services.PriceEstimateNavigationService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The estimate and its details, built from a person-store cohort, route prepay, details and financial assistance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceEstimateTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Unconfined, so collectors launched here start at once and are subscribed before the first
     * click; tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    // The cohort's "data" field, read the way the app's PriceEstimateApiImpl reads it.
    private val cohortData = """[{"recordId":"est-1","recordNameFull":"MRI HIP","recordUpdateDate":"01/02/2026",
        "serviceDate":"01/15/2026","ttlChgAmt":"4544.00","hbTtlChgAmt":"4544.00","ttlSpAmt":"35.09","finalSpAmtCalc":"31.58",
        "ppDiscountAmt":"3.51","prepayDiscntCalcPct":"10.000","ttlSpDiscountAmt":"0.00",
        "payorName":"WESTERN HEALTH","ttlInsCvgAmtCalc":"4274.10","verifDate":""}]"""

    /**
     * Builds a Moshi with BigDecimalJsonAdapter on each call. first throws NoSuchElementException
     * when no record has the id, so only "est-1" resolves.
     */
    private val api = object : PriceEstimateApi {
        override suspend fun getPriceEstimate(id: String): Result<PriceEstimateResponse> {
            val moshi = Moshi.Builder().add(BigDecimalJsonAdapter()).build()
            // Types.newParameterizedType builds the List<PriceEstimateResponse> type at runtime,
            // because a class literal cannot carry the element type.
            val list = moshi.adapter<List<PriceEstimateResponse>>(Types.newParameterizedType(List::class.java, PriceEstimateResponse::class.java))
                .fromJson(cohortData)!!
            return Result.success(list.first { it.recordId == id })
        }
    }

    @After
    fun tearDown() {
        // Ends the two collectors before Koin, which they resolved their services from, is
        // stopped.
        scope.cancel()
        stopKoin()
    }

    /**
     * Ten steps of 100 ms advance the main looper's clock by one second in all, running delayed
     * posts and recompositions along the way.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Searches views depth first for the first ViewRootForTest, which is the Compose host. The !!
     * fails when the fragment shows no Compose content. Unmerged nodes are returned, so a tagged
     * child is not folded into its parent.
     */
    private fun nodes(host: NavHostFragment): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(host.requireView())!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * The tags are the text of string resources; first throws when no node carries the tag.
     */
    private fun tagged(host: NavHostFragment, tag: String) =
        nodes(host).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(host: NavHostFragment, tag: String) {
        var node: SemanticsNode? = tagged(host, tag)
        // The tag may sit on a node without its own click action, so the loop climbs to the
        // nearest ancestor that has one. The !! fails if none does.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun estimateAndDetailsRouteTheirActions() {
        val logger = object : ProvidenceLogger {
            override fun error(message: String, vararg args: Any?) {}
            override fun logDebug(message: String, attributes: Map<String, Any>) {}
            override fun logError(message: String, attributes: Map<String, Any?>) {}
            override fun logException(message: String, throwable: Throwable?, attributes: Map<String, Any?>) {}
            override fun logInfo(message: String, attributes: Map<String, Any>) {}
            override fun logWarn(message: String, attributes: Map<String, Any>) {}
        }
        // Later modules override earlier ones in Koin, so the api and logger defined here take the
        // place of any bindings createPriceEstimateModule makes for them.
        startKoin { androidContext(app); modules(createPriceEstimateModule(), module { single<PriceEstimateApi> { api }; single<ProvidenceLogger> { logger } }) }
        val navigation = mutableListOf<PriceEstimateNavigationEvent>()
        val events = mutableListOf<PriceEstimateEvent>()
        // Launched before the UI exists, so no event emitted by a click is missed.
        scope.launch { GlobalContext.get().get<PriceEstimateNavigationService>().events.collect { navigation += it } }
        scope.launch { GlobalContext.get().get<PriceEstimateEventManager>().events.collect { events += it } }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The estimateId argument, est-1, is the id the api object looks up.
        val host = NavHostFragment.create(R.transition.price_estimate_graph, bundleOf("estimateId" to "est-1"))
        // commitNow attaches the host synchronously; settle then lets the first screen load and
        // compose.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        settle()

        val amount = tagged(host, app.getString(R.string.priceEstimate_main_card_payNow_label_finalAmount))
        // 31.58 is both finalSpAmtCalc and ttlSpAmt 35.09 minus ppDiscountAmt 3.51. A $ before a
        // digit is no Kotlin template, so it stays a literal character.
        assertEquals("$31.58", amount.config[SemanticsProperties.Text].first().text)
        click(host, app.getString(R.string.priceEstimate_main_card_payNow_button_prepay))
        click(host, app.getString(R.string.priceEstimate_main_card_financialAssistance_label_title))
        // The prepay click yields ToPrepayFlow carrying the record id, and the
        // financial-assistance click yields ToFinancialAssistance, in that order.
        assertEquals(
            listOf(PriceEstimateNavigationEvent.ToPrepayFlow("est-1"), PriceEstimateNavigationEvent.ToFinancialAssistance),
            navigation,
        )

        click(host, app.getString(R.string.priceEstimate_main_card_payNow_button_estimateDetails))
        // The details button moves within the graph itself, so the check reads the host's current
        // destination rather than the navigation list.
        assertEquals(R.id.estimateDetailsFragment, host.navController.currentDestination!!.id)
        // The details prepay button starts the prepay flow (it was handled as a retry).
        click(host, app.getString(R.string.priceEstimate_details_button_prepay))
        assertEquals(PriceEstimateNavigationEvent.ToPrepayFlow("est-1"), navigation.last())
        // Two events from the main screen and one from the details prepay button; the details
        // button itself added none.
        assertEquals(3, navigation.size)
        // containsAll checks neither order nor extra events, only that these four were emitted.
        assertTrue(events.containsAll(listOf(PriceEstimateEvent.PriceEstimatePrepayCTA, PriceEstimateEvent.PriceEstimateDetailsCTA,
            PriceEstimateEvent.PriceEstimateFinancialAssistanceCTA, PriceEstimateEvent.PriceEstimateDetailsPrepayCTA)))
    }
}
