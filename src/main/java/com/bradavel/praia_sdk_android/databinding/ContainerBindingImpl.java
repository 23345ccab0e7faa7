/*
 * Attaches a BaseViewModel variable to a layout whose root is a ConstraintLayout, without writing
 * to any view. setViewModel only stores the reference, and executeBindings only takes and clears
 * the dirty bits, so a pass changes nothing on screen. onFieldChange would route a BR._all
 * notification from slot 0 to onChangeViewModel, but the setter shown never registers an observer
 * in that slot.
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
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel;

public class ContainerBindingImpl extends SingleViewModelBinding {

    /**
     * No included layouts and no id-only views; the root is the single bound view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: index 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the slot 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. 0x1 is set only by a BR._all change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass, because invalidateAll set 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value for viewModel that is not a BaseViewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel ViewModel) {
        // Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, so a new
        // view model here starts no pass and reaches no property listener.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(BaseViewModel ViewModel, int fieldId) {
        // Returns true only for BR._all. Other property ids cause no rebind.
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
        // A pass consists only of taking and zeroing the bits, which makes hasPendingBindings
        // false again.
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
