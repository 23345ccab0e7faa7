/*
 * Keeps references to the fourteen TextViews and the root ConstraintLayout of the self-pay item,
 * each set once by the constructor. The SelfPayViewModel is held in the nullable mViewModel field,
 * which this class never assigns. Concrete subclasses implement setPaymentInfoViewModel, so any
 * model binding and rebinding lives there.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayViewModel;

/**
 * Base binding of the visit-summary self-pay item (bx_list_item_visit_summary_payment_info_self_pay):
 * its titles and the visit costs, in the order of their ids, then the root.
 */
public abstract class PaymentInfoSelfpayBinding extends ViewDataBinding {
    @NonNull
    public final TextView paymentDetailsSelfpay;

    @NonNull
    public final TextView paymentDetailsSelfpayText;

    @NonNull
    public final TextView paymentInfoSelfpayTitle;

    /**
     * Each visit kind pairs a label view with a cost view: procedure, screening, sports and
     * standard.
     */
    @NonNull
    public final TextView procedureVisit;

    @NonNull
    public final TextView procedureVisitCost;

    @NonNull
    public final TextView screeningVisit;

    @NonNull
    public final TextView screeningVisitCost;

    @NonNull
    public final TextView sportsVisit;

    @NonNull
    public final TextView sportsVisitCost;

    @NonNull
    public final TextView standardVisit;

    @NonNull
    public final TextView standardVisitCost;

    @NonNull
    public final TextView visitCostTitle;

    @NonNull
    public final TextView visitSelfpayTitle1;

    @NonNull
    public final TextView visitSelfpayTitle2;

    /**
     * The root is the only view that is not a TextView, and it comes last in the constructor.
     */
    @NonNull
    public final ConstraintLayout layoutPaymentInfoSelfpay;

    /**
     * Null until a subclass sets it, and nothing in this class reads it.
     */
    @Nullable
    public SelfPayViewModel mViewModel;

    /**
     * Fourteen TextView parameters come in a row, so two swapped arguments still compile but
     * exchange views. Callers must follow the field order.
     */
    public PaymentInfoSelfpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView paymentDetailsSelfpay, TextView paymentDetailsSelfpayText, TextView paymentInfoSelfpayTitle, TextView procedureVisit, TextView procedureVisitCost, TextView screeningVisit, TextView screeningVisitCost, TextView sportsVisit, TextView sportsVisitCost, TextView standardVisit, TextView standardVisitCost, TextView visitCostTitle, TextView visitSelfpayTitle1, TextView visitSelfpayTitle2,
            ConstraintLayout layoutPaymentInfoSelfpay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentDetailsSelfpay = paymentDetailsSelfpay;
        this.paymentDetailsSelfpayText = paymentDetailsSelfpayText;
        this.paymentInfoSelfpayTitle = paymentInfoSelfpayTitle;
        this.procedureVisit = procedureVisit;
        this.procedureVisitCost = procedureVisitCost;
        this.screeningVisit = screeningVisit;
        this.screeningVisitCost = screeningVisitCost;
        this.sportsVisit = sportsVisit;
        this.sportsVisitCost = sportsVisitCost;
        this.standardVisit = standardVisit;
        this.standardVisitCost = standardVisitCost;
        this.visitCostTitle = visitCostTitle;
        this.visitSelfpayTitle1 = visitSelfpayTitle1;
        this.visitSelfpayTitle2 = visitSelfpayTitle2;
        this.layoutPaymentInfoSelfpay = layoutPaymentInfoSelfpay;
    }

    /**
     * The name does not match the mViewModel field, so each implementation decides whether to
     * store the model there.
     */
    public abstract void setPaymentInfoViewModel(@Nullable SelfPayViewModel viewModel);
}
