/*
 * Feeds a horizontally wrapping carousel of retail location cards, each of which inflates one of
 * three data-binding layouts depending on the item's view model type. The adapter reports a huge
 * item count and maps every adapter position back onto the backing list with a modulo, so item
 * type and binding always use the real index. All inflated layouts share one QuickDetailsState
 * resolved from the RetailFragment Koin scope, and setSelectedPosition writes its dayIndex. Clicks
 * on each card go to static handlers in the companion object, which log, track analytics and open
 * maps, dialer or a Chrome tab, or forward to the host through the three nullable callbacks.
 */
package com.bradavel.praia_sdk_android.ui.retail.quickdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailAnalyticEvent
import com.bradavel.praia_sdk_android.databinding.ClinicQuickDetailsBinding
import com.bradavel.praia_sdk_android.databinding.FacilityDetailsBinding
import com.bradavel.praia_sdk_android.databinding.UrgentCareClinicDetailsBinding
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.dna.core.extensions.dialPhone
import com.bradavel.praia_sdk_android.dna.core.extensions.launchChromeTab
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview.ItemViewHolder
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview.ViewModelAdapter
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.navigateToAddressInMaps
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.facility.viewmodels.FacilityViewModel
import com.bradavel.praia_sdk_android.ui.retail.RetailCallbacks
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel
import com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.retail.models.TimeSlot

/**
 * Items are copied into a mutable list before being handed to ViewModelAdapter, so later changes
 * to the caller's list do not reach the adapter.
 */
class QuickDetailsAdapter(items: List<BaseViewModel>) : ViewModelAdapter(items.toMutableList()), KoinAware {

    /**
     * Resolved lazily on first card creation, so the RetailFragment scope must be available by
     * then; every card then binds the same instance.
     */
    private val viewModel by lazy { getKoinScope(AppScopes.RetailFragment).get<QuickDetailsState>() }

    private var selectedPosition = 0

    /**
     * Host-supplied hooks; while any of these is null, the matching click or time slot event is
     * silently dropped.
     */
    var itemClickCallback: ((Int) -> Unit)? = null
    var timeSlotCallback: ((RetailDepartment, Int, TimeSlot) -> Unit)? = null
    var departmentCallback: ((RetailDepartment) -> Unit)? = null

    private fun getQuickDetailsViewModel(): QuickDetailsState = viewModel

    /**
     * Sizes a card from the parent's current width, e.g. a 1000 px parent gives a 900 px card with
     * 10 px left and right margins so neighbouring cards peek in; the cast requires the root to
     * already carry RecyclerView.LayoutParams.
     */
    fun applyItemLayoutMargins(layout: ConstraintLayout, parent: ViewGroup) {
        val layoutParams = (layout.layoutParams as RecyclerView.LayoutParams).also {
            it.width = (parent.width * 0.9).toInt()
            it.leftMargin = (parent.width * 0.01).toInt()
            it.rightMargin = (parent.width * 0.01).toInt()
        }

        layout.layoutParams = layoutParams
    }

    // Maps a position in the endless list back onto the backing items
    fun toRealPosition(position: Int): Int {
        // For example, with 4 items, adapter position 10 maps to item 2; with no items it returns
        // -1.
        return if (items.size == 0) -1 else position % items.size
    }

    fun createExpressCareBinding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ViewDataBinding {
        val layout = ClinicQuickDetailsBinding.inflate(inflater, parent, attachToParent)
        // Binds the shared QuickDetailsState so this card reflects the same dayIndex as every
        // other card.
        layout.setQuickDetailsModel(getQuickDetailsViewModel())

        applyItemLayoutMargins(layout.containerLayout, parent)

        // The header back button acts as the directions control for Express Care cards.
        layout.headerLayout.backButton.setOnSafeClickListener { onExpressCareDirectionsClicked(layout, it) }

        // Time slot picks and dismissals from this card reach the adapter's callbacks through an
        // ExpressCareListener that holds this card's binding.
        layout.timeSlots.setClinicTimeSlotListener(ExpressCareListener(layout, this))

        // Tapping the bottom divider selects the clinic and reports its view model position via
        // itemClickCallback.
        layout.bottomDivider.setOnSafeClickListener { onExpressCareClinicSelected(layout, this, it) }

        return layout
    }

