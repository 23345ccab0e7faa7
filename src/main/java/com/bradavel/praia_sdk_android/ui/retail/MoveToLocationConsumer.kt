/*
 * Moves the map camera to each emitted location, picking the zoom by comparing that location with
 * the location service's lastLocation.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.bradavel.praia_sdk_android.exts.moveCamera
import io.reactivex.rxjava3.functions.Consumer

class MoveToLocationConsumer(private val googleMap: GoogleMap, private val fragment: RetailFragment) :
    Consumer<Location> {
    override fun accept(location: Location) = moveToLocation(location)

    private fun moveToLocation(location: Location) {
        googleMap.moveCamera(
            location = location, zoomLevel = if (location == fragment.locationService.lastLocation) {
                3.0f
            } else {
                14.0f
            }
        )
    }
}
