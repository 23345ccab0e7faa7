/*
 * Base type for a patient-information layout. A subclass passes the six views in the fixed order
 * title, subtitle, detail, value, hint, footer and implements setViewModel. The fields are final
 * and set once in the constructor; only mViewModel changes afterwards.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel;

/**
 * Holds six text views and the PatientInformationFormViewModel given through setViewModel.
 */
public abstract class BxLayoutPatientInformationParentExistingDemographicsBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel is called.
     */
    public PatientInformationFormViewModel mViewModel;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * Positional: the parameter order (title, subtitle, detail, value, hint, footer) differs from
     * the field declaration order, so callers must match this list.
     */
    public BxLayoutPatientInformationParentExistingDemographicsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , TextView detailView
        , TextView valueView
        , TextView hintView
        , TextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    /**
     * A null view model is accepted.
     */
    public abstract void setViewModel(@Nullable PatientInformationFormViewModel ViewModel);

}
