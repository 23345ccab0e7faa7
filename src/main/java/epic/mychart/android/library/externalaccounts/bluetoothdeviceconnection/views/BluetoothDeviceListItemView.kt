/*
 * Draws one bordered card for a Bluetooth LE scan result, labelled with the name from
 * getDeviceName. A checkmark appears when the result's device equals the selected device passed
 * in. Tapping the row sends the result's device to the caller through didSelectDevice. The caller
 * owns the selection and must pass the new device back for the checkmark to move.
 */
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.views

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brivitra.patientengagement.core.compose.MyChartCard
import com.brivitra.patientengagement.core.compose.MyChartText
import com.brivitra.patientengagement.core.session.theme.styles.FontRamp
import epic.mychart.android.library.R
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.extensions.getDeviceName

@SuppressLint("MissingPermission")
@Composable
fun BluetoothDeviceListItemView(
    result: ScanResult,
    device: BluetoothDevice?,
    didSelectDevice: (BluetoothDevice) -> Unit
) {
    // Padding comes before border, so the 8dp bottom gap between cards lies outside the drawn
    // border.
    MyChartCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, 8.dp)
            .border(1.dp, Color.Black, RectangleShape),
    ) {
        // Clickable is applied after the 12dp/8dp padding, so only the area inside that padding
        // responds to taps.
        Row(
            modifier = Modifier
                .padding(12.dp, 8.dp)
                .fillMaxWidth()
                .clickable {
                    selectDevice(didSelectDevice, result)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyChartText(
                text = result.getDeviceName(),
                fontRamp = FontRamp.Body,
            )
            // Checkmark marks the currently selected device
            if (device == result.device) {
                // A null device never matches a scan result's device, so no row shows the
                // checkmark until the caller has a selection.
                Image(
                    painter = painterResource(id = R.drawable.wp_checkmark),
                    contentDescription = "Selected",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }
        }
    }
}

@SuppressLint("MissingPermission")
private fun selectDevice(
    didSelectDevice: (BluetoothDevice) -> Unit,
    result: ScanResult
) {
    // The device comes from the scan result, not the device parameter, so tapping an already
    // selected row reports that device again.
    val device = result.device
    didSelectDevice.invoke(device)
}
