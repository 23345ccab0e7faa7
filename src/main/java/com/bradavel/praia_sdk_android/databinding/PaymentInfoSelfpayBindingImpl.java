/*
 * Builds the binding for the self-pay payment info layout. It resolves fifteen views into the
 * bindings array and passes fourteen TextViews and the ConstraintLayout root to the superclass. It
 * also accepts a SelfPayViewModel, but no view in the layout reads it, so the dirty-flag cycle of
 * invalidateAll, onFieldChange and executeBindings only sets and clears bits.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayViewModel;

public class PaymentInfoSelfpayBindingImpl extends PaymentInfoSelfpayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paymentInfoSelfpayTitle, 1);
        sViewsWithIds.put(R.id.paymentDetailsSelfpay, 2);
        sViewsWithIds.put(R.id.paymentDetailsSelfpayText, 3);
        sViewsWithIds.put(R.id.visitCostTitle, 4);
        sViewsWithIds.put(R.id.visitSelfpayTitle1, 5);
        sViewsWithIds.put(R.id.visitSelfpayTitle2, 6);
        sViewsWithIds.put(R.id.standardVisit, 7);
        sViewsWithIds.put(R.id.standardVisitCost, 8);
        sViewsWithIds.put(R.id.sportsVisit, 9);
        sViewsWithIds.put(R.id.sportsVisitCost, 10);
        sViewsWithIds.put(R.id.procedureVisit, 11);
        sViewsWithIds.put(R.id.procedureVisitCost, 12);
        sViewsWithIds.put(R.id.screeningVisit, 13);
        sViewsWithIds.put(R.id.screeningVisitCost, 14);
    }

    public PaymentInfoSelfpayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: 0 is the root layout, and 1 to 14 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PaymentInfoSelfpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[2] comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutPaymentInfoSelfpay.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel, so callers can tell which variable id this layout
        // accepts.
        if (BR.viewModel == variableId) {
            setPaymentInfoViewModel((SelfPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model in mViewModel; no view in this layout reads it, so no view changes as
     * a result.
     */
    public void setPaymentInfoViewModel(@Nullable SelfPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, which matches the count of 1 passed to the
                // superclass.
                return onChangePaymentInfoViewModel((SelfPayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentInfoViewModel(SelfPayViewModel ViewModel, int fieldId) {
        // Only a whole-object change sets 0x1; any specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
