/*
 * Binds an OutageViewModel to the outage layout. The setter, or an observable change on the view
 * model, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits to
 * decide which views to refresh: the icon drives imgOutage, the subtitle drives txtOutageTitle,
 * and txtOutageMessage is linkified for phone numbers only on a full rebind. Every read and write
 * of mDirtyFlags is under the instance lock.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.outage.OutageViewModel;

public class OutageFragmentBindingImpl extends OutageFragmentBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgMiniError, 4);
    sViewsWithIds.put(R.id.txtTryAgainSoon, 5);
  }

  @NonNull
  public final NestedScrollView scrollView;

  public OutageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: 0 is the scroll view root, 1 to 3 are the bound views, and 4 and 5 are
    // the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public OutageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A single local field, slot 0, is kept for observing the view model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.imgOutage.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.txtOutageMessage.setTag(null);
    this.txtOutageTitle.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings sets every view, including the one-time
    // linkify.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any partial bits are replaced by 0x8, and every mask
      // in executeBindings includes 0x8.
      mDirtyFlags = 0x8L;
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
    if (BR.viewModel == variableId) {
      setOutageViewModel((OutageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOutageViewModel(@Nullable OutageViewModel OutageViewModel) {
    // Moves the change listener from the previous view model to this one under slot 0, so its
    // property changes reach onFieldChange.
    updateRegistration(0, OutageViewModel);
    this.mOutageViewModel = OutageViewModel;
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
        // Slot 0 is the only registered field; any other id returns false and causes no rebind.
        return onChangeOutageViewModel((OutageViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeOutageViewModel(OutageViewModel OutageViewModel, int fieldId) {
    // Returning true asks the base class to rebind; an unhandled property id returns false and
    // leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.icon) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.subtitle) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared under the lock, a change that arrives during binding sets
      // fresh bits for a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSubtitle = null;
    android.graphics.drawable.Drawable viewModelIcon = null;
    com.bradavel.praia_sdk_android.ui.outage.OutageViewModel viewModel = mOutageViewModel;

    // Example: an icon change gives 0x2. 0x2 & 0xb is nonzero, so the icon is read and set, while
    // 0x2 & 0xd is zero, so the title is left alone.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getSubtitle();
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imgOutage, viewModelIcon);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only when 0x8 is set, which happens through invalidateAll.
      ViewBindings.linkifyPhone(this.txtOutageMessage, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.txtOutageTitle, viewModelSubtitle);
    }
  }
  // dirty flags: 0x1 viewModel, 0x2 viewModel.icon, 0x4 viewModel.subtitle, 0x8 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
