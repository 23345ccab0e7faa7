/*
 * Concrete binding for the pair-device button layout. It maps the inflated views into two slots,
 * with the root ConstraintLayout at 0 and the button at 1, and passes the button to the parent. No
 * expressions are bound, so the binding pass only resets the dirty flags, and the view model is
 * stored for callers to read back.
 */
package org.elroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.elroro.BR;
import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

public class ElroroTytocareButtonLayoutBindingImpl extends ElroroTytocareButtonLayoutBinding {
  /**
   * There are no included layouts, so mapBindings needs only the id table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnTytoCarePairDevice, 1);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ElroroTytocareButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 is the slot count: the root plus the one view with an id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ElroroTytocareButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.tytoCareViewModel is accepted; a view model sent under BR.viewModel is refused with
    // false.
    if (BR.tytoCareViewModel == variableId) {
      setTytoCareViewModel((TytoCareViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTytoCareViewModel(TytoCareViewModel TytoCareViewModel) {
    this.mTytoCareViewModel = TytoCareViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
