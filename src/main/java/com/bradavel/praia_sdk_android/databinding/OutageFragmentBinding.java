/*
 * Declares the abstract data-binding base for the outage fragment layout. It holds final
 * references to five views and a bindable outage view model. Its static inflate methods create the
 * concrete binding from bx_fragment_outage, and a subclass implements the setter that triggers
 * rebinding.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.outage.OutageViewModel;

public abstract class OutageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMiniError;

  @NonNull
  public final ImageView imgOutage;

  @NonNull
  public final TextView txtOutageMessage;

  @NonNull
  public final TextView txtOutageTitle;

  @NonNull
  public final TextView txtTryAgainSoon;

  /**
   * The subclass setter writes this field; it may be null, and then the bound views receive null
   * values.
   */
  @Bindable
  public OutageViewModel mOutageViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and each view
   * argument must already be resolved from the inflated layout.
   */
  public OutageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMiniError, ImageView imgOutage, TextView txtOutageMessage,
      TextView txtOutageTitle, TextView txtTryAgainSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMiniError = imgMiniError;
    this.imgOutage = imgOutage;
    this.txtOutageMessage = txtOutageMessage;
    this.txtOutageTitle = txtOutageTitle;
    this.txtTryAgainSoon = txtTryAgainSoon;
  }

  public abstract void setOutageViewModel(@Nullable OutageViewModel outageViewModel);

  @NonNull
  public static OutageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OutageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return the root detached, so the caller must add it to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_outage, null, false, component);
  }
}
