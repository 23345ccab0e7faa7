// Stand-in for the Epic MyChart SDK (Bluetooth devices): Generic Health Sensor control point response codes.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.enums

enum class GenericHealthSensorResponseCode(val value: Int) {
    SUCCESS(0x80)
}
