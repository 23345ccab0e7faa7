package providence.nassau.mobile.swedishhealth.mvvm.ui.virtualvisit

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bradavel.praia_sdk_android.BookingTestHost.click
import com.bradavel.praia_sdk_android.BookingTestHost.texts
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.common.tabs.TabsAdapter
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationFragment
import com.bradavel.praia_sdk_android.ui.scheduling.summary.VisitSummaryFragment
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.bradavel.praia_sdk_android.util.PatientStoreImpl
import java.util.UUID
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderModel
import org.elroro.ElroRoTestSdk
import org.elroro.services.patient.models.Gender
import org.elroro.services.virtualvisit.VirtualService
import org.elroro.services.virtualvisit.VirtualVisitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.assertLaidOut
import providence.nassau.mobile.swedishhealth.assertWorded

/**
 * A virtual visit booked from the program's start by a new user (signed in through the welcome screen, so ElroRo is
 * signed in by the app's RefreshTokenAdapter): patient information links the new patient to the region's EHR, payment
 * takes a coupon, the summary's Start creates the visit and starts the visit activity; back on the dashboard the
 * stored visit is offered to rejoin, and No cancels it at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
class VirtualVisitAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun aNewPatientBooksStartsAndDeclinesToRejoinAVirtualVisit() {
        val activity = AppStart.signedIn("new-${UUID.randomUUID()}@example.org")
        shadowOf(activity.packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
            setSystemFeature(PackageManager.FEATURE_MICROPHONE, true)
        }
        // what the landing, region and reason screens leave
        val koin = KoinManager.getKoin()
        val session = koin.get<VisitSession>().apply { setRegionId("region-wa"); setReasonForVisit("Cough") }
        val landing = koin.getOrCreateScope(AppScopes.VirtualAppointmentFlow.scopeName, named(AppScopes.VirtualAppointmentFlow.scopeName))
            .get<VirtualVisitLandingViewModel>().apply { regionOverride = "WA" }
        activity.getNavController().navigate(R.id.patientInformationFragment, bundleOf("flow" to Flow.Virtual))

        // patient information: the new patient's form (Pat Patient, whom the PROVIDENCE EHR knows)
        val info = idleFor { AppStart.screen<PatientInformationFragment>(activity) }
        info.scheduleFlowViewModel.patientDeclaration = PatientDeclaration.Self
        assertWorded(activity.window.decorView)
        info.scheduleFlowViewModel.formData.apply {
            info.scheduleFlowViewModel.populateForm(ElroRoTestSdk.demographics("Pat").copy(homePhone = "503-555-1234"))
            demographicsViewModel.selectItem(demographicsViewModel.dataSource.indexOfFirst { (it as GenderModel).gender == Gender.Female })
        }
        click(info.binding.button)

        // payment: the coupon
        val payment = idleFor { AppStart.screen<PaymentInformationFragment>(activity) }
        assertWorded(activity.window.decorView)
        // each tab laid out, the insurance form with its subscriber's fields; the coupon's tab stays
        idleFor { (!payment.paymentViewModel.insuranceViewModel.loading).takeIf { it } }
        click(payment.binding.paymentSummaryView.checkbox)
        payment.paymentViewModel.run { listOf(insuranceViewModel, cardViewModel, couponViewModel) }.forEach {
            (payment.binding.recyclerView.adapter as TabsAdapter).selectTab(it)
            AppStart.idle()
            assertLaidOut(activity.window.decorView)
            payment.binding.paymentSummaryView.run { listOf(expiryView, amountView) }.forEach { name ->
                assertEquals("the subscriber's name on $it", it == payment.paymentViewModel.insuranceViewModel, name.inputEditText.isShown)
            }
            assertEquals("the service key on $it", it == payment.paymentViewModel.couponViewModel, payment.binding.emptyStateView.inputField.inputEditText.isShown)
        }
        payment.paymentViewModel.couponViewModel.input.value = "WELCOME15"
        click(payment.binding.emptyStateView.button)
        idleFor { payment.paymentViewModel.couponViewModel.serviceKeyApplied.takeIf { it } }
        click(payment.binding.continueButton)

        // the summary's Start: with no FCM token cached it asks Firebase Messaging for one; with one it books
        val summary = idleFor { AppStart.screen<VisitSummaryFragment>(activity) }
        idleFor { summary.binding.recyclerView.takeIf { it.childCount > 0 } }
        assertLaidOut(activity.window.decorView)
        assertWorded(activity.window.decorView)
        summary.ensureFcmTokenThenStart(summary.summaryViewModel)
        PraiaSdk.getPushNotificationService().updateFcmToken("fcm-token")
        // first in a region that takes no visits now: the visit is not created, the user is told and cancels
        landing.regionOverride = "OR"
        summary.ensureFcmTokenThenStart(summary.summaryViewModel)
        val failed = idleFor {
            shadowOf(activity).nextStartedActivityForResult?.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null) }
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && activity.getString(R.string.virtual_visit_creation_failed_message) in texts(it.view) }
        }
        assertWorded(failed.window!!.decorView.also { shadowOf(Looper.getMainLooper()).idle() })
        failed.getActionButton(WhichButton.POSITIVE).performClick()
        landing.regionOverride = "WA"
        summary.ensureFcmTokenThenStart(summary.summaryViewModel)
        // the camera/microphone screen (and the dashboard's notification permission request) answer
        val started = idleFor {
            shadowOf(activity).nextStartedActivityForResult?.let {
                if (it.intent.component?.className != VirtualVisitActivity::class.java.name) {
                    shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null); null
                } else it
            }
        }
        assertEquals(VirtualVisitActivity::class.java.name, started.intent.component?.className)
        assertTrue(session.isVisitActive())
        val visitId = session.getVisitId()

        // the dashboard again, with the ElroRo visit flag on and no patient loaded: it loads the patient and offers the visit
        val flags = koin.get<FeatureFlagService>()
        koin.loadModules(listOf(module {
            single<FeatureFlagService> {
                object : FeatureFlagService by flags {
                    override fun getBooleanFeatureFlag(featureFlag: FeatureFlag) =
                        featureFlag == FeatureFlag.ElroRoVirtualVisit || flags.getBooleanFeatureFlag(featureFlag)
                }
            }
            single<PatientDataStore> { PatientStoreImpl(get()) }
        }), allowOverride = true)
        activity.getNavController().navigate(R.id.dashboardFragment)
        // the location disclosure may come first: the user denies it
        val dialog = idleFor {
            shadowOf(activity).nextStartedActivityForResult?.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null) }
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.let {
                if (activity.getString(R.string.rejoin_visit_message) in texts(it.view)) it
                else null.also { _ -> assertWorded(it.window!!.decorView); it.getActionButton(WhichButton.NEGATIVE).performClick() }
            }
        }
        assertTrue("the rejoin offer for $visitId", activity.getString(R.string.rejoin_visit_message) in texts(dialog.view))
        assertWorded(dialog.window!!.decorView.also { shadowOf(Looper.getMainLooper()).idle() })
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        idleFor { (!session.hasVisitId()).takeIf { it } }
        assertEquals("cancelled", ElroRoTestSdk.await(koin.get<VirtualService>().getVirtualVisitStatus(visitId)).getOrThrow())
    }



    private fun <T : Any> idleFor(value: () -> T?): T {
        var found: T? = null
        AppStart.waitUntil { runCatching(value).getOrNull().also { found = it } != null }
        return found ?: error("not reached")
    }
}
