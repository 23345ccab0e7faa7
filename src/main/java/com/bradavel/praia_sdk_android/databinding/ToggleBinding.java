/*
 * Holds a layout's RadioButton along with a bindable ToggleViewModel field. The constructor passes
 * the root and observed-field count to ViewDataBinding and stores the button.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.toggle.ToggleViewModel;

public abstract class ToggleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  /**
   * Marked bindable so a change to this field can be announced to observers of the binding by its
   * property id.
   */
  @Bindable
  public ToggleViewModel viewModel;

  public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

}
