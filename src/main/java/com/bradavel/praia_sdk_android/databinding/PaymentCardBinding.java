/*
 * Binds a self-pay card view model to a card layout: three text views, the root's visibility and
 * an included input-field binding for the cardholder name. Bits in mDirtyFlags record which inputs
 * changed. Setters and property callbacks set them under the lock, and executeBindings updates
 * only the matching views before running the included binding's own pass. Local field 2 watches
 * the view model and local field 1 watches the name input read from it, so a new name input or a
 * change inside it re-feeds headerBinding. The included binding also receives invalidation,
 * pending checks and the lifecycle owner.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayCardViewModel;
import com.stripe.android.view.CardMultilineWidget;

public class PaymentCardBinding extends BxFragmentPaymentInformationSelfPayCardBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots, and index 0, the root layout, includes bx_layout_input_typed as slot 4.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"bx_layout_input_typed"},
        new int[] {4},
        new int[] {R.layout.bx_layout_input_typed});
    sViewsWithIds = new SparseIntArray();
    // The card widget is found by id in slot 5 and is never touched by executeBindings.
    sViewsWithIds.put(R.id.layoutCardWidget, 5);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Bits are 0x1 for the header, 0x2 for the name input, 0x4 for the view model, 0x8 to 0x40 for
   * view model properties and 0x80 for full invalidation.
   */
  public long mDirtyFlags = -1L;

  public PaymentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PaymentCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three observable local fields are the header, the name input and the view model.
    super(bindingComponent, root, 3
        , (InputFieldBinding) bindings[4], (CardMultilineWidget) bindings[5], (TextView) bindings[1], (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Registers headerBinding as a child of this binding.
    setContainedBinding(this.headerBinding);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 128 is 0x80. Every mask below contains it, and it is the only trigger for setting the
        // header's fixed label.
        mDirtyFlags = 128L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only viewModel is accepted, and other ids return false.
    if (BR.viewModel == variableId) {
      setPaymentViewModel((SelfPayCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentViewModel(@Nullable SelfPayCardViewModel ViewModel) {
    // Listens to the new view model in slot 2. Bit 0x4 is in each view model mask, so every bound
    // value is re-read.
    updateRegistration(2, ViewModel);
    this.mPaymentViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the owner only because it is forwarded here.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePaymentHeader((InputFieldBinding) object, fieldId);
      case 1 :
        return onChangeViewModelNameInput((NameViewModel) object, fieldId);
      case 2 :
        return onChangeViewModel((SelfPayCardViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePaymentHeader(InputFieldBinding ViewBinding, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Any change inside the name input object sets 0x2, the same bit the view model's nameInput
   * property sets, so both paths pass the object to headerBinding again.
   */
  public final boolean onChangeViewModelNameInput(NameViewModel ViewModelNameInput, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModel(SelfPayCardViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case BR.visibilityValue: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case BR.billingAmountTitle: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case BR.serviceName: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case BR.billingNote: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      // Shares bit 0x2 with the name input object's own change.
      case BR.nameInput: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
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
    int viewModelVisibility = 0;
    java.lang.String billingAmountTitle = null;
    java.lang.String serviceName = null;
    NameViewModel nameInputValue = null;
    java.lang.String billingNote = null;
    SelfPayCardViewModel viewModel = mPaymentViewModel;

    // Example: a billingNote change sets 0x40, which passes only 0xfe and 0xc4, so errorView is
    // the single view updated. 0xfe leaves out 0x1, so a header-only change skips all view model
    // reads.
    if ((dirtyFlags & 0xfeL) != 0) {


        if ((dirtyFlags & 0x8cL) != 0) {
          // read viewModel.visibility
          viewModelVisibility = (viewModel != null) ? viewModel.getVisibilityValue() : 0;
        }
        if ((dirtyFlags & 0x94L) != 0) {
          // read viewModel.billingAmountTitle
          billingAmountTitle = (viewModel != null) ? viewModel.getBillingAmountTitle() : null;
        }
        if ((dirtyFlags & 0xa4L) != 0) {
          // read viewModel.serviceName
          serviceName = (viewModel != null) ? viewModel.getServiceName() : null;
        }
        if ((dirtyFlags & 0x86L) != 0) {
          // read viewModel.nameInput
          nameInputValue = (viewModel != null) ? viewModel.getNameInput() : null;
          // Moves the slot-1 listener to the current name input, so its own changes set 0x2.
          updateRegistration(1, nameInputValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
          // read viewModel.billingNote
          billingNote = (viewModel != null) ? viewModel.getBillingNote() : null;
        }
    }
    // The label text comes from resources and is set only on full invalidation.
    if ((dirtyFlags & 0x80L) != 0) {
        // headerBinding.inputText = @string/bx_name_on_card
        headerBinding.setInputText(getRoot().getResources().getString(R.string.bx_name_on_card));
    }
    if ((dirtyFlags & 0x86L) != 0) {
        // headerBinding.inputType = viewModel.nameInput
        headerBinding.setInputType(nameInputValue);
    }
    if ((dirtyFlags & 0x8cL) != 0) {
        // read viewModel.visibility
        this.constraintLayout.setVisibility(viewModelVisibility);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        // read viewModel.billingAmountTitle
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, billingAmountTitle);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
        // read viewModel.serviceName
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, serviceName);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // read viewModel.billingNote
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, billingNote);
    }
    // Runs the included binding's pending work after its inputs were set in this pass.
    executeBindingsOn(headerBinding);
  }
}
