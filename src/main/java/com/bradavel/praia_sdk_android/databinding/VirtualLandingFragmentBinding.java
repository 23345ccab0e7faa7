/*
 * Holds the views of the virtual-landing screen and its included current-location binding, and
 * inflates the bx_fragment_virtual_landing layout into this type. A subclass constructor supplies
 * the views in a fixed order, and setViewModel is left abstract for the subclass to implement. The
 * inflate overloads differ only in whether the caller supplies the binding component.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedIconView;
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel;

public abstract class VirtualLandingFragmentBinding extends ViewDataBinding {

    public final ThemedButton button;

    public final ProgressBar progressBar;

    public final ThemedIconView iconView;

    public final VirtualVisitLandingBinding currentLocation;

    public final NestedScrollView scrollView;

    public final TextView descriptionText;

    public final TextView emptyStateText;

    public final TextView titleText;

    /**
     * This class never assigns mViewModel. It is set only by whatever implements setViewModel.
     */
    public VirtualVisitLandingViewModel mViewModel;

    /**
     * Each view argument is assigned positionally to the final field of the same name. The local
     * field count goes to ViewDataBinding as its number of observable slots.
     */
    public VirtualLandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedButton button, ProgressBar progressBar, ThemedIconView iconView, VirtualVisitLandingBinding currentLocation, NestedScrollView scrollView, TextView descriptionText, TextView emptyStateText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.currentLocation = currentLocation;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.emptyStateText = emptyStateText;
        this.titleText = titleText;
    }

    /**
     * Delegates with the default binding component.
     */
    public static VirtualLandingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VirtualLandingFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is unattached. The
        // cast assumes this layout's binding is this type.
        return (VirtualLandingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_virtual_landing, null, false, component);
    }

    /**
     * The implementing subclass decides how the model is stored and when views refresh.
     */
    public abstract void setViewModel(VirtualVisitLandingViewModel viewModel);
}
