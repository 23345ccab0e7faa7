/*
 * Binds a patient information form made of a checkbox, two text views and eight nested row
 * bindings of five kinds, together with the PatientInformationFormViewModel they display.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.TextView;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedCheckbox;
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel;

/**
 * Views of a form bound to PatientInformationFormViewModel; concrete subclasses implement
 * setViewModel.
 */
public abstract class EstimateUiState extends androidx.databinding.ViewDataBinding {
    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    public PatientInformationFormViewModel viewModel;
    public final ThemedCheckbox checkbox;
    public final AddressInputBinding actionRow;
    /**
     * Four fields share the InputFieldBinding type, so the only thing that tells them apart is
     * which constructor argument fills each one.
     */
    public final InputFieldBinding valueRow;
    public final DemographicsInputBinding infoRow;
    public final InputFieldBinding secondValueRow;
    public final CheckboxFieldBinding labelRow;
    public final InputFieldBinding thirdValueRow;
    public final InputFieldBinding fourthValueRow;
    public final AddressBinding buttonRow;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Each parameter is stored in the final field of the same name, and nothing is checked, so a
     * null argument leaves that field null.
     */
    public EstimateUiState(Object obj, View view, int localFieldCount, ThemedCheckbox checkbox, AddressInputBinding actionRow, InputFieldBinding valueRow, DemographicsInputBinding infoRow, InputFieldBinding secondValueRow, CheckboxFieldBinding labelRow, InputFieldBinding thirdValueRow, InputFieldBinding fourthValueRow, AddressBinding buttonRow, TextView titleText, TextView subtitleText) {
        super(obj, view, localFieldCount);
        this.checkbox = checkbox;
        this.actionRow = actionRow;
        this.valueRow = valueRow;
        this.infoRow = infoRow;
        this.secondValueRow = secondValueRow;
        this.labelRow = labelRow;
        this.thirdValueRow = thirdValueRow;
        this.fourthValueRow = fourthValueRow;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(PatientInformationFormViewModel viewModel);
}
