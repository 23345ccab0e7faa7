/*
 * Abstract binding for an insurance payment list item: a ConstraintLayout with four TextViews,
 * plus a ClinicViewModel variable. Both inflate methods go through ViewDataBinding.inflateInternal
 * with the list-item layout, passing the parent and attach flag on as LayoutInflater.inflate
 * would, and cast the result to this type.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ClinicViewModel;

public abstract class VisitSummaryPaymentInfoInsuranceBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public ClinicViewModel mSummaryViewModel;

  public VisitSummaryPaymentInfoInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static VisitSummaryPaymentInfoInsuranceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root at once; with false, root only supplies
   * layout parameters, and the caller attaches the row itself.
   */
  public static VisitSummaryPaymentInfoInsuranceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (VisitSummaryPaymentInfoInsuranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_list_item_visit_summary_payment_info_insurance, root, attachToRoot, bindingComponent);
  }
}
