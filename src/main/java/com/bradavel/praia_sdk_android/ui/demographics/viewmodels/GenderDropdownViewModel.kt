/*
 * Wraps a dropdown of GenderModel entries so the chosen index maps to a Gender, giving
 * Gender.Unknown when the index is -1 or past the list.
 */
package com.bradavel.praia_sdk_android.ui.demographics.viewmodels

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.dropdown.DropdownViewModel
import org.elroro.services.patient.models.Gender

class GenderDropdownViewModel(dataSource: List<*>, emptyErrorMessage: String): DropdownViewModel(dataSource, emptyErrorMessage) {
    val selectedGender: Gender
        get() = if(selectedIndex == -1 || selectedIndex >= dataSource.size) Gender.Unknown else (dataSource[selectedIndex] as GenderModel).gender

    fun selectItem(pos: Int) {
        selectedIndex = pos
        // pos must index a GenderModel entry in dataSource.
        value = (dataSource[pos] as GenderModel).name
    }
}
