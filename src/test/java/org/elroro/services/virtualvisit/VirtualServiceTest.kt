package org.elroro.services.virtualvisit

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.dal.DataObserver
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.SelfPayment
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.virtualvisit.errors.VirtualVisitCancelled
import org.elroro.services.virtualvisit.models.RegisterPushNotification
import org.elroro.services.virtualvisit.models.VirtualVisitDetails
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.util.PermissionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VirtualServiceTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var patient: ElroRoPatient
    private val push = RegisterPushNotification("swedish-app", "fcm-token")

    @Before
    fun setUp() {
        ElroRoTestSdk.start()
        patient = ElroRoTestSdk.signedInPatient()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
            setSystemFeature(PackageManager.FEATURE_MICROPHONE, true)
        }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    /** Runs the request on the main thread as the host does, granting the permission screen it opens. */
    private fun <T> drive(observer: DataObserver<T>): Result<T> {
        var result: Result<T>? = null
        observer.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivityForResult?.let {
                assertEquals(PermissionsActivity::class.java.name, it.intent.component?.className)
                shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null)
            }
            Thread.sleep(20)
        }
        return result ?: error("no answer")
    }

    private fun createVisit(): Pair<String?, Intent> = drive(
        ElroRoSDK.virtualService.createVirtualVisitWithPatientActor(
            activity, patient,
            VirtualVisitDetails(true, listOf("Adult"), PatientDeclaration.Self, "WA", "Cough", "Video Visit",
                "pat@example.org", "503-555-1234", practiceId = "practice-1"),
            SelfPayment(), registerPushNotification = push
        )
    ).getOrThrow()

    @Test
    fun createsAVirtualVisitAndReturnsTheIntentThatStartsTheVisitScreen() {
        val (visitType, intent) = createVisit()

        assertEquals("virtual", visitType)
        assertEquals(VirtualVisitActivity::class.java.name, intent.component?.className)
        val data = intent.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!
        assertEquals("Pat", data.firstName)
        assertTrue(data.tokBoxVisit.videoConferenceSession.patientToken.isNotEmpty())
        assertTrue(ElroRoTestSdk.serverRecords("pushDevices").any { it.values.contains("fcm-token") })
    }

    @Test
    fun rejoinsAnActiveVisitAndCancelsIt() {
        val visitId = createVisit().second.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!.virtualSession.visitId

        val rejoin = drive(ElroRoSDK.virtualService.resumeVirtualVisit(visitId, activity, push, patient)).getOrThrow()
        assertEquals(visitId, rejoin!!.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!.virtualSession.visitId)

        ElroRoTestSdk.await(ElroRoSDK.virtualService.cancelVideoVisit(visitId, "FEELING_BETTER")).getOrThrow()
        val afterCancel = drive(ElroRoSDK.virtualService.resumeVirtualVisit(visitId, activity, push, patient))
        assertTrue(afterCancel.exceptionOrNull() is VirtualVisitCancelled)
    }
}
