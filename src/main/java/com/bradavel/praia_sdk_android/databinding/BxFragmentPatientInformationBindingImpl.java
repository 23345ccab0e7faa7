/*
 * Binds the patient-information form layout to a PatientInformationFormViewModel and updates only
 * the views whose inputs changed. Setters and change callbacks OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits, reads the view
 * model, and sets the visibility of the recycler, the button and the progress bar. It also hands
 * the same view model to two included bindings. Those included bindings are invalidated, given the
 * lifecycle owner and executed along with this one, so their pending work counts as this binding's
 * pending work.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel;

/**
 * Dirty bits: 0x1 someone-else include, 0x2 view model, 0x4 parent include, 0x8 emailOverridden,
 * 0x10 editable, 0x20 full rebind. Local field ids are 0 someone-else, 1 view model, 2 parent.
 */
public class BxFragmentPatientInformationBindingImpl extends BxFragmentPatientInformationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The two layouts included under the view in slot 2 take slots
        // 5 and 6, matched by position to their names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"bx_fragment_patient_information_someone_else", "bx_fragment_patient_information_parent"},
            new int[]{5, 6}, new int[]{R.layout.bx_fragment_patient_information_someone_else,
            R.layout.bx_fragment_patient_information_parent});
        sViewsWithIds = new SparseIntArray();
        // The header text view is the only view looked up by id. It takes slot 7, which the
        // constructor passes as the last view argument.
        sViewsWithIds.put(R.id.txtPatientInfoHeader, 7);
    }

    public BxFragmentPatientInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an eight-element array indexed by slot.
        // The three-argument constructor then casts each entry in the order the superclass
        // constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BxFragmentPatientInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ThemedButton) bindings[3]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[2]
            , (PatientInformationBaseBinding) bindings[6]
            , (RecyclerView) bindings[1]
            , (NestedScrollView) bindings[0]
            , (EstimateUiState) bindings[5]
            , (TextView) bindings[7]
            );
        // Once the views are mapped into slots, their tags are reset to null.
        this.button.setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        // setContainedBinding links the included binding to this binding as its container.
        setContainedBinding(this.headerView);
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with the full-rebind
        // bit 0x20. That bit is in every mask in executeBindings, so the first pass takes every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed because 0x20 alone already satisfies every
            // mask.
            mDirtyFlags = 0x20L;
        }
        // Both included bindings are invalidated too, so a full rebind also refreshes their views.
        footerView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked outside the lock, and only after this binding's own
        // flags come up empty.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR.viewModel is the only variable id handled. Any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PatientInformationFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PatientInformationFormViewModel ViewModel) {
        // Registering the model as local field 1 routes its property notifications into
        // onFieldChange with id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in the masks 0x3a, 0x32, 0x2a and 0x22, so a new view model
            // refreshes every view that depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to both included bindings so they share the owner of this
        // binding.
        footerView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSomeoneElseBinding((PatientInformationBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((PatientInformationFormViewModel) object, fieldId);
            case 2 :
                return onChangeParentBinding((EstimateUiState) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSomeoneElseBinding(PatientInformationBaseBinding SomeoneElseBinding, int fieldId) {
        // Only whole-object notifications (BR._all) from this slot are recorded, as bit 0x1.
        // Notifications about single fields are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(PatientInformationFormViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == BR.emailOverridden) {
            // Example: an emailOverridden notification sets 0x8. Among the masks, only 0x2a (and
            // the enclosing 0x3a) match it, so the next pass recomputes only the recycler
            // visibility and leaves the button alone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.editable) {
            // editable, the loading flag, has its own bit (mask 0x32), which drives the button
            // and progress bar visibilities.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeParentBinding(EstimateUiState ParentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only whole-object notifications from slot 2 are recorded, as bit 0x4.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEditableNeg = false;
        int recyclerViewVisibility = 0;
        boolean viewModelEditable = false;
        PatientInformationFormViewModel viewModel = mViewModel;
        // 0x3a is the union of every bit that feeds a computed value. A pass triggered by other
        // bits skips the getter calls.
        if ((dirtyFlags & 0x3aL) != 0) {
            // read viewModel != null ? viewModel.getEditable() : false
            viewModelEditable = (((dirtyFlags & 0x32L) != 0) && (viewModel != null)) ? viewModel.getEditable() : false;


            // The button is shown when editable is false and the progress bar when it is true.
            // With no view model, editable reads as false, so the button shows and the progress
            // bar hides.
            if ((dirtyFlags & 0x32L) != 0) {
                // read !(viewModel != null ? viewModel.getEditable() : false)
                viewModelEditableNeg = !viewModelEditable;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read viewModel != null ? viewModel.getEmailOverridden() : false
                boolean viewModelEmailOverridden = (((dirtyFlags & 0x2aL) != 0) && (viewModel != null)) ? viewModel.getEmailOverridden() : false;
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelEmailOverridden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. Example: emailOverridden true gives 0.
                // False, or no view model, gives 8, which hides the list.
                recyclerViewVisibility = ((viewModelEmailOverridden) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The button and the progress bar always receive opposite values.
            ViewBindings.setVisible(this.button, viewModelEditableNeg);
            ViewBindings.setVisible(this.progressBar, viewModelEditable);
        }
        // Mask 0x22 matches only a full rebind or a new view model. Field-level changes do not
        // push the model into the included bindings again.
        if ((dirtyFlags & 0x22L) != 0) {

                this.headerView.setViewModel(viewModel);
                this.footerView.setViewModel(viewModel);
        }
        // The included bindings run after receiving the view model, so they bind against the
        // current one.
        executeBindingsOn(footerView);
        executeBindingsOn(headerView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
