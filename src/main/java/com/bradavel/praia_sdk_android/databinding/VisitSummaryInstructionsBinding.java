/*
 * Holds the views of the visit summary additional-instructions list item inside a
 * ConstraintLayout, together with a SummaryDetailsViewModel field. The views are an action button,
 * a progress bar, and title, body, instructions, date, time and notes texts. The static inflate
 * methods build the binding from the bx_list_item_visit_summary_additional_instructions layout
 * through ViewDataBinding.inflateInternal. The result is cast to this abstract type so callers
 * reach the named views directly.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;

public abstract class VisitSummaryInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton actionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Marked bindable so a change to this field can be announced to observers by its property id.
   */
  @Bindable
  public com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryDetailsViewModel viewModel;

  public VisitSummaryInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton actionButton, ProgressBar progressBar, ConstraintLayout rootLayout,
      TextView titleText, TextView bodyText, TextView instructionsText, TextView dateText,
      TextView timeText, TextView notesText) {
    // Passes the root and observed-field count up; the nine views are then stored exactly as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.instructionsText = instructionsText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.notesText = notesText;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters and the new root is
   * returned unattached.
   */
  @NonNull
  public static VisitSummaryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitSummaryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource fixes which view tree is inflated; the component argument is forwarded
    // to the data binding library.
    return ((VisitSummaryInstructionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_list_item_visit_summary_additional_instructions, parent, attachToParent, component));
  }

}
