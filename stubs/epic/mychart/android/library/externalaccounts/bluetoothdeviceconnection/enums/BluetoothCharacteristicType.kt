// Stand-in for the Epic MyChart SDK (Bluetooth devices): the GATT characteristics read from a health device, with the service holding each.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.enums

import android.bluetooth.BluetoothGattCharacteristic

import java.util.UUID

enum class BluetoothCharacteristicType(shortUuid: String, val serviceType: BluetoothServiceType) {
    SYSTEM_ID("2A23", BluetoothServiceType.DEVICE_INFORMATION),
    SERIAL_NUMBER("2A25", BluetoothServiceType.DEVICE_INFORMATION),
    MEDICAL_UDI("2BFF", BluetoothServiceType.DEVICE_INFORMATION),
    LIVE_HEALTH_OBSERVATIONS("2B8B", BluetoothServiceType.GENERIC_HEALTH_SENSOR),
    GHS_CONTROL_POINT("2BF4", BluetoothServiceType.GENERIC_HEALTH_SENSOR),
    SECURITY_LEVELS("2BF5", BluetoothServiceType.GENERIC_HEALTH_SENSOR);

    val UUID: UUID = java.util.UUID.fromString("0000-0000-1000-8000-00805F9B34FB")

    companion object {
        fun getCharacteristicType(characteristic: BluetoothGattCharacteristic): BluetoothCharacteristicType? =
            entries.find { it.UUID.toString().equals(characteristic.uuid.toString(), true) }
    }
}
