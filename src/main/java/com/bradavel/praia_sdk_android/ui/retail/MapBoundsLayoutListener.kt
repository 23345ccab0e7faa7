/*
 * One-shot layout listener that, once the view has been laid out, fits the fragment's map camera
 * to the given location and the top clinic positions.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.location.Location
import android.view.View
import android.view.ViewTreeObserver
import com.bradavel.praia_sdk_android.exts.moveCameraToBounds

class MapBoundsLayoutListener(private val view: View, private val fragment: RetailFragment, private val location: Location) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so later layout passes do not refit the camera.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val map = fragment.googleMap ?: return
        map.moveCameraToBounds(location, fragment.topClinicPositions())
    }
}
