/*
 * Backs BxFragmentVirtualVisitBinding: it maps the inflated views, watches the included
 * bottom-sheet binding and hands the TytoCareViewModel down to it. Changes are recorded as bits in
 * mDirtyFlags under the object's lock, and requestRebind schedules a pass. executeBindings takes
 * and clears those bits and forwards the model only if its bit or the rebind-everything bit was
 * set. invalidateAll and setLifecycleOwner are passed through to the bottom sheet, and its pending
 * work is run from executeBindings, so parent and child stay in step.
 */
package org.elroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.elroro.BR;
import org.elroro.R;

public class BxFragmentVirtualVisitBindingImpl extends BxFragmentVirtualVisitBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at index 0, the included bottom sheet at 1 and the progress bar at
        // 2. setIncludes tells mapBindings that the tagged include under view 0 is bound into slot
        // 1 with its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"elroro_tytocare_bottomsheet"}, new int[] {1}, new int[] {R.layout.elroro_tytocare_bottomsheet});
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by id. The root and the include are found through their
        // tags.
        sViewsWithIds.put(R.id.progressBarTytoCare, 2);
    }

    public BxFragmentVirtualVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BxFragmentVirtualVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field slot 0 for the bottom-sheet binding,
        // which is the case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (org.elroro.databinding.ElroroTytocareBottomsheetBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Makes this binding the container of the bottom sheet, so a rebind request from the
        // bottom sheet is routed through this binding.
        setContainedBinding(this.tytoCareBottomSheet);
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.virtualVisitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit. It also matches the 0x6 mask in
                // executeBindings, so the next pass pushes the view model to the bottom sheet even
                // if it was never set.
                mDirtyFlags = 0x4L;
        }
        // The bottom sheet is invalidated too, so its views refresh in the same pass.
        tytoCareBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (tytoCareBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.tytoCareViewModel == variableId) {
            setTytoCareViewModel((org.elroro.services.virtualvisit.tytocare.TytoCareViewModel) variable);
        }
        else {
            // Any id other than BR.tytoCareViewModel is reported as unhandled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTytoCareViewModel(org.elroro.services.virtualvisit.tytocare.TytoCareViewModel TytoCareViewModel) {
        // The model is stored before its bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mTytoCareViewModel = TytoCareViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. For example, flags of 0x0 become 0x2, and 0x2 & 0x6 is
            // nonzero, so the next executeBindings calls setViewModel on the bottom sheet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tytoCareViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTytoCareBottomSheet((org.elroro.databinding.ElroroTytocareBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTytoCareBottomSheet(org.elroro.databinding.ElroroTytocareBottomsheetBinding TytoCareBottomSheet, int fieldId) {
        // Only a whole-object change of the bottom sheet (BR._all) is recorded, as bit 0x1. Any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        this.tytoCareBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A change that arrives while this pass
        // runs then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.elroro.services.virtualvisit.tytocare.TytoCareViewModel tytoCareViewModel = mTytoCareViewModel;
        // Bit 0x1 alone does not match the mask: 0x1 & 0x6 = 0, so setViewModel is skipped, yet
        // the bottom sheet still runs its own bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tytoCareBottomSheet.setViewModel(tytoCareViewModel);
        }
        // Runs the child's pending bindings straight after the model has been handed over.
        ViewDataBinding.executeBindingsOn(this.tytoCareBottomSheet);
    }
    // bit 0: tytoCareBottomSheet, bit 1: tytoCareViewModel, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
