/*
 * Binds no data to a LinearLayout root and its two text views, found by id. It still takes part in
 * the rebind cycle: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports
 * true while that bit is set, and executeBindings only clears it. No objects are observed, so
 * onFieldChange never asks for a rebind.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;

public class ForgotCredentialsBindingImpl extends TitleValueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two text views are reached by id and put in slots 1 and 2; slot 0 is the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtForgotUsername, 1);
        sViewsWithIds.put(R.id.txtForgotPassword, 2);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    // dirty flags bitmask
    public long mDirtyFlags = -1L;

    public ForgotCredentialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ForgotCredentialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids, because nothing is observed. Slot 2 (txtForgotPassword) is passed
        // before slot 1 (txtForgotUsername), so a change to the id map must keep this pairing with
        // the base constructor.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
