/*
 * Holds the views of an address form layout: a place-search sub-binding for the first address line
 * and four input-field sub-bindings for line two, city, state and zip. It also holds the address
 * form view model that those fields present. The constructor only stores the sub-bindings it is
 * given, and subclasses implement setViewModel to attach the model.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel;

public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final PlacesSearchBinding includeLine1;

  @NonNull
  public final InputFieldBinding includeLine2;

  @NonNull
  public final InputFieldBinding includeCity;

  @NonNull
  public final InputFieldBinding includeState;

  @NonNull
  public final InputFieldBinding includeZip;

  /**
   * Marked bindable so that a change to this field can be announced to observers of the binding by
   * its property id.
   */
  @Bindable
  public AddressFormViewModel viewModel;

  public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlacesSearchBinding includeLine1, InputFieldBinding includeLine2, InputFieldBinding includeCity,
      InputFieldBinding includeState, InputFieldBinding includeZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLine1 = includeLine1;
    this.includeLine2 = includeLine2;
    this.includeCity = includeCity;
    this.includeState = includeState;
    this.includeZip = includeZip;
  }

  /**
   * Declared abstract so code holding this base type can attach a model without knowing the
   * concrete layout class.
   */
  public abstract void setViewModel(@Nullable AddressFormViewModel viewModel);

}
