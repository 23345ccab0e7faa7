/*
 * Rx consumer that animates the retail fragment's map camera to each location it receives.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.location.Location
import com.bradavel.praia_sdk_android.exts.animateCamera
import io.reactivex.rxjava3.functions.Consumer

class AnimateCameraConsumer constructor(private val fragment: RetailFragment) : Consumer<Location> {
    override fun accept(location: Location) {
        animateToLocation(location = location)
    }

    private fun animateToLocation(location: Location) {
        // The ?. call skips the animation while the fragment has no map yet.
        fragment.googleMap?.animateCamera(location = location)
    }
}
