/*
 * Orders retail view models by ascending distance in metres from a fixed location, so a clinic 500
 * m away sorts before one 1200 m away.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.location.Location
import com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel

class DistanceComparator(private val location: Location) : Comparator<BaseRetailViewModel> {
    override fun compare(a: BaseRetailViewModel, b: BaseRetailViewModel) =
        compareValues(a.location.distanceTo(location), b.location.distanceTo(location))
}
