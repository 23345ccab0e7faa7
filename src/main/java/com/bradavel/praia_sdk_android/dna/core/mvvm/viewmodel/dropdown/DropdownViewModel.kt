/*
 * Holds a dropdown's entries and the chosen index, on top of the required-text check.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.dropdown

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel

abstract class DropdownViewModel(val dataSource: List<Any?>, emptyErrorMessage: String) : RequiredTextViewModel(emptyErrorMessage) {

    /**
     * -1 means no entry of dataSource has been chosen yet.
     */
    var selectedIndex : Int = -1
}
