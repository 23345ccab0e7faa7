/*
 * Abstract data binding for R.layout.layout_reconnection_dialog. It exposes the title, message,
 * progress spinner and cancel link as final fields, assigned once in the constructor, and it
 * declares no binding variables. The inflate overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that has already been
 * inflated from the same layout.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.elroro.R;

public abstract class LayoutReconnectionDialogBinding extends ViewDataBinding {
  /**
   * Held as a TextView; this binding attaches no click listener to it.
   */
  public final TextView btnElroRoReconnectingDialogCancelLink;

  public final ProgressBar spinnerElroRoNetworkReconnection;

  public final TextView txtElroRoReconnectingDialogMessage;

  public final TextView txtElroRoReconnectingDialogTitle;

  public LayoutReconnectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnElroRoReconnectingDialogCancelLink,
      ProgressBar spinnerElroRoNetworkReconnection, TextView txtElroRoReconnectingDialogMessage,
      TextView txtElroRoReconnectingDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnElroRoReconnectingDialogCancelLink = btnElroRoReconnectingDialogCancelLink;
    this.spinnerElroRoNetworkReconnection = spinnerElroRoNetworkReconnection;
    this.txtElroRoReconnectingDialogMessage = txtElroRoReconnectingDialogMessage;
    this.txtElroRoReconnectingDialogTitle = txtElroRoReconnectingDialogTitle;
  }

  public static LayoutReconnectionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the deprecated overload passes a null root and attachToRoot false.
   */
  public static LayoutReconnectionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReconnectionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reconnection_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutReconnectionDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root means layout parameters from a parent are not applied and the view stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reconnection_dialog, null, false, component);
  }

  public static LayoutReconnectionDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReconnectionDialogBinding bind(View view, Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (LayoutReconnectionDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_reconnection_dialog);
  }
}
