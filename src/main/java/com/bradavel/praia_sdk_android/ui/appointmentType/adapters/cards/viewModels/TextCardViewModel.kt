package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR

class TextCardViewModel(viewType: Int = 0) : AppointmentCardViewModel(viewType) {

    @get:Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
            // Views bound to BR.titleVisible are also refreshed, since a change of title can change
            // whether the card shows content.
            notifyPropertyChanged(BR.titleVisible)
        }

    override fun checkValue(): Boolean {
        return true
    }

    /**
     * Whitespace-only text counts as having no text.
     */
    fun isTitleVisible(): Boolean {
        return title.isNotBlank()
    }
}
