/*
 * Holds a payment field layout's anchor view and caption TextView together with a
 * SelfPayViewModel. The constructor stores the two views. Subclasses such as VisitCostBinding
 * implement setViewModel and decide which model properties drive the views.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayViewModel;

public abstract class PaymentFieldBinding extends ViewDataBinding {
  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView captionText;

  @Bindable
  public SelfPayViewModel viewModel;

  public PaymentFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorView, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.captionText = captionText;
  }

  /**
   * Declared here so callers holding this base type can attach a model to any payment field
   * layout.
   */
  public abstract void setViewModel(@Nullable SelfPayViewModel viewModel);

}
