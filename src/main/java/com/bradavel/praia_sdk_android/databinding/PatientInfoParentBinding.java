/*
 * Drives a LinearLayout that holds three included layouts from a PatientInformationFormViewModel
 * and objects reached through it. setViewModel observes the model as local field 0x3.
 * executeBindings walks from the model to its form data, then to its demographics view model and
 * that model's summary. At each step it re-registers the object it reaches, so later changes on
 * those objects come back through onFieldChange as dirty bits. The pass then pushes view models,
 * visibility and a hint into the included bindings and runs their own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all three includes, so
 * the parent and its includes stay in step.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavel.praia_sdk_android.R;

/**
 * Binds a LinearLayout root holding three included layouts to a PatientInformationFormViewModel and
 * its nested observables. Dirty bits: 0x1 PatientInfo, 0x2 demographics summary object, 0x4
 * existing-demographics include, 0x8 view model, 0x10 relationship-dropdown include, 0x20 form
 * state, 0x40 parent-input include, 0x80 summary visibility, 0x100 view model visibility, 0x200
 * full rebind.
 */
public class PatientInfoParentBinding extends com.bradavel.praia_sdk_android.databinding.PatientInformationBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The layout has four binding slots. Slot 0, the root, contains the three includes, which
        // are mapped to slots 1, 2 and 3 in the order of the names listed.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, 
            new String[] {"bx_layout_patient_information_parent_existing_demographics", "bx_layout_relationship_dropdown", "bx_layout_patient_information_parent_input"},
            new int[] {1, 2, 3},
            new int[] {R.layout.bx_layout_patient_information_parent_existing_demographics,
                R.layout.bx_layout_relationship_dropdown,
                R.layout.bx_layout_patient_information_parent_input});
        VIEWS_WITH_IDS = null;
    }
    @NonNull
    public final LinearLayout container;

    public PatientInfoParentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // VIEWS_WITH_IDS is null because every bound view is either the tagged root or an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public PatientInfoParentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, 0 through 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.bradavel.praia_sdk_android.databinding.BxLayoutPatientInformationParentExistingDemographicsBinding) bindings[1]
            , (com.bradavel.praia_sdk_android.databinding.DemographicsFieldBinding) bindings[2]
            , (com.bradavel.praia_sdk_android.databinding.PatientInformationBinding) bindings[3]
            );
        // Registering the include bindings as contained ties them to this binding, so their
        // pending work is run from this binding's pass.
        setContainedBinding(this.patientInfoBinding);
        setContainedBinding(this.demographicsBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setContainedBinding(this.demographicsParentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and invalidates each include as well, so the whole
                // tree is rebuilt on the next pass.
                mDirtyFlags = 0x200L;
        }
        this.patientInfoBinding.invalidateAll();
        this.demographicsBinding.invalidateAll();
        this.demographicsParentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flags or any include's flags are nonzero, so a change
        // only inside an include still reports work to do.
        if (patientInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (demographicsBinding.hasPendingBindings()) {
            return true;
        }
        if (demographicsParentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.bradavel.praia_sdk_android.BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel ViewModel) {
        // Local field 3 observes the form view model. Replacing the model moves the observer, and
        // null stops it.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot used in updateRegistration. Slot 0 is set in
        // executeBindings to the form data, slot 1 to the demographics summary and slot 5 to the
        // demographics view model. A change on any of them comes back here with its slot number.
        switch (localFieldId) {
            case 0 :
                return onChangePatientInfo((com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SelfPatientTabViewModel) object, fieldId);
            case 1 :
                return onChangeDemographicsViewModel((com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel) object, fieldId);
            case 2 :
                return onChangeExistingDemographics((com.bradavel.praia_sdk_android.databinding.BxLayoutPatientInformationParentExistingDemographicsBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel) object, fieldId);
            case 4 :
                return onChangeRelationshipDropdown((com.bradavel.praia_sdk_android.databinding.DemographicsFieldBinding) object, fieldId);
            case 5 :
                return onChangeFormState((com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SomeoneElsePatientTabViewModel) object, fieldId);
            case 6 :
                return onChangeParentInput((com.bradavel.praia_sdk_android.databinding.PatientInformationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePatientInfo(com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SelfPatientTabViewModel PatientInfo, int fieldId) {
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormState(com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SomeoneElsePatientTabViewModel FormState, int fieldId) {
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A new summary object on the form state uses the same bit (0x2) as an _all change on the
        // summary itself. Both lead to the same re-read of the whole chain.
        if (fieldId == com.bradavel.praia_sdk_android.BR.demographicsSummary) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDemographicsViewModel(com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel DemographicSummary, int fieldId) {
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A visibility-only change sets 0x80. That bit is in 0x2aa, so the summary visibility is
        // rewritten, but it is not in 0x22a, so the dropdown's view model is not re-set.
        if (fieldId == com.bradavel.praia_sdk_android.BR.visibilityValue) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel ViewModel, int fieldId) {
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 0x100 reaches only mask 0x308, so a visibility change on the form view model just
        // re-reads getVisibilityValue and updates the container.
        if (fieldId == com.bradavel.praia_sdk_android.BR.visibilityValue) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExistingDemographics(com.bradavel.praia_sdk_android.databinding.BxLayoutPatientInformationParentExistingDemographicsBinding ExistingDemographics, int fieldId) {
        // Bits 0x4, 0x10 and 0x40 from the include bindings are in none of the masks in
        // executeBindings. They only mark the binding pending, and the resulting pass reaches the
        // includes through executeBindingsOn.
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRelationshipDropdown(com.bradavel.praia_sdk_android.databinding.DemographicsFieldBinding RelationshipDropdown, int fieldId) {
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParentInput(com.bradavel.praia_sdk_android.databinding.PatientInformationBinding ParentInput, int fieldId) {
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so their LiveData-based bindings use the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        patientInfoBinding.setLifecycleOwner(lifecycleOwner);
        demographicsBinding.setLifecycleOwner(lifecycleOwner);
        demographicsParentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel viewModel = this.viewModel;
        int DemographicSummaryVisibilityValue = 0;
        com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel DemographicSummary = null;
        com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SelfPatientTabViewModel PatientInfo = null;
        int ViewModelVisibilityValue = 0;

        // 0x3ab is the union of the three masks below, so the view-model reads are skipped when
        // only include bits are set.
        if ((dirtyFlags & 0x3abL) != 0) {
            // 0x209 means full rebind, model replaced or form data changed. When the model is
            // null, PatientInfo stays null and registration 0 is cleared.
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    PatientInfo = viewModel.getFormData();
                }
                // Re-registering on every recompute moves the observer from the old form data to
                // the object just read, so a replaced object is no longer watched.
                updateRegistration(0, PatientInfo);
            }
            // When the view model is null, the value stays 0, which is View.VISIBLE, so the
            // container is shown.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    ViewModelVisibilityValue = viewModel.getVisibilityValue();
                }
            }
            // Walks the model, then its demographics view model, then its summary, with a null
            // check at each step. If any link is null, everything after it stays null or 0, and
            // slots 5 and 1 are cleared. For example, a null FormState gives a null
            // DemographicSummary and visibility 0.
            if ((dirtyFlags & 0x2aaL) != 0) {
                com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SomeoneElsePatientTabViewModel FormState = null;
                if (viewModel != null) {
                    FormState = viewModel.getDemographicsViewModel();
                }
                updateRegistration(5, FormState);
                if (FormState != null) {
                    DemographicSummary = FormState.getDemographicsSummary();
                }
                // Slot 1 now follows whichever summary object the form state currently returns.
                updateRegistration(1, DemographicSummary);
                if (DemographicSummary != null) {
                    DemographicSummaryVisibilityValue = DemographicSummary.getVisibilityValue();
                }
            }
        }

        // The form view model goes to patientInfoBinding on a full rebind or when the model is
        // replaced, but not on visibility-only changes (0x100).
        if ((dirtyFlags & 0x208L) != 0) {
            this.patientInfoBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2aaL) != 0) {
            // The visibility is set on the include's root view here, so the include does not need
            // to observe it.
            this.demographicsBinding.getRoot().setVisibility(DemographicSummaryVisibilityValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The hint text comes from a string resource and does not depend on any model, so it
            // is set only on a full rebind.
            this.demographicsBinding.setInputText(getRoot().getResources().getString(R.string.relationship_to_patient_hint));
        }
        if ((dirtyFlags & 0x22aL) != 0) {
            this.demographicsBinding.setViewModel(DemographicSummary);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Uses the value read under the same 0x308 mask above, so the read and the write
            // always happen together.
            this.container.setVisibility(ViewModelVisibilityValue);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // PatientInfo is the form data read under 0x209. It is passed to
            // demographicsParentBinding, not to patientInfoBinding.
            this.demographicsParentBinding.setViewModel(PatientInfo);
        }
        // The includes run after this binding's setters, so the view models and text just passed
        // to them are applied in this same pass.
        executeBindingsOn(patientInfoBinding);
        executeBindingsOn(demographicsBinding);
        executeBindingsOn(demographicsParentBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
