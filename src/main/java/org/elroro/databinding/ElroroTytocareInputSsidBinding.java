/*
 * Gives typed access to the SSID input panel: one public EditText, the TytoCare view model as
 * viewModel, and static factories that inflate this layout or bind a root that already exists. The
 * bottom sheet binding includes this panel and passes its view model down while binding. The
 * abstract setViewModel leaves to a subclass how the model is stored.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

/**
 * Binding for R.layout.elroro_tytocare_input_ssid: the views with an id, and the TytoCare view model as viewModel.
 */
public abstract class ElroroTytocareInputSsidBinding extends ViewDataBinding {
  /**
   * Filled from the view with id edtTytoCareSSID.
   */
  public final EditText edtTytoCareSSID;

  protected TytoCareViewModel mViewModel;

  protected ElroroTytocareInputSsidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtTytoCareSSID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTytoCareSSID = edtTytoCareSSID;
  }

  public abstract void setViewModel(TytoCareViewModel viewModel);

  /**
   * Null until setViewModel stores a model.
   */
  public TytoCareViewModel getViewModel() {
    return mViewModel;
  }

  public static ElroroTytocareInputSsidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ElroroTytocareInputSsidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates using this layout's resource id; attachToRoot decides whether the new view is added
   * to root.
   */
  @Deprecated
  public static ElroroTytocareInputSsidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_input_ssid, root, attachToRoot, component);
  }

  @Deprecated
  public static ElroroTytocareInputSsidBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_input_ssid, null, false, component);
  }

  public static ElroroTytocareInputSsidBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareInputSsidBinding bind(View view, Object component) {
    // The cast assumes view is the root of the SSID layout, whose resource id is passed to
    // ViewDataBinding.bind.
    return (ElroroTytocareInputSsidBinding)ViewDataBinding.bind(component, view, R.layout.elroro_tytocare_input_ssid);
  }
}
