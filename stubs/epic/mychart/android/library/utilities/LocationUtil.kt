// Stand-in for the Epic MyChart SDK (utilities): what is missing for arrival check-in (location service, location permissions, Bluetooth).
package epic.mychart.android.library.utilities

import android.content.Context

import com.brivitra.patientengagement.core.permissions.PermissionGroup

object LocationUtil {
    enum class LocationPermissionStatus {
        ALL_PREREQUISITE_MET,
        MISSING_LOCATION_SERVICE,
        MISSING_MULTIPLE_LOCATION_PERMISSIONS,
        MISSING_PRECISE_LOCATION_PERMISSION,
        MISSING_BACKGROUND_LOCATION_PERMISSION
    }

    @JvmStatic
    fun isBluetoothPermissionMissing(context: Context): Boolean =
        !com.brivitra.patientengagement.core.permissions.PermissionUtil.checkPermission(context, PermissionGroup.BLUETOOTH_BEACONS)
}
