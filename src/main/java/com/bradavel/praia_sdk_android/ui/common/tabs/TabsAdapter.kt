/*
 * Shows tab view models as a single-selection segmented row in a RecyclerView, using each
 * TitledCompositeViewModel's optional flag as its selected state. The companion installs a fresh
 * TabsAdapter with a flexbox layout, a rounded background and vertical dividers, then stores a
 * callback on that adapter. A click on a row calls selectTab, which unflags the other tabs and
 * sets them Gone, flags the clicked tab and sets it Visible, refreshes the rows through updateItem
 * and fires the callback that matches the tab's type. Every item is cast to
 * TitledCompositeViewModel, so all items must be of that type.
 */
package com.bradavel.praia_sdk_android.ui.common.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.databinding.TabsRowLayoutBinding
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview.ViewModelAdapter
import com.bradavel.praia_sdk_android.ui.common.ListDividerDecoration
import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PatientTabViewModel
import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PaymentTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource

class TabsAdapter(items: MutableList<BaseViewModel> = mutableListOf()) :
    ViewModelAdapter(items) {

    companion object TabsSetup {
        fun setUpPatientRecyclerView(
            recyclerView: RecyclerView,
            listener: ((declaration: PatientDeclaration) -> Unit)? = null
        ) {
            // configureRecyclerView has just installed a TabsAdapter, so this check passes; the
            // listener goes into onPaymentSelected, which selectTab fires for PatientTabViewModel
            // tabs.
            configureRecyclerView(recyclerView).adapter.apply {
                if (this is TabsAdapter) {
                    this.onPaymentSelected = listener
                }
            }
        }

        fun setUpPaymentRecyclerView(
            recyclerView: RecyclerView,
            listener: ((paymentSource: PaymentSource) -> Unit)? = null
        ) {

            // The listener goes into onPatientSelected, which selectTab fires with the paymentType
            // of PaymentTabViewModel tabs.
            configureRecyclerView(recyclerView).adapter.apply {
                if (this is TabsAdapter) {
                    this.onPatientSelected = listener
                }
            }
        }

        fun configureRecyclerView(view: RecyclerView): RecyclerView {
            // Replaces any existing adapter, so items and listeners held by a previous adapter no
            // longer reach this view.
            view.adapter = TabsAdapter()

            //setup FlexBox
            val layoutManager = FlexboxLayoutManager(view.context)
            layoutManager.flexDirection = 0
            layoutManager.justifyContent = 2
            layoutManager.flexWrap = 0
            view.setBackgroundResource(R.drawable.btn_segmented_rounded)
            view.layoutManager = layoutManager

            //divider
            val divider = ContextCompat.getDrawable(view.context, R.drawable.btn_segmented_divider_enabled)
            // The divider is added only when the drawable loads, and it is vertical (horizontal
            // false) because the tabs sit side by side.
            divider?.apply {
                view.addItemDecoration(
                    ListDividerDecoration(
                        this, false
                    )
                )
            }
            return view
        }
    }

    var onPatientSelected: ((paymentSource: PaymentSource) -> Unit)? = null
    var onPaymentSelected: ((declaration: PatientDeclaration) -> Unit)? = null

    private fun onTabClicked(binding: TabsRowLayoutBinding, view: View) {
        // A click on a row whose binding has no view model is ignored.
        val item = binding.viewModel ?: return
        selectTab(item)
    }

    fun hasMultipleTabs() = items.size > 1

    fun selectTab(tab: TitledCompositeViewModel) {
        // A tab already flagged counts as selected, so selecting it again does nothing and fires
        // no listener; updateTab clears the flag first to force a reselect.
        if (tab.optional) {
            return
        }

        //deselect current
        val deselectItems = items
            .filter { (it as TitledCompositeViewModel).optional && it != tab }

        // Every other flagged tab is unflagged, set Gone and refreshed, which leaves at most one
        // selected tab.
        deselectItems.forEach {
            it as TitledCompositeViewModel
            it.optional = false
            it.setVisibility(VisibilityState.Gone)

            updateItem(it)

        }

        //select item
        tab.optional = true
        tab.setVisibility(VisibilityState.Visible)

        updateItem(tab)

        //fire listener
        if (tab is PaymentTabViewModel) {
            // Only PaymentTabViewModel and PatientTabViewModel tabs notify a listener; other tab
            // types are selected without any callback.
            onPatientSelected?.invoke(tab.paymentType)
        } else if (tab is PatientTabViewModel) {
            onPaymentSelected?.invoke(tab.patientDeclaration)
        }
    }

    fun ensureTabSelected() {
        // An empty list leaves nothing selected; otherwise the first item is selected when no item
        // is flagged.
        if (items.isNotEmpty()) {
            val selected =
                items.firstOrNull { (it as TitledCompositeViewModel).optional }

            if (selected == null) {
                selectTab(items[0] as TitledCompositeViewModel)
            }
        }
    }

    fun updateTab(tabViewModel: TitledCompositeViewModel, isSelected: Boolean) {
        toggleFeature(tabViewModel, tabViewModel.order, isSelected)

        // A deselected tab loses its flag; a tab that was already flagged is unflagged and passed
        // to selectTab, so it is set Visible and refreshed again and its listener fires again.
        if (!isSelected) {
            tabViewModel.optional = false
        } else if (tabViewModel.optional) {
            // make sure that the item is reselected if it is already marked as selected
            tabViewModel.optional = false
            selectTab(tabViewModel)
        }
    }

    override fun getViewDataBinding(
        objectInstance: BaseViewModel,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewDataBinding {

        // Each row's click handler captures its own binding, so a click reads whichever view model
        // is bound to that row at click time.
        val binding = TabsRowLayoutBinding.inflate(inflater, parent, attachToParent)

        binding.root.setOnClickListener { onTabClicked(binding, it) }
        return binding
    }
}
