/*
 * Keeps a progress bar's visibility in step with an appointment-type view model. The view model is
 * observed in field slot 0, and its notifications are recorded as bits in dirtyFlags: bit 1 means
 * the model was replaced, bit 2 that its selected property changed, and bit 4 a full invalidate.
 * The callbacks and executeBindings change dirtyFlags under the instance lock, so a change that
 * arrives while views are being updated is kept for the next pass instead of being lost.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.appointmentType.AppointmentTypeViewModel;

public class AppointmentTypeBindingImpl extends AppointmentTypeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the recycler view is looked up by id, into binding slot 2; the container (slot 0) and
     * the progress bar (slot 1) are found through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout container;

    /**
     * Bits of changes not yet applied to the views; zero means the views match the current model.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerAppointmentType, 2);
    }

    public AppointmentTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: 0 for the container, 1 for the progress bar and 2 for the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AppointmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field slot is used, and it holds the view model.
        super(bindingComponent, root, 1, (android.widget.ProgressBar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views.
        this.progressBar.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 4 alone and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. A true result tells the base class that a rebind
     * is needed; any other property id returns false and causes no work.
     */
    public final boolean onChangeAppointmentTypeViewModel(AppointmentTypeViewModel appointmentTypeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the field under the lock, so a change that lands during
            // this pass marks a fresh pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointmentTypeViewModel appointmentTypeViewModel = this.viewModel;
        int appointmentTypeViewModelShowLoaderViewViewGONEViewVISIBLE = 0;
        boolean appointmentTypeViewModelShowLoader = false;

        // The mask 7 covers bits 1, 2 and 4, so a replaced model, a selected change or
        // invalidateAll each cause selected to be re-read.
        if ((dirtyFlags & 7L) != 0) {


            // With no view model, selected counts as false and the bar gets visibility 4.
            if (appointmentTypeViewModel != null) {
                // read appointmentTypeViewModel.selected
                appointmentTypeViewModelShowLoader = appointmentTypeViewModel.isSelected();
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= appointmentTypeViewModelShowLoader ? 0x10L : 0x8L;
            }

            // visible while loading, invisible otherwise
            appointmentTypeViewModelShowLoaderViewViewGONEViewVISIBLE = (appointmentTypeViewModelShowLoader) ? 0 : 4;
        }

        if ((dirtyFlags & 7L) != 0) {
            this.progressBar.setVisibility(appointmentTypeViewModelShowLoaderViewViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 on its own already passes every check in
            // executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for any other
        // type. A false result tells the caller that this binding does not use the id.
        if (BR.viewModel == variableId) {
            setViewModel((AppointmentTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AppointmentTypeViewModel ViewModel) {
        // Moves slot 0's observer to the new model, so that later selected changes reach
        // onChangeAppointmentTypeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeAppointmentTypeViewModel((AppointmentTypeViewModel) object, fieldId);
            }
        }
        return false;
    }
}
