/*
 * Shows clinic view models as cards in a RecyclerView. Each inflated row wires its card and its
 * close button to the same onItemClicked callback. updateLocation copies the user's location into
 * every item and redraws all rows. Every item must be a BaseRetailViewModel, because
 * updateLocation casts each one.
 */
package com.bradavel.praia_sdk_android.ui.retail.adapters

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradavel.praia_sdk_android.databinding.ListItemClinicBinding
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview.ViewModelAdapter
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel

class FacilityListAdapter(items: List<BaseViewModel>, private val onItemClicked: (BaseRetailViewModel) -> Unit) : ViewModelAdapter(items.toMutableList()) {

    var userLocation : Location? = null

    override fun getViewDataBinding(
        modelItem: BaseViewModel,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewDataBinding {
        val binding = ListItemClinicBinding.inflate(inflater, parent, attachToParent)
        // The listener reads binding.viewModel when the click happens, not at inflation, so a
        // recycled row reports the model it currently shows. A row with no model ignores the
        // click.
        binding.root.setOnSafeClickListener { onCardClicked(binding, this, it) }
        binding.closeButton.setOnSafeClickListener { onChevronClicked(binding, this, it) }
        return binding
    }

    fun updateLocation(loaction : Location?){
        userLocation = loaction
        // A ClassCastException is thrown if any item is not a BaseRetailViewModel.
        items.forEach { (it as BaseRetailViewModel).userLocation = loaction }
        // Every row is refreshed, since a new location can change what each card shows.
        notifyDataSetChanged()
    }

    private fun onCardClicked(binding: ListItemClinicBinding, adapter: FacilityListAdapter, it: View) {
        binding.viewModel?.let{
            adapter.onItemClicked.invoke(it)
        }
    }

    /**
     * Behaves exactly like a card click: the close button also hands the bound model to
     * onItemClicked.
     */
    private fun onChevronClicked(binding: ListItemClinicBinding, adapter: FacilityListAdapter, it: View) {
        binding.viewModel?.let{
            adapter.onItemClicked.invoke(it)
        }
    }
}
