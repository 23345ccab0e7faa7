package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR

class TextCardViewModel(viewType: Int = 0) : AppointmentCardViewModel(viewType) {

    @get:Bindable
    var text: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.text)
            // Views bound to BR.visible are also refreshed, since a change of text can change
            // whether the card shows content.
            notifyPropertyChanged(BR.visible)
        }

    override fun checkValue(): Boolean {
        return true
    }

    /**
     * Whitespace-only text counts as having no text.
     */
    fun hasText(): Boolean {
        return text.isNotBlank()
    }
}
