/*
 * Builds an Address from the form's five field values in street number, route, city, state, zip
 * order, using an empty string for each null value.
 */
package com.bradavel.praia_sdk_android.exts

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel
import org.elroro.services.patient.models.Address

fun AddressFormViewModel.toAddress(): Address {
    return Address(
        streetNumberField.value as String? ?: "",
        routeField.value as String? ?: "",
        cityField.value as String? ?: "",
        stateField.value as String? ?: "",
        zipCodeField.value as String? ?: ""
    )
}
