/*
 * Abstract binding base that holds one TextInputEditText and two bindable variables, an input
 * value string and a TextInputViewModel. A subclass fills them in; this class declares no setters
 * or inflate methods.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;

public abstract class TextInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @Bindable
  public String mInputValue;

  @Bindable
  public TextInputViewModel mInputType;

  public TextInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
  }
}
