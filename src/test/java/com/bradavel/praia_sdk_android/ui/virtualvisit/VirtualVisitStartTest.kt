/*
 * One Robolectric test confirms a virtual visit from the summary and follows it through to the
 * visit activity and its result. It first fills in what the earlier screens leave: the session's
 * region and reason, the patient, the landing region, the form and payment view models, and a push
 * token. It then launches Host, adds a nav host whose graph starts at the visit summary, and swaps
 * the dashboard for an empty fragment. The test answers any permission activity with OK and
 * expects VirtualVisitActivity to start. Host's event listener registers the delegate's event bus
 * when a visit is created. Finally the visit result is handed to the session.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.EventListenerProvider
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.MainActivityDelegate
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import com.bradavel.praia_sdk_android.ui.scheduling.summary.VisitSummaryFragment
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import org.elroro.ElroRoTestSdk
import org.elroro.services.virtualvisit.VirtualVisitActivity
import org.elroro.util.PermissionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The summary's confirm books the visit, the host starts the visit activity, and its result is handled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class VirtualVisitStartTest {
    /** The host activity's part the visit start joins, as the app's MainActivity wires it. */
    class Host : AppCompatActivity(), EventListenerProvider {
        /**
         * Built lazily, so the delegate is created only when the first callback needs it, after
         * the activity exists.
         */
        val delegate by lazy { MainActivityDelegate(this) }
        override val eventListener = object : EventListenerProvider.EventListener {
            // Each time a virtual visit is created, the delegate's event bus is registered.
            override fun onVirtualVisitCreated() = delegate.registerEventBus()
        }
    }

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun confirmStartsTheVisitActivityAndItsResultReturnsToTheDashboard() {
        ElroRoTestSdk.start()
        com.bradavel.praia_sdk_android.PraiaTestSdk.signIn()
        val patient = ElroRoTestSdk.signedInPatient()
        // Both features are declared present, so hasSystemFeature reports a camera and a
        // microphone.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
            setSystemFeature(PackageManager.FEATURE_MICROPHONE, true)
        }
        // what the earlier screens left: region, reason, the patient, contact phone, payment (coupon)
        val koin = KoinManager.getKoin()
        // apply returns the session, which the assertions after the visit start reuse.
        val session = koin.get<VisitSession>().apply { setRegionId("region-wa"); setReasonForVisit("Cough") }
        koin.get<PatientDataStore>().apply { savePatient(patient); setCurrentPatient(patient) }
        koin.getOrCreateScope(AppScopes.VirtualAppointmentFlow.scopeName, org.koin.core.qualifier.named(AppScopes.VirtualAppointmentFlow.scopeName))
            .get<VirtualVisitLandingViewModel>().regionOverride = "WA"
        // The SchedulingFlow scope holds the form and payment view models that the summary reads.
        val flow = koin.getOrCreateScope(AppScopes.SchedulingFlow.scopeName, org.koin.core.qualifier.named(AppScopes.SchedulingFlow.scopeName))
        flow.get<PatientInformationFormViewModel>().apply { patientDeclaration = PatientDeclaration.Self; formData.userPreferences.value = "503-555-1234" }
        // The coupon is the payment source, with its code already typed.
        flow.get<PaymentInformationViewModel>().apply { paymentSource = PaymentSource.ServiceKey; couponViewModel.input.value = "WELCOME15" }
        // The token is set before confirm, since the start path is entered through
        // ensureFcmTokenThenStart.
        PraiaSdk.getPushNotificationService().updateFcmToken("fcm-token")

        // The theme is set before setup() so views inflated in onCreate resolve AppTheme
        // attributes.
        val activity = Robolectric.buildActivity(Host::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its child fragment manager and
        // navController can be used right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // the dashboard the booking returns to is the Flutter host: here an empty screen
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == DashboardFragment::class.java.name) Fragment() else super.instantiate(classLoader, className)
        }
        val nav = host.navController
        // The app graph is inflated with its start destination changed to the visit summary, and
        // the Virtual flow is passed as the start arguments.
        nav.setGraph(nav.navInflater.inflate(R.transition.praia_nav_graph).apply { setStartDestination(R.id.visitSummaryFragment) },
            bundleOf("flow" to Flow.Virtual))
        // Waits until the primary fragment has a view; the nullable cast still throws if that
        // fragment is not a VisitSummaryFragment.
        val summary = idleFor { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as VisitSummaryFragment? }
        // the consent row's confirm
        summary.ensureFcmTokenThenStart(summary.summaryViewModel)

        // the visit is booked; the camera/microphone permission screen answers; the host starts the visit
        val started = idleFor {
            // nextStartedActivityForResult consumes each recorded start. A permission screen gets
            // RESULT_OK back and yields null so the wait goes on, and any other start is returned.
            shadowOf(activity).nextStartedActivityForResult?.let {
                if (it.intent.component?.className == PermissionsActivity::class.java.name) {
                    shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null); null
                } else it
            }
        }
        assertEquals(VirtualVisitActivity::class.java.name, started.intent.component?.className)
        // The visit activity must be started with this exact request code, which is passed back
        // below.
        assertEquals(21457, started.requestCode)
        assertTrue(session.isVisitActive())
        // The app navigates to the dashboard while the visit activity runs.
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)

        // the visit ends: the host hands the result to the session, as MainActivity.onActivityResult does
        session.handleActivityResult(nav, started.requestCode, Activity.RESULT_OK, null)
        // Handling the result must clear the session's visit id and keep the dashboard as the
        // destination.
        assertTrue(!session.hasVisitId())
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
    }

    /**
     * Calls value on each idle step and keeps the last result, stopping at the first non-null one;
     * the !! turns a missing value into a test failure.
     */
    private fun <T : Any> idleFor(value: () -> T?): T {
        var found: T? = null
        BookingTestHost.idleUntil { value().also { found = it } != null }
        return found!!
    }
}
