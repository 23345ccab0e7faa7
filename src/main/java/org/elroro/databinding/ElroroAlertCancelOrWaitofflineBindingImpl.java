/*
 * Fills the cancel-or-wait alert binding from an inflated view tree and carries no bindable
 * variables. The views are located once by mapBindings into a three-slot array, and the slots are
 * cast into the base fields. After that, the only state is the dirty-flag word, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package org.elroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.elroro.R;

public class ElroroAlertCancelOrWaitofflineBindingImpl extends ElroroAlertCancelOrWaitofflineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root container, found by its tag. The wait-here button goes to slot 1 and
        // the cancel button to slot 2 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonWaitHere, 1);
        sViewsWithIds.put(R.id.buttonCancelVisit, 2);
    }

    public ElroroAlertCancelOrWaitofflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ElroroAlertCancelOrWaitofflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no cases. Slot 2 feeds
        // buttonCancelVisit and slot 1 feeds buttonWaitHere, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.containerWaitOfflineConfirmation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 stands for rebind everything and keeps hasPendingBindings true
            // until the next executeBindings.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a pass only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
