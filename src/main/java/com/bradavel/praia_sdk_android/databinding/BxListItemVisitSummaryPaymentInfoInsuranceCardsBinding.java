/*
 * Holds the view references of one payment tab row: an icon, its container and three text views,
 * plus a public model field. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view once in a final field.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel;

/**
 * View fields of a payment tab row. Unlike the other abstract bindings here, it declares no setter
 * for mViewModel.
 */
public abstract class BxListItemVisitSummaryPaymentInfoInsuranceCardsBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView icon;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;


    /**
     * Public and not final, and this class never assigns it, so it stays null until something
     * outside sets it.
     */
    public PaymentTabViewModel mViewModel;

    /**
     * titleText, subtitleText and amountText are all TextView, so a swapped argument still
     * compiles but wires the wrong view.
     */
    public BxListItemVisitSummaryPaymentInfoInsuranceCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, ConstraintLayout container, TextView titleText,
        TextView subtitleText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }
}
