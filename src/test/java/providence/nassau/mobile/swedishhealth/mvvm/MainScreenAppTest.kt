/*
 * Drives MainActivity in Robolectric from start or from a signed-in dashboard. It covers the popup
 * menus, result and upgrade dialogs, toolbar and banner, the SDK's retail booking flow, Flutter
 * channel calls and back handling. Tests share static state across steps: Robolectric's latest
 * dialog and popup, the shadow activity's queue of started intents, and the app's and SDK's Koin
 * containers. That is why several tests drain the intent queue or wait for a specific dialog
 * before acting. idle, screen, upgradeDialog and BookingTestHost.idleUntil advance the looper
 * until the expected state appears. assertWorded and assertLaidOut then check each screen reached.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.util.concurrent.TimeUnit
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import epic.mychart.android.library.api.enums.WPAPILoginResult
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.BookingTestHost.click
import com.bradavel.praia_sdk_android.BookingTestHost.dialogTexts
import com.bradavel.praia_sdk_android.BookingTestHost.texts
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.retail.RetailFragment
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.summary.VisitSummaryFragment
import com.afollestad.materialdialogs.list.getRecyclerView
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.assertLaidOut
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.assertWorded
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInEvent

/** The main screen (MainActivity, MainViewModel) once the program has started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class MainScreenAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    /**
     * idleFor moves the main looper's clock forward five seconds and runs every task due in that
     * span. Work posted with a longer delay still waits.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

    /** The main screen on the dashboard, signed in. */
    private fun signedIn(): MainActivity = AppStart.main().also {
        // The SDK signs in first, then the activity's view model gets the success event. The
        // assert after idling guarantees that every caller starts on the dashboard.
        com.bradavel.praia_sdk_android.PraiaTestSdk.signIn()
        it.viewModel.handleAccountEvent(SignInEvent.SignInSuccessEvent)
        idle()
        assertEquals(R.id.dashboardFragment, it.getNavController().currentDestination?.id)
    }

    @Test
    fun signedInUserOpensProfileFromTheOptionsMenu() {
        val activity = signedIn()

        // The options button opens a PopupWindow, not a dialog, so it is read back through the
        // application shadow's latestPopupWindow.
        activity.dashboardToolbarBinding.btnOptions.performClick()
        idle()
        val menu = shadowOf(activity.application).latestPopupWindow.contentView
        val items = menu.findViewById<android.view.ViewGroup>(R.id.container)
        // Labels are gathered row by row from the container's children, so the expected list also
        // fixes their order.
        val labels = (0 until items.childCount).flatMap { texts(items.getChildAt(it)) }
        assertEquals(listOf("Profile", "More info", "Log out"), labels)
        assertWorded(menu)
        items.getChildAt(0).performClick() // Profile: the destination is current at once
        assertEquals(R.id.profileFragment, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun theDashboardOnTheHomeTabOpensTheSdksScreens() {
        val activity = signedIn()
        // The screen shown inside the NavHostFragment is its child manager's
        // primaryNavigationFragment. The cast fails if anything but the dashboard is on top.
        val host = activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment }
        val dashboard = host.childFragmentManager.primaryNavigationFragment as com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
        dashboard.openUrl("https://example.org/find-a-doctor", false, "Find a doctor") // the SDK graph's action
        idle()
        // The parent check shows that the web view reached is the one inside the nested
        // praia_nav_graph.
        assertEquals(R.id.webViewFragment, activity.getNavController().currentDestination?.id)
        assertEquals(R.id.praia_nav_graph, activity.getNavController().currentDestination?.parent?.id)
        // the SDK's screen asks for the toolbar's back arrow, which leads back to the dashboard, whose root has none
        assertEquals(android.view.View.VISIBLE, activity.binding.btnBack.visibility)
        // The back arrow pops to the dashboard, and the arrow is hidden again there.
        activity.binding.btnBack.performClick()
        idle()
        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)
        assertEquals(android.view.View.GONE, activity.binding.btnBack.visibility)
    }

    @Test
    fun declinedMyChartTermsShowTheErrorDialogOnlyForLoginRequests() {
        val activity = AppStart.main()
        // The extra carries the enum constant's name as a string, as a login result would.
        val declined = Intent().putExtra(WPAPILoginResult.EXTRA_RESULT, WPAPILoginResult.TERMS_AND_CONDITION_DECLINED.name)
        // the Epic login screen's result, first under another request code
        for (request in listOf(1234, 9876)) {
            // startActivityForResult queues the intent, and receiveResult delivers the declined
            // result for that request code. No dialog may exist after 1234. After 9876 and an
            // idle, the error dialog must show, so only 9876 counts as a login request.
            activity.startActivityForResult(Intent("epic.login"), request)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED, declined)
            if (request == 1234) assertNull(ShadowDialog.getLatestDialog())
        }
        idle()
        // getLatestDialog returns the most recently created dialog, which must be the terms error
        // shown after the 9876 result.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.mychart_terms_and_conditions_error)))
        assertWorded(dialog.window!!.decorView)
    }

    /** The user joins [experiment] (the flag source targets the upgrade flags at it); the flag service refreshes as its job does. */
    private fun target(experiment: String?) {
        // experiments is set on the analytics profile, then the flag service fetches again.
        // target(null) takes the user out of the experiment, and the following fetch returns the
        // upgrade state to none.
        org.koin.core.context.GlobalContext.get().get<com.bradavel.analytics.AnalyticClient>().updateProfile { experiments = experiment }
        org.koin.core.context.GlobalContext.get().get<org.prilenex.featureflag.FeatureFlagService>().fetchData()
    }

    /** The upgrade dialog titled [title] once the flag's state has reached MainActivity. */
    private fun upgradeDialog(activity: MainActivity, title: Int): com.afollestad.materialdialogs.MaterialDialog {
        // shown is re-run on every poll. It matches only a showing MaterialDialog with the given
        // title, so a dialog that was already dismissed never counts.
        val shown = { (ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog)
            ?.takeIf { it.isShowing && texts(it.window!!.decorView).contains(activity.getString(title)) } }
        BookingTestHost.idleUntil { shown() != null }
        return shown()!!
    }

    @Test
    fun forceUpgradeDialogStaysAfterOpeningTheStoreUntilTheStateIsNone() {
        val activity = AppStart.main()
        target("force-upgrade")
        val dialog = upgradeDialog(activity, R.string.update_dialog_force_title)
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.update_dialog_force_title)))
        assertWorded(dialog.window!!.decorView)
        // Draining the started-intent queue ensures that the next nextStartedActivity after the
        // positive click is the store intent.
        while (shadowOf(activity).nextStartedActivity != null) Unit

        dialog.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
        idle()
        // The store link is built from the application id. Force upgrade keeps the dialog open
        // after the store has been opened.
        assertEquals("market://details?id=providence.nassau.mobile.swedishhealth", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(dialog.isShowing)

        target(null)
        // The dialog closes only once the flag state returns to none. idleUntil polls until it has
        // closed.
        BookingTestHost.idleUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun softUpgradeDialogNotNowIsRememberedAndTheNextSoftStateAsksAgain() {
        val activity = AppStart.main()
        target("soft-upgrade")
        val dialog = upgradeDialog(activity, R.string.update_dialog_soft_title)
        assertWorded(dialog.window!!.decorView)

        dialog.getActionButton(com.afollestad.materialdialogs.WhichButton.NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // "Not now" records "true" under the Koin property isSoftUpgradeShown.
        assertEquals("true", org.koin.core.context.GlobalContext.get().getProperty<String>("isSoftUpgradeShown"))

        // The state goes to none and back to soft. The identity check proves that a new dialog was
        // created, so the remembered property does not suppress the next soft state.
        target(null)
        idle()
        target("soft-upgrade")
        assertTrue(upgradeDialog(activity, R.string.update_dialog_soft_title) !== dialog)
    }

    @Test
    fun theProvidenceClinicListOffersElroRoSlotsAndASignedInUserBooksOneToTheVisitSummary() {
        val activity = signedIn()
        // blockingGet waits for the Rx single, so the sign-in profile is present before booking
        // begins.
        com.bradavel.praia_sdk_android.PraiaSdk.fetchSsoSession().blockingGet() // the profile (with the email) the sign-in downloads
        // online, the SDK's flag refresh (as its job does) brings the flag source's ElroRo retail booking flag
        AppStart.online()
        // The SDK keeps its own Koin container, separate from the app's GlobalContext, with its
        // own FeatureFlagService. The fetch is made while online, so the retail booking flag can
        // turn on.
        val sdk = com.bradavel.praia_sdk_android.KoinManager.getKoin()
        val flags = sdk.get<com.bradavel.praia_sdk_android.featureflag.FeatureFlagService>().apply { fetchData() }
        BookingTestHost.idleUntil { flags.getBooleanFeatureFlag(com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag.ElroRoRetailBooking) }
        BookingTestHost.locateInSeattle()

        // the SDK graph's retail link for the organization that gets ElroRo's express care
        activity.getNavController().navigate(android.net.Uri.parse("com.bradavel://retailFragment/providence/CARE_APPOINTMENT"))
        idle()
        val host = activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment }
        val retail = host.childFragmentManager.primaryNavigationFragment as RetailFragment
        // The retail screen's map callback is driven by hand with an inert map. Only then is the
        // clinic list polled for department items.
        retail.onMapReady(BookingTestHost.inertMap())
        BookingTestHost.idleUntil { retail.listItems.any { it is RetailDepartmentViewModel } }
        // All clinics, then the first clinic's card with its slots
        click(retail.binding.submitButton)
        idle()
        assertLaidOut(activity.window.decorView)
        retail.selectClinicNumber(0)
        idle()
        assertLaidOut(activity.window.decorView)
        val clinic = retail.listItems.filterIsInstance<RetailDepartmentViewModel>().first().clinic
        // The slot comes straight from the retail service for the clinic's department with the
        // reason "Illness", taking the first slot of all schedule days. The same query at the end
        // must no longer list it.
        val slot = org.elroro.ElroRoTestSdk.await(sdk.get<org.elroro.services.retail.RetailService>().getTimeSlots(clinic.departmentName, "Illness"))
            .getOrThrow().scheduleDays.flatMap { it.timeSlots }.first()

        // the user, signed in with an email, picks the slot: the booking starts with its reason for the visit
        retail.createQuickDetailsAdapter().timeSlotCallback!!(clinic, 0, slot)
        idle()
        assertEquals(com.bradavel.praia_sdk_android.R.id.reasonForVisitFragment, activity.getNavController().currentDestination?.id)
        // The chosen slot lives in the ClinicSlotViewModel of the RetailAppointmentFlow Koin
        // scope. This is how the slot picked on the list reaches the booking screens.
        assertEquals(slot, retail.getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>().timeSlot)

        // the reason, typed
        val reason = screen<com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitFragment>(activity)
        assertWorded(activity.window.decorView)
        reason.binding.reasonInput.setText("Sore throat")
        click(reason.binding.continueButton)

        // patient information: the new patient's form, filled in field by field, the date and the gender picked
        val form = screen<PatientInformationFragment>(activity)
        // With the form still empty, continuing must keep the form in place and show errors.
        // assertWorded then checks that none of those error texts is a resource name read back.
        click(form.binding.button) // left empty: each field's error
        idle()
        assertWorded(activity.window.decorView)
        // someone else's relationship options, then back to the user's own form
        val tabs = form.binding.recyclerView.adapter as com.bradavel.praia_sdk_android.ui.common.tabs.TabsAdapter
        tabs.selectTab(form.scheduleFlowViewModel.demographicsViewModel)
        click(form.binding.headerView.demographicsBinding.container)
        // options() lays the dialog's RecyclerView out in a 1000 by 2000 box so its rows are
        // bound. assertWorded and findViewHolderForAdapterPosition need those bound rows.
        assertWorded(options())
        // Dismissing here means the next getLatestDialog is the date picker opened by the clear
        // button.
        ShadowDialog.getLatestDialog().dismiss()
        tabs.selectTab(form.scheduleFlowViewModel.formData)
        val info = form.binding.headerView.demographicsParentBinding
        info.firstNameInput.inputEditText.setText("Pat")
        info.lastNameInput.inputEditText.setText("Patient")
        click(info.dateOfBirthInput.clearButton)
        (ShadowDialog.getLatestDialog() as com.bradavel.praia_sdk_android.dna.core.ui.DatePickerDialog).apply {
            // DatePicker months start at zero, so this sets 12 April 1985.
            datePicker.init(1985, 3, 12, null)
            getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        click(info.genderInput.clickButton)
        options().let {
            assertWorded(it)
            // Row 1 of the gender list is the choice the test makes.
            it.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        info.ssnInput.inputField.setText("1234")
        info.phoneInput.inputEditText.setText("503-555-1234")
        info.addressInput.includeLine1.placesAutocomplete.setText("100 Pine St")
        info.addressInput.includeCity.inputEditText.setText("Seattle")
        info.addressInput.includeState.inputEditText.setText("WA")
        info.addressInput.includeZip.inputEditText.setText("98101")
        click(screen<PatientInformationFragment>(activity).binding.button)

        // payment: self-pay; Confirm books the slot, the confirmation's OK opens the visit summary
        val payment = screen<PaymentInformationFragment>(activity)
        idle()
        assertWorded(activity.window.decorView)
        assertLaidOut(activity.window.decorView)
        click(payment.binding.continueButton)
        // Confirm books the slot on the network, so the test polls until a dialog shows the
        // confirmation text.
        BookingTestHost.idleUntil { dialogTexts().contains(activity.getString(com.bradavel.praia_sdk_android.R.string.bx_retail_appointment_confirmed)) }
        assertWorded(ShadowDialog.getLatestDialog().window!!.decorView)
        click((ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog).getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE))
        val summary = screen<VisitSummaryFragment>(activity)
        // The summary list fills asynchronously. The clinic's display name appearing in it shows
        // that the booked visit is shown.
        BookingTestHost.idleUntil { texts(summary.binding.recyclerView).contains(clinic.displayName) }
        assertWorded(activity.window.decorView)
        assertLaidOut(activity.window.decorView)
        // Once booked, the slot id no longer appears among the clinic's free slots.
        assertTrue(org.elroro.ElroRoTestSdk.await(sdk.get<org.elroro.services.retail.RetailService>().getTimeSlots(clinic.departmentName, "Illness"))
            .getOrThrow().scheduleDays.flatMap { it.timeSlots }.none { it.slotId == slot.slotId })
    }

    /** The options of the item list dialog just opened, laid out. */
    private fun options() = (ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog).getRecyclerView()
        .apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    /** The main screen's current screen once it is a [F] with its view. */
    private inline fun <reified F : androidx.fragment.app.Fragment> screen(activity: MainActivity): F {
        // idleUntil only returns once its condition is true, so the fragment found on the last
        // poll is kept in found.
        var found: F? = null
        BookingTestHost.idleUntil {
            found = AppStart.screen<F>(activity)
            found != null
        }
        return found!!
    }

    @Test
    fun toolbarFollowsTheToolbarStateAndTheBannerOpensItsLinkUntilClosed() {
        val activity = signedIn()
        // the dashboard's toolbar replaced the placeholder; the logo shows while the toolbar state is on
        assertTrue(activity.binding.toolbarContainer.getChildAt(0) === activity.dashboardToolbarBinding.root)
        assertEquals(android.view.View.VISIBLE, activity.binding.logoImage.visibility)
        // The logo follows the view model's toolbar state once the looper has run.
        activity.viewModel.setToolbarVisible(false)
        idle()
        assertEquals(android.view.View.GONE, activity.binding.logoImage.visibility)

        // a screen asks for the banner (as the Grace page does)
        val state = activity.navigationViewModel
        // The url is set before secondaryRequested is raised. Clicking the banner content then
        // starts a view intent with that url.
        state.banner.url = "https://www.hospital.example/news"
        state.secondaryRequested = true
        idle()
        val banner = activity.binding.banner.root
        assertEquals(android.view.View.VISIBLE, banner.visibility)
        activity.binding.banner.bannerContent.performClick()
        assertEquals("https://www.hospital.example/news", shadowOf(activity).nextStartedActivity.dataString)
        // Close hides the banner, and it stays hidden after idling.
        activity.binding.banner.btnBannerClose.performClick()
        idle()
        assertEquals(android.view.View.GONE, banner.visibility)
    }

    @Test
    fun messagesButtonOpensThePopupWhoseNewMessageLaunchesMessageAssist() {
        val activity = signedIn()
        // the user joins the message-deflection flag; the flag service refreshes as its periodic job does
        val flags = org.koin.core.context.GlobalContext.get().get<org.prilenex.featureflag.FeatureFlagService>()
        org.koin.core.context.GlobalContext.get().get<com.bradavel.analytics.AnalyticClient>().updateProfile { experiments = "message-deflection" }
        flags.fetchData()
        BookingTestHost.idleUntil { flags.getBooleanFeatureFlag(org.prilenex.featureflag.enums.FeatureFlag.MessageDeflection) }

        activity.dashboardToolbarBinding.btnMyChartMessages.performClick()
        idle()
        val items = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<android.view.ViewGroup>(R.id.container)
        assertEquals(listOf(activity.getString(R.string.option_menu_new_message), activity.getString(R.string.option_menu_view_functions)),
            (0 until items.childCount).flatMap { texts(items.getChildAt(it)) })
        assertWorded(items)
        // Draining queued intents first ensures the next nextStartedActivity is the one the
        // new-message item started.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        items.getChildAt(0).performClick()
        idle()
        assertEquals(org.prilenex.messagedeflectionmodule.ui.MessageDeflectionFlutterFragmentActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aProviderMessageClickedOnTheDashboardOpensTheMessagesPopup() {
        val activity = signedIn()
        val host = activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment }
        val dashboard = host.childFragmentManager.primaryNavigationFragment as com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
        // The test calls the home channel on the dashboard's Flutter engine, as the Dart side
        // would. The host answers by opening the same messages popup as the toolbar button.
        io.flutter.plugin.common.MethodChannel(dashboard.binding.flutterView.attachedFlutterEngine.dartExecutor.dartMessenger, "com.bradavel/home")
            .invokeMethod("ProviderMessageClicked", mapOf("npi" to "1234567890", "xPosition" to 10.0, "yPosition" to 20.0))
        idle()
        val items = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<android.view.ViewGroup>(R.id.container)
        assertEquals(activity.getString(R.string.option_menu_new_message), texts(items.getChildAt(0)).first())
    }

    @Test
    fun theDashboardAnswersFetchNextAvailableAppointmentsWithTheProvidersNextVisits() {
        val activity = signedIn()
        // online, the SDK's flag refresh (as its job does) brings the flag source's PCP wait-times flag
        AppStart.online()
        // The host answers FetchNextAvailableAppointments only after the SDK's PCP wait-times flag
        // is on, which needs the online fetch.
        val flags = com.bradavel.praia_sdk_android.KoinManager.getKoin().get<com.bradavel.praia_sdk_android.featureflag.FeatureFlagService>().apply { fetchData() }
        BookingTestHost.idleUntil { flags.getBooleanFeatureFlag(com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag.PcpWaitTimes) }
        val host = activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment }
        val dashboard = host.childFragmentManager.primaryNavigationFragment as com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
        var answer: Any? = null
        // Each Result callback stores something: the value, the error code or "notImplemented".
        // idleUntil therefore ends on any outcome, and the casts below fail unless the reply was a
        // map.
        io.flutter.plugin.common.MethodChannel(dashboard.binding.flutterView.attachedFlutterEngine.dartExecutor.dartMessenger, "com.bradavel/home")
            .invokeMethod("FetchNextAvailableAppointments", "1234567890", object : io.flutter.plugin.common.MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
                override fun notImplemented() { answer = "notImplemented" }
            })
        BookingTestHost.idleUntil { answer != null }
        // the provider sees patients in person (new symptoms, then illness); no video visits: that date stays empty
        val reply = answer as Map<*, *>
        val next = reply["value"] as Map<*, *>
        assertEquals("ReturnValue", reply["result"])
        // The in-person date must start with "20", that is, a year in the 2000s. The video date
        // comes back as an empty string, not null.
        assertTrue(next["nextInPersonVisitDate"].toString().startsWith("20"))
        assertEquals("", next["nextVideoVisitDate"])
    }

    @Test
    fun backReturnsFromAScreenToTheDashboardWhoseBackIsItsOwnAgain() {
        // the manifest opts MainActivity in to the back callbacks (android:enableOnBackInvokedCallback), which Robolectric does not read
        android.content.pm.ApplicationInfo::class.java.getMethod("setEnableOnBackInvokedCallback", Boolean::class.javaPrimitiveType)
            .invoke(org.robolectric.RuntimeEnvironment.getApplication().applicationInfo, true)
        val activity = signedIn()
        // From a screen pushed on top, back pops to the dashboard through the window's top back
        // callback.
        activity.getNavController().navigate(providence.nassau.mobile.swedishhealth.Directions.toConsentScreen())
        idle()
        back(activity)
        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)
        // back is the dashboard's again: a screen of the Flutter module open, back steps back in it (at its root the
        // dashboard's back ends the process, which a test cannot drive)
        val host = activity.supportFragmentManager.fragments.first { it is androidx.navigation.fragment.NavHostFragment }
        (host.childFragmentManager.primaryNavigationFragment as com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment)
            .addTitleFromArgs(hashMapOf("title" to "Care"))
        // After addTitleFromArgs, back is handled inside the Flutter module's screen. The
        // dashboard stays current and the activity does not finish.
        back(activity)
        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun homeTabFromChangePasswordAsksBeforeLeavingForTheDashboard() {
        val activity = signedIn()
        activity.getNavController().navigate(R.id.changePasswordFragment)
        idle()
        assertWorded(activity.window.decorView)
        // This check runs under native graphics, so text bounds come from real measurement.
        providence.nassau.mobile.swedishhealth.assertLaidOut(activity.window.decorView)
        // the screen's title and the app's title (the dashboard's toolbar) are both whole
        listOf(activity.binding.titleText, activity.dashboardToolbarBinding.titleView)
            .forEach { assertTrue(it.text.toString(), it.isShown && it.width > 0 && it.layout.getEllipsisCount(0) == 0) }
        // Home is the selected tab: selecting it again is the main screen's back to the dashboard
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation_main).selectedItemId = 0
        idle()
        // Reselecting Home while on the change-password screen shows a confirmation dialog first,
        // and the destination does not change until it is confirmed.
        val dialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.bx_navigation_to_home_confirmation_from_change_your_password_page)))
        assertEquals(R.id.changePasswordFragment, activity.getNavController().currentDestination?.id)
        assertWorded(dialog.window!!.decorView)

        // Only the positive button of the confirmation leads on to the dashboard.
        dialog.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
        idle()
        assertEquals(R.id.dashboardFragment, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun changePasswordSendsTheNewPasswordAndConfirmsTheChange() {
        val activity = signedIn()
        activity.getNavController().navigate(R.id.changePasswordFragment)
        idle()
        val views = AppStart.all(activity.window.decorView)
        views.filterIsInstance<com.google.android.material.textfield.TextInputLayout>().forEach {
            // A field counts as the current password when either the layout's hint or its
            // EditText's hint matches that string. Every other field gets the same new password,
            // so the new and confirm fields agree.
            val current = listOfNotNull(it.hint, it.editText!!.hint).any { h -> h.toString() == activity.getString(R.string.current_password) }
            it.editText!!.setText(if (current) "Old-Passw0rd" else "N3w-Passw0rd")
        }
        idle()
        // single fails unless exactly one button carries the change-password text.
        click(views.filterIsInstance<android.widget.Button>().single { it.text == activity.getString(R.string.account_change_password) })
        BookingTestHost.idleUntil { dialogTexts().contains(activity.getString(R.string.alert_password_change_success_message)) }
        assertWorded(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** The system's back: the top callback of the window's back dispatcher (the app opts in to it). */
    private fun back(activity: MainActivity) {
        // This is the path a system back would take. The hidden getOnBackInvokedDispatcher on the
        // ViewRootImpl gives the dispatcher, whose getTopCallback is the callback registered last.
        val root = activity.window.decorView.parent // the window's ViewRootImpl, which hands the system's back to it
        val dispatcher = root.javaClass.getMethod("getOnBackInvokedDispatcher").invoke(root)
        val top = dispatcher.javaClass.getMethod("getTopCallback").invoke(dispatcher) as android.window.OnBackInvokedCallback
        // Only the top callback runs, and the idle afterwards lets the navigation it started
        // settle.
        top.onBackInvoked()
        idle()
    }
}
