/*
 * Holds typed references to the views of the patient information fragment layout, plus its form
 * view model, and inflates that layout through the data binding library. The static inflate
 * methods call inflateInternal, which builds the concrete binding for the layout and hands the
 * located views to this constructor. setViewModel is left abstract for that concrete binding to
 * implement.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel;

public abstract class BxFragmentPatientInformationBinding extends ViewDataBinding {

    public final ThemedButton button;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final PatientInformationBaseBinding headerView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final EstimateUiState footerView;
    public final TextView emptyText;

    public PatientInformationFormViewModel mViewModel;

    /**
     * Each view reference is stored once and never reassigned; localFieldCount goes to
     * ViewDataBinding and sets how many observable slots the concrete binding may register.
     */
    public BxFragmentPatientInformationBinding(Object bindingComponent, View view, int localFieldCount,
                                         ThemedButton button, ProgressBar progressBar, LinearLayout container, PatientInformationBaseBinding headerView, RecyclerView recyclerView, NestedScrollView scrollView, EstimateUiState footerView, TextView emptyText) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.container = container;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerView = footerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(PatientInformationFormViewModel viewModel);

    /**
     * Uses whatever default component DataBindingUtil currently holds, so custom binding adapters
     * installed there apply to this layout too.
     */
    public static BxFragmentPatientInformationBinding inflate(LayoutInflater inflater) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with the default binding component.
        return inflate(inflater, bindingComponent);
    }

    public static BxFragmentPatientInformationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in its
        // own container; the cast holds because inflateInternal returns the binding made for
        // bx_fragment_patient_information.
        return (BxFragmentPatientInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_patient_information, null, false, bindingComponent);
    }
}
