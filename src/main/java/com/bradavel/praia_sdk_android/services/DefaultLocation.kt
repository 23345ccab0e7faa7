/*
 * A Location preset to fixed coordinates, used as a fallback position.
 */
package com.bradavel.praia_sdk_android.services

import android.location.Location

class DefaultLocation : Location("Default location") {

    init {
        latitude = 39.8283
        longitude = -98.5795
    }

}
