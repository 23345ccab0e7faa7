/*
 * Binds a ClinicSlotViewModel to five text views inherited from
 * VisitSummaryAppointmentDetailsBinding, plus an unbound divider. A new view model sets bit 0x1,
 * and a notification for slotDateText, slotTimeText, clinicName or clinicAddressText sets its own
 * bit (0x2, 0x4, 0x8, 0x10). Bit 0x20 marks a full invalidation. executeBindings takes and clears
 * the bits under the lock, re-reads only the values whose masks match, and then writes only those
 * views. Every value's mask includes 0x1 and 0x20, so a new view model or an invalidation
 * refreshes all five views.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.customdatabinding.DateBindings;

import java.time.ZonedDateTime;

import org.elroro.services.retail.models.TimeSlot;

public class SchedulingSlotBinding extends VisitSummaryAppointmentDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expressions; it is listed by id so that mapBindings places it
        // in slot 6 for the superclass.
        sViewsWithIds.put(R.id.verticalDivider, 6);
    }

    public final ConstraintLayout rootLayout;

    public SchedulingSlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the text views and 6 is the
        // divider.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SchedulingSlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order (5, 4, 2, 1, 3, then
        // the divider); the superclass decides which field each slot becomes.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.locationText.setTag(null);
        this.providerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask used in executeBindings, so the first pass reads and
                // writes all five views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the mViewModel variable id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel ViewModel) {
        // Registers the model as observable 0, so its notifications arrive at onFieldChange case 0
        // and then onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel ViewModel, int fieldId) {
        // A property id without a branch here, timeSlot for example, returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.slotDateText) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.slotTimeText) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.clinicName) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.clinicAddressText) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSlotDateText = null;
        ZonedDateTime viewModelTimeSlotSlotDateTime = null;
        com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel mViewModel = this.mViewModel;
        String viewModelSlotTimeText = null;
        String viewModelClinicAddressText = null;
        String viewModelClinicName = null;
        TimeSlot viewModelTimeSlot = null;

        // 0x3f covers all six bits, so the reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each value's mask is its property bit plus 0x1 and 0x20; for example 0x23 is the
                // slot date bit 0x2 plus the view model and invalidation bits.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getSlotDateText()
                        viewModelSlotDateText = mViewModel.getSlotDateText();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getSlotTimeText()
                        viewModelSlotTimeText = mViewModel.getSlotTimeText();
                    }
                }
                // timeSlot has no property bit, so it is re-read only after a new view model or a
                // full invalidation; a null view model or a null time slot leaves the date time
                // null.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getTimeSlot()
                        viewModelTimeSlot = mViewModel.getTimeSlot();
                    }

                    if (viewModelTimeSlot != null) {
                        // read mViewModel.timeSlot.slotDateTime
                        viewModelTimeSlotSlotDateTime = viewModelTimeSlot.getSlotDateTime();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getClinicName()
                        viewModelClinicName = mViewModel.getClinicName();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.getClinicAddressText()
                        viewModelClinicAddressText = mViewModel.getClinicAddressText();
                    }
                }
        }
        // The write masks match the read masks, so a view is written only in a pass that also read
        // its value. For example, if only slotTimeText was notified the flags are 0x4, only 0x25
        // matches, and providerText is the only view updated.
        if ((dirtyFlags & 0x31L) != 0) {
            // The clinic address text goes to titleText, the clinic name to subtitleText, the slot
            // date text to durationText and the slot time text to providerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelClinicAddressText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelClinicName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelSlotDateText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // locationText gets the day from the slot's date time through DateBindings, and the
            // value passed may be null.
            DateBindings.setDayFromZonedDateTime(this.locationText, viewModelTimeSlotSlotDateTime);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerText, viewModelSlotTimeText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mViewModel.slotDateText
        flag 2 (0x4L): mViewModel.slotTimeText
        flag 3 (0x8L): mViewModel.clinicName
        flag 4 (0x10L): mViewModel.clinicAddressText
        flag 5 (0x20L): null
    flag mapping end*/
}
