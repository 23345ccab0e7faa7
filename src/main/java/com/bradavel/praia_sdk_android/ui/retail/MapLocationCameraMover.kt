/*
 * Consumes the user's location: with a non-null map and a non-empty listItems, it moves the camera
 * to bounds built from that location and topClinicPositions; mapLoaded is set true either way.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.bradavel.praia_sdk_android.exts.moveCameraToBounds
import io.reactivex.rxjava3.functions.Consumer

internal class MapLocationCameraMover(
    private val fragment: RetailFragment,
    private val googleMap: GoogleMap?
) : Consumer<Location> {

    override fun accept(userLocation: Location) {
        if (fragment.listItems.isNotEmpty() && googleMap != null) {
            googleMap.moveCameraToBounds(userLocation, fragment.topClinicPositions())
        }
        fragment.mapLoaded = true
    }
}
