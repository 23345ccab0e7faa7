/*
 * Base for rows that show a retail location: it keeps a bindable list position and user location,
 * and formats the distance from this location to the user once a user location is set.
 */
package com.bradavel.praia_sdk_android.ui.retail.viewModel

import android.location.Location
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.exts.formatDistance

abstract class BaseRetailViewModel(
    private val distanceFormat: String = "",
    val location: Location = Location("")
) : BaseViewModel() {

    override fun checkValue(): Boolean {
        return true
    }

    open var position: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.position)
            // positionLabel is derived from position, so it must be notified too; position 0 shows
            // as "1. ".
            notifyPropertyChanged(BR.positionLabel)
        }

    val positionLabel: String get() = "${this.position + 1}. "

    var userLocation: Location? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userLocation)
        }

    open val name: String = ""

    open val address: String = ""

    abstract val mapPinColor: Int

    val hasImage get() = imageUrl.isNotBlank()

    abstract val imageUrl: String

    /**
     * Gives an empty string until userLocation is set; distanceFormat serves both as the template
     * and as the argument passed to the extension.
     */
    fun formatDistance(): String = userLocation?.let {
        distanceFormat.format(location.formatDistance(userLocation!!, distanceFormat))
    } ?: ""
}
