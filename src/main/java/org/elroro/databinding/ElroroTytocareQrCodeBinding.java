/*
 * Abstract data binding for the layout R.layout.elroro_tytocare_qr_code. It exposes that layout's
 * three views as final fields and holds a TytoCareViewModel slot whose setter subclasses must
 * supply. The inflate overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal with this
 * layout id, and bind does the same for a view that has already been inflated.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

/**
 * Binding for R.layout.elroro_tytocare_qr_code. Each view field is assigned once, in the
 * constructor.
 */
public abstract class ElroroTytocareQrCodeBinding extends ViewDataBinding {
  public final ImageView imgTytoCareQRCode;

  public final TextView txtTytoCareRegenerateCodeOnFailure;

  public final TextView txtTytoCareScanQRCode;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns null until a model
   * has been set.
   */
  protected TytoCareViewModel mViewModel;

  public ElroroTytocareQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTytoCareQRCode, TextView txtTytoCareRegenerateCodeOnFailure,
      TextView txtTytoCareScanQRCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTytoCareQRCode = imgTytoCareQRCode;
    this.txtTytoCareRegenerateCodeOnFailure = txtTytoCareRegenerateCodeOnFailure;
    this.txtTytoCareScanQRCode = txtTytoCareScanQRCode;
  }

  public abstract void setViewModel(TytoCareViewModel viewModel);

  public TytoCareViewModel getViewModel() {
    return mViewModel;
  }

  public static ElroroTytocareQrCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // These overloads pass the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent this goes through the two-argument overload, which passes a null root and
   * attachToRoot false, so the inflated view is left detached.
   */
  public static ElroroTytocareQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareQrCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_qr_code, root, attachToRoot, component);
  }

  @Deprecated
  public static ElroroTytocareQrCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_qr_code, null, false, component);
  }

  public static ElroroTytocareQrCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareQrCodeBinding bind(View view, Object component) {
    // The cast holds because the binding is looked up with this layout's id.
    return (ElroroTytocareQrCodeBinding)ViewDataBinding.bind(component, view, R.layout.elroro_tytocare_qr_code);
  }
}
