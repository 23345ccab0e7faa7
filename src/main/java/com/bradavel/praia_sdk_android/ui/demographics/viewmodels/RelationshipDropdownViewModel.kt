/*
 * Maps a dropdown's chosen index to a RelationshipToPatient, giving null when nothing is chosen
 * (-1) or the index is past the list.
 */
package com.bradavel.praia_sdk_android.ui.demographics.viewmodels

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.dropdown.DropdownViewModel
import org.elroro.services.models.RelationshipToPatient

class RelationshipDropdownViewModel(dataSource: List<*>, emptyErrorMessage: String): DropdownViewModel(dataSource, emptyErrorMessage) {
    val selectedRelationship: RelationshipToPatient?
        get() = if(selectedIndex == -1 || selectedIndex >= dataSource.size) null else (dataSource[selectedIndex] as RelationshipModel).relationship

    fun selectItem(pos: Int) {
        selectedIndex = pos
        // The field shows displayName; pos must index a RelationshipModel entry.
        value = (dataSource[pos] as RelationshipModel).displayName
    }

}
