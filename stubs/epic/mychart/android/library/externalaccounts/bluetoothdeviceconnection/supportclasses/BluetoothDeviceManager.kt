// Stand-in for the Epic MyChart SDK (Bluetooth devices): the open GATT connections by device, and what was read of each device.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.supportclasses

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.extensions.findClientConfigDescriptor
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.extensions.writeCharacteristicCompat
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.extensions.writeDescriptorCompat

@SuppressLint("MissingPermission")
object BluetoothDeviceManager {
    class Specialization(private val name: String) {
        fun displayString(context: Context): String = name
    }

    class DeviceInfo(val modelNumber: String?, val manufacturerName: String?, val specialization: Specialization?)

    private val connections: MutableMap<String, BluetoothGatt> = mutableMapOf()
    private val deviceInfo: MutableMap<String, DeviceInfo> = mutableMapOf()

    @JvmStatic
    fun addConnection(gatt: BluetoothGatt) {
        connections[gatt.device.address] = gatt
    }

    @JvmStatic
    fun setDeviceInfo(device: BluetoothDevice, info: DeviceInfo) {
        deviceInfo[device.address] = info
    }

    @JvmStatic
    fun getDeviceInfo(device: BluetoothDevice): DeviceInfo? = deviceInfo[device.address]

    @JvmStatic
    fun write(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic, bytes: ByteArray) {
        connections[device.address]?.writeCharacteristicCompat(characteristic, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
    }

    @JvmStatic
    fun setNotifyValue(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic, enable: Boolean) {
        val gatt = connections[device.address] ?: return
        gatt.setCharacteristicNotification(characteristic, enable)
        characteristic.findClientConfigDescriptor()?.let { descriptor ->
            gatt.writeDescriptorCompat(descriptor, if (enable) byteArrayOf(1, 0) else byteArrayOf(0, 0))
        }
    }

    @JvmStatic
    fun disconnect(device: BluetoothDevice) {
        connections.remove(device.address)?.let { it.disconnect(); it.close() }
    }
}
