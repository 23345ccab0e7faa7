/*
 * Declares the abstract binding for the insurance payment information layout: a progress bar, a
 * themed checkbox, title and subtitle texts, and nested bindings for its included forms and input
 * fields. The payment-info tab view model is a public field whose setter is abstract, and no
 * inflate helper is declared here.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedCheckbox;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentInfoTabViewModel;

public abstract class PaymentInformationInsuranceBinding extends ViewDataBinding {

    /**
     * Each nested binding gives access to the views of one included layout.
     */
    @NonNull
    public final PaymentFormBinding paymentMethodsView;
    @NonNull
    public final InputFieldBinding cardNumberView;
    @NonNull
    public final AddressInputBinding paymentMethodView;
    @NonNull
    public final InputFieldBinding expiryView;
    @NonNull
    public final ThemedCheckbox checkbox;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final DemographicsInputBinding timeView;
    @NonNull
    public final InputFieldBinding amountView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    public PaymentInfoTabViewModel paymentInfoViewModel;

    /**
     * Three parameters are InputFieldBinding, so they are matched only by position. Swapping the
     * card number, expiry and amount arguments still compiles and binds the wrong fields.
     */
    public PaymentInformationInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , ThemedCheckbox checkbox
        , PaymentFormBinding paymentMethodsView
        , InputFieldBinding cardNumberView
        , AddressInputBinding paymentMethodView
        , InputFieldBinding expiryView
        , DemographicsInputBinding timeView
        , InputFieldBinding amountView
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentMethodsView = paymentMethodsView;
        this.cardNumberView = cardNumberView;
        this.paymentMethodView = paymentMethodView;
        this.expiryView = expiryView;
        this.checkbox = checkbox;
        this.progressBar = progressBar;
        this.timeView = timeView;
        this.amountView = amountView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setPaymentInfoViewModel(@Nullable PaymentInfoTabViewModel paymentInfoViewModel);

}
