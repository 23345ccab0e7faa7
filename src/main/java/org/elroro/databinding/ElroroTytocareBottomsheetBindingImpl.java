/*
 * Concrete bottom sheet binding that acts as parent to six panel bindings. The constructor maps
 * the inflated tree into twelve slots, passes the root, the included panels and the views with ids
 * to the parent class, then invalidates. Invalidation, pending-binding checks and the lifecycle
 * owner all cascade over panels(). executeBindings pushes the sheet's view model into every panel
 * and then runs each panel's own pending bindings. Dirty bit 0x1 marks a changed view model, and
 * bit 0x2 marks a full invalidate.
 */
package org.elroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.elroro.BR;
import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

public class ElroroTytocareBottomsheetBindingImpl extends ElroroTytocareBottomsheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the sheet, slot 1 its panel column (tag binding_1), whose six includes fill 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1,
        new String[] {"elroro_tytocare_explanation", "elroro_tytocare_qr_code",
            "elroro_tytocare_authorize_location_permissions", "elroro_tytocare_input_ssid",
            "elroro_tytocare_input_password", "elroro_tytocare_loading"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {R.layout.elroro_tytocare_explanation, R.layout.elroro_tytocare_qr_code,
            R.layout.elroro_tytocare_authorize_location_permissions, R.layout.elroro_tytocare_input_ssid,
            R.layout.elroro_tytocare_input_password, R.layout.elroro_tytocare_loading});
    sViewsWithIds = new SparseIntArray();
    // The header, separator, button and footer take slots 8 to 11, after the included panels.
    sViewsWithIds.put(R.id.txtBottomSheetHeader, 8);
    sViewsWithIds.put(R.id.bottomSheetSeparator, 9);
    sViewsWithIds.put(R.id.btnBottomSheet, 10);
    sViewsWithIds.put(R.id.txtBottomSheetFooterButton, 11);
  }

  private final LinearLayout mboundView1;

  /**
   * -1 has every bit set, so both bits of the 0x3 mask read as dirty until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ElroroTytocareBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ElroroTytocareBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match sIncludes and sViewsWithIds; for example, the location panel was
    // declared third among the includes, at index 4, so it is read from bindings[4].
    super(bindingComponent, root, 0
        , (View) bindings[9]
        , (Button) bindings[10]
        , (FrameLayout) bindings[0]
        , (ElroroTytocareAuthorizeLocationPermissionsBinding) bindings[4]
        , (ElroroTytocareExplanationBinding) bindings[2]
        , (ElroroTytocareInputPasswordBinding) bindings[6]
        , (ElroroTytocareInputSsidBinding) bindings[5]
        , (ElroroTytocareLoadingBinding) bindings[7]
        , (ElroroTytocareQrCodeBinding) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tytoCareBottomSheetFrameLayout.setTag(null);
    setRootTag(root);
    // Runs after super has assigned the panel fields, so panels() sees bindings that are not null
    // when invalidateAll cascades.
    invalidateAll();
  }

  private ViewDataBinding[] panels() {
    return new ViewDataBinding[] {tytoCareContentExplanation, tytoCareContentQRCode,
        tytoCareContentAllowPermission, tytoCareContentInputSSID, tytoCareContentInputPassword,
        tytoCareContentLoading};
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Each panel is invalidated too, so a full refresh of the sheet also refreshes every panel.
    for (ViewDataBinding panel : panels()) {
      panel.invalidateAll();
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The sheet's own flags are checked under its lock; the panels are asked afterwards, outside
      // that lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    for (ViewDataBinding panel : panels()) {
      if (panel.hasPendingBindings()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((TytoCareViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(TytoCareViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1 so that the next executeBindings hands the new model to the panels.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The panels get the same owner, so any lifecycle-aware bindings inside them follow the
    // sheet's owner.
    super.setLifecycleOwner(lifecycleOwner);
    for (ViewDataBinding panel : panels()) {
      panel.setLifecycleOwner(lifecycleOwner);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TytoCareViewModel viewModel = mViewModel;
    // Mask 0x3 accepts either bit. After construction the flags are 0x2, and the panels receive
    // the model as it stands, which is null if none has been set; after setViewModel the flags are
    // 0x1.
    if ((dirtyFlags & 0x3L) != 0) {
      tytoCareContentExplanation.setViewModel(viewModel);
      tytoCareContentQRCode.setViewModel(viewModel);
      tytoCareContentAllowPermission.setViewModel(viewModel);
      tytoCareContentInputSSID.setViewModel(viewModel);
      tytoCareContentInputPassword.setViewModel(viewModel);
      tytoCareContentLoading.setViewModel(viewModel);
    }
    // Runs each panel's pending bindings now, in panels() order, even when the sheet itself had no
    // dirty bits.
    for (ViewDataBinding panel : panels()) {
      ViewDataBinding.executeBindingsOn(panel);
    }
  }
}
