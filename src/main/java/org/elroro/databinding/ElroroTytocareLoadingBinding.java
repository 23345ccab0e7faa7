/*
 * Abstract binding for the TytoCare loading layout: it exposes the progress bar and holds the view
 * model, and its Impl subclass supplies setViewModel. Callers get instances through the static
 * inflate and bind overloads, not the constructor. Each overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.elroro_tytocare_loading.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

/**
 * Binding for R.layout.elroro_tytocare_loading: the views with an id, and the TytoCare view model as viewModel.
 */
public abstract class ElroroTytocareLoadingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the view with id progressTytoCareLoading.
   */
  public final ProgressBar progressTytoCareLoading;

  /**
   * Written only by the subclass's setViewModel and null until it is called; getViewModel returns
   * it as it stands.
   */
  protected TytoCareViewModel mViewModel;

  protected ElroroTytocareLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressTytoCareLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressTytoCareLoading = progressTytoCareLoading;
  }

  public abstract void setViewModel(TytoCareViewModel viewModel);

  public TytoCareViewModel getViewModel() {
    return mViewModel;
  }

  public static ElroroTytocareLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ElroroTytocareLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass straight through to the inflater, so the caller decides whether
    // the view joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_loading, root, attachToRoot, component);
  }

  @Deprecated
  public static ElroroTytocareLoadingBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_loading, null, false, component);
  }

  public static ElroroTytocareLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareLoadingBinding bind(View view, Object component) {
    // The cast assumes view is the root of elroro_tytocare_loading, so that data binding returns
    // this binding type for it.
    return (ElroroTytocareLoadingBinding)ViewDataBinding.bind(component, view, R.layout.elroro_tytocare_loading);
  }
}
