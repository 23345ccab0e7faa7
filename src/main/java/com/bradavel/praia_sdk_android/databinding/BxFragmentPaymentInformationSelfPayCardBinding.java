/*
 * Abstract binding for a self-pay card payment screen. It holds an included input binding, a
 * Stripe CardMultilineWidget for card entry and three text views, all fixed at construction. A
 * subclass supplies the views and implements setPaymentViewModel, which stores the
 * SelfPayCardViewModel in mPaymentViewModel.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayCardViewModel;
import com.stripe.android.view.CardMultilineWidget;

public abstract class BxFragmentPaymentInformationSelfPayCardBinding extends ViewDataBinding {

    /**
     * Stays null until setPaymentViewModel is called.
     */
    public SelfPayCardViewModel mPaymentViewModel;
    @NonNull
    public final InputFieldBinding headerBinding;
    @NonNull
    public final CardMultilineWidget cardWidget;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * The arguments are positional: title, subtitle, error is not the order in which the fields
     * are declared, so callers must follow this parameter list.
     */
    public BxFragmentPaymentInformationSelfPayCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InputFieldBinding headerBinding
        , CardMultilineWidget cardWidget
        , TextView titleView
        , TextView subtitleView
        , TextView errorView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.cardWidget = cardWidget;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
    }

    /**
     * A null view model is accepted.
     */
    public abstract void setPaymentViewModel(@Nullable SelfPayCardViewModel ViewModel);

}
