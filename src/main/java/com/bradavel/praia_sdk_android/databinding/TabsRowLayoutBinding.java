/*
 * Abstract binding for the bx_tabs_row_layout layout. It holds the titled composite view model for
 * a concrete binding to read, and its static methods inflate that layout and return it as this
 * type.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel;

public abstract class TabsRowLayoutBinding extends ViewDataBinding {
  /**
   * Holds the bound view model, which stays null until set.
   */
  @Bindable
  public TitledCompositeViewModel mViewModel;

  public TabsRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TitledCompositeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component as the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout being bound to a subclass of this type.
    return (TabsRowLayoutBinding)inflateInternal(inflater, R.layout.bx_tabs_row_layout, root, attachToRoot, component);
  }
}
