/*
 * Adapts a Facility to the retail view model base, supplying its name, address and phone along
 * with its map location and pin color. Called with no arguments, it shows SampleData's facility.
 */
package com.bradavel.praia_sdk_android.services.facility.viewmodels

import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel
import com.bradavel.praia_sdk_android.util.SampleData

@Suppress("unused")
class FacilityViewModel @JvmOverloads constructor(
    private var facility: Facility = SampleData.sampleFacility(),
    distanceFormat: String = ""
) : BaseRetailViewModel(distanceFormat, facility.toAndroidLocation()) {

    override var name: String = facility.name
    override var address: String = facility.address
    override val imageUrl: String = ""
    override val mapPinColor: Int = R.color.map_pin_color
    val phone: String = facility.phoneNumber

}
