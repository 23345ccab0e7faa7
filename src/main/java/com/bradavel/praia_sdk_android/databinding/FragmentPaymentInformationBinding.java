/*
 * Abstract binding for the layout R.layout.bx_fragment_payment_information. It holds final
 * references to its views and to the bindings of its included sections. Instances come from the
 * static inflate methods, which go through ViewDataBinding.inflateInternal with no parent. A
 * subclass supplies setViewModel and passes the mapped views into the constructor.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.R;

public abstract class FragmentPaymentInformationBinding extends androidx.databinding.ViewDataBinding {

    public final com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton continueButton;
    public final android.widget.ProgressBar progressBar;
    /**
     * Fields typed as other binding classes hold the bindings of included layouts, giving access
     * to their own views and variables.
     */
    public final com.bradavel.praia_sdk_android.databinding.PaymentInfoCardsBinding paymentMethodsView;
    public final com.bradavel.praia_sdk_android.databinding.PaymentInformationInsuranceBinding paymentSummaryView;
    public final android.widget.FrameLayout contentContainer;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.bradavel.praia_sdk_android.databinding.BxFragmentPaymentInformationSelfPayCardBinding headerView;
    public final com.bradavel.praia_sdk_android.databinding.PaymentFieldBinding footerView;
    public final com.bradavel.praia_sdk_android.databinding.PaymentInfoBinding emptyStateView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView messageText;
    /**
     * Abstract, so the implementing binding decides how the view model reaches the views.
     */
    public abstract void setViewModel(com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationViewModel viewModel);

    /**
     * Called by the implementing subclass once it has mapped the views. localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    public FragmentPaymentInformationBinding(final Object bindingComponent, final View root,
        final int localFieldCount
        , final com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton continueButton
        , final android.widget.ProgressBar progressBar
        , final com.bradavel.praia_sdk_android.databinding.PaymentInfoCardsBinding paymentMethodsView
        , final com.bradavel.praia_sdk_android.databinding.PaymentInformationInsuranceBinding paymentSummaryView
        , final android.widget.FrameLayout contentContainer
        , final androidx.core.widget.NestedScrollView scrollView
        , final androidx.recyclerview.widget.RecyclerView recyclerView
        , final com.bradavel.praia_sdk_android.databinding.BxFragmentPaymentInformationSelfPayCardBinding headerView
        , final com.bradavel.praia_sdk_android.databinding.PaymentFieldBinding footerView
        , final com.bradavel.praia_sdk_android.databinding.PaymentInfoBinding emptyStateView
        , final android.widget.TextView titleText
        , final android.widget.TextView subtitleText
        , final android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.progressBar = progressBar;
        this.paymentMethodsView = paymentMethodsView;
        this.paymentSummaryView = paymentSummaryView;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.emptyStateView = emptyStateView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
    /**
     * Delegates with the default binding component.
     */
    public static FragmentPaymentInformationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false, so the layout is inflated detached and without
     * parent layout params, and the caller attaches the root. The cast relies on this layout
     * mapping to this binding type.
     */
    public static FragmentPaymentInformationBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentPaymentInformationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_payment_information, null, false, component);
    }
    /**
     * Public and writable from outside, unlike the final view fields, and null until something
     * assigns it.
     */
    public com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationViewModel mViewModel;
}
