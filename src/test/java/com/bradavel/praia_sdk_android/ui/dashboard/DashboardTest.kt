/*
 * Tests DashboardFragment as the host of the Flutter dashboard module. Each test starts the SDK
 * and binds local objects in Koin as the host's FlutterEngineProvider, PreferenceStore and
 * ScreenLifecycle. It then builds an activity holding the SDK's navigation graph, whose primary
 * fragment is the dashboard. The test plays the Flutter side of the com.bradavel/home method
 * channel: fromFlutter sends calls, and toFlutter records what the dashboard sends back. Outcomes
 * are read from the navigation controller, started activities, events collected from
 * PraiaSdk.getNavigation, dialogs and the sessionCalls log. The last test also drives a virtual
 * visit through VisitTestSupport and the rejoin dialog.
 */
package com.bradavel.praia_sdk_android.ui.dashboard

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.CalendarContract
import com.bradavel.praia_sdk_android.mychart.api.FdiInfo
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import io.reactivex.rxjava3.core.Single
import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.bradavel.praia_sdk_android.util.PatientStoreImpl
import org.elroro.ElroRoTestSdk
import org.elroro.services.virtualvisit.VirtualService
import org.elroro.services.virtualvisit.VisitTestSupport
import org.elroro.services.virtualvisit.errors.VirtualVisitCancelled
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bradavel.praia_sdk_android.DashboardManager
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.PreferenceStore
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenLifecycle
import com.bradavel.praia_sdk_android.SessionManager
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.assertWorded
import providence.nassau.mobile.swedishhealth.assertLaidOut
import android.location.Location
import androidx.fragment.app.Fragment
import com.bradavel.praia_sdk_android.ui.retail.RetailFragment

