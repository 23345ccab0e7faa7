/*
 * Binds a FeedbackDropdownViewModel and a hint string to a TextInputLayout, its edit text, the
 * root ConstraintLayout and a background view. Setters and model property callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits, reads
 * only the model properties that are dirty, and writes each result to its view. 0x1 stands for a
 * replaced model, 0x2 for the hint, 0x4 to 0x80 for single model properties, and 0x100 for a full
 * invalidation.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.viewmodels.FeedbackDropdownViewModel;

public class FeedbackInputBindingImpl extends FeedbackInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 to 6 of the bindings array come from these ids; slots 0 to 3 come from binding tags,
   * cleared in the constructor.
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
   * All bits are set until invalidateAll in the constructor replaces them with 0x100; access is
   * always under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public FeedbackInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Builds a 7-slot array of views, indexed as the other constructor expects.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FeedbackInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: slot 0 watches the view model, the same slot used by updateRegistration
    // and onFieldChange.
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
        // Plain assignment is enough since 0x100 is part of every view mask checked in
        // executeBindings.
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
   * False signals an id this layout does not declare; a wrongly typed value fails the cast with
   * ClassCastException.
   */
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
    if (BR.hint == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (BR.viewModel == variableId) {
      setFeedbackViewModel((com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.viewmodels.FeedbackDropdownViewModel) variable);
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
  public void setFeedbackViewModel(FeedbackDropdownViewModel FeedbackViewModel) {
    // Unregisters the old model from slot 0 and registers the new one, so its property changes are
    // delivered to onFieldChange.
    updateRegistration(0, FeedbackViewModel);
    this.mFeedbackViewModel = FeedbackViewModel;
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
        return onChangeFeedbackViewModel((FeedbackDropdownViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFeedbackViewModel(FeedbackDropdownViewModel FeedbackViewModel, int fieldId) {
    // BR._all sets 0x1, forcing every model property to be re-read; each named property sets just
    // its own bit, and returning true schedules the rebind.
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
    // Unknown property ids change nothing and trigger no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot under the lock keeps bits set by concurrent changes for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.viewmodels.FeedbackDropdownViewModel feedbackViewModel = mFeedbackViewModel;
    int feedbackViewModelVisibilityValue = 0;
    boolean feedbackViewModelShowError = false;
    java.lang.String feedbackViewModelValue = null;
    android.graphics.drawable.Drawable feedbackViewModelValue1 = null;
    int feedbackViewModelIconResId = 0;
    java.lang.String feedbackViewModelVisibleErrorMessage = null;
    boolean feedbackViewModelTouched = false;

    // 0x1fd leaves out only the hint bit 0x2, so a hint-only change does no model reads.
    if ((dirtyFlags & 0x1fdL) != 0) {


        // Masks combine a property's bit with 0x1 and 0x100; for visibleErrorMessage that is 0x10
        // | 0x1 | 0x100 = 0x111.
        if ((dirtyFlags & 0x121L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.showError
                    feedbackViewModelShowError = feedbackViewModel.getShowError();
                }
        }
        if ((dirtyFlags & 0x105L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.visibilityValue
                    feedbackViewModelVisibilityValue = feedbackViewModel.getVisibilityValue();
                }
        }
        // With a null model or resource id 0, no drawable is looked up and the end drawable is cleared.
        if ((dirtyFlags & 0x141L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.iconResId
                    feedbackViewModelIconResId = feedbackViewModel.getIconResId();
                }


                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), feedbackViewModel.iconResId)
                if (feedbackViewModelIconResId != 0) {
                    // The drawable is resolved with the root view's context.
                    feedbackViewModelValue1 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), feedbackViewModelIconResId);
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.visibleErrorMessage
                    feedbackViewModelVisibleErrorMessage = feedbackViewModel.getVisibleErrorMessage();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {


                if (feedbackViewModel != null) {
                    // read feedbackViewModel.value
                    feedbackViewModelValue = (java.lang.String) feedbackViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.touched
                    feedbackViewModelTouched = feedbackViewModel.getTouched();
                }
            if((dirtyFlags & 0x109L) != 0) {
                if(feedbackViewModelTouched) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
    }

    // The hint is written only on its own bit or a full invalidation, not when the model changes.
    if ((dirtyFlags & 0x102L) != 0) {

        this.inputLayout.setHint(hint);
    }
    if ((dirtyFlags & 0x111L) != 0) {

        // A null model gives null here, clearing the error text.
        this.inputLayout.setError(feedbackViewModelVisibleErrorMessage);
    }
    if ((dirtyFlags & 0x121L) != 0) {

        this.inputLayout.setErrorEnabled(feedbackViewModelShowError);
    }
    if ((dirtyFlags & 0x141L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.inputEditText, feedbackViewModelValue1);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, feedbackViewModelValue);
    }
    // Needs a View visibility constant from the model; with a null model the default 0 means
    // View.VISIBLE.
    if ((dirtyFlags & 0x105L) != 0) {

        this.rootLayout.setVisibility(feedbackViewModelVisibilityValue);
    }
    if ((dirtyFlags & 0x109L) != 0) {

        // The background view's visibility is delegated to ViewBindings.setVisible with touched,
        // which is false when the model is null.
        com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(this.backgroundView, feedbackViewModelTouched);
    }
  }
}
