// Stand-in for the Epic MyChart SDK (Bluetooth devices): Generic Health Sensor control point op codes.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.enums

enum class GenericHealthSensorOpCode(val value: Int) {
    START_SENDING_LIVE_OBSERVATIONS(0x01),
    STOP_SENDING_LIVE_OBSERVATIONS(0x02)
}
