/*
 * Attaches a PaymentTabViewModel variable to a ConstraintLayout holding three text views and an
 * image view, without writing to any view. setViewModel only stores the reference. onFieldChange
 * and onChangeViewModel turn a BR._all notification from slot 0 into bit 0x1, and executeBindings
 * only takes and clears the bits.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel;

public class PaymentInfoBindingImpl extends BxListItemVisitSummaryPaymentInfoInsuranceCardsBinding {

    /**
     * Four views are found by id only, and none of them has a binding expression.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are their slots in the five-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtPaymentDetailsInsurance, 2);
        sViewsWithIds.put(R.id.txtPaymentDetailsInsuranceText, 3);
        sViewsWithIds.put(R.id.editPaymentInfo, 4);
    }

    public PaymentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as container. The others follow the superclass
        // parameter order, not index order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the only view whose tag is cleared here; the other four were found by id.
        this.container.setTag(null);
        setRootTag(root);
        // The first pass only clears the bits set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is set only by onChangeViewModel.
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
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel ViewModel) {
        // Stores the reference only: no observer is registered in slot 0, no dirty bit is set and
        // no notification is sent.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PaymentTabViewModel ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty. Every other property id returns false.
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
        long dirtyFlags = 0;
        // A pass takes and zeroes the bits, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
