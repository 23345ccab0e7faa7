/*
 * Keeps a consent checkbox, a confirm button and a progress bar in step with a summary-options
 * view model, in both directions. The view model is observable field 0. Its enabled, valid and
 * loading properties set bits 0x2, 0x4 and 0x8, a new view model or an all-fields change sets 0x1,
 * and invalidateAll sets 0x10. executeBindings reads only the properties whose own bit, 0x1 or
 * 0x10 is set, then applies them: valid enables the button, loading drives the button and progress
 * bar visibility, and enabled drives the checkbox. Checkbox taps flow back through
 * checkedChangeListener into setEnabled on the view model.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;

public class ConsentBindingImpl extends VisitSummaryConsentItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions still get array slots: title at 4, checkbox
     * text at 5 and consent text at 6, after the tagged views at 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtCheckboxConsent, 5);
        sViewsWithIds.put(R.id.txtConsent, 6);
    }

    /**
     * Sets bit 0x1, which the masks 0x15, 0x19 and 0x13 in executeBindings all include, so a new
     * view model refreshes all three outputs.
     */
    public void setConsentViewModel(final com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel ConsentViewModel) {
        updateRegistration(0, ConsentViewModel);
        this.viewModel = ConsentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // Pushes the checkbox state back into the view model
    public androidx.databinding.InverseBindingListener checkedChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = consentCheckbox.isChecked();
            com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel viewModel = ConsentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound the tap changes only the checkbox on screen.
            if (viewModelJavaLangObjectNull) {




                viewModel.setEnabled(isChecked);
            }
        }
    };

    /**
     * Starts at -1 until invalidateAll in the constructor sets exactly 0x10.
     */
    public long mDirtyFlags = -1;

    public ConsentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the tagged views 0 to 3 plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1, because only the view model is observed. The slots follow the layout:
        // container 0, checkbox 1, button 2, progress bar 3.
        super(bindingComponent, root, 1
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedCheckbox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.progressBar.setTag(null);
        this.consentCheckbox.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask, so one pass rewrites all outputs. It also attaches
                // the checkbox listener, which only this bit does.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of any other type; null passes and
            // unbinds the views.
            setConsentViewModel((com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsentViewModel((com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConsentViewModel(com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel ConsentViewModel, int fieldId) {
        // BR._all sets 0x1, matching a replaced view model. Unlisted ids return false and trigger
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        boolean viewModelValid = false;
        boolean viewModelLoading = false;
        com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel viewModel = this.viewModel;

        // 0x1f is the union of all five bits. When none is set, no getter on the view model is
        // called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after a valid change the flags are 0x4. 0x4 & 0x15 is non-zero, so
            // valid is read and applied, while 0x4 & 0x19 and 0x4 & 0x13 are zero, so loading and
            // the checkbox are left alone.
            if (((dirtyFlags & 0x15L) != 0)) {
                    // A null view model gives false, which disables the confirm button.
                    viewModelValid = (viewModel != null) ? viewModel.isValid() : false;
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : false;
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                    viewModelEnabled = (viewModel != null) ? viewModel.getEnabled() : false;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.confirmButton.setEnabled(viewModelValid);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both helpers get the same loading flag, one applied to the button and one to the
            // progress bar.
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setInvisible(this.confirmButton, viewModelLoading);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(this.progressBar, viewModelLoading);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, so a value written back by the listener does not bounce between view and
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.consentCheckbox, viewModelEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only full invalidation sets 0x10, so the listener is installed by invalidateAll
            // rather than on every pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.consentCheckbox, null, checkedChangeListener);
        }
    }
}
