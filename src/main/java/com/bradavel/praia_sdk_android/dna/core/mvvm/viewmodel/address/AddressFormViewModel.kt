/*
 * An address form built from five injected fields, added as children so that composite validation
 * and refresh cover them. applyPlaceDetails fills the fields by walking each address component's
 * type list, and clearFields resets them. Every value assignment triggers that field's own
 * validation.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.DefaultTextInput
import com.seatgeek.placesautocomplete.model.AddressComponentType
import com.seatgeek.placesautocomplete.model.PlaceDetails
import org.koin.core.component.inject

class AddressFormViewModel : CompositeViewModel() {
    val streetNumberField by inject<RequiredAddressField>()
    val routeField by inject<DefaultTextInput>()
    val cityField by inject<RequiredTextField>()
    val stateField by inject<StateViewModel>()
    val zipCodeField by inject<ZipCodeField>()

    init {
        addChildren(
            streetNumberField,
            routeField,
            cityField,
            stateField,
            zipCodeField
        )
    }

    fun applyPlaceDetails(details: PlaceDetails?) {
        if (details == null) {
            // A null result clears only the street-number field and leaves the others unchanged.
            streetNumberField.value = null
            return
        }

        // Clearing first means any component missing from details leaves its field null rather
        // than stale.
        clearFields()

        // The route is collected here and joined onto the street number at the end, so routeField
        // itself is left null.
        var route = ""

        details.address_components.forEach {
            it.types.forEach { type ->
                when (type) {
                    AddressComponentType.STREET_NUMBER -> streetNumberField.value = it.short_name
                    AddressComponentType.ROUTE -> route = it.short_name
                    AddressComponentType.LOCALITY -> if (it.long_name.isNotBlank()) cityField.value =
                        it.long_name
                    AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_1 -> {
                        // If cityField is not valid at this point, the state's long name fills it.
                        // A LOCALITY component processed later still overwrites it.
                        if (!cityField.isValid()) {
                            cityField.value = it.long_name
                        }
                        stateField.value = it.short_name
                    }
                    AddressComponentType.POSTAL_CODE -> zipCodeField.value = it.long_name
                    else -> Unit
                }
            }
        }

        // Number 12 and route Main St give "12 Main St". With no number the result is "Main St",
        // and with neither it is an empty string.
        streetNumberField.value = "${streetNumberField.value ?: ""} $route".trim()
    }

    fun clearFields() {
        streetNumberField.value = null
        routeField.value = null
        cityField.value = null
        stateField.value = null
        zipCodeField.value = null
    }

}