    fun createFacilityBinding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ViewDataBinding {
        val layout = FacilityDetailsBinding.inflate(inflater, parent, attachToParent)
        layout.setQuickDetails(getQuickDetailsViewModel())

        applyItemLayoutMargins(layout.detailsLayout, parent)

        layout.actionButton.setOnSafeClickListener { onFacilityCallClicked(layout, it) }

        return layout
    }

    /**
     * Wires four controls on the urgent care card: the call button starts Get In Line, the
     * directions button opens clinic info, and the header end and start icons open directions and
     * dial the clinic.
     */
    fun createUrgentCareBinding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ViewDataBinding {
        val layout = UrgentCareClinicDetailsBinding.inflate(inflater, parent, attachToParent)

        layout.setQuickDetails(getQuickDetailsViewModel())

        applyItemLayoutMargins(layout.layoutDetails, parent)

        layout.btnCall.setOnSafeClickListener { onUrgentCareGetInLineClicked(layout, it) }

        layout.btnDirections.setOnSafeClickListener { onUrgentCareClinicInfoClicked(layout, it) }

        layout.includeHeader.endIcon.setOnSafeClickListener { onUrgentCareDirectionsClicked(layout, it) }

        layout.includeHeader.startIcon.setOnSafeClickListener { onUrgentCareCallClicked(layout, it) }

        return layout
    }

    /**
     * Also pushes the index into the shared state as dayIndex, so bound layouts that read it
     * update together.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        getQuickDetailsViewModel().dayIndex = position
    }

    // Starts near the middle of the endless range, aligned so that the offset lands on the given item
    fun getInitialPosition(defaultPosition: Int): Int =
        Integer.MAX_VALUE / 2 - (if (items.isNotEmpty()) Integer.MAX_VALUE / 2 % items.size else 0) + defaultPosition

    // Reports a virtually endless list so the items wrap around while scrolling
    override fun getItemCount(): Int = if (items.size == 0) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int {
        // The view type is looked up on the real index, because the parent's lookup would be out
        // of range for the inflated positions.
        return super.getItemViewType(toRealPosition(position))
    }

    /**
     * Chooses the layout by view model class; parent is asserted non-null for the three known
     * types, and any other item type yields a null binding.
     */
    override fun getViewDataBinding(
        objectInstance: BaseViewModel,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewDataBinding? {
        return when (objectInstance) {
            is RetailDepartmentViewModel -> createExpressCareBinding(inflater, parent!!, attachToParent)
            is UrgentCareViewModel -> createUrgentCareBinding(inflater, parent!!, attachToParent)
            is FacilityViewModel -> createFacilityBinding(inflater, parent!!, attachToParent)
            else -> null
        }
    }

    override fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        // Binding must also use the real index so the holder shows the backing item that this
        // position wraps to.
        super.bindItemViewHolder(holder, toRealPosition(position))
    }

