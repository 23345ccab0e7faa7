/*
 * Binds the visit cost section of a payment form: a ConstraintLayout root holding an anchor view
 * and a payment-due caption, with the root's visibility driven by a SelfPayViewModel. setViewModel
 * registers the model as observed field 0. Whole-object and visibility changes on that model then
 * set dirty bits, and executeBindings reads getVisibilityValue and applies it to the root. The
 * bits are 0x1 for a replaced model or whole-object change, 0x2 for a visibility change and 0x4
 * for invalidateAll.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayViewModel;

public class VisitCostBinding extends PaymentFieldBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    // layoutVisitCost fills slot 1, passed as the anchor view, and txtPaymentDue fills slot 2,
    // passed as the caption; slot 0 is the root, hence count 3 in mapBindings.
    sViewsWithIds.put(R.id.layoutVisitCost, 1);
    sViewsWithIds.put(R.id.txtPaymentDue, 2);
  }

  public VisitCostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public VisitCostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the view model, is reserved here.
    super(bindingComponent, root, 1
        , (View) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit 0x4 is distinct from 0x1 and 0x2 but inside the 0x7 mask, so it
        // rebinds visibility.
        mDirtyFlags = 4L;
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
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((SelfPayViewModel) variable);
      }
      else  {
        variableSet = false;
          }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelfPayViewModel ViewModel) {
    // Moves the property listener from any previous model to this one, so its visibility changes
    // reach onFieldChange as local field 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SelfPayViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(SelfPayViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.visibility) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits together under the lock, so a change arriving during binding
      // is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The local is typed as BaseViewModel, so getVisibilityValue comes from that base type;
    // reading the field once keeps the whole pass on one model.
    com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel viewModel = this.viewModel;
    int viewModelVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {



          // With a null model the value stays 0, which is View.VISIBLE, so the section shows while
          // no model is set.
          if (viewModel != null) {
            // read viewModel.visibility
            viewModelVisibility = viewModel.getVisibilityValue();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Applied to the root, so the anchor view and caption hide or show together.
      this.rootLayout.setVisibility(viewModelVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

}
