/*
 * Gives typed access to the Wi-Fi password panel: a prompt TextView, the password EditText, the
 * TytoCare view model as viewModel, and static factories that inflate the layout or bind a root
 * that already exists. The concrete subclass listens on the EditText and sends the typed text to
 * the view model. The model must therefore be set before the user types, or the text does not
 * reach it.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

/**
 * Binding for R.layout.elroro_tytocare_input_password: the views with an id, and the TytoCare view model as viewModel.
 */
public abstract class ElroroTytocareInputPasswordBinding extends ViewDataBinding {
  public final TextView txtTytoCareConnectToTheNetwork;

  /**
   * The subclass forwards text typed here to the view model's setWifiPassword.
   */
  public final EditText edtTytoCarePassword;

  protected TytoCareViewModel mViewModel;

  /**
   * The views come in slot order: the prompt from slot 1 and the password field from slot 2.
   */
  protected ElroroTytocareInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTytoCareConnectToTheNetwork,
      EditText edtTytoCarePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTytoCareConnectToTheNetwork = txtTytoCareConnectToTheNetwork;
    this.edtTytoCarePassword = edtTytoCarePassword;
  }

  public abstract void setViewModel(TytoCareViewModel viewModel);

  /**
   * Null until set; the subclass's text listener reads this field on each edit.
   */
  public TytoCareViewModel getViewModel() {
    return mViewModel;
  }

  public static ElroroTytocareInputPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ElroroTytocareInputPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareInputPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_input_password, root, attachToRoot, component);
  }

  @Deprecated
  public static ElroroTytocareInputPasswordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_input_password, null, false, component);
  }

  public static ElroroTytocareInputPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareInputPasswordBinding bind(View view, Object component) {
    // The cast assumes view is the root of the password layout.
    return (ElroroTytocareInputPasswordBinding)ViewDataBinding.bind(component, view, R.layout.elroro_tytocare_input_password);
  }
}
