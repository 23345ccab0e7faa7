/*
 * Base model for an appointment card. It holds the adapter for the card's inner list, notified
 * through BR.adapter, plus an optional analytics event. checkValue always returns true.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import androidx.recyclerview.widget.RecyclerView
import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.CardItemsAdapter

open class AppointmentCardViewModel(val viewType: Int = 0) : BaseViewModel() {

    @get:Bindable
    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.adapter)
        }

    var analyticEvent: AnalyticEvent? = null

    override fun checkValue(): Boolean {
        return true
    }

    /**
     * Does nothing unless adapter is a CardItemsAdapter. Adding keys the item by its viewType,
     * while removing passes the item itself.
     */
    fun notifySelection(item: AppointmentCardViewModel, isSelected: Boolean) {
        (adapter as? CardItemsAdapter)?.run {
            if (isSelected)
                addItem(item, item.viewType)
            else
                removeItem(item)
        }
    }
}
