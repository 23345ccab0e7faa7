/*
 * Turns a list of appointment card view models into bound card views. setItemSelected shows or
 * hides a card by adding or removing it, keyed by its viewType. DualTextCardViewModel cards
 * inflate NoCovidVaccineBinding. TextCardViewModel cards inflate AppointmentCardsBinding, whose
 * inner recycler gets a vertical LinearLayoutManager and a divider decoration. Any other type
 * makes inflation throw.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavel.praia_sdk_android.databinding.AppointmentCardsBinding
import com.bradavel.praia_sdk_android.databinding.NoCovidVaccineBinding
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview.ViewModelAdapter
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.AppointmentCardViewModel
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.DualTextCardViewModel
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.TextCardViewModel
import com.bradavel.praia_sdk_android.util.DividerItemDecoration

class AppointmentTypeCardAdapter(items: List<AppointmentCardViewModel>) : ViewModelAdapter(items.toMutableList()),
    KoinAware {

    init {
        items.forEach { itemIds.add(it.viewType) }
    }

    /**
     * viewType serves as the id for both adding and removing, so two cards that share a viewType
     * also share one id.
     */
    fun setItemSelected(view: AppointmentCardViewModel, isSelected: Boolean) {
        if (isSelected)
            addItem(view, view.viewType)
        else
            removeItemById(view.viewType)
    }

    override fun getViewDataBinding(
        objectInstance: BaseViewModel,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewDataBinding {
        // Any other AppointmentCardViewModel, including the base class itself, reaches the else
        // branch and throws.
        return when (objectInstance) {
            is DualTextCardViewModel -> {
                NoCovidVaccineBinding.inflate(inflater, parent, attachToRoot)
            }
            is TextCardViewModel -> {
                AppointmentCardsBinding.inflate(inflater, parent, attachToRoot)
                    .apply {
                        // Here parent!! is evaluated during inflation, so a null parent fails at
                        // once. A new layout manager and a new decoration are attached on every
                        // inflation.
                        cardsRecycler.layoutManager = LinearLayoutManager(parent!!.context)
                        cardsRecycler.addItemDecoration(
                            DividerItemDecoration(
                                parent.context,
                                1
                            )
                        )
                    }
            }
            else -> throw Exception("javaClass is not supported type")
        }
    }
}
