/*
 * Gives typed access to the pair-device button layout: a public Button field, a slot for the
 * TytoCare view model under the variable name tytoCareViewModel, and static factories that inflate
 * this layout or bind a view that already exists. Unlike the panel bindings, this one names its
 * model accessors setTytoCareViewModel and getTytoCareViewModel, matching BR.tytoCareViewModel
 * rather than BR.viewModel.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

/**
 * Binding for R.layout.elroro_tytocare_button_layout: the views with an id, and the TytoCare view model as tytoCareViewModel.
 */
public abstract class ElroroTytocareButtonLayoutBinding extends ViewDataBinding {
  /**
   * Taken from the view with id btnTytoCarePairDevice when the layout is mapped.
   */
  public final Button btnTytoCarePairDevice;

  protected TytoCareViewModel mTytoCareViewModel;

  protected ElroroTytocareButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTytoCarePairDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTytoCarePairDevice = btnTytoCarePairDevice;
  }

  public abstract void setTytoCareViewModel(TytoCareViewModel tytoCareViewModel);

  /**
   * Null until setTytoCareViewModel has run.
   */
  public TytoCareViewModel getTytoCareViewModel() {
    return mTytoCareViewModel;
  }

  public static ElroroTytocareButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container.
   */
  public static ElroroTytocareButtonLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_button_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ElroroTytocareButtonLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_button_layout, null, false, component);
  }

  public static ElroroTytocareButtonLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareButtonLayoutBinding bind(View view, Object component) {
    // The cast assumes view is the root of the button layout, whose resource id is passed to
    // ViewDataBinding.bind.
    return (ElroroTytocareButtonLayoutBinding)ViewDataBinding.bind(component, view, R.layout.elroro_tytocare_button_layout);
  }
}
