/*
 * Abstract binding base for the self-pay payment info card in the visit summary. It keeps final
 * references to the card's root ConstraintLayout and four TextViews, plus a bindable
 * MessageViewModel. The static inflate methods build it from the list item layout and attach it to
 * a parent only when asked.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.MessageViewModel;

public abstract class VisitSummaryPaymentInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtPaymentAmount;

  @NonNull
  public final TextView txtPaymentDetails;

  @NonNull
  public final TextView txtPaymentNote;

  @NonNull
  public final TextView txtPaymentTitle;

  /**
   * A bindable MessageViewModel; this class declares no setter for it.
   */
  @Bindable
  public MessageViewModel mViewModel;

  /**
   * Views arrive in the order root, title, details, amount, note, and a subclass must pass them in
   * that order.
   */
  public VisitSummaryPaymentInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView txtPaymentTitle,
      TextView txtPaymentDetails, TextView txtPaymentAmount, TextView txtPaymentNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.txtPaymentTitle = txtPaymentTitle;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentNote = txtPaymentNote;
  }

  @NonNull
  public static VisitSummaryPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitSummaryPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the card is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bx_list_item_visit_summary_payment_info_self_pay_card, root, attachToRoot, component);
  }
}
