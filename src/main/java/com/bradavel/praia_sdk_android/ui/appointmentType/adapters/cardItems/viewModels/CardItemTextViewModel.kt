/*
 * Holds a card item's styled description and its link. Setting description notifies bindings
 * through BR.description, while changing link notifies nothing.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels

import android.text.SpannableString
import android.text.Spanned
import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR

class CardItemTextViewModel(viewType : Int = 0) : CardItemViewModel(viewType) {

    @Bindable
    var description: Spanned = SpannableString("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
        }

    var link: String = ""

}
