/*
 * Data-binding base for the self-patient information form, holding seven nested bindings for its
 * input rows and a view model set through the abstract setViewModel. Each nested binding is stored
 * once in the constructor and never reassigned. No inflate helpers are declared here, so instances
 * come only from a concrete subclass.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SelfPatientTabViewModel;

public abstract class PatientInformationBinding extends ViewDataBinding {
    public final AddressInputBinding dateOfBirthInput;
    public final InputFieldBinding firstNameInput;
    public final DemographicsInputBinding genderInput;
    public final InputFieldBinding lastNameInput;
    public final InputFieldBinding phoneInput;
    public final CheckboxFieldBinding ssnInput;
    public final AddressBinding addressInput;
    public SelfPatientTabViewModel viewModel;

    public abstract void setViewModel(SelfPatientTabViewModel viewModel);

    /**
     * Arguments are assigned by position, not by parameter name: the fourth goes to
     * dateOfBirthInput, the eighth to phoneInput and the last to addressInput.
     */
    public PatientInformationBinding(Object bindingComponent, View root, int localFieldCount, AddressInputBinding addressInput, InputFieldBinding firstNameInput, DemographicsInputBinding demographicsInput, InputFieldBinding lastNameInput, InputFieldBinding middleNameInput, CheckboxFieldBinding checkboxInput, AddressBinding addressBlock) {
        super(bindingComponent, root, localFieldCount);
        this.dateOfBirthInput = addressInput;
        this.firstNameInput = firstNameInput;
        this.genderInput = demographicsInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = middleNameInput;
        this.ssnInput = checkboxInput;
        this.addressInput = addressBlock;
    }
}
