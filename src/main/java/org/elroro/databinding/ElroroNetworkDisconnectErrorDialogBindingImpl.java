/*
 * Fills the network-error dialog binding from an inflated tree and binds no variables. mapBindings
 * gathers four views. Three are cast into the base fields, and the root ConstraintLayout is kept
 * in a private field. The only changing state is the dirty-flag word, which invalidateAll sets and
 * executeBindings clears.
 */
package org.elroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.elroro.R;

public class ElroroNetworkDisconnectErrorDialogBindingImpl extends ElroroNetworkDisconnectErrorDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the title, the subtitle and the OK control, found by id. Slot 0 is the
        // root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtElroRoNetworkErrorDialogTitle, 1);
        sViewsWithIds.put(R.id.txtElroRoNetworkErrorDialogSubtitle1, 2);
        sViewsWithIds.put(R.id.btnElroRoNetworkErrorDialogOk, 3);
    }

    /**
     * Holds the root privately because the base declares no field for it. Its only use here is
     * clearing its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ElroroNetworkDisconnectErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ElroroNetworkDisconnectErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse: slot 3 to the OK control, slot 2 to the subtitle and
        // slot 1 to the title, matching the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root must be cast and stored here because the base constructor takes no argument for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single rebind-everything bit.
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
        // There are no expressions to evaluate, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
