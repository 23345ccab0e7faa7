/*
 * Binds the message of a MessageViewModel into the payment amount text of the visit summary card.
 * setViewModel and property notifications set bits in dirtyFlags and request a rebind.
 * executeBindings then reads getMessage() whenever any bit is set and writes the result to
 * txtPaymentAmount.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.MessageViewModel;

public class VisitSummaryBinding extends VisitSummaryPaymentInfoCardBinding  {

    public static final ViewDataBinding.IncludedLayouts engageBxVisitSummaryPaymentInfoCard;
    public static final SparseIntArray sparseIds;
    static {
        // No included layouts; the title, cost label and notes views carry only ids, so they are
        // found by id at indexes 2 to 4 and are never bound.
        engageBxVisitSummaryPaymentInfoCard =
                null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.txtTitle, 2);
        sparseIds.put(R.id.txtVisitCostLabel, 3);
        sparseIds.put(R.id.txtNotes, 4);
    }
    // State flags for tracking existing bindings
    public long dirtyFlags = -1L;

    public VisitSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root, the payment amount and the three id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, engageBxVisitSummaryPaymentInfoCard, sparseIds));
    }

    public VisitSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // One observable slot for the view model; only the root and txtPaymentAmount carry binding
        // tags, so only their tags are cleared below.
        super(bindingComponent, view, 1
                , (ConstraintLayout) objs[0]
                , (TextView) objs[4]
                , (TextView) objs[2]
                , (TextView) objs[1]
                , (TextView) objs[3]
        );
        this.rootLayout.setTag(null);
        this.txtPaymentAmount.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 for the view model, 0x2 for the message, 0x4 for a full refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(MessageViewModel viewModel) {
        // Registers in slot 0 so that message changes reach onFieldChange as local field 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MessageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisitSummaryFieldChange((MessageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A full change and BR.message lead to the same single text update, because executeBindings
     * tests all three bits together.
     */
    public final boolean onVisitSummaryFieldChange(MessageViewModel InputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        MessageViewModel viewModel = this.mViewModel;
        // 0x7 covers every bit, so any change reads getMessage() again; with no view model the
        // text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.getMessage()
            String viewModelMessage = null;
            if (viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }

            TextViewBindingAdapter.setText(this.txtPaymentAmount, viewModelMessage);
        }
    }
}
