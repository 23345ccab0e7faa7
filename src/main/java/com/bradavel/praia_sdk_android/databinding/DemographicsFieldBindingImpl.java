/*
 * Keeps a TextInputLayout and its TextInputEditText in step with a RelationshipDropdownViewModel
 * and a hint string, and passes the view model's touched flag to a separate view. Setters and
 * observed property changes OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the bits and rewrites only the views those bits select. The
 * view model is observed in local field slot 0, whose notifications reach onChangeViewModel
 * through onFieldChange. No inverse listener is attached, so this class writes no edits from the
 * text field back to the view model.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel;

/**
 * Binds a RelationshipDropdownViewModel and a hint string to a TextInputLayout field. Dirty bits:
 * 0x1 view model replaced or BR._all, 0x2 hint, 0x4 visibility, 0x8 touched, 0x10 errorMessage,
 * 0x20 showError, 0x40 iconResId, 0x80 value, 0x100 full invalidation.
 */
public class DemographicsFieldBindingImpl extends DemographicsFieldBinding {

    /**
     * The three ids listed below belong to views found by id that carry no binding expression.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are indices into the seven-slot bindings array; slots 0 to 3 hold the views with
        // binding expressions.
        sViewsWithIds.put(R.id.clickButton, 4);
        sViewsWithIds.put(R.id.imgCaret, 5);
        sViewsWithIds.put(R.id.viewClickZone, 6);
    }
    // views
    @NonNull
    public final View mboundView1;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DemographicsFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views plus the three id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DemographicsFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not index order: 4, 5, 2, 3, 6.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Only the four views with binding expressions have their mapping tags cleared; the
        // id-only views keep their ids.
        this.inputLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.text is routed to setInputText; a value that is not a String throws
        // ClassCastException.
        if (BR.text == variableId) {
            setInputText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        // Field first, bit second, so a pass started by this call reads the new hint.
        this.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel ViewModel) {
        // Points slot 0 at the new view model, or clears it when null, before the reference is
        // stored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every view-model mask, so every view driven by the view model is
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(RelationshipDropdownViewModel ViewModel, int fieldId) {
        // Each known property sets only its own bit and returns true so the base class schedules a
        // pass; BR._all reuses 0x1 to refresh them all, and unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.touched) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.visibleErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and zero the bits in one locked step, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot the variables. With a null view model these defaults are written: visibility 0,
        // error disabled, a null message, touched false, no icon and null text.
        java.lang.String inputText = this.inputText;
        com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel viewModel = mViewModel;
        int viewModelVisibility = 0;
        boolean viewModelShowError = false;
        java.lang.String viewModelVisibleErrorMessage = null;
        boolean viewModelTouched = false;
        int viewModelIconResId = 0;
        java.lang.String viewModelValue = null;
        // Each mask is 0x100 plus the bits that feed one view. Example: a touched change gives
        // 0x8; only 0x109 and 0x1fd are non-zero, so getTouched runs and only setVisible is
        // called.
        long dirtyFlagsAnd0x102L = dirtyFlags & 0x102L;
        long dirtyFlagsAnd0x141L = dirtyFlags & 0x141L;
        long dirtyFlagsAnd0x181L = dirtyFlags & 0x181L;
        long dirtyFlagsAnd0x105L = dirtyFlags & 0x105L;
        long dirtyFlagsAnd0x109L = dirtyFlags & 0x109L;
        long dirtyFlagsAnd0x111L = dirtyFlags & 0x111L;
        long dirtyFlagsAnd0x121L = dirtyFlags & 0x121L;
        // 0x1fd leaves out only the hint bit 0x2, so a hint-only change skips every getter.
        long dirtyFlagsAnd0x1fdL = dirtyFlags & 0x1fdL;

        Drawable viewModelIconDrawable = null;
        if ((dirtyFlagsAnd0x1fdL) != 0) {
            if ((dirtyFlagsAnd0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
            }
            if ((dirtyFlagsAnd0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibilityValue();
                }
            }
            if ((dirtyFlagsAnd0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleErrorMessage
                    viewModelVisibleErrorMessage = viewModel.getVisibleErrorMessage();
                }
            }
            if ((dirtyFlagsAnd0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.touched
                    viewModelTouched = viewModel.getTouched();
                }
                if ((dirtyFlagsAnd0x109L) != 0) {
                    if (viewModelTouched) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // With an id of 0, from a null view model or no icon, the drawable stays null and the
            // end drawable is cleared.
            if ((dirtyFlagsAnd0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconResId
                    viewModelIconResId = viewModel.getIconResId();
                }
                // resolve the drawable for viewModel.iconResId
                if (viewModelIconResId != 0) {
                    viewModelIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelIconResId);
                }
            }
            // The cast requires getValue to yield a String or null.
            if ((dirtyFlagsAnd0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = (java.lang.String) viewModel.getValue();
                }
            }
        }
        if ((dirtyFlagsAnd0x102L) != 0) {

            this.inputLayout.setHint(inputText);
        }
        if ((dirtyFlagsAnd0x111L) != 0) {

            this.inputLayout.setError(viewModelVisibleErrorMessage);
        }
        if ((dirtyFlagsAnd0x121L) != 0) {

            this.inputLayout.setErrorEnabled(viewModelShowError);
        }
        if ((dirtyFlagsAnd0x141L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.inputEditText, viewModelIconDrawable);
        }
        if ((dirtyFlagsAnd0x181L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelValue);
        }
        // Visibility goes to the root ConstraintLayout, so the whole field hides with it.
        if ((dirtyFlagsAnd0x105L) != 0) {
            this.mboundView0.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlagsAnd0x109L) != 0) {

            // The view in slot 1 follows the touched flag, applied through
            // ViewBindings.setVisible.
            ViewBindings.setVisible(this.mboundView1, viewModelTouched);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x100.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
