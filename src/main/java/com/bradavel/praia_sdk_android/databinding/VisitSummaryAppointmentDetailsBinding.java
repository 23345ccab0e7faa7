/*
 * Abstract binding for the visit-summary appointment details list item. It holds six views and the
 * clinic slot view model, concrete subclasses implement setViewModel, and the static methods
 * inflate that layout.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel;

public abstract class VisitSummaryAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView providerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ClinicSlotViewModel mViewModel;

  /**
   * Views arrive as duration, location, provider, subtitle, title and then divider, an order that
   * differs from the fields. Callers must pass them in parameter order.
   */
  public VisitSummaryAppointmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView durationText, TextView locationText,
      TextView providerText, TextView subtitleText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.divider = divider;
    this.locationText = locationText;
    this.providerText = providerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Each implementation decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable ClinicSlotViewModel viewModel);

  @NonNull
  public static VisitSummaryAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the other overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitSummaryAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout inflating to a subclass of this type.
    return (VisitSummaryAppointmentDetailsBinding)inflateInternal(inflater, R.layout.bx_list_item_visit_summary_appointment_details, root, attachToRoot, component);
  }
}
