// Stand-in for the Epic MyChart SDK (Bluetooth devices): the background service that reads linked devices for an organization; it records
// the organization it serves.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.services

import android.content.Context

object BluetoothDeviceService {
    var orgId: String? = null
        private set

    @JvmStatic
    fun startForOrgId(context: Context, orgId: String) {
        this.orgId = orgId
    }

    @JvmStatic
    fun isLiveObservationEnabled(): Boolean = false
}
