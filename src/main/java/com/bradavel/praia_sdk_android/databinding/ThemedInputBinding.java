/*
 * Two-way binds an OptionalTextInput to a text field inside a TextInputLayout plus a checkbox,
 * along with a hint string. The view model is observed as local field 0. Its property changes set
 * one dirty bit each: 0x1 model replaced, 0x4 visibility, 0x8 error message, 0x10 show-error, 0x20
 * max length, 0x40 value, 0x80 optional, 0x100 input type and 0x200 icon. 0x2 is the hint and
 * 0x400 is a full rebind. executeBindings reads only the properties whose bits are set and writes
 * each to its view. The two inverse listeners send user edits back through setValue and
 * setOptional.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThemedInputBinding extends com.bradavel.praia_sdk_android.databinding.CheckboxFieldBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Both are null because every bound view is reached through its binding tag.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Writes the checkbox state back to the view model
    public androidx.databinding.InverseBindingListener checkboxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel is read when the change fires, so the listener follows later setViewModel
            // calls. With no view model the checked state is not stored anywhere.
            boolean CheckboxIsChecked = checkbox.isChecked();
            com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput viewModel = ThemedInputBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setOptional(CheckboxIsChecked);
            }
        }
    };
    // Writes the typed text back to the view model
    public androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        // Reads the field's current text each time it changes; the write-back happens only when a
        // view model is present.
        java.lang.String inputFieldGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
        com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.ValidatedInputViewModel viewModel = ThemedInputBinding.this.viewModel;
        if ((viewModel) != null) {
            viewModel.setValue((inputFieldGetTextString));
        }
        }
    };
    public ThemedInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, and 1 to 3 hold the input layout, the edit text and
        // the checkbox, in the order passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public ThemedInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedCheckbox) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.checkbox.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x400. Every mask below includes
                // 0x400, so the first pass writes every view and attaches the listeners.
                mDirtyFlags = 0x400L;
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
        // Two variable ids are accepted, and any other id returns false without changing anything.
        if (com.bradavel.praia_sdk_android.BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        } else if (com.bradavel.praia_sdk_android.BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        // The hint is a plain field, not observed. Only bit 0x2 is set, so the next pass
        // re-applies the hint and skips every view-model read.
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.hintText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput ViewModel) {
        // Local field 0 observes the model; replacing it moves the observer, and null stops it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput ViewModel, int fieldId) {
        // BR._all sets 0x1, which is in every mask, so all view-model properties are re-read on
        // the next pass.
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.visibilityValue) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.visibleErrorMessage) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.showError) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.maxLength) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.optional) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.inputType) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.iconResId) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintText = this.hintText;
        com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput viewModel = this.viewModel;
        java.lang.String viewModelValue = null;
        Drawable viewModelIcon = null;
        boolean viewModelOptional = false;
        int viewModelIconResId = 0;
        int viewModelVisibilityValue = 0;
        int viewModelInputTypeFlags = 0;
        java.lang.String viewModelVisibleErrorMessage = null;
        boolean viewModelShowError = false;
        int viewModelMaxLength = 0;
        boolean viewModelDecreasingBrightness1 = false;

        // 0x7fd is every bit except 0x2, so a hint-only change reads nothing from the view model.
        if ((dirtyFlags & 0x7fdL) != 0) {


            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    viewModelOptional = viewModel.isOptional();
                }
                    // Computed even when the view model is null, which gives optional false and an
                    // enabled field.
                    viewModelDecreasingBrightness1 = !viewModelOptional;
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    // For example, typing sets the value through the listener, the value change
                    // sets 0x40, and this read feeds setText below.
                    viewModelValue = (java.lang.String) viewModel.getValue();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelIconResId = viewModel.getIconResId();
                }
                // A resource id of 0, including the case with no view model, gives a null
                // drawable, so the end icon is removed.
                viewModelIcon = viewModelIconResId != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelIconResId) : null;
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (viewModel != null) {
                    viewModelVisibilityValue = viewModel.getVisibilityValue();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    viewModelInputTypeFlags = viewModel.getInputType();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    viewModelVisibleErrorMessage = viewModel.getVisibleErrorMessage();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewModel != null) {
                    viewModelShowError = viewModel.getShowError();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    viewModelMaxLength = viewModel.getMaxLength();
                }
            }
        }

        if ((dirtyFlags & 0x481L) != 0) {
            // Optional true checks the checkbox and disables the input field; optional false
            // leaves the field editable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelOptional);
            this.inputField.setEnabled(viewModelDecreasingBrightness1);
        }
        // Listeners are attached only on a full rebind (0x400). They read viewModel themselves,
        // so a new view model needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // With no view model the max length passed is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputField, viewModelMaxLength);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so a value that came back from the user's own typing does not rewrite the text or
            // move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The raw input-type flags go to ViewBindings.setInputTypeOrDefault; with no view
            // model they are 0.
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setInputTypeOrDefault(this.inputField, viewModelInputTypeFlags);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.inputField, viewModelIcon);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Depends only on 0x2 and the full-rebind bit, so replacing the view model does not
            // re-apply the hint.
            this.inputLayout.setHint(hintText);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.inputLayout.setVisibility(viewModelVisibilityValue);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // The error text and its enabled state come from two separate properties with separate
            // bits, so either can update without the other.
            this.inputLayout.setError(viewModelVisibleErrorMessage);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.inputLayout.setErrorEnabled(viewModelShowError);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
