/*
 * Wraps one data-bound row so the adapter can swap the view model it shows.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview

import androidx.databinding.ViewDataBinding
import com.bradavel.praia_sdk_android.BR
import androidx.recyclerview.widget.RecyclerView
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel

class ItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(baseViewModel: BaseViewModel) {
        binding.setVariable(BR.viewModel, baseViewModel)
        // Runs the binding now rather than on the next frame, so a recycled row shows the new item
        // at once.
        binding.executePendingBindings()
    }
}
