package org.elroro.services.virtualvisit

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.elroro.ElroRoTestSdk
import org.elroro.dal.DataObserver
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.SelfPayment
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.virtualvisit.models.RegisterPushNotification
import org.elroro.services.virtualvisit.models.VirtualVisitDetails
import org.elroro.util.PermissionsActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the SDK, signs the patient in and books virtual visits from a host activity, as VisitSummaryFragment does. */
internal class VisitTestSupport {
    val patient: ElroRoPatient
    val push = RegisterPushNotification("swedish-app", "fcm-token")
    val activity: AppCompatActivity

    init {
        ElroRoTestSdk.start()
        patient = ElroRoTestSdk.signedInPatient()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
            setSystemFeature(PackageManager.FEATURE_MICROPHONE, true)
        }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Runs the request on the main thread as the host does, granting the permission screen it opens. */
    fun <T> drive(observer: DataObserver<T>): Result<T> {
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

    fun createVisit(): Pair<String?, Intent> = drive(
        ElroRoTestSdk.host<VirtualService>().createVirtualVisitWithPatientActor(
            activity, patient,
            VirtualVisitDetails(true, listOf("Adult"), PatientDeclaration.Self, "WA", "Cough", "Video Visit",
                "pat@example.org", "503-555-1234", practiceId = "practice-1"),
            SelfPayment(), registerPushNotification = push
        )
    ).getOrThrow()


    /** Lets the main looper (and Compose frames) run until [done] holds. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        check(done()) { "condition not reached" }
    }
}
