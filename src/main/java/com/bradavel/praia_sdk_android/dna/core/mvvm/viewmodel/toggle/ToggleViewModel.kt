package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.toggle

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel

class ToggleViewModel(val text: String = "") : BaseViewModel() {

    var checked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    /**
     * A toggle is valid whether checked or not.
     */
    override fun checkValue(): Boolean {
        return true
    }

    override fun refresh() {
        //do nothing
    }
}
