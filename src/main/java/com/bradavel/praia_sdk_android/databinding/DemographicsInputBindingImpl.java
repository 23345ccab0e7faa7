/*
 * Pushes a GenderDropdownViewModel's state and a hint string into a TextInputLayout, its edit
 * text, the root ConstraintLayout and a background view. Setters and property-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads only the model properties whose bits are set, and applies each result
 * to its view. Bit 0x1 means the whole model was replaced, 0x2 the hint, 0x4 to 0x80 one model
 * property each, and 0x100 a full invalidation.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel;

public class DemographicsInputBindingImpl extends DemographicsInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have no bound expressions to slots 4 to 6 of the bindings array; slots
   * 0 to 3 are found through binding tags, which the constructor clears afterwards.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.clickButton, 4);
    sViewsWithIds.put(R.id.imgCaret, 5);
    sViewsWithIds.put(R.id.viewClickZone, 6);
  }

  public final ConstraintLayout rootLayout;
  public final View backgroundView;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100; it is
   * only read or written inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public DemographicsInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree into a 7-slot array, one slot per view index used by the
    // other constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DemographicsInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: slot 0 observes the view model, matching
    // updateRegistration(0, ...) and case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.view.View) bindings[6]
        );
    this.inputLayout.setTag(null);
    this.inputEditText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backgroundView = (android.view.View) bindings[1];
    this.backgroundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x100 alone satisfies every view mask in
        // executeBindings, so older bits would add nothing.
        mDirtyFlags = 0x100L;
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

  /**
   * An unknown id returns false so the caller can tell this layout lacks the variable; a value of
   * the wrong type throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
    if (BR.hint == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (BR.viewModel == variableId) {
      setDemographicsViewModel((com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHint(String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }
  public void setDemographicsViewModel(GenderDropdownViewModel DemographicsViewModel) {
    // Moves the slot 0 listener from the previous model to this one, so the new model's property
    // notifications reach onFieldChange.
    updateRegistration(0, DemographicsViewModel);
    this.mDemographicsViewModel = DemographicsViewModel;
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
        return onChangeDemographicsViewModel((GenderDropdownViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeDemographicsViewModel(GenderDropdownViewModel DemographicsViewModel, int fieldId) {
    // Each recognised property sets only its own bit and returns true so a rebind is scheduled;
    // BR._all marks 0x1, which makes executeBindings re-read every model property.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.visibilityValue) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.touched) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.visibleErrorMessage) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.showError) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.iconResId) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.value) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // Unrecognised property ids leave the flags alone and schedule no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while views are being
    // updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel demographicsViewModel = mDemographicsViewModel;
    int demographicsViewModelVisibilityValue = 0;
    boolean demographicsViewModelShowError = false;
    java.lang.String demographicsViewModelValue = null;
    android.graphics.drawable.Drawable demographicsViewModelValue1 = null;
    int demographicsViewModelIconResId = 0;
    java.lang.String demographicsViewModelVisibleErrorMessage = null;
    boolean demographicsViewModelTouched = false;

    // 0x1fd is every bit except 0x2: the hint needs no model read, so a hint-only change skips
    // this whole block.
    if ((dirtyFlags & 0x1fdL) != 0) {


        // Each mask is the property's own bit plus 0x1 (model replaced) and 0x100 (full
        // invalidation); for showError that is 0x20 | 0x1 | 0x100 = 0x121.
        if ((dirtyFlags & 0x121L) != 0) {

                if (demographicsViewModel != null) {
                    // read demographicsViewModel.showError
                    demographicsViewModelShowError = demographicsViewModel.getShowError();
                }
        }
        if ((dirtyFlags & 0x105L) != 0) {

                if (demographicsViewModel != null) {
                    // read demographicsViewModel.visibilityValue
                    demographicsViewModelVisibilityValue = demographicsViewModel.getVisibilityValue();
                }
        }
        // With a null model or resource id 0, no drawable is looked up and the end drawable is cleared.
        if ((dirtyFlags & 0x141L) != 0) {

                if (demographicsViewModel != null) {
                    // read demographicsViewModel.iconResId
                    demographicsViewModelIconResId = demographicsViewModel.getIconResId();
                }


                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), demographicsViewModel.iconResId)
                if (demographicsViewModelIconResId != 0) {
                    // The drawable is resolved with the root view's context.
                    demographicsViewModelValue1 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), demographicsViewModelIconResId);
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {

                if (demographicsViewModel != null) {
                    // read demographicsViewModel.visibleErrorMessage
                    demographicsViewModelVisibleErrorMessage = demographicsViewModel.getVisibleErrorMessage();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {


                if (demographicsViewModel != null) {
                    // read demographicsViewModel.value
                    demographicsViewModelValue = (java.lang.String) demographicsViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (demographicsViewModel != null) {
                    // read demographicsViewModel.touched
                    demographicsViewModelTouched = demographicsViewModel.getTouched();
                }
            if((dirtyFlags & 0x109L) != 0) {
                if(demographicsViewModelTouched) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
    }

    // Only the hint bit or a full invalidation rewrites the hint, so replacing the model leaves it
    // as it was.
    if ((dirtyFlags & 0x102L) != 0) {

        this.inputLayout.setHint(hint);
    }
    if ((dirtyFlags & 0x111L) != 0) {

        // With a null model this passes null, which clears the error text.
        this.inputLayout.setError(demographicsViewModelVisibleErrorMessage);
    }
    if ((dirtyFlags & 0x121L) != 0) {

        // Error text and error enabling have separate bits, so one can change without the other
        // being rewritten.
        this.inputLayout.setErrorEnabled(demographicsViewModelShowError);
    }
    if ((dirtyFlags & 0x141L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.inputEditText, demographicsViewModelValue1);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, demographicsViewModelValue);
    }
    if ((dirtyFlags & 0x105L) != 0) {

        // The value goes straight to setVisibility, so the model must supply View.VISIBLE,
        // INVISIBLE or GONE; a null model leaves 0, which is View.VISIBLE.
        this.rootLayout.setVisibility(demographicsViewModelVisibilityValue);
    }
    if ((dirtyFlags & 0x109L) != 0) {

        // Passes touched to ViewBindings.setVisible for the background view; a null model passes
        // false.
        com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(this.backgroundView, demographicsViewModelTouched);
    }
  }
}
