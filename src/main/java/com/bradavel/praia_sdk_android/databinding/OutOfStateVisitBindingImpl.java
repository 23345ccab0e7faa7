/*
 * Binds the out-of-state visit layout, a scroll view root with two text views. Its only output
 * comes from executeBindings, which calls ViewBindings.linkifyPhone on both text views when bit
 * 0x2 is set. invalidateAll sets that bit, including once from the constructor. The view model
 * arrives through setViewModel or setVariable and is stored. onChangeOutOfStateViewModel sets bit
 * 0x1, which executeBindings does not test, so view model changes leave the views as they are.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bradavel.praia_sdk_android.BR;

public class OutOfStateVisitBindingImpl extends VirtualOutOfStateBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 until the constructor's invalidateAll sets exactly 0x2.
     */
    public long mDirtyFlags = -1;

    public OutOfStateVisitBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots, with the scroll view root at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OutOfStateVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each invalidation sets 0x2, so each one reruns the linkify calls on the next
                // pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofstate.VirtualOutOfStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofstate.VirtualOutOfStateViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOutOfStateViewModel((com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofstate.VirtualOutOfStateViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOutOfStateViewModel(com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofstate.VirtualOutOfStateViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1 and returns true; any other property id returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is checked. The linkify pass runs after invalidateAll, but not after field
        // changes that set 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
                com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.linkifyPhone(this.titleText, true);
                com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.linkifyPhone(this.subtitleText, true);
        }
    }
}
