/*
 * Renders the Bluetooth onboarding Compose screens in a plain ComponentActivity and uses the
 * semantics tree both to read the text on screen and to perform clicks. `show` sets the content
 * and idles the main looper. `nodes` walks the unmerged semantics tree from the activity's Compose
 * root. `texts` joins every node's text with "|" so that checks can use contains. The main test
 * drives a scanning view model from empty to a found device and clicks that device. It then builds
 * a connection view model from the scanning model's breadcrumbs and clicks Finish. Tear-down
 * clears the user and web server that this test sets globally.
 */
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.views

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.os.Looper

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import com.brivitra.patientengagement.core.component.IOnboardingComponentAPI

import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.extensions.getDeviceName
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.viewmodels.BluetoothDeviceConnectionViewModel
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.viewmodels.BluetoothDeviceScanningViewModel
import epic.mychart.android.library.general.UserSession
import epic.mychart.android.library.prelogin.WebServer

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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothOnboardingViewsTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Resets the global user and server so the next test does not inherit them.
        UserSession.setCurrentUser(null)
        WebServer.current = null
    }

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Idles so the first composition has run before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // Idles first so any pending recomposition, for example after a view model change, appears
        // in the tree.
        shadowOf(Looper.getMainLooper()).idle()
        // The content frame's first child is the ComposeView that setContent added, and its first
        // child is the Compose root that implements ViewRootForTest; both casts depend on that
        // layout.
        val root = (activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as ViewRootForTest
        // Depth-first, with each parent listed before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Unmerged nodes keep each Text separate from its clickable ancestor, so a text can be
        // matched exactly and the click is then found by walking up the tree.
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Nodes without text are skipped, a node's own text parts are joined with ", ", and the nodes
     * are joined with "|".
     */
    private fun texts(activity: ComponentActivity): String =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.joinToString("|")

    @Test
    fun showsScanningThenTheListThenTheChosenDeviceThenConnected() {
        // Grants both Bluetooth permissions on the shadow application before any device is created
        // or named.
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // getRemoteDevice creates a device for that address; setName on its shadow gives it the
        // name the list should show.
        val device = (application.getSystemService(BluetoothManager::class.java)).adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("Thermo 1")
        // The scanning model gets an empty list and a callback that does nothing.
        val scanning = BluetoothDeviceScanningViewModel(application, emptyList()) {}
        val activity = show { BluetoothDeviceScanningView(scanning) }
        // The whole text dump is the failure message, so a failed check shows what was on screen.
        assertTrue(texts(activity), texts(activity).contains("Looking for devices…"))

        // A scan result with no scan record, a signal strength of -50 and a timestamp of 0.
        scanning.onDeviceFound(ScanResult(device, null, -50, 0L))
        assertTrue(texts(activity), texts(activity).contains("Thermo 1"))

        // Finds the text node, walks up its parents to the first node with an OnClick action and
        // invokes that action; the !! fails the test if the action has no lambda.
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Thermo 1" }
            .let { generateSequence(it) { node -> node.parent }.first { node -> node.config.contains(SemanticsActions.OnClick) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(texts(activity), texts(activity).contains("Connecting to Thermo 1"))

        // The server named "MyChart" and the signed-in user are in place before the connected
        // screen is composed.
        WebServer.current = WebServer("MyChart", null)
        UserSession.setCurrentUser(UserSession.User("Pat Doe", false))
        var finished = false
        // The finish callback only flips the flag that the last assertion checks.
        val connected = BluetoothDeviceConnectionViewModel("Hub 7", scanning.getBreadcrumbs()) { finished = true }
        val done = show { BluetoothDeviceConnectedView(connected) }
        // The expected message combines the device name "Hub 7" and the server name "MyChart".
        assertTrue(texts(done), texts(done).contains("Hub 7 now sends readings to MyChart. Find them in Track My Health."))
        // Clicks Finish the same way the device row was clicked.
        nodes(done).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Finish" }
            .let { generateSequence(it) { node -> node.parent }.first { node -> node.config.contains(SemanticsActions.OnClick) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(finished)
    }

    @Test
    fun aDeviceThatAdvertisesNoNameHasAnEmptyName() {
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val device = (application.getSystemService(BluetoothManager::class.java)).adapter.getRemoteDevice("00:11:22:33:44:66")
        // A device whose name was never set gives an empty string, not null.
        assertEquals("", ScanResult(device, null, -50, 0L).getDeviceName())
    }
}
