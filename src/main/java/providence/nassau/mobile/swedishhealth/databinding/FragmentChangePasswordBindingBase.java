/*
 * Declares the view fields and the view-model slot for the change-password layout, plus static
 * entry points that inflate that layout through data binding. A subclass supplies the views
 * through the constructor and implements setViewModel; getViewModel reads back mViewModel.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;

import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBindingBase extends ViewDataBinding {
  // views
  @NonNull
  public final ThemedButton button;
  /**
   * The edit text for the new password; the TextInputLayout around it is newPasswordInput.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText newPassword;
  /**
   * Despite the Input suffix, this is the TextInputLayout; the constructor fills it from
   * newPasswordLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout newPasswordInput;
  /**
   * The confirm field pairs confirmPasswordEditText, the edit text, with confirmPasswordInput, its
   * TextInputLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText confirmPasswordEditText;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout confirmPasswordInput;
  /**
   * The edit text for the current password; currentPasswordInput below is its layout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText currentPassword;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout currentPasswordInput;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView specifications;
  // variables
  public ChangePasswordViewModel mViewModel;

  /** The view model last set, read back as the code's viewModel property. */
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parameter and field names do not line up. newPasswordInput goes to newPassword,
   * currentPasswordInput to currentPassword and confirmPasswordInput to confirmPasswordEditText,
   * and each ...Layout parameter fills the matching ...Input field. submitButton becomes button,
   * and messageText becomes specifications.
   */
  public FragmentChangePasswordBindingBase(Object bindingComponent, View root,
      int localFieldCount, ThemedButton submitButton,
      com.google.android.material.textfield.TextInputEditText newPasswordInput,
      com.google.android.material.textfield.TextInputLayout newPasswordLayout,
      com.google.android.material.textfield.TextInputEditText confirmPasswordInput,
      com.google.android.material.textfield.TextInputLayout confirmPasswordLayout,
      com.google.android.material.textfield.TextInputEditText currentPasswordInput,
      com.google.android.material.textfield.TextInputLayout currentPasswordLayout,
      ProgressBar progressBar, TextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.button = submitButton;
    this.newPassword = newPasswordInput;
    this.newPasswordInput = newPasswordLayout;
    this.confirmPasswordEditText = confirmPasswordInput;
    this.confirmPasswordInput = confirmPasswordLayout;
    this.currentPassword = currentPasswordInput;
    this.currentPasswordInput = currentPasswordLayout;
    this.progressBar = progressBar;
    this.specifications = messageText;
  }

  /**
   * Inflates with the default binding component. root and attachToRoot are passed through
   * unchanged.
   */
  public static FragmentChangePasswordBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_change_password and returns the binding built for it; the
   * cast requires that binding to extend this class, or a ClassCastException follows.
   */
  public static FragmentChangePasswordBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentChangePasswordBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
