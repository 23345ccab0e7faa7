/*
 * Converts an Android Location to a LatLng and formats the distance between two locations in
 * miles. The distance in meters is scaled to miles with one decimal place, so 1609 m gives 1.0.
 */
package com.bradavel.praia_sdk_android.exts

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat

/**
 * Formats the distance between 2 locations in miles
 */
fun Location.formatDistance(location: Location, distanceFormat: String): String =
    DecimalFormat("0.0").format(this.distanceTo(location) * 0.000621371192)

fun Location.toLatLng() = LatLng(this.latitude, this.longitude)
