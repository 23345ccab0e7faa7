// Stand-in for the Epic MyChart SDK (Bluetooth devices): the list under the scanning heading: one row per
// device found; tapping a row chooses it.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.viewmodels.BluetoothDeviceScanningViewModel

@Composable
internal fun showSheetContentPlaceholder(viewModel: BluetoothDeviceScanningViewModel) {
    val results by viewModel.scanResults.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        results.forEach { result ->
            BluetoothDeviceListItemView(result, viewModel.foundDevice?.device) { viewModel.selectDevice(it) }
        }
    }
}
