/*
 * Gives typed access to the explanation panel of the TytoCare sheet: one public TextView, the
 * TytoCare view model under the name viewModel, and static factories that inflate the layout or
 * bind a root that already exists. The bottom sheet binding holds one of these as an included
 * panel and sets its view model during its own binding pass.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

/**
 * Binding for R.layout.elroro_tytocare_explanation: the views with an id, and the TytoCare view model as viewModel.
 */
public abstract class ElroroTytocareExplanationBinding extends ViewDataBinding {
  /**
   * Set once, from the view with id txtTytoCareExplanation.
   */
  public final TextView txtTytoCareExplanation;

  protected TytoCareViewModel mViewModel;

  protected ElroroTytocareExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTytoCareExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTytoCareExplanation = txtTytoCareExplanation;
  }

  public abstract void setViewModel(TytoCareViewModel viewModel);

  /**
   * Returns whatever model the sheet or a caller last set, or null.
   */
  public TytoCareViewModel getViewModel() {
    return mViewModel;
  }

  public static ElroroTytocareExplanationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ElroroTytocareExplanationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing component chooses the binding component explicitly instead of using DataBindingUtil's
   * default; the plain overloads supply that default.
   */
  @Deprecated
  public static ElroroTytocareExplanationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_explanation, root, attachToRoot, component);
  }

  @Deprecated
  public static ElroroTytocareExplanationBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_explanation, null, false, component);
  }

  public static ElroroTytocareExplanationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareExplanationBinding bind(View view, Object component) {
    // The cast assumes view is the root of the explanation layout.
    return (ElroroTytocareExplanationBinding)ViewDataBinding.bind(component, view, R.layout.elroro_tytocare_explanation);
  }
}
