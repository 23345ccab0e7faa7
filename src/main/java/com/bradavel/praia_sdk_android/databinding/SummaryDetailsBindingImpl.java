/*
 * Shows a clinic's name and address from a ClinicViewModel in two TextViews of the
 * insurance-summary layout it extends. The view model can be set under either variable id, vm or
 * viewModel. Its property notifications set dirty bits, and executeBindings re-reads only the
 * property whose bit, or the full-refresh bit, is set. Two further TextViews are located by id and
 * are not bound.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;

public class SummaryDetailsBindingImpl extends VisitSummaryPaymentInfoInsuranceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // txtTitle and txtMemberIdLabel take slots 3 and 4; slot 0 is the root and slots 1 and 2
        // are the tagged text views, five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtMemberIdLabel, 4);
    }

    public SummaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SummaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared on the three views found through tags; the two id-only views
        // need no such step.
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and appears in both the 0xd and 0xb masks, so both
                // texts are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Either id routes to the same setter, so the layout can bind the model as vm or
        // viewModel; the setter raises the property notification only for BR.vm.
        if (BR.vm == variableId || BR.viewModel == variableId) {
            setSummaryViewModel((com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummaryViewModel(com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ClinicViewModel SummaryViewModel) {
        // Observation slot 0 follows the new model, so its clinicName and clinicAddress
        // notifications arrive in onChangeSummaryViewModel.
        updateRegistration(0, SummaryViewModel);
        this.mSummaryViewModel = SummaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryViewModel((com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ClinicViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0x1 means the view model was replaced or reported all fields, 0x2 means clinicName
     * changed, and 0x4 means clinicAddress changed. Any other field is ignored and returns false.
     */
    public final boolean onChangeSummaryViewModel(com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ClinicViewModel SummaryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.clinicName) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.clinicAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so notifications that arrive
            // during the update set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ClinicViewModel summaryViewModel = mSummaryViewModel;
        java.lang.String clinicAddress = null;
        java.lang.String summaryViewModelClinicName = null;

        // 0xf matches any of the four bits. With a null model the reads are skipped and both texts
        // are set to null.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8. The address is re-read on replacement, a clinicAddress
            // notification, or a full rebind.
            if (((dirtyFlags & 0xdL) != 0) && (summaryViewModel != null)) {
                // read summaryViewModel.clinicAddress
                clinicAddress = summaryViewModel.getClinicAddress();
            }
            // 0xb = 0x1 | 0x2 | 0x8. Example: a clinicName notification sets 0x2; 0x2 & 0xb is
            // nonzero, so thirdText is refreshed, while 0x2 & 0xd is 0, so firstText keeps its
            // text.
            if (((dirtyFlags & 0xbL) != 0) && (summaryViewModel != null)) {
                // read summaryViewModel.clinicName
                summaryViewModelClinicName = summaryViewModel.getClinicName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, clinicAddress);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, summaryViewModelClinicName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
