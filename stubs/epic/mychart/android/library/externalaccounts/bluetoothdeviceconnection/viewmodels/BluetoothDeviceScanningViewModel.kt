// Stand-in for the Epic MyChart SDK (Bluetooth devices): scans for devices of the supported manufacturers, lists
// them, and connects to the one chosen; reports the scanning, chosen and ready states.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.viewmodels

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context

import androidx.lifecycle.ViewModel

import com.brivitra.patientengagement.core.component.IOnboardingComponentAPI
import com.brivitra.patientengagement.core.permissions.PermissionGroup
import com.brivitra.patientengagement.core.permissions.PermissionUtil

import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.extensions.getDeviceName
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.supportclasses.BluetoothDeviceManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@SuppressLint("MissingPermission")
class BluetoothDeviceScanningViewModel(
    private val context: Context,
    val supportedManufacturers: List<String>,
    val exitFlow: () -> Unit
) : ViewModel() {
    private val scanning = MutableStateFlow(false)
    private val deviceReady = MutableStateFlow(false)
    private val pairingInstructionsShown = MutableStateFlow(false)
    val isScanning: StateFlow<Boolean> = scanning
    val isDeviceReady: StateFlow<Boolean> = deviceReady
    val isPairingInstructionsShown: StateFlow<Boolean> = pairingInstructionsShown
    private val results = MutableStateFlow<List<ScanResult>>(emptyList())
    val scanResults: StateFlow<List<ScanResult>> = results
    var foundDevice: ScanResult? = null
        private set
    var connectedBluetoothDevice: BluetoothDevice? = null
        private set
    val deviceName: String
        get() = foundDevice?.getDeviceName().orEmpty()
    private var started = false

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) = onDeviceFound(result)
    }

    fun getBreadcrumbs(): List<IOnboardingComponentAPI.OnboardingStep> = listOf(
        IOnboardingComponentAPI.OnboardingStep.BLE_PERMISSIONS,
        IOnboardingComponentAPI.OnboardingStep.BLE_SCANNING,
        IOnboardingComponentAPI.OnboardingStep.BLE_DEVICE_CONNECTED
    )

    /** Starts one scan; later calls while it runs or after a device was found do nothing. */
    fun startScan() {
        if (started) return
        started = true
        scanning.value = true
        if (PermissionUtil.checkPermission(context, PermissionGroup.BLUETOOTH_ALL)) {
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.bluetoothLeScanner?.startScan(scanCallback)
        }
    }

    /** A named device of a supported manufacturer (any, when none is named) joins the list once. */
    fun onDeviceFound(result: ScanResult) {
        val name: String? = result.getDeviceName()
        if (name.isNullOrEmpty()) return
        if (supportedManufacturers.isNotEmpty() && supportedManufacturers.none { name.contains(it, ignoreCase = true) }) return
        if (results.value.none { it.device == result.device }) results.value = results.value + result
    }

    /** Choosing a listed device ends the scan and shows its pairing instructions. */
    fun selectDevice(device: BluetoothDevice) {
        val result = results.value.find { it.device == device } ?: return
        if (PermissionUtil.checkPermission(context, PermissionGroup.BLUETOOTH_ALL)) {
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        }
        foundDevice = result
        scanning.value = false
        pairingInstructionsShown.value = true
    }

    fun connect(context: Context) {
        val device = foundDevice?.device ?: return
        device.connectGatt(context, false, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    BluetoothDeviceManager.addConnection(gatt)
                    connectedBluetoothDevice = device
                    deviceReady.value = true
                }
            }
        })
    }
}
