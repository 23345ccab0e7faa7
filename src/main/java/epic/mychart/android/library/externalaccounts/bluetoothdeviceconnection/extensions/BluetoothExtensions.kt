/*
 * Extension helpers for a Bluetooth LE device flow: they format and split byte arrays, and they
 * resolve typed service and characteristic enums to GATT objects by comparing UUID strings without
 * regard to case. They also build device-info text from BluetoothDeviceManager records and send
 * Generic Health Sensor control-point commands. Characteristic lookups always go through
 * findService first, so they return null while the gatt's services list is null or lacks the
 * owning service. Control-point writes and notification changes are handed to
 * BluetoothDeviceManager. The two Compat writers choose between the API 33 calls and the older
 * set-value-then-write calls.
 */
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.extensions

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Build
import android.util.Log
import com.brivitra.patientengagement.core.extensions.isHexString
import com.brivitra.patientengagement.core.utilities.StringUtils
import epic.mychart.android.library.R
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.enums.BluetoothCharacteristicType
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.enums.BluetoothServiceType
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.enums.GenericHealthSensorOpCode
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.enums.GenericHealthSensorResponseCode
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.services.BluetoothDeviceService
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.supportclasses.BluetoothDeviceManager
import java.util.UUID

// Formats as "0x" followed by space-separated hex bytes, e.g. "0x01 A2 FF"
fun ByteArray.toHexString(): String = joinToString(" ", "0x") { formatHexByte(it) }

/**
 * Java's formatter treats a negative Byte as unsigned for %X, so -1 becomes "FF" and 10 becomes
 * "0A".
 */
private fun formatHexByte(byte: Byte): CharSequence = String.format("%02X", byte)

/**
 * Malformed UTF-8 sequences become replacement characters instead of throwing.
 */
fun ByteArray.toUtf8String(): String = String(this, Charsets.UTF_8)

/**
 * An empty array yields an empty array, not an exception.
 */
fun ByteArray.dropFirst(): ByteArray = drop(1).toByteArray()

@OptIn(ExperimentalUnsignedTypes::class)
fun UByteArray.dropFirst(): UByteArray = drop(1).toUByteArray()

// Splits the array on every occurrence of the delimiter; the delimiter itself is not included
fun ByteArray.splitBy(delimiter: Byte): List<ByteArray> {
    // Each delimiter closes one part and a final part is always added, so N delimiters give N+1
    // parts. For example, [1,0,2,0] split on 0 gives [1], [2], [] and an empty array gives one
    // empty part.
    val parts = mutableListOf<ByteArray>()
    var start = 0
    for (index in 0 until size) {
        if (this[index] == delimiter) {
            parts.add(copyOfRange(start, index))
            start = index + 1
        }
    }
    if (start <= size) {
        parts.add(copyOfRange(start, size))
    }
    return parts
}

fun BluetoothGattCharacteristic.getCharacteristicType() =
    BluetoothCharacteristicType.getCharacteristicType(this)

/**
 * True if any bit of the given mask is set, so a combined mask passes when only one of its
 * properties is present.
 */
fun BluetoothGattCharacteristic.hasProperty(property: Int) =
    properties.and(property) != 0

/**
 * Prefers MEDICAL_UDI, then SERIAL_NUMBER, then SYSTEM_ID, all from the device information
 * service. Returns null if that service or all three characteristics are absent.
 */
fun BluetoothGatt.getDeviceIdCharacteristic(): BluetoothGattCharacteristic? = findService(
    BluetoothServiceType.DEVICE_INFORMATION)?.let { deviceInfoService ->
    deviceInfoService.findCharacteristic(
        BluetoothCharacteristicType.MEDICAL_UDI
    ) ?: deviceInfoService.findCharacteristic(
        BluetoothCharacteristicType.SERIAL_NUMBER) ?: deviceInfoService.findCharacteristic(
        BluetoothCharacteristicType.SYSTEM_ID)
}

fun BluetoothGattCharacteristic.findClientConfigDescriptor(): BluetoothGattDescriptor? =
    descriptors.find { it.isClientConfigDescriptor() }

