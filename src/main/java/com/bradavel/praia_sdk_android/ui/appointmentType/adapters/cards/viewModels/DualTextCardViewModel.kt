/*
 * Card model whose title and subtitle are fixed empty strings.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels

class DualTextCardViewModel(viewType: Int = 0) : AppointmentCardViewModel(viewType) {

    val title: String = ""
    val subtitle: String = ""
}
