/*
 * Binds a dashboard layout whose only mapped views are the root ConstraintLayout and a
 * FlutterView; there are no variables and no bound expressions. The constructor hands the
 * FlutterView to DashboardLayoutBinding and clears the root's tag. setVariable returns true for
 * every id, and executeBindings only clears the dirty flag without touching any view.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;

public class FlutterDashboardBinding extends DashboardLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dashboard_view, 1);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FlutterDashboardBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: slot 0 is the root, found by its tag, and slot 1 is the FlutterView, found by its
    // id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FlutterDashboardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange has no registration to report.
    super(bindingComponent, root, 0
        , (io.flutter.embedding.android.FlutterView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for every id, so a caller cannot detect a variable this layout lacks.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole job; after it, hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