/**
 * UUID.toString yields lowercase hex, so the comparison ignores case to match the uppercase
 * literal.
 */
fun BluetoothGattDescriptor.isClientConfigDescriptor(): Boolean =
    uuid.toString().equals("00002902-0000-1000-8000-00805F9B34FB", true)

/**
 * Empty when BluetoothDeviceManager has no info recorded for this device; the manufacturerName
 * property below behaves the same.
 */
val BluetoothDevice.modelNumber: String
    get() = BluetoothDeviceManager.getDeviceInfo(this)?.modelNumber.orEmpty()

val BluetoothDevice.manufacturerName: String
    get() = BluetoothDeviceManager.getDeviceInfo(this)?.manufacturerName.orEmpty()

fun BluetoothDevice.getSpecializationName(context: Context): String =
    BluetoothDeviceManager.getDeviceInfo(this)?.specialization?.displayString(context).orEmpty()

/**
 * Builds up to three labelled lines in the order specialization, manufacturer, model. A value is
 * dropped when StringUtils.unwrap maps it to null, so the result can be empty.
 */
fun BluetoothDevice.getDeviceInfoSummary(context: Context): String = listOf(
    StringUtils.unwrap(getSpecializationName(context))?.let { context.getString(R.string.wp_bluetooth_device_connection_device_info_specialization, it) },
    StringUtils.unwrap(manufacturerName)?.let { context.getString(R.string.wp_bluetooth_device_connection_device_info_manufacturer, it) },
    StringUtils.unwrap(modelNumber)?.let { context.getString(R.string.wp_bluetooth_device_connection_device_info_model_number, it) }
).filterNotNull().joinToString("\n")

/**
 * Does nothing unless live observation is enabled and the health sensor service has both the
 * control point and the live observations characteristic.
 */
fun BluetoothGatt.startLiveObservations() {
    if (!BluetoothDeviceService.isLiveObservationEnabled()) return
    findService(BluetoothServiceType.GENERIC_HEALTH_SENSOR)?.let { service ->
        service.findCharacteristic(BluetoothCharacteristicType.GHS_CONTROL_POINT)?.let { controlPoint ->
            service.findCharacteristic(BluetoothCharacteristicType.LIVE_HEALTH_OBSERVATIONS)?.let { dataOut ->
                controlPoint.setNotification(this, true)
                // Notifications are requested on both characteristics before the start command, so
                // responses and data can be delivered once the device begins sending.
                dataOut.setNotification(this, true)
                Log.i("MyChart", "GHS Control Point - Start Sending Live Observations")
                // The one-byte payload is the op code's value truncated to a byte.
                BluetoothDeviceManager.write(device, controlPoint,
                    byteArrayOf(GenericHealthSensorOpCode.START_SENDING_LIVE_OBSERVATIONS.value.toByte()))
            }
        }
    }
}

/**
 * Unlike the start path, this neither checks the live-observation flag nor disables notifications.
 */
fun BluetoothGatt.stopLiveObservations() {
    findCharacteristic(BluetoothCharacteristicType.GHS_CONTROL_POINT)?.let { controlPoint ->
        Log.i("MyChart", "GHS Control Point - Stop Sending Live Observations")
        BluetoothDeviceManager.write(device, controlPoint,
            byteArrayOf(GenericHealthSensorOpCode.STOP_SENDING_LIVE_OBSERVATIONS.value.toByte()))
    }
}

/**
 * Sends the SUCCESS response code as a single byte to the control point.
 */
fun BluetoothGatt.sendWriteSuccessResponse() {
    findCharacteristic(BluetoothCharacteristicType.GHS_CONTROL_POINT)?.let { controlPoint ->
        Log.i("MyChart", "GHS Control Point - Wrote Success Response")
        BluetoothDeviceManager.write(device, controlPoint,
            byteArrayOf(GenericHealthSensorResponseCode.SUCCESS.value.toByte()))
    }
}

/**
 * Bit 0 is the least significant bit, and indexes outside 0..7 return false. For example, 0x05 has
 * bits 0 and 2 set.
 */
fun UByte.isBitSet(i: Int): Boolean =
    i in 0..7 && (toUInt() and (1 shl i).toUInt()) != 0u

