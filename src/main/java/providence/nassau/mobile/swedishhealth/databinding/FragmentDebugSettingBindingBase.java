/*
 * Holds the six views of the debug settings layout and inflates that layout through data binding;
 * there are no variables, only views that a subclass passes in.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.R;

public abstract class FragmentDebugSettingBindingBase extends ViewDataBinding {
  // views
  @NonNull
  public final ToggleButton leftToggle;
  @NonNull
  public final ToggleButton rightToggle;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView firstLabel;
  @NonNull
  public final TextView secondLabel;
  @NonNull
  public final TextView thirdLabel;

  /**
   * The subclass passes each view out of its mapped bindings array in this parameter order.
   */
  public FragmentDebugSettingBindingBase(Object bindingComponent, View root, int localFieldCount,
      ToggleButton leftToggle, ToggleButton rightToggle, Button actionButton, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel) {
    super(bindingComponent, root, localFieldCount);
    this.leftToggle = leftToggle;
    this.rightToggle = rightToggle;
    this.actionButton = actionButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  /**
   * Delegates with the default binding component.
   */
  public static FragmentDebugSettingBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDebugSettingBindingBase inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container. The cast requires the binding built for
    // bx_fragment_debug_setting to extend this class.
    return (FragmentDebugSettingBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_debug_setting, null, false, bindingComponent);
  }
}
