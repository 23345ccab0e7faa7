/*
 * Abstract binding for the reason-for-visit screen, covering two included sub-bindings
 * (appointment details and a side-effects banner), a continue button, a reason EditText, a label,
 * and the scroll and content containers. It carries two variables, a ClinicSlotViewModel and a
 * ReasonForVisitViewModel, whose setters a concrete subclass implements. The static inflate
 * methods build an unattached instance from the bx_fragment_reason_for_visit layout.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel;

public abstract class ReasonForVisitBinding extends androidx.databinding.ViewDataBinding {

    public final VisitSummaryAppointmentDetailsBinding appointmentDetails;

    public final ThemedButton continueButton;

    public final EditText reasonInput;

    public final ConstraintLayout contentLayout;

    public final NestedScrollView scrollView;

    public final TextView reasonLabel;

    public final SingleTextBinding sideEffectsBanner;


    public ClinicSlotViewModel mViewModel;

    public ReasonForVisitViewModel mVisitViewModel;

    public ReasonForVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VisitSummaryAppointmentDetailsBinding appointmentDetails, ThemedButton continueButton,
        EditText reasonInput, ConstraintLayout contentLayout, NestedScrollView scrollView,
        TextView reasonLabel, SingleTextBinding sideEffectsBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentDetails = appointmentDetails;
        this.continueButton = continueButton;
        this.reasonInput = reasonInput;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.reasonLabel = reasonLabel;
        this.sideEffectsBanner = sideEffectsBanner;
    }

    public abstract void setViewModel(ClinicSlotViewModel viewModel);


    public abstract void setVisitViewModel(ReasonForVisitViewModel visitViewModel);


    /**
     * Convenience entry for callers that have no component of their own; the real inflation
     * happens in the two-argument overload.
     */
    public static ReasonForVisitBinding inflate(LayoutInflater inflater) {
        // The overload below receives the default component, or null if none is set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add the returned
     * root to a view hierarchy itself. The component is handed on for any binding adapters it
     * supplies.
     */
    public static ReasonForVisitBinding inflate(LayoutInflater inflater,
        Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, R.layout.bx_fragment_reason_for_visit, null, false, component
        );
    }
}
