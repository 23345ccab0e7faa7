/*
 * Base for text inputs, with a bindable length limit, an optional text watcher and a trimmed
 * required value.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes

import android.text.TextWatcher
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.ValidatedInputViewModel

abstract class TextInputViewModel(errorMessage: String = "") : ValidatedInputViewModel(errorMessage) {

    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // Notifying BR.maxLength lets bound views apply a limit that changes after binding.
            notifyPropertyChanged(BR.maxLength)
        }
    var textWatcher: TextWatcher? = null

    override fun getRequiredValue(): String {
        // The cast fails if the inherited value is not a String, and the trim drops surrounding
        // whitespace.
        return (super.getRequiredValue() as String).trim()
    }
}
