/*
 * Data-binding base for a payment info screen driven by a ServiceKeyViewModel, exposing an action
 * button, a progress bar, an icon, a nested input field binding and five text views. All view
 * references are final and set once by the constructor; only the view model can change, through
 * the abstract setViewModel.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.ServiceKeyViewModel;

public abstract class PaymentInfoBinding extends ViewDataBinding {
    public final InputFieldBinding inputField;
    public final TextView actionText;
    public final ProgressBar progressBar;
    public final TextView footerText;
    public final TextView subtitleText;
    public final ImageView icon;
    public final TextView hintText;
    public final ThemedButton button;
    public final TextView titleText;
    public ServiceKeyViewModel viewModel;

    public abstract void setViewModel(ServiceKeyViewModel viewModel);

    /**
     * Argument order (button first, text views last) differs from field declaration order, so
     * adding a view means matching the parameter position, not the field position.
     */
    public PaymentInfoBinding(Object bindingComponent, View root, int localFieldCount, ThemedButton button, ProgressBar progressBar, ImageView icon, InputFieldBinding inputField, TextView titleText, TextView subtitleText, TextView hintText, TextView footerText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.icon = icon;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.actionText = actionText;
    }
}
