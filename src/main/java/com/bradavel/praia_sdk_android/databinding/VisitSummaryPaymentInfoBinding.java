/*
 * Holds the views of the visit-summary payment-info list item: a root layout plus title, subtitle,
 * amount and fee texts. It inflates that item layout into this type. It also carries a
 * DateTimeViewModel field, which this class never sets. The shorter inflate overload uses the
 * default binding component and delegates to the longer one.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.DateTimeViewModel;

public abstract class VisitSummaryPaymentInfoBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView feeText;

    public DateTimeViewModel mViewModel;

    /**
     * The five view arguments are stored as they are passed in, and the local field count goes to
     * ViewDataBinding.
     */
    public VisitSummaryPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView amountText, TextView feeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.feeText = feeText;
    }

    public static VisitSummaryPaymentInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call and passed through, along with the same
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VisitSummaryPaymentInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot are passed straight to inflateInternal. With attachToRoot false,
        // the item is created but not added to root. The cast assumes the layout's binding is this
        // type.
        return (VisitSummaryPaymentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_list_item_visit_summary_payment_info_service_key, root, attachToRoot, component);
    }
}
