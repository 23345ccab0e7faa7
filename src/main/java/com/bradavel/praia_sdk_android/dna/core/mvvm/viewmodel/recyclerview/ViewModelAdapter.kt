/*
 * Drives a RecyclerView from a mutable list of view models and picks each row's layout by the
 * item's class. Items added with an id are kept sorted by id at the front of items, matching
 * itemIds index for index, and items added without an id are appended after them. getItemViewType
 * registers each new class the first time it is seen, and onCreateViewHolder turns that number
 * back into the class to pick a binding. Adding, removing and updating each call the matching
 * notify method, so only the touched rows redraw.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import kotlin.reflect.KClass
import org.koin.ext.getFullName

abstract class ViewModelAdapter(val items: MutableList<BaseViewModel>): RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * View type numbers are indexes into this list, in order of first appearance.
     */
    private val viewTypeClasses = mutableListOf<KClass<*>>()
    val itemIds = mutableListOf<Int>()

    // Maps an item id to its position among the sorted ids; null appends at the end.
    private fun resolvePosition(position: Int?): Int {
        return position?.let {
            if(!itemIds.contains(it)) {
                itemIds.add(it)
            }
            // Example: with ids [2, 5], the new id 3 gives [2, 3, 5] and position 1.
            itemIds.sort()
            itemIds.indexOf(it)
        } ?: items.size
    }

    fun removeItem(item: BaseViewModel) {
        // The item is hidden even when it is not in the list.
        item.setVisibility(VisibilityState.Gone)
        val i = items.indexOf(item)
        // Items placed by id sit before appended ones, in the same order as itemIds.
        if(i > -1 && i < itemIds.size) {
            removeItemById(itemIds[i])
        } else if(i > -1) {
            items.removeAt(i)
            notifyItemRemoved(i)
        }
    }

    fun removeItemById(id: Int) {
        // The position is looked up before the id is dropped, so the index matches the sorted
        // order the item was inserted at.
        val position = resolvePosition(id)
        itemIds.remove(id)
        items[position].setVisibility(VisibilityState.Gone)
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun toggleFeature(item: BaseViewModel, position: Int? = null, visible: Boolean) {
        if(visible) {
            addItem(item, position)
        }else {
            removeItem(item)
        }
    }

    fun addItem(item: BaseViewModel, position: Int? = null) {
        // Duplicates, judged by equals, are ignored, so toggling on twice adds only one row.
        if(containsItem(item)) return

        val p = resolvePosition(position)
        // A null position resolves to items.size and takes the append branch.
        if(p < items.size) {
            items.add(p, item)
        }else {
            items.add(item)
        }
        notifyItemInserted(p)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val viewModelClass = items[position]::class
        // Classes are compared by full name, so items of classes A, B, A get types 0, 1, 0.
        val type = viewTypeClasses.indexOfFirst { it.getFullName() == viewModelClass.getFullName() }
        if(type == -1) {
            viewTypeClasses.add(viewModelClass)
            return viewTypeClasses.size - 1
        }
        return type
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    /**
     * This method is open so subclasses can bind extra state, and by default it just hands the
     * item to the holder.
     */
    open fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun containsItem(item: BaseViewModel) = items.contains(item)

    fun updateItem(item: BaseViewModel) {
        if(!containsItem(item)) return
        notifyItemChanged(items.indexOf(item))
    }

    abstract fun getViewDataBinding(item: BaseViewModel, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ViewDataBinding?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewModelClass = viewTypeClasses[viewType]
        // This instance only picks the layout, and the real item is bound later in
        // onBindViewHolder. A class with no object instance needs a public no-argument
        // constructor.
        val viewModel = (viewModelClass.objectInstance ?: viewModelClass.java.newInstance()) as BaseViewModel
        // A null binding means the subclass has no layout for this class, so creation throws.
        val binding = getViewDataBinding(viewModel, layoutInflater, parent)
            ?: throw Exception("Unknown view model: ${viewModelClass.getFullName()}")

        return ItemViewHolder(binding)
    }
}