    companion object {
        //region OnClick Handlers
        fun onExpressCareDirectionsClicked(binding: ClinicQuickDetailsBinding, view: View) {
            // Nothing happens unless the bound view model has a clinic; its address string is what
            // opens in maps.
            binding.retailViewModel?.clinic?.also {
                AnalyticsTracker.trackData(RetailAnalyticEvent.RetailDirectionsClickedEvent(it.departmentName))
                LogManager.getInstance().logInfo("QuickDetailsAdapter: Express Care Get Directions icon clicked.")
                view.context.navigateToAddressInMaps(it.address.toString())
            }
        }

        /**
         * The view argument is unused; it is kept so the handler matches the other click handlers.
         */
        @Suppress("UNUSED_PARAMETER")
        fun onExpressCareClinicSelected(binding: ClinicQuickDetailsBinding, adapter: QuickDetailsAdapter, view: View) {
            binding.retailViewModel?.also {
                adapter.itemClickCallback?.invoke(it.position)
            }
        }

        fun onFacilityCallClicked(binding: FacilityDetailsBinding, view: View) {
            with(view) {
                // The phone value is forwarded as is, even when the view model is null.
                this.context.dialPhone(binding.viewModel?.phone)
            }
        }

        fun onUrgentCareGetInLineClicked(binding: UrgentCareClinicDetailsBinding, view: View) {
            // Both clinic and view model must be present; the clinic name and the view model
            // position go into the analytics event before its clockwiseUrl opens in a Chrome tab.
            binding.viewModel?.clinic?.also {
                binding.viewModel?.also { viewModel ->
                    AnalyticsTracker.trackData(RetailAnalyticEvent.UrgentCareTimeslotSelectedEvent(it.clinicName, viewModel.position))

                    LogManager.getInstance().logInfo("QuickDetailsAdapter: Urgent Care GET IN LINE Button clicked.")

                    view.context.launchChromeTab(it.clockwiseUrl)
                }
            }
        }

        fun onUrgentCareClinicInfoClicked(binding: UrgentCareClinicDetailsBinding, view: View) {
            binding.viewModel?.clinic?.also {
                LogManager.getInstance().logInfo("QuickDetailsAdapter: Urgent Care CLINIC INFO Button clicked.")
                AnalyticsTracker.trackData(RetailAnalyticEvent.ClinicInfoClickedEvent(it.clinicName))
                view.context.launchChromeTab(it.websiteUrl)
            }
        }

        fun onUrgentCareDirectionsClicked(binding: UrgentCareClinicDetailsBinding, view: View) {
            // Requires both an address and a clinic; analytics uses the clinic name while maps
            // receives the view model's address.
            binding.viewModel?.address?.also { address ->
                binding.viewModel?.clinic?.also {
                    LogManager.getInstance().logInfo("QuickDetailsAdapter: Urgent Care Get Directions icon clicked.")
                    AnalyticsTracker.trackData(RetailAnalyticEvent.ClinicDirectionsClickedEvent(it.clinicName))
                    view.context.navigateToAddressInMaps(address)
                }
            }
        }

        fun onUrgentCareCallClicked(binding: UrgentCareClinicDetailsBinding, view: View) {
            // Dials only when both a phone number and a clinic are present, logging and tracking
            // before the dialer opens.
            binding.viewModel?.phone?.also { phone ->
                binding.viewModel?.clinic?.also {
                    LogManager.getInstance().logInfo("QuickDetailsAdapter: Urgent Care Call icon clicked.")
                    AnalyticsTracker.trackData(RetailAnalyticEvent.ClinicCallClickedEvent(it.clinicName))
                    view.context.dialPhone(phone)
                }
            }
        }
        //endregion
    }

    /**
     * Reads the binding's view model when each event fires rather than when it is created, so a
     * recycled card reports whichever clinic is bound to it at that moment.
     */
    class ExpressCareListener(
        private val binding: ClinicQuickDetailsBinding,
        private val adapter: QuickDetailsAdapter
    ) : RetailCallbacks {
        /**
         * Dismissal hands the card's clinic department to departmentCallback.
         */
        override fun onDismiss() {
            binding.retailViewModel?.clinic?.also {
                adapter.departmentCallback?.invoke(it)
            }
        }

        /**
         * Passes the clinic, the view model's position and the chosen slot, in that order, to
         * timeSlotCallback.
         */
        override fun onTimeSlotSelected(timeslot: TimeSlot) {
            binding.retailViewModel?.clinic?.also {
                binding.retailViewModel?.also { viewModel ->
                    LogManager.getInstance().logInfo("QuickDetailsAdapter: Express Care Clinic Timeslot selected.")
                    adapter.timeSlotCallback?.invoke(it, viewModel.position, timeslot)
                }
            }
        }
    }
}
