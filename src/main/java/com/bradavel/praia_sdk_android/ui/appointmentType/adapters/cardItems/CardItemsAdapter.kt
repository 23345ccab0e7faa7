/*
 * Builds the bound row view for each card item and wires its click handler. Items of type
 * CardItemTextViewModel get a text row whose click tracks the item's analytics event and opens its
 * link in a Chrome tab. Every other item gets a button row whose click tracks the event and then
 * navigates with the item's NavDirections through the NavController passed at construction. Each
 * item's viewType is recorded in itemIds, in list order, when the adapter is created.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.dna.core.extensions.launchChromeTab
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview.ViewModelAdapter
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.databinding.AppointmentTypeItemBinding
import com.bradavel.praia_sdk_android.databinding.NoCovidVaccineItemBinding
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemTextViewModel
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.AppointmentCardViewModel

class CardItemsAdapter(val navController: NavController, items: List<AppointmentCardViewModel> = ArrayList()) :
    ViewModelAdapter(items.toMutableList()), KoinAware {

    init {
        // Each initial item's viewType goes into itemIds in the same order as the mutable copy
        // handed to the superclass.
        items.forEach { itemIds.add(it.viewType) }
    }

    override fun getViewDataBinding(objectInstance: BaseViewModel, inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewDataBinding {
        when(objectInstance) {
            is CardItemTextViewModel -> {
                // The !! on parent runs inside the click lambda, so parent must be non-null by the
                // time the text is clicked, not when the row is inflated.
                return NoCovidVaccineItemBinding.inflate(inflater, parent, attachToRoot).apply { textView.setOnSafeClickListener { onDescriptionClicked(this, parent!!, it) } }
            }
            else -> {
                // This branch covers plain CardItemViewModel and any other type. The handler reads
                // binding.viewModel at click time, so it acts on whichever item is bound to the
                // row then.
                return AppointmentTypeItemBinding.inflate(inflater, parent, attachToRoot).apply { button.setOnSafeClickListener { onButtonClicked(this, this@CardItemsAdapter, it) } }
            }
        }
    }

    private fun onDescriptionClicked(binding: NoCovidVaccineItemBinding, parent: ViewGroup, view: View) {
        // Tracking is skipped when the view model or its event is null. The tab launch below is
        // still attempted.
        binding.viewModel?.analyticEvent?.let { AnalyticsTracker.trackData(it) }
        parent.context?.launchChromeTab(binding.viewModel?.link, showTitle = true, backIcon = R.drawable.ic_chevron_left_white)
    }

    private fun onButtonClicked(binding: AppointmentTypeItemBinding, adapter: CardItemsAdapter, view: View) {
        // The event is tracked first. Navigation happens only when navDirections is set, so an
        // item with no directions logs the click and stays on the same screen.
        binding.viewModel?.analyticEvent?.let { AnalyticsTracker.trackData(it) }
        binding.viewModel?.navDirections?.let { navDirections -> adapter.navController.navigate(navDirections) }
    }
}
