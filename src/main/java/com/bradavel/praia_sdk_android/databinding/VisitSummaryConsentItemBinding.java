/*
 * Binds a consent row in a visit summary list: a container layout, a confirm button, a consent
 * checkbox, a progress bar and three text views, together with a SummaryOptionsViewModel. The
 * three-argument inflate supplies the default binding component to the four-argument form, which
 * inflates bx_list_item_visit_summary_virtual_consent and casts the result. getViewModel returns
 * only what was last stored in the public viewModel field.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedCheckbox;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel;

public abstract class VisitSummaryConsentItemBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout container;
    public final ThemedButton confirmButton;
    public final ThemedCheckbox consentCheckbox;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView detailText;
    /**
     * The constructor does not set this field, so getViewModel returns null until something
     * assigns it.
     */
    public SummaryOptionsViewModel viewModel;

    /**
     * The arguments do not follow the field order: the button, progress bar and checkbox come
     * before the container, followed by the three text views in title, message, detail order.
     */
    public VisitSummaryConsentItemBinding(Object obj, View view, int localFieldCount, ThemedButton themedButton, ProgressBar progressBar, ThemedCheckbox themedCheckbox, ConstraintLayout constraintLayout, TextView titleText, TextView messageText, TextView detailText) {
        super(obj, view, localFieldCount);
        this.confirmButton = themedButton;
        this.progressBar = progressBar;
        this.consentCheckbox = themedCheckbox;
        this.container = constraintLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
    }

    /**
     * Delegates with the default binding component. viewGroup and attachToRoot pass through
     * unchanged.
     */
    public static VisitSummaryConsentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, viewGroup only supplies layout parameters; with true, the row is
     * added to it before the binding is returned.
     */
    public static VisitSummaryConsentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        return (VisitSummaryConsentItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.bx_list_item_visit_summary_virtual_consent, viewGroup, attachToRoot, obj);
    }

    public SummaryOptionsViewModel getViewModel() {
        return this.viewModel;
    }
}
