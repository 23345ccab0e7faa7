/*
 * Abstract data-binding base for a dropdown-style text field. It holds five inflated child views
 * and two bound variables: a GenderDropdownViewModel and a hint string.
 * DemographicsInputBindingImpl gets the views from its mapped bindings array and implements both
 * setters, which store the variable and schedule a rebind.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel;

public abstract class DemographicsInputBinding extends ViewDataBinding {
  public GenderDropdownViewModel mDemographicsViewModel;

  public String mHint;

  public final LinearLayout clickButton;

  public final ImageView imgCaret;

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputEditText;

  public final View viewClickZone;

  /**
   * _localFieldCount is how many observable variables the base class tracks; the concrete binding
   * passes 1, for the view model.
   */
  public DemographicsInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickButton, ImageView imgCaret, TextInputLayout inputLayout,
      TextInputEditText inputEditText, View viewClickZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickButton = clickButton;
    this.imgCaret = imgCaret;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.viewClickZone = viewClickZone;
  }

  public abstract void setHint(String hint);

  public abstract void setDemographicsViewModel(
      GenderDropdownViewModel demographicsViewModel);
}
