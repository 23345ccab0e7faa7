/*
 * Declares the abstract binding for a patient information screen. It holds three nested bindings
 * and a nullable PatientInformationFormViewModel slot. Concrete subclasses implement setViewModel,
 * which is how the view model reaches this layout.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PatientInformationBaseBinding extends ViewDataBinding {

    @NonNull

    public final BxLayoutPatientInformationParentExistingDemographicsBinding patientInfoBinding;

    @NonNull

    public final DemographicsFieldBinding demographicsBinding;

    @NonNull

    public final PatientInformationBinding demographicsParentBinding;

    @Nullable

    public com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel viewModel;

    /**
     * Keeps the three child bindings a subclass passes in. They are final, so they stay fixed for
     * the life of this binding.
     */
    public PatientInformationBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , BxLayoutPatientInformationParentExistingDemographicsBinding patientInfoBinding
        , DemographicsFieldBinding demographicsBinding
        , PatientInformationBinding demographicsParentBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patientInfoBinding = patientInfoBinding;
        this.demographicsBinding = demographicsBinding;
        this.demographicsParentBinding = demographicsParentBinding;
    }

    public abstract void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel viewModel);

}
