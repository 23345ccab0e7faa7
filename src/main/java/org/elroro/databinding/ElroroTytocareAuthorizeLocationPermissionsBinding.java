/*
 * Gives typed access to the location-permission panel's layout: one public TextView field, a slot
 * for the TytoCare view model, and static factories that inflate the layout or bind a view that is
 * already inflated. The plain inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads do the work through ViewDataBinding, using this
 * layout's resource id. The concrete subclass supplies setViewModel and the mapping of views into
 * slots.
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
 * Binding for R.layout.elroro_tytocare_authorize_location_permissions: the views with an id, and the TytoCare view model as viewModel.
 */
public abstract class ElroroTytocareAuthorizeLocationPermissionsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id txtTytoCareAuthorizeLocation, and final, so it refers to that one
   * view for the binding's whole life.
   */
  public final TextView txtTytoCareAuthorizeLocation;

  /**
   * Protected so that the subclass's setViewModel can store into it; getViewModel returns it, and
   * it is null until a model is set.
   */
  protected TytoCareViewModel mViewModel;

  protected ElroroTytocareAuthorizeLocationPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTytoCareAuthorizeLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTytoCareAuthorizeLocation = txtTytoCareAuthorizeLocation;
  }

  public abstract void setViewModel(TytoCareViewModel viewModel);

  public TytoCareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated view is not added to root, and root only supplies layout
   * parameters.
   */
  public static ElroroTytocareAuthorizeLocationPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ElroroTytocareAuthorizeLocationPermissionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareAuthorizeLocationPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_authorize_location_permissions, root, attachToRoot, component);
  }

  @Deprecated
  public static ElroroTytocareAuthorizeLocationPermissionsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_authorize_location_permissions, null, false, component);
  }

  public static ElroroTytocareAuthorizeLocationPermissionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareAuthorizeLocationPermissionsBinding bind(View view, Object component) {
    // The cast assumes view is the root of this layout, whose resource id is passed to
    // ViewDataBinding.bind.
    return (ElroroTytocareAuthorizeLocationPermissionsBinding)ViewDataBinding.bind(component, view, R.layout.elroro_tytocare_authorize_location_permissions);
  }
}
