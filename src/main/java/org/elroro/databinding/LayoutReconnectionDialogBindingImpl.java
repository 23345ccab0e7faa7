/*
 * Concrete binding for the reconnection dialog. mapBindings fills a five-slot array in which slot
 * 0 is the root ConstraintLayout and slots 1 to 4 are the dialog views, and the constructor passes
 * those views to the base class. The dirty-flag word is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views. setVariable accepts any id without storing
 * anything.
 */
package org.elroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.elroro.R;

public class LayoutReconnectionDialogBindingImpl extends LayoutReconnectionDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtElroRoReconnectingDialogTitle, 1);
    sViewsWithIds.put(R.id.txtElroRoReconnectingDialogMessage, 2);
    sViewsWithIds.put(R.id.spinnerElroRoNetworkReconnection, 3);
    // Slot numbers match the indexes cast in the private constructor; the array size 5 allows for
    // the root at 0.
    sViewsWithIds.put(R.id.btnElroRoReconnectingDialogCancelLink, 4);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutReconnectionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutReconnectionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor's parameters: cancel link (4), spinner (3), message (2),
    // title (1).
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until the next executeBindings.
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
    // Returns true for every id even though nothing is kept.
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
