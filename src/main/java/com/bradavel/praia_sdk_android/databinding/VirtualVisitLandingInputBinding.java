/*
 * Binds a region dropdown view model and a hint string to a text input layout, its edit field, a
 * caret zone and the root's visibility. Each input owns a bit in mDirtyFlags. Setters set these
 * bits under the lock, as do property callbacks from the single observed local field, the view
 * model. executeBindings snapshots and clears the bits, reads only the values whose masks match
 * and pushes them to the views. The hint string is a plain variable with no listener, so it
 * changes only through setInputText.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels.RegionDropdownViewModel;

public class VirtualVisitLandingInputBinding extends VirtualVisitLandingBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // imgCaret at slot 4 and viewClickZone at slot 5 are found by id only, and no expression
    // updates them here.
    sViewsWithIds.put(R.id.imgCaret, 4);
    sViewsWithIds.put(R.id.viewClickZone, 5);
  }

  @NonNull
  public final View caretZone;
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Bits are 0x1 for the view model, 0x2 for the hint text, 0x4 to 0x80 for view model properties
   * and 0x100 for full invalidation.
   */
  public long mDirtyFlags = -1L;

  public VirtualVisitLandingInputBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: the root at 0, bound views at 1 to 3 and id-only views at 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public VirtualVisitLandingInputBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observable local field, the view model in slot 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4], (TextInputLayout) bindings[2]
        , (TextInputEditText) bindings[3], (View) bindings[5]);
    this.inputLayout.setTag(null);
    this.inputField.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    // Slot 1 holds the view whose visibility follows touched below.
    this.caretZone = (View) bindings[1];
    this.caretZone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 256 is 0x100, present in every mask in executeBindings, so the next pass refreshes every
        // view.
        mDirtyFlags = 256L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Two variables are accepted, and any other id returns false with no state change.
    if (BR.inputText == variableId) {
      setInputText((java.lang.String) variable);
    }
    else if (BR.viewModel == variableId) {
      setLandingViewModel((RegionDropdownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInputText(@Nullable String InputText) {
    // A String is not observable, so no registration is made and only this call marks bit 0x2.
    this.mInputText = InputText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.inputText);
    super.requestRebind();
  }
  @Override
  public void setLandingViewModel(@Nullable RegionDropdownViewModel LandingViewModel) {
    // Moves the slot-0 listener to the new model. Bit 0x1 is in every mask that depends on the
    // model.
    updateRegistration(0, LandingViewModel);
    this.mLandingViewModel = LandingViewModel;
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
        return onChangeLandingViewModel((RegionDropdownViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each property maps to one bit. errorMessage sets 0x10, which causes the visible error message
   * to be re-read. Other ids return false.
   */
  public final boolean onChangeLandingViewModel(RegionDropdownViewModel LandingViewModel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case BR.visibility: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case BR.touched: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case BR.errorMessage: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case BR.showError: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case BR.iconResId: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case BR.value: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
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
    java.lang.String inputText = mInputText;
    boolean landingViewModelShowError = false;
    boolean landingViewModelTouched = false;
    java.lang.String landingViewModelVisibleErrorMessage = null;
    Drawable landingViewModelIconDrawable = null;
    java.lang.String landingViewModelValue = null;
    int landingViewModelVisibility = 0;
    RegionDropdownViewModel landingViewModel = mLandingViewModel;

    // 0x1fd leaves out 0x2. A hint-only change (dirty 0x2) skips all model reads and passes only
    // 0x102, so setHint is the single update.
    if ((dirtyFlags & 0x1fdL) != 0) {


        if ((dirtyFlags & 0x121L) != 0) {
          // read landingViewModel.showError
          landingViewModelShowError = (landingViewModel != null) ? landingViewModel.getShowError() : false;
        }
        if ((dirtyFlags & 0x105L) != 0) {
          // read landingViewModel.visibility
          landingViewModelVisibility = (landingViewModel != null) ? landingViewModel.getVisibilityValue() : 0;
        }
        if ((dirtyFlags & 0x111L) != 0) {
          // read landingViewModel.visibleErrorMessage
          landingViewModelVisibleErrorMessage = (landingViewModel != null) ? landingViewModel.getVisibleErrorMessage() : null;
        }
        if ((dirtyFlags & 0x109L) != 0) {
          // read landingViewModel.touched
          landingViewModelTouched = (landingViewModel != null) ? landingViewModel.getTouched() : false;

          if (landingViewModelTouched) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x141L) != 0) {
          // read landingViewModel.iconResId
          int landingViewModelIconResId = (landingViewModel != null) ? landingViewModel.getIconResId() : 0;
          // A resource id of 0 yields no drawable and skips the resource lookup.
          landingViewModelIconDrawable = (landingViewModelIconResId != 0) ? ContextCompat.getDrawable(getRoot().getContext(), landingViewModelIconResId) : null;
        }
        if ((dirtyFlags & 0x181L) != 0) {
          // read landingViewModel.value
          landingViewModelValue = (landingViewModel != null) ? (java.lang.String) landingViewModel.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x102L) != 0) {
        inputLayout.setHint(inputText);
    }
    if ((dirtyFlags & 0x111L) != 0) {
        // The error text and errorEnabled use separate bits, so each one updates on its own.
        inputLayout.setError(landingViewModelVisibleErrorMessage);
    }
    if ((dirtyFlags & 0x121L) != 0) {
        inputLayout.setErrorEnabled(landingViewModelShowError);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.inputField, landingViewModelIconDrawable);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // read landingViewModel.value
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, landingViewModelValue);
    }
    if ((dirtyFlags & 0x105L) != 0) {
        // read landingViewModel.visibility
        this.constraintLayout.setVisibility(landingViewModelVisibility);
    }
    // The caret zone is shown or hidden according to touched.
    if ((dirtyFlags & 0x109L) != 0) {
        // read ViewBindings.setVisible(caretZone, landingViewModel.touched)
        com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(caretZone, landingViewModelTouched);
    }
  }
}
