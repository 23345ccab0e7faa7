package org.elroro.services.virtualvisit

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.elroro.ElroRoTestSdk
import org.elroro.dal.DataObserver
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.SelfPayment
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.virtualvisit.models.RegisterPushNotification
import org.elroro.services.virtualvisit.models.VirtualVisitDetails
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomViewModel
import org.elroro.util.PermissionsActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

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

    /** Opens the booked visit as the host does. */
    fun open(data: VirtualVisitData): ActivityController<VirtualVisitActivity> = Robolectric.buildActivity(VirtualVisitActivity::class.java,
        VirtualVisitActivity.newIntent(RuntimeEnvironment.getApplication(), data)).setup().also { opened += it.get() }

    companion object {
        private val opened = mutableListOf<VirtualVisitActivity>()

        /** The visit's view models outlive its activity: end their sessions and wait-time polls before the next test's visit. */
        fun endOpened() {
            opened.forEach {
                it.viewModel<VirtualVisitViewModel>("viewModel").cleanUp()
                it.viewModel<WaitingRoomViewModel>("waitingRoomViewModel").stopWaitTimeSubscription()
            }
            opened.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Runs the request on the main thread as the host does, granting the permission screen it opens. */
    fun <T> drive(observer: DataObserver<T>): Result<T> {
        var result: Result<T>? = null
        observer.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        com.bradavel.praia_sdk_android.BookingTestHost.idleUntil {
            shadowOf(activity).nextStartedActivityForResult?.let {
                assertEquals(PermissionsActivity::class.java.name, it.intent.component?.className)
                shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null)
            }
            result != null
        }
        return result!!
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
        runCatching { com.bradavel.praia_sdk_android.BookingTestHost.idleUntil(done) }
        check(done()) { "condition not reached; on screen: " + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: it.config.getOrNull(SemanticsProperties.EditableText)?.text } }
    }

    /** The Compose nodes of every window on screen (the screens, their dialogs and menus). */
    fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun find(view: View?): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots.flatMap { find(it as View) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.shows(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || config.getOrNull(SemanticsProperties.EditableText)?.text == text

    fun shows(text: String) = nodes().any { it.shows(text) }

    /** Taps what shows [text], as a user does: the nearest clickable node around it. */
    fun click(text: String) {
        idleUntil { shows(text) }
        var node: SemanticsNode? = nodes().last { it.shows(text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Taps [text], which ends the visit behind a progress indicator, waits for the visit to finish, and destroys it as
     * the system does. Frames come at vsync times, as on a device: unpaused, Robolectric runs the indicator's endless
     * animation back to back and the main looper never comes to rest (nor, with a frame pending, does the next test's).
     */
    fun clickToEnd(text: String, visit: ActivityController<out Activity>) {
        ShadowChoreographer.setPaused(true)
        try {
            click(text)
            idleUntil { visit.get().isFinishing }
            visit.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }
}

internal inline fun <reified T> VirtualVisitActivity.viewModel(name: String): T =
    (VirtualVisitActivity::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }
        .get(this) as Lazy<*>).value as T
