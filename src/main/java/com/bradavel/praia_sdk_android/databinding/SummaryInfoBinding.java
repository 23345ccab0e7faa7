/*
 * Shows two text values from a ProviderViewModel, its provider name and its specialty. The model
 * is observed in field slot 0. onChangeSummaryViewModel turns its notifications into dirty bits: 1
 * means the model was replaced, 2 that providerName changed, 4 that providerSpecialty changed and
 * 8 a full invalidate. executeBindings then reads and applies only the values whose bits are set,
 * so a change to one property does not redo the other.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ProviderViewModel;

public class SummaryInfoBinding extends VisitSummaryPatientInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The title text and the edit image are found by id in slots 3 and 4; the container and both
     * bound text views come from layout tags in slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits of changes not yet applied to the views; zero means the views are up to date.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPatientInfoTitle, 3);
        sViewsWithIds.put(R.id.imgEditPatientDetails, 4);
    }

    public SummaryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Five binding slots, indexed as they are passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SummaryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the provider view model.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.dirtyFlags = -1;
        // Clears the binding tags on the views that mapBindings found by tag.
        this.container.setTag(null);
        this.specialtyText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with the full-invalidate bit 8 and requests the first pass.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Each known property id sets its own bit and
     * returns true so the base class rebinds; any other id returns false.
     */
    public final boolean onChangeSummaryViewModel(ProviderViewModel summaryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.providerName) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.providerSpecialty) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the field under the lock, so a notification that arrives
            // during the pass triggers another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProviderViewModel summaryViewModel = this.viewModel;
        String providerSpecialty = null;
        String providerName = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is bits 1, 2 and 8. For example, after a BR.providerSpecialty change the flags
            // are 4, so 4 & 0xb is 0 and 4 & 0xd is 4, and only the specialty is read and applied.
            if ((dirtyFlags & 0xbL) != 0) {
                if (summaryViewModel != null) {
                    // read summaryViewModel.providerName
                    providerName = summaryViewModel.getProviderName();
                } else {
                    // With no model the text is set to null, which clears it instead of keeping
                    // the old value.
                    providerName = null;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (summaryViewModel != null) {
                    // read summaryViewModel.providerSpecialty
                    providerSpecialty = summaryViewModel.getProviderSpecialty();
                } else {
                    providerSpecialty = null;
                }
            }
        }

        // Uses the same mask as the read, so a value is applied only when it was just read.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.specialtyText, providerName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.detailText, providerSpecialty);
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
            // Bit 8 is in both masks, which forces both texts to refresh.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for any other
        // type; false tells the caller the id is not used here.
        if (BR.viewModel == variableId) {
            setSummaryViewModel((ProviderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummaryViewModel(ProviderViewModel ViewModel) {
        // Moves slot 0's observer to the new model and sets bit 1, which re-reads both properties
        // on the next pass.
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
                return onChangeSummaryViewModel((ProviderViewModel) object, fieldId);
            }
        }
        return false;
    }
}
