/*
 * Keeps a text input in step with a RequiredInputViewModel and a hint string. A setter or an
 * observed view-model notification ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. It reads only the view-model
 * getters whose masks match, and pushes those values to the edit text, the input layout and the
 * root layout. The view model is observed through registration slot 0, so its property changes
 * arrive through onFieldChange. The hint is stored in the inherited mLabel field and is not
 * observed.
 */
package com.bradavel.praia_sdk_android.databinding;

import com.bradavel.praia_sdk_android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RequiredInputViewModel;

/**
 * Binds a RequiredInputViewModel and a hint string to a text input inside a ConstraintLayout.
 * Dirty bits: 0x1 view model replaced or BR._all, 0x2 hint, 0x4 visibility, 0x8 error message, 0x10
 * showError, 0x20 value, 0x40 full invalidate.
 */
public class PatientFieldBinding extends BxLayoutInputRegionBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the array. The caret lands at index 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgRegionCaret, 3);
    }

    /**
     * Root view taken from index 0 of the mapped array; visibility is the only thing applied to
     * it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x40 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the hierarchy into four slots: 0 root, 1 input layout, 2 edit text and 3 caret.
     */
    public PatientFieldBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed up is the count of observed local fields, which is only the view model in slot
     * 0. The casts must follow the superclass constructor's parameter order.
     */
    public PatientFieldBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 1
            , (TextInputEditText) objectArray[2]
            , (ImageView) objectArray[3]
            , (TextInputLayout) objectArray[1]
        );
        // Clears the binding tags that mapBindings read, so the views carry no leftover layout
        // markers.
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full bind, so a view model set later still finds the 0x40 bit
        // pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 appears in every mask in executeBindings, so this one
            // bit forces every read and every view update.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot setViewModel registers. Any other slot returns false, and then no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((RequiredInputViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding to schedule a rebind. Properties not listed here return
     * false and change nothing.
     */
    public final boolean onViewModelFieldChanged(RequiredInputViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the current variables, so one pass uses one consistent hint and view model.
        java.lang.String hintText = mLabel;
        com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RequiredInputViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessage = null;
        java.lang.String viewModelValue = null;
        boolean viewModelShowError = false;
        int viewModelVisibility = 0;

        // 0x7d is every bit except 0x2. A hint-only change needs no view-model reads. For example,
        // with dirty = 0x2, 0x2 & 0x7d = 0 skips this block, and then 0x2 & 0x42 is non-zero, so
        // only setHint runs.
        if ((dirtyFlags & 0x7dL) != 0) {



                if ((dirtyFlags & 0x49L) != 0) {
                        // With a null view model the defaults remain: null error, false showError,
                        // visibility 0 and null value. Those defaults are still applied to the
                        // views below.
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getVisibleErrorMessage();
                        }
                }

                if ((dirtyFlags & 0x51L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showError
                            viewModelShowError = viewModel.getShowError();
                        }
                }

                if ((dirtyFlags & 0x45L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelVisibility = viewModel.getVisibilityValue();
                        }
                }

                // The cast requires getValue to return a String or null.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.value
                            viewModelValue = (java.lang.String) viewModel.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs for a value change, a view model swap or a full invalidate, but never for a
            // hint-only change.
            TextViewBindingAdapter.setText(this.inputField, viewModelValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.inputLayout.setHint(hintText);
        }
        // The error text is applied before errorEnabled. A full pass sets both in that order.
        if ((dirtyFlags & 0x49L) != 0) {
            this.inputLayout.setError(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.inputLayout.setErrorEnabled(viewModelShowError);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // 0 is the value of View.VISIBLE, so a null view model leaves the root shown.
            this.rootLayout.setVisibility(viewModelVisibility);
        }
    }

    /**
     * Returns false for any id other than hintText and viewModel, so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RequiredInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the inherited mLabel and marks only bit 0x2. Of the view updates, only the hint
     * setter then runs.
     */
    public void setHintText(@Nullable java.lang.String hintText) {
        this.mLabel = hintText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    /**
     * updateRegistration on slot 0 drops the previous view model's listener and attaches one to
     * the new object, or to none when it is null. Bit 0x1 is in every read mask, so all view-model
     * values are reread for the new object.
     */
    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RequiredInputViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
