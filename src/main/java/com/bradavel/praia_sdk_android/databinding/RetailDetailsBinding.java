/*
 * Holds references to an urgent-care details layout, passed in by a subclass constructor. The
 * layout has two themed icons, a container, and text views for date, time, name, contact, address,
 * pricing, note and status. It also carries an UrgentCareViewModel field for a subclass to fill
 * through the abstract setViewModel. The class itself inflates nothing and binds no values. It
 * only stores view references in fixed final fields, so they cannot be swapped after construction.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedIconView;
import com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel;

public abstract class RetailDetailsBinding extends ViewDataBinding {

    public final ThemedIconView startIcon;

    public final ThemedIconView endIcon;

    public final ConstraintLayout container;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView addressText;

    public final TextView cityText;

    public final TextView stateText;

    public final TextView zipText;

    public final TextView countryText;

    public final TextView priceText;

    public final TextView totalText;

    public final TextView discountText;

    public final TextView taxText;

    public final TextView feeText;

    public final TextView noteText;

    public final TextView statusText;

    /**
     * This class never assigns mViewModel. It stays null until an implementation of setViewModel
     * sets it.
     */
    public UrgentCareViewModel mViewModel;

    /**
     * The nineteen view arguments must come in this exact order, since each one is assigned
     * positionally to the field of the same name. _localFieldCount goes to ViewDataBinding as the
     * number of observable slots.
     */
    public RetailDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedIconView startIcon, ThemedIconView endIcon, ConstraintLayout container, TextView dateText, TextView timeText, TextView nameText, TextView phoneText, TextView addressText, TextView cityText, TextView stateText, TextView zipText, TextView countryText, TextView priceText, TextView totalText, TextView discountText, TextView taxText, TextView feeText, TextView noteText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.container = container;
        this.dateText = dateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.stateText = stateText;
        this.zipText = zipText;
        this.countryText = countryText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.statusText = statusText;
    }

    /**
     * Callers pass the view model through this method. Storing it and refreshing the views is up
     * to the implementing subclass.
     */
    public abstract void setViewModel(UrgentCareViewModel viewModel);
}
