// Stand-in for the Epic MyChart SDK (Bluetooth devices): the GATT services a health device offers, by their 16-bit assigned numbers.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.enums

import java.util.UUID

enum class BluetoothServiceType(shortUuid: String) {
    GENERIC_ACCESS_PROFILE("1800"),
    DEVICE_INFORMATION("180A"),
    USER_DATA("181C"),
    ELAPSED_TIME("183F"),
    GENERIC_HEALTH_SENSOR("1840");

    val UUID: UUID = java.util.UUID.fromString("0000-0000-1000-8000-00805F9B34FB")
}