/** The dashboard hosts the Flutter module, answers its channel, routes NavigateTo, logs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardTest {
    /**
     * Each SessionManager call appends its name here, in order; the logout test compares the whole
     * sequence, repeats included.
     */
    private val sessionCalls = mutableListOf<String>()
    /**
     * Set by startDashboard; every test must call it before touching activity, dashboard or
     * channel.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var dashboard: DashboardFragment
    /** What the Flutter module received from the dashboard, by method. */
    private val toFlutter = mutableListOf<Pair<String, Any?>>()
    /**
     * The Flutter side's end of the channel, built on the messenger of the engine attached to the
     * dashboard's FlutterView; fromFlutter sends through it.
     */
    private lateinit var channel: MethodChannel

    /**
     * With sdkStarted true, the application of an SDK started elsewhere is reused instead of
     * starting a fresh one, so the state prepared before the call, such as a signed-in patient and
     * a saved visit, is kept.
     */
    private fun startDashboard(sdkStarted: Boolean = false) {
        val app = if (sdkStarted) RuntimeEnvironment.getApplication() else PraiaTestSdk.start()
        val group = FlutterEngineGroup(app)
        val host = object : DashboardManager {
            // shouldRefreshDashboard is writable so that setRefreshDashboard can record whatever
            // the dashboard asks for.
            override var shouldRefreshDashboard = false
            // The dashboard-cards flag is true here; the SyncConfiguration check looks for it in
            // the JSON sent to Flutter.
            override val featureFlags = mapOf("dashboard-cards" to true)
            override val isMyChartOutage = false
            override fun setRefreshDashboard(updateToRefreshDashboard: Boolean) { shouldRefreshDashboard = updateToRefreshDashboard }
        }
        val session = object : SessionManager {
            override fun logoutMyChartIfNeeded() { sessionCalls += "logoutMyChart" }
            override fun cancelNotifications() { sessionCalls += "cancelNotifications" }
            override fun finishActivities() { sessionCalls += "finishActivities" }
            override fun clearData() { sessionCalls += "clearData" }
        }
        // The host app's own objects (its Application), as its AppComponent hands them to the SDK.
        KoinManager.getKoin().loadModules(listOf(module {
            // The provider returns the one group created above every time it is asked.
            single<FlutterEngineProvider> { FlutterEngineProvider { group } }
            single<PreferenceStore> { host }
            single<ScreenLifecycle> { session }
        }), allowOverride = true)
        KoinManager.isPushNotificationsEnabled = true
        // Set as the string false before the dashboard is built, so the property is already in
        // place when the screen reads it.
        KoinManager.getKoin().setProperty("ShowProminentDisclosureDialogs", "false")

        // The theme is applied before setup, and so before onCreate, so views inflated during
        // creation get the app's theme attributes.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val nav = NavHostFragment.create(R.transition.praia_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, nav)
            .setPrimaryNavigationFragment(nav).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The graph's start screen is read as the primary fragment of the nav host's child
        // manager; the cast fails setup if it is not the dashboard.
        dashboard = nav.childFragmentManager.primaryNavigationFragment as DashboardFragment
        // The Flutter module's side of the section's channel.
        val engine = dashboard.binding.flutterView.attachedFlutterEngine
        channel = MethodChannel(engine.dartExecutor.dartMessenger, "com.bradavel/home")
        // Every call the dashboard makes to Flutter is recorded with its arguments and answered
        // with success(null).
        channel.setMethodCallHandler { call, result -> toFlutter += call.method to call.arguments; result.success(null) }
    }

    /**
     * Sends a method call as the Flutter module would and returns the dashboard's answer: its
     * result, the error code, or notImplemented. The initial none is returned only if no answer
     * arrived before the main looper went idle.
     */
    private fun fromFlutter(method: String, args: Any?): Any? {
        var answer: Any? = "none"
        channel.invokeMethod(method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "notImplemented" }
        })
        // Replies are delivered through the main looper, so it is idled before answer is read.
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    @Test
    fun hostsFlutterAndAnswersItsChannel() {
        startDashboard()
        // The engine must have been started with the single entrypoint argument home.
        assertEquals(listOf("home"), dashboard.binding.flutterView.attachedFlutterEngine.dartExecutor.entrypointArgs)

        fromFlutter("Initialize", null)
        // Initialize must make the dashboard send its Datadog configuration back over the channel.
        assertTrue(toFlutter.any { it.first == "datadog-configuration" })
        fromFlutter("SyncConfiguration", null)
        // The newest configuration message is a JSON string and must carry the dashboard-cards
        // flag taken from DashboardManager.featureFlags.
        assertTrue((toFlutter.last { it.first == "configuration" }.second as String).contains("\"dashboard-cards\":true"))
        assertEquals(mapOf("result" to "Success"), fromFlutter("TestNotification", mapOf("title" to "Hi", "message" to "Test")))
        // Only the result key is checked, since the token value itself is not fixed by this setup.
        assertTrue((fromFlutter("GetPushNotificationToken", null) as Map<*, *>).containsKey("result"))
        assertEquals(mapOf("result" to "Success"), fromFlutter("NavigatedToDashboard", null))

        // PersonStore's demographics, kept for the booking forms
        fromFlutter("PersonStoreDemographics", mapOf("firstName" to "Ana", "lastName" to "Silva"))
        // The demographics map must be parsed into PatientDataStore; reading the first name back
        // confirms it was stored.
        assertEquals("Ana", KoinManager.getKoin().get<PatientDataStore>().personStoreDemographics?.firstName)
        // an appointment card's "add to calendar" opens the calendar's editor
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.calendar"; name = "Edit" } })
        fromFlutter("ScheduleCalendarEvent", mapOf("startDate" to 1767261600000L, "endDate" to 1767263400000L, "title" to "Dr. Lee", "address" to "100 Pine St"))
        val editor = shadowOf(activity).nextStartedActivity
        // The editor intent must carry the action, the title and the start time unchanged, in
        // epoch milliseconds.
        assertEquals(listOf(Intent.ACTION_EDIT, "Dr. Lee", 1767261600000L), listOf(editor.action,
            editor.getStringExtra(CalendarContract.Events.TITLE), editor.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)))
    }

    @Test
    fun navigateToRoutesEachKindOfUrl() = runBlocking {
        startDashboard()
        val events = mutableListOf<NavigationEvent>()
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            PraiaSdk.getNavigation().getEvents().collect { events += it }
        }
        // externalBrowser false keeps every destination inside the SDK's own routing.
        fun go(destination: String) = fromFlutter("NavigateTo", hashMapOf<String, Any>("destination" to destination, "externalBrowser" to false))

        go("https://grace.example/chat?entrypoint=symptomchecker")
        go("https://grace.example/chat?entrypoint=helpmefindcare")
        go("https://grace.example/chat?entrypoint=mainMenu")
        go("https://grace.example/chat?entrypoint=financialeligibility")
        go("https://grace.example/chat")
        go("epichttp://homepage")
        go("epichttp://messages")
        go("epic://hostapp/appointments")
        job.cancel()
        // takeLast(8) ignores any earlier events, and the order must match the eight calls one to
        // one; for example the third url, entrypoint mainMenu, must give MoreOptions.
        assertEquals(listOf(NavigationEvent.SymptomChecker::class, NavigationEvent.FindCare::class, NavigationEvent.MoreOptions::class,
            NavigationEvent.FinancialEligibility::class, NavigationEvent.SmartAssistant::class, NavigationEvent.ToMyChart::class,
            NavigationEvent.DeeplinkTriggered::class, NavigationEvent.MyChartNavigation::class), events.takeLast(8).map { it::class })

        // These checks read only started activities and the nav destination. tel must give
        // ACTION_DIAL, mailto must give ACTION_SENDTO, and a plain https page must open the in-app
        // web view.
        go("tel:5035551234")
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        go("mailto:care@example.org")
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        go("https://www.example.org/page")
        assertEquals(R.id.webViewFragment, dashboard.findNavController().currentDestination?.id)
    }

    @Test
    fun navigateToOpensTheBookingFlowsSectionsCardSheetAndBillPay() {
        // Urls passed to fetchSession, in order, to check what the fdilink destination was turned
        // into.
        val renewals = mutableListOf<String>()
        startDashboard()
        // the host's MyChart answers an FDI (bill pay) link with its session's page
        KoinManager.getKoin().loadModules(listOf(module {
            // Every MyChartApi method except fetchSession comes from the inert proxy; fetchSession
            // records its url and answers at once with a fixed FDI page.
            single<MyChartApi> { PraiaTestSdk.proxy(MyChartApi::class.java) { null }.let { inert -> object : MyChartApi by inert {
                override fun fetchSession(renewalUrl: String, context: Context, isRefreshFlow: Boolean) =
                    Single.just(FdiInfo("https://bills.example.org/pay", false)).also { renewals += renewalUrl }
            } } }
        }), allowOverride = true)
        val nav = dashboard.findNavController()
        /** Where [destination] led (and the visit type it carried), after [look] at the screen; then back to the dashboard. */
        fun go(destination: String, vararg extra: Pair<String, Any>, look: (Fragment) -> Unit = {}): Pair<Int?, String?> {
            fromFlutter("NavigateTo", hashMapOf("destination" to destination, "externalBrowser" to false, *extra))
            // The destination and visit type are read before look runs and before the pop, so they
            // describe where the link itself landed.
            val reached = nav.currentDestination?.id to nav.currentBackStackEntry?.arguments?.getString("visitType")
            look(dashboard.parentFragmentManager.primaryNavigationFragment!!)
            // Pops back to the dashboard without removing it, so each link starts from the same
            // screen.
            nav.popBackStack(R.id.dashboardFragment, false)
            shadowOf(Looper.getMainLooper()).idle()
            return reached
        }

        // The retail scheduling start link must open the retail screen with visit type
        // CARE_APPOINTMENT.
        assertEquals(R.id.retailFragment to "CARE_APPOINTMENT", go("providencehc://retailscheduling/start"))
        // its last known location the default place, as the fused service's is
        BookingTestHost.locateInSeattle { Location("default") }
        val facilities = """[{"facilityName":"Pine Street Screening","facilityPhone":"206-555-0190","latitudeLongitude":"47.62, -122.33","facilityAddress":"100 Pine St"},
            {"facilityName":"Bellevue Screening","facilityPhone":"425-555-0190","latitudeLongitude":"47.61, -122.2","facilityAddress":"200 Main St"}]"""
        // Two facilities are passed as JSON in additionalData; the map screen must open with visit
        // type FACILITY_APPOINTMENT.
        assertEquals(R.id.retailFragment to "FACILITY_APPOINTMENT", go("providencehc://facility_map", "additionalData" to facilities) { retail ->
            // the map's card pager: a card per facility, each with its name, address, distance and Call
            (retail as RetailFragment).onMapReady(BookingTestHost.inertMap())
            val cards = retail.binding.includedLayout.recyclerView
            BookingTestHost.idleUntil { cards.childCount > 1 }
            val shown = BookingTestHost.texts(cards)
            // The distances, 0.7 mi and 6.1 mi, are measured from the location set up just above;
            // the failure message prints every text found.
            assertTrue(shown.toString(), shown.containsAll(listOf("Pine Street Screening", "100 Pine St", "0.7 mi", "Bellevue Screening", "200 Main St", "6.1 mi", "Call")))
            // Every card must have a height above zero, so none collapsed to an empty row.
            assertTrue((0 until cards.childCount).all { cards.getChildAt(it).height > 0 })
            assertLaidOut(activity.window.decorView)
        })
        // An empty array still opens the list form, FACILITY_APPOINTMENT_LIST.
        assertEquals(R.id.retailFragment to "FACILITY_APPOINTMENT_LIST", go("providencehc://facility_list", "additionalData" to "[]"))
        assertEquals(R.id.virtualLandingFragment to null, go("providencehc://virtualscheduling/start"))
        // The fdilink goes through MyChartApi.fetchSession, and the returned page opens in the web
        // view with no visit type.
        assertEquals(R.id.webViewFragment to null, go("fdilink:/account/42"))
        // The url handed to fetchSession is the fdilink path without its leading slash,
        // account/42.
        assertEquals(listOf("account/42"), renewals)
        go("providencehc://dismiss_confirm/home?template=card-7&survey=true&cardIndex=2")
        // The dismiss link opens DismissSheetFragment as a child of the dashboard rather than as a
        // navigation destination.
        assertTrue(dashboard.childFragmentManager.fragments.any { it is DismissSheetFragment })
        fromFlutter("NavigateTo", hashMapOf("destination" to "epic://section/care", "externalBrowser" to false))
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id) // a new dashboard, opened at the section
        // The section link must be carried whole as the deepLink argument of the new dashboard
        // entry.
        assertEquals("epic://section/care", nav.currentBackStackEntry?.arguments?.getString("deepLink"))
    }

    @Test
    fun backOnTheDashboardReturnedToStillStepsBackInFlutter() {
        startDashboard()
        val nav = dashboard.findNavController()
        // The test first goes to the web view and back, so the dashboard under test is one that
        // was returned to, not the fresh one.
        fromFlutter("NavigateTo", hashMapOf<String, Any>("destination" to "https://www.example.org/page", "externalBrowser" to false))
        assertEquals(R.id.webViewFragment, nav.currentDestination?.id)
        nav.popBackStack(R.id.dashboardFragment, false)
        shadowOf(Looper.getMainLooper()).idle()
        // a screen of the Flutter module, then the system's back: the module steps back, the app stays
        fromFlutter("NavigatedToScreen", hashMapOf("title" to "Care"))
        // With the module showing one of its screens after NavigatedToScreen, back must reach
        // Flutter as navigate-back and must not finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(toFlutter.any { it.first == "navigate-back" })
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun cardDismissSheetOutlivesARecreatedActivity() {
        startDashboard()
        fromFlutter("NavigateTo", hashMapOf("destination" to "providencehc://dismiss_confirm/home?template=card-7&survey=true&cardIndex=2", "externalBrowser" to false))
        assertTrue(dashboard.childFragmentManager.fragments.any { it is DismissSheetFragment })

        // a rotation: the framework builds the dashboard and its sheet again from the saved state
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        // The newest dialog is checked for the dismiss_dialog view, since the recreated dashboard
        // is a different fragment instance.
        assertTrue(sheet.isShowing && sheet.findViewById<android.view.View>(R.id.dismiss_dialog) != null)
    }

    @Test
    fun logOutClearsTheSessionAndGoesToLanding() = runBlocking {
        startDashboard()
        val events = mutableListOf<NavigationEvent>()
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            PraiaSdk.getNavigation().getEvents().collect { events += it }
        }
        PraiaTestSdk.signIn()
        assertTrue(PraiaSdk.isLoggedIn())
        dashboard.logout()
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        assertTrue(!PraiaSdk.isLoggedIn())
        // The list is compared whole. logoutMyChart must come both first and last, with
        // finishActivities and clearData between, so a cancelNotifications call or any extra call
        // fails it.
        assertEquals(listOf("logoutMyChart", "finishActivities", "clearData", "logoutMyChart"), sessionCalls)
        // LogoutComplete must be the last event collected before the job was cancelled.
        assertEquals(NavigationEvent.LogoutComplete, events.last())
    }

    @Test
    fun anActiveVisitIsOfferedToRejoinAndNoCancelsIt() {
        val visits = VisitTestSupport() // the SDK against the stand-in, the patient signed in
        try {
            // The visit id is read from the VirtualVisitData parcelled into the intent createVisit
            // returns and saved in VisitSession, so the dashboard finds an active visit.
            val visitId = visits.createVisit().second.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!.virtualSession.visitId
            val session = KoinManager.getKoin().get<VisitSession>().apply { saveVisitID(visitId) }
            // the flag source's ElroRo visit flag on: the dashboard loads the patient and looks for an active visit
            providence.nassau.mobile.swedishhealth.AppStart.online()
            val flags = KoinManager.getKoin().get<FeatureFlagService>().apply { fetchData() }
            // The dashboard is only built once the fetched flags report the ElroRo virtual visit
            // flag as on.
            BookingTestHost.idleUntil { flags.getBooleanFeatureFlag(FeatureFlag.ElroRoVirtualVisit) }
            // a store reading that flag (the module's single outlives earlier tests' SDKs)
            KoinManager.getKoin().loadModules(listOf(module { single<PatientDataStore> { PatientStoreImpl(get()) } }), allowOverride = true)
            // sdkStarted true keeps the SDK, the signed-in patient and the saved visit set up by
            // VisitTestSupport.
            startDashboard(sdkStarted = true)

            // the camera/microphone screen answers; the visit is resumed and the user asked to rejoin
            BookingTestHost.idleUntil {
                // Each pass answers any screen started for result with RESULT_OK and stops once a
                // MaterialDialog is showing.
                shadowOf(activity).nextStartedActivityForResult?.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null) }
                (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true
            }
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            assertEquals(activity.getString(R.string.rejoin_visit_message), dialog.view.findViewById<android.widget.TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())
            assertWorded(dialog.window!!.decorView.also { shadowOf(Looper.getMainLooper()).idle() })
            // The negative button declines the rejoin; the saved visit id must then be cleared
            // from the session.
            dialog.getActionButton(WhichButton.NEGATIVE).performClick()
            BookingTestHost.idleUntil { !session.hasVisitId() }
            val again = visits.drive(ElroRoTestSdk.host<VirtualService>().resumeVirtualVisit(visitId, visits.activity, visits.push, visits.patient))
            // Resuming the same visit afterwards must fail with VirtualVisitCancelled, so
            // declining cancelled the visit and did not merely close the dialog.
            assertTrue(again.exceptionOrNull() is VirtualVisitCancelled)
        } finally {
            // The ElroRo SDK is stopped whether or not the assertions passed.
            ElroRoTestSdk.stop()
        }
    }
}
