package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.toggle

import androidx.databinding.library.baseAdapters.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel

class ToggleViewModel(val text: String = "") : BaseViewModel() {

    var checked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.V)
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
