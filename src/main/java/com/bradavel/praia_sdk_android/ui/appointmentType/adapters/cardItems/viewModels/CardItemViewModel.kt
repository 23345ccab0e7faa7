/*
 * Base card item model with a text value that notifies BR.text when set. It also has optional
 * navigation directions that stay null until assigned and raise no notification.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels

import com.bradavel.praia_sdk_android.BR
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.AppointmentCardViewModel

open class CardItemViewModel(viewType : Int = 0) : AppointmentCardViewModel(viewType) {

    var text: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.text)
        }
    var navDirections: NavDirections? = null
}
