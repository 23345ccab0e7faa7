/*
 * Binds the reason-for-visit screen to its two view models and keeps the reason text two-way.
 * Model changes reach the views through executeBindings, and edits in the EditText flow back
 * through an inverse listener. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads only the model
 * properties whose bits are set, and updates only the affected views. The two included bindings
 * are invalidated, lifecycle-scoped and executed together with this one.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel;

public class ReasonForVisitBindingImpl extends ReasonForVisitBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content layout, contains two included layouts that mapBindings places in
        // slots 5 and 6. The 7 slots cover the scroll view root (0), content (1), reason input
        // (2), label (3), button (4) and the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"bx_list_item_visit_summary_appointment_details", "bx_layout_virtual_visit_vaccine_side_effects_banner"},
                new int[]{5, 6},
                new int[]{R.layout.bx_list_item_visit_summary_appointment_details,
                        R.layout.bx_layout_virtual_visit_vaccine_side_effects_banner});
        // No view is looked up by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener reasonInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of visitViewModel.text
            //         is visitViewModel.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonInput);
            ReasonForVisitViewModel viewModel = mVisitViewModel;
            if (viewModel != null) {
                viewModel.setText(callbackArg_0);
            }
        }
    };

    public ReasonForVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReasonForVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 is appointment details, 1 the side-effects banner, 2
        // the ClinicSlotViewModel and 3 the ReasonForVisitViewModel. These ids match the switch in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.bradavel.praia_sdk_android.databinding.VisitSummaryAppointmentDetailsBinding) bindings[5]
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.bradavel.praia_sdk_android.databinding.SingleTextBinding) bindings[6]
            );
        // Registering the includes as contained bindings ties them to this binding's rebind cycle;
        // the setTag(null) calls clear the binding tags once the views have been mapped.
        setContainedBinding(this.appointmentDetails);
        this.continueButton.setTag(null);
        this.reasonInput.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.reasonLabel.setTag(null);
        setContainedBinding(this.sideEffectsBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x100 is part of every mask tested
                // in executeBindings. A full invalidation therefore refreshes every view and
                // re-attaches the text watcher.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        appointmentDetails.invalidateAll();
        sideEffectsBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs them as well.
        if (appointmentDetails.hasPendingBindings()) {
            return true;
        }
        if (sideEffectsBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel selects the ClinicSlotViewModel and BR.vm selects the
        // ReasonForVisitViewModel. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVisitViewModel((com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel ViewModel) {
        // Observation slot 2 is pointed at the new model before the field changes, so that model's
        // property notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings pass this model to appointmentDetails (mask
            // 0x104).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setVisitViewModel(com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel VisitViewModel) {
        // Bit 0x8 is in the mask of every value derived from ReasonForVisitViewModel, so replacing
        // the model re-reads retailVisibility, visibility, text and counter.
        updateRegistration(3, VisitViewModel);
        this.mVisitViewModel = VisitViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so that their observation is scoped to the same
        // lifecycle as this screen.
        appointmentDetails.setLifecycleOwner(lifecycleOwner);
        sideEffectsBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppointmentDetails((com.bradavel.praia_sdk_android.databinding.VisitSummaryAppointmentDetailsBinding) object, fieldId);
            case 1 :
                return onChangeSideEffectsBanner((com.bradavel.praia_sdk_android.databinding.SingleTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel) object, fieldId);
            case 3 :
                return onChangeVisitViewModel((com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppointmentDetails(com.bradavel.praia_sdk_android.databinding.VisitSummaryAppointmentDetailsBinding AppointmentDetails, int fieldId) {
        // Only a whole-object change of the include is tracked; any single-field notification
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSideEffectsBanner(com.bradavel.praia_sdk_android.databinding.SingleTextBinding SideEffectsBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisitViewModel(com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel VisitViewModel, int fieldId) {
        // Each known property maps to its own bit: 0x8 all, 0x10 retailVisibility, 0x20
        // visibility, 0x40 text and 0x80 counter. executeBindings combines each bit with 0x8 and
        // 0x100, so the same value is refreshed by a targeted notification, a model swap or a full
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.retailVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a change reported while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel viewModel = mViewModel;
        com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel visitViewModel = mVisitViewModel;
        // These defaults apply when the model is null: visibility 0 (View.VISIBLE), null text and
        // counter, a gray2 label and a disabled button.
        boolean continueButtonEnabled = false;
        boolean textIsNotEmpty = false;
        int retailVisibilityGone = 0;
        java.lang.String visitViewModelText = null;
        boolean textIsEmpty = false;
        java.lang.String visitViewModelTextTrim = null;
        int visitViewModelTextColorGray = 0;
        java.lang.String visitViewModelCounter = null;
        int visitViewModelVisibility = 0;
        int textLength = 0;
        int visitViewModelTextTrimLength = 0;

        // 0x1f8 is the union of the masks below, so a change that only touches the clinic slot
        // model (0x4) skips all ReasonForVisitViewModel reads.
        if ((dirtyFlags & 0x1f8L) != 0) {
            if ((dirtyFlags & 0x118L) != 0) {
                    if (visitViewModel != null) {
                        // read visitViewModel.retailVisibility
                        retailVisibilityGone = visitViewModel.getRetailVisibility();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                    if (visitViewModel != null) {
                        // read visitViewModel.visibility
                        visitViewModelVisibility = visitViewModel.getVisibility();
                    }
            }
            // Example: text "  hi " has length 5 and trimmed length 2, so the label turns black
            // and the button is enabled. Text "   " has length 3 and trimmed length 0, so the
            // label is black but the button stays disabled. Null text leaves both lengths at 0,
            // giving gray2 and a disabled button.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (visitViewModel != null) {
                        // read visitViewModel.text
                        visitViewModelText = visitViewModel.getText();
                    }


                    if (visitViewModelText != null) {
                        // read visitViewModel.text.trim()
                        visitViewModelTextTrim = visitViewModelText.trim();
                        // read visitViewModel.text.length()
                        textLength = visitViewModelText.length();
                    }


                    // read visitViewModel.text.trim().length()
                    visitViewModelTextTrimLength = visitViewModelTextTrim != null ? visitViewModelTextTrim.length() : 0;


                // read visitViewModel.text.length() > 0
                textIsNotEmpty = textLength > 0;
                // Bits 0x400 and 0x200 only mark which color branch was taken in this local copy;
                // they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x148L) != 0) {
                    if(textIsNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read visitViewModel.text.length() > 0 ? @color/black : @color/gray2
                visitViewModelTextColorGray = textIsNotEmpty ? getColorFromResource(reasonLabel, R.color.black) : getColorFromResource(reasonLabel, R.color.gray2);


                // read visitViewModel.text.trim().length() > 0
                textIsEmpty = visitViewModelTextTrimLength > 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (visitViewModel != null) {
                        // read visitViewModel.counter
                        visitViewModelCounter = visitViewModel.getCounter();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                // read visitViewModel.text.trim().length() > 0 ? true : false
                continueButtonEnabled = textIsEmpty;
            }
        }
        // Visibility values from the model go straight to setVisibility, so the model must supply
        // View visibility constants.
        if ((dirtyFlags & 0x118L) != 0) {

            this.appointmentDetails.getRoot().setVisibility(retailVisibilityGone);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.appointmentDetails.setViewModel(viewModel);
        }
        // reasonLabel is written twice: its color here from the text (0x148) and its text below
        // from the counter (0x188). Either change on its own updates only its part.
        if ((dirtyFlags & 0x148L) != 0) {

            this.continueButton.setEnabled(continueButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, visitViewModelText);
            this.reasonLabel.setTextColor(visitViewModelTextColorGray);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watcher is attached only when 0x100 is set, that is after invalidateAll. The
            // three null arguments leave the before and on-change hooks empty, and only the
            // after-change listener is wired to the inverse binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, reasonInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonLabel, visitViewModelCounter);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.sideEffectsBanner.getRoot().setVisibility(visitViewModelVisibility);
        }
        // Included bindings run last and unconditionally, after appointmentDetails has received
        // its view model. They therefore render current data even when this binding had no changes
        // of its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appointmentDetails);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sideEffectsBanner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
