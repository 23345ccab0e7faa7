/*
 * A titled, ordered composite with a bindable optional flag. It starts Gone, so it counts as valid
 * until it is shown.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState

abstract class TitledCompositeViewModel(
    val title: String = "",
    val order: Int = 0,
    @get:Bindable
    var optional: Boolean = false
) : CompositeViewModel() {
    init {
        setVisibility(VisibilityState.Gone)
    }
}
