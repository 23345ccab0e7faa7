/*
 * Gives typed access to the TytoCare bottom sheet layout: the header, separator, primary button
 * and footer text view, the frame that holds them, and one nested binding for each included
 * content panel. Each panel binding is a full binding object of its own, so callers reach a
 * panel's views through it, as in tytoCareContentInputPassword.edtTytoCarePassword. The static
 * factories default the binding component through DataBindingUtil and resolve the binding through
 * ViewDataBinding with this layout's resource id.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

/**
 * Binding for R.layout.elroro_tytocare_bottomsheet: the sheet (header, one content panel a step,
 * primary button, footer button) and the TytoCare view model, handed on to every panel.
 */
public abstract class ElroroTytocareBottomsheetBinding extends ViewDataBinding {
  public final View bottomSheetSeparator;

  public final Button btnBottomSheet;

  /**
   * The sheet's root frame; the concrete subclass fills it from slot 0 of its binding array.
   */
  public final FrameLayout tytoCareBottomSheetFrameLayout;

  /**
   * The panel bindings are separate objects from the sheet's own binding, so a view model set on
   * the sheet reaches them only when the subclass's executeBindings passes it down.
   */
  public final ElroroTytocareAuthorizeLocationPermissionsBinding tytoCareContentAllowPermission;

  public final ElroroTytocareExplanationBinding tytoCareContentExplanation;

  public final ElroroTytocareInputPasswordBinding tytoCareContentInputPassword;

  public final ElroroTytocareInputSsidBinding tytoCareContentInputSSID;

  public final ElroroTytocareLoadingBinding tytoCareContentLoading;

  public final ElroroTytocareQrCodeBinding tytoCareContentQRCode;

  public final TextView txtBottomSheetFooterButton;

  public final TextView txtBottomSheetHeader;

  protected TytoCareViewModel mViewModel;

  /**
   * The subclass's super call fixes the parameter order; the two TextViews come last with the
   * footer before the header, and because both share a type, swapping them would still compile but
   * bind the wrong views.
   */
  protected ElroroTytocareBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetSeparator, Button btnBottomSheet, FrameLayout tytoCareBottomSheetFrameLayout,
      ElroroTytocareAuthorizeLocationPermissionsBinding tytoCareContentAllowPermission,
      ElroroTytocareExplanationBinding tytoCareContentExplanation,
      ElroroTytocareInputPasswordBinding tytoCareContentInputPassword,
      ElroroTytocareInputSsidBinding tytoCareContentInputSSID,
      ElroroTytocareLoadingBinding tytoCareContentLoading,
      ElroroTytocareQrCodeBinding tytoCareContentQRCode,
      TextView txtBottomSheetFooterButton, TextView txtBottomSheetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetSeparator = bottomSheetSeparator;
    this.btnBottomSheet = btnBottomSheet;
    this.tytoCareBottomSheetFrameLayout = tytoCareBottomSheetFrameLayout;
    this.tytoCareContentAllowPermission = tytoCareContentAllowPermission;
    this.tytoCareContentExplanation = tytoCareContentExplanation;
    this.tytoCareContentInputPassword = tytoCareContentInputPassword;
    this.tytoCareContentInputSSID = tytoCareContentInputSSID;
    this.tytoCareContentLoading = tytoCareContentLoading;
    this.tytoCareContentQRCode = tytoCareContentQRCode;
    this.txtBottomSheetFooterButton = txtBottomSheetFooterButton;
    this.txtBottomSheetHeader = txtBottomSheetHeader;
  }

  public abstract void setViewModel(TytoCareViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none has been passed.
   */
  public TytoCareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The included panel layouts are inflated together with the sheet in this one call.
   */
  public static ElroroTytocareBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container.
   */
  public static ElroroTytocareBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElroroTytocareBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  public static ElroroTytocareBottomsheetBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.elroro_tytocare_bottomsheet, null, false, component);
  }

  public static ElroroTytocareBottomsheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of the bottom sheet layout, whose resource id is passed to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static ElroroTytocareBottomsheetBinding bind(View view, Object component) {
    return (ElroroTytocareBottomsheetBinding)ViewDataBinding.bind(component, view, R.layout.elroro_tytocare_bottomsheet);
  }
}
