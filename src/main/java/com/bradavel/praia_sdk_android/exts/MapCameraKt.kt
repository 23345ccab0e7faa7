/*
 * Points a Google Map camera at a coordinate with a zoom that defaults to 14, or fits the camera
 * to a bounding box. The Location overloads pass their latitude and longitude to the coordinate
 * versions.
 */
package com.bradavel.praia_sdk_android.exts

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * animateCamera moves to the target with an animated transition, while the moveCamera variants
 * below jump there at once.
 */
fun GoogleMap.animateCamera(latitude: Double, longitude: Double, zoomLevel: Float = 14f) {
    val location = LatLng(latitude, longitude)
    animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoomLevel))
}

fun GoogleMap.animateCamera(location: Location, zoomLevel: Float = 14f) {
    animateCamera(location.latitude, location.longitude, zoomLevel)
}

fun GoogleMap.moveCamera(latitude: Double, longitude: Double, zoomLevel: Float = 14f) {
    val location = LatLng(latitude, longitude)
    moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomLevel))
}

fun GoogleMap.moveCamera(location: Location, zoomLevel: Float = 14f) {
    moveCamera(location.latitude, location.longitude, zoomLevel)
}

/**
 * The bounds always start from the user's location and grow to include each other point; with an
 * empty list they shrink to that single point. The sized form is used only when width and height
 * are both positive. For example, width 800 with height 0 falls back to the form that uses the map
 * view's own size, which needs the map to be laid out already.
 */
fun GoogleMap.moveCameraToBounds(userLocation: Location, otherLocation: List<LatLng>, width: Int = 0, height: Int = 0, padding: Int = 0) {
    val builder = LatLngBounds.builder().include(userLocation.toLatLng())

    otherLocation.forEach {
        builder.include(it)
    }

    if (width > 0 && height > 0) {
        moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding))
    } else {
        moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
    }
}
