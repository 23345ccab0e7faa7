/*
 * Binds a visit summary fragment layout whose ConstraintLayout root contains a RecyclerView mapped
 * from recyclerVisitSummary. Pending work is tracked as bits in mDirtyFlags: 0x1 is raised when
 * the observed view model reports a whole-object change, and 0x2 is raised by invalidateAll. No
 * view-model value is written to any view, so executeBindings only clears those bits.
 * hasPendingBindings reports them until it does.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.SchedulingSummaryModel;

public class BxFragmentVisitSummaryBindingImpl extends BxFragmentVisitSummaryBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the recycler's view id to slot 1 of the bindings array that mapBindings fills; slot
        // 0 holds the root layout.
        sViewsWithIds.put(R.id.recyclerVisitSummary, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;


    public BxFragmentVisitSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes that array for exactly the root plus the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BxFragmentVisitSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange receives as
        // local field id 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the initial dirty bit so a rebind is scheduled and executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every earlier bit, including the all-ones starting
                // value, collapses to 0x2.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SchedulingSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model; no observer is registered and no rebind is requested here.
     */
    public void setViewModel(@Nullable SchedulingSummaryModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SchedulingSummaryModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(SchedulingSummaryModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; every specific property id
        // returns false and needs no rebind.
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
        synchronized(this) {
            // Clears under the same lock the other methods use, so bits are read and reset
            // consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
