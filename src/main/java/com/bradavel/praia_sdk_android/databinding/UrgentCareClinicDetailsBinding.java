/*
 * Abstract binding base for the urgent care clinic details layout. It keeps final references to
 * the call and directions buttons, three dividers, the clinic text views, the details container
 * and an included header binding. It also holds bindable QuickDetailsState and UrgentCareViewModel
 * variables. A subclass supplies the views and implements setQuickDetails, and the static inflate
 * methods build it from bx_layout_urgent_care_clinic_details.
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
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState;
import com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel;

public abstract class UrgentCareClinicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton btnCall;

  @NonNull
  public final ThemedButton btnDirections;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * This is the binding object of an included layout, not a plain view, and its own views and
   * variables are reached through it.
   */
  @NonNull
  public final RetailDetailsBinding includeHeader;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtClinicName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtWaitTime;

  @Bindable
  public QuickDetailsState mQuickDetails;

  @Bindable
  public UrgentCareViewModel mViewModel;

  /**
   * Parameter order differs from field order: includeHeader is third, divider fourth and
   * layoutDetails fifth, so a subclass must pass views in this order.
   */
  public UrgentCareClinicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton btnCall, ThemedButton btnDirections, RetailDetailsBinding includeHeader,
      View divider, ConstraintLayout layoutDetails, View dividerBottom, View dividerTop,
      TextView txtAddress, TextView txtClinicName, TextView txtDescription, TextView txtHours,
      TextView txtPhone, TextView txtWaitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnDirections = btnDirections;
    this.includeHeader = includeHeader;
    this.divider = divider;
    this.layoutDetails = layoutDetails;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.txtAddress = txtAddress;
    this.txtClinicName = txtClinicName;
    this.txtDescription = txtDescription;
    this.txtHours = txtHours;
    this.txtPhone = txtPhone;
    this.txtWaitTime = txtWaitTime;
  }

  public abstract void setQuickDetails(@Nullable QuickDetailsState quickDetails);

  /**
   * Returns whatever was last stored in mViewModel, or null before a view model is set.
   */
  @Nullable
  public UrgentCareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UrgentCareClinicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UrgentCareClinicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bx_layout_urgent_care_clinic_details, root, attachToRoot, component);
  }
}