/**
 * The advertised name from the scan record wins over the device's own name; the result is empty if
 * both are null.
 */
fun ScanResult.getDeviceName(): String = (scanRecord?.deviceName ?: device.name).orEmpty()

/**
 * All three services must be present.
 */
val BluetoothGatt.supportsRequiredServices: Boolean
    get() = listOf(BluetoothServiceType.GENERIC_HEALTH_SENSOR, BluetoothServiceType.DEVICE_INFORMATION, BluetoothServiceType.ELAPSED_TIME).all { findService(it) != null }

/**
 * Over a single-item list this is just a presence check for the user data service.
 */
val BluetoothGatt.supportsUserDataService: Boolean
    get() = listOf(BluetoothServiceType.USER_DATA).any { findService(it) != null }

/**
 * Returns null while the gatt's services list is null.
 */
fun BluetoothGatt.findService(type: BluetoothServiceType): BluetoothGattService? =
    services?.find { it.uuid.isSameUuid(type.UUID) }

/**
 * SECURITY_LEVELS is searched in the generic access service first and then in the health sensor
 * service; every other type is looked up only in its own serviceType.
 */
fun BluetoothGatt.findCharacteristic(type: BluetoothCharacteristicType): BluetoothGattCharacteristic? =
    if (type == BluetoothCharacteristicType.SECURITY_LEVELS) {
        // For security levels chars there are two service types they're found in.
        findService(BluetoothServiceType.GENERIC_ACCESS_PROFILE)?.findCharacteristic(type)
            ?: findService(BluetoothServiceType.GENERIC_HEALTH_SENSOR)?.findCharacteristic(type)
    } else {
        findService(type.serviceType)?.findCharacteristic(type)
    }

/**
 * Before API 33 the value and write type are stored on the shared characteristic object before the
 * write call. They stay changed afterwards, and the boolean or status result is ignored in both
 * branches.
 */
fun BluetoothGatt.writeCharacteristicCompat(char: BluetoothGattCharacteristic, bytes: ByteArray, writeType: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        writeCharacteristic(char, bytes, writeType)
    } else {
        @Suppress("DEPRECATION")
        char.setValue(bytes)
        char.writeType = writeType
        @Suppress("DEPRECATION")
        writeCharacteristic(char)
    }
}

/**
 * Same split as writeCharacteristicCompat: older versions store the bytes on the descriptor before
 * writing it.
 */
fun BluetoothGatt.writeDescriptorCompat(descriptor: BluetoothGattDescriptor, bytes: ByteArray) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        writeDescriptor(descriptor, bytes)
    } else {
        @Suppress("DEPRECATION")
        descriptor.setValue(bytes)
        @Suppress("DEPRECATION")
        writeDescriptor(descriptor)
    }
}

// Expands a 16-bit UUID ("180D") to the full Bluetooth base UUID, or "" if it is not a 4-digit hex string
fun String.expandShortUuid(): String =
    if (length == 4 && isHexString()) "0000${this}-0000-1000-8000-00805F9B34FB" else ""

/**
 * Accepts Unicode letters and digits plus underscore, dot, hyphen, slash and backslash.
 */
fun Char.isAllowedNameChar(): Boolean =
    isLetterOrDigit() || "_.-/\\".contains(this)

// Returns the 16-bit part of a Bluetooth base UUID
fun UUID.toShortUuidString(): String = toString().substring(4 until 8)

/**
 * Compares the textual forms ignoring case.
 */
fun UUID.isSameUuid(other: UUID): Boolean = toString().equals(other.toString(), true)

fun BluetoothGattCharacteristic.setNotification(gatt: BluetoothGatt, enable: Boolean) {
    // Only gatt.device is used; the gatt itself is not touched here.
    BluetoothDeviceManager.setNotifyValue(gatt.device, this, enable)
}

/**
 * Returns the first characteristic with a matching UUID, or null if the characteristics list is
 * null.
 */
fun BluetoothGattService.findCharacteristic(type: BluetoothCharacteristicType): BluetoothGattCharacteristic? =
    characteristics?.find { it.uuid.isSameUuid(type.UUID) }
