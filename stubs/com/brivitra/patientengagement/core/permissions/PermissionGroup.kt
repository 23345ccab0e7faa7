// Stand-in for the Epic MyChart SDK (core permissions): runtime permissions asked for together.
package com.brivitra.patientengagement.core.permissions

import android.Manifest

enum class PermissionGroup(val permissions: List<String>) {
    BLUETOOTH_ALL(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)),
    BLUETOOTH_BEACONS(listOf(Manifest.permission.BLUETOOTH_SCAN)),
    LOCATION(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
    BACKGROUND_LOCATION(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
}
