/*
 * Concrete binding for the QR code layout. It builds a bindings array in which slot 0 is the root
 * ConstraintLayout and slots 1 to 3 are the views listed in sViewsWithIds, then hands those views
 * to the base constructor. Pending work is tracked in the mDirtyFlags word. invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it because no expressions write to the
 * views. setVariable routes BR.viewModel to setViewModel.
 */
package org.elroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.elroro.BR;
import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

public class ElroroTytocareQrCodeBindingImpl extends ElroroTytocareQrCodeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slot indexes in the array built by mapBindings; the size 4 passed there
    // covers the root plus these three.
    sViewsWithIds.put(R.id.txtTytoCareScanQRCode, 1);
    sViewsWithIds.put(R.id.imgTytoCareQRCode, 2);
    sViewsWithIds.put(R.id.txtTytoCareRegenerateCodeOnFailure, 3);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ElroroTytocareQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ElroroTytocareQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 2 is the image, slot 3 the
    // regenerate text and slot 1 the scan text.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's plain tag; setRootTag then attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to 0.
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
    // Any other id returns false, telling the caller that this binding does not take that
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((TytoCareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TytoCareViewModel ViewModel) {
    // Only stores the model; no flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base is 0, so no observed field exists and every change
    // is reported as unhandled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
