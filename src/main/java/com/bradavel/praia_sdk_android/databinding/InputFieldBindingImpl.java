/*
 * Ties a Material text input layout and its edit text to an OptionalTextInput view model plus a
 * separate hint string, in both directions. The hint comes only from setInputText. Everything else
 * comes from the view model, observed as field 0, whose property callbacks set one dirty bit each.
 * executeBindings takes and clears the flags, reads from the view model only what the set bits
 * need, and writes the results to the edit text (max length, text, enabled, input type, end icon)
 * and to the layout (hint, visibility, error text, error shown). Edits typed into the field go
 * back through editTextChangedListener to setValue.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput;

/**
 * Binding for a mText input field. Dirty bits: 0x1 view model replaced or ALL, 0x2 hint mText, 0x4
 * visibility, 0x8 error message, 0x10 show error, 0x20 max length, 0x40 value, 0x80 optional,
 * 0x100 input type flags, 0x200 icon, 0x400 full invalidation.
 */
public class InputFieldBindingImpl extends BxLayoutInputSsnNoCheckboxBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The hint string is not observed. It sets only 0x2, which the 0x7fd gate in executeBindings
     * excludes, so a hint change reads nothing from the view model and only reapplies setHint.
     */
    public void setInputText(final java.lang.String InputText) {
        this.mText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }
    /**
     * Sets 0x1, which every view-model mask (0x411, 0x405, 0x481, 0x409, 0x421, 0x501, 0x441,
     * 0x601) includes, so a new view model refreshes every view-model-driven attribute but not the
     * hint.
     */
    public void setUserViewModel(final OptionalTextInput UserViewModel) {
        updateRegistration(0, UserViewModel);
        this.viewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // Pushes the edited mText back into the view model
    public androidx.databinding.InverseBindingListener editTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment of the edit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            boolean viewModelJavaLangObjectNull = false;
            com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.ValidatedInputViewModel viewModel = InputFieldBindingImpl.this.viewModel;



            // Runs on every mText edit. With no view model bound, the edit stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Starts at -1 until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public InputFieldBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots: root 0, input layout 1 and edit text 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public InputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at exactly 0x400, so the first pass binds every attribute and attaches
        // the mText watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask of executeBindings, so a full invalidation rebinds
                // all attributes, including the hint.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Two variable ids are accepted, BR.inputText and BR.viewModel; any other id returns
        // false. A value of the wrong type fails the cast, while null passes it.
        boolean variableSet = true;
        if (BR.inputText == variableId) {
            setInputText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setUserViewModel((OptionalTextInput) variable);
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
                return onChangeUserViewModel((OptionalTextInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModel(OptionalTextInput UserViewModel, int fieldId) {
        // Each property id maps to one bit. For example, a showError change sets 0x10, which only
        // the 0x411 mask uses, so the next pass updates only setErrorEnabled. Unlisted ids return
        // false and cause no rebind.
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
        else if (fieldId == BR.visibleErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == BR.optional) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == BR.inputType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        else if (fieldId == BR.iconResId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputTextViewModelObsoleteVisibleErrorMessageValue = null;
        boolean viewModelEnabledOptional = false;
        int viewModelVisibilityValue = 0;
        boolean viewModelObsolete = false;
        java.lang.String inputText = this.mText;
        java.lang.String viewModelValueJavaLangObjectNull = null;
        android.graphics.drawable.Drawable viewModelIconResIdGetRootContext = null;
        int viewModelMaxLength = 0;
        int viewModelIconResId = 0;
        int viewModelInputTypeFlags = 0;
        com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput viewModel = this.viewModel;

        if ((dirtyFlags & 0x7fdL) != 0) {


            if (((dirtyFlags & 0x411L) != 0)) {
                    // viewModelObsolete holds showError, or false with no view model.
                    viewModelObsolete = (viewModel != null) ? viewModel.getShowError() : false;
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    viewModelVisibilityValue = (viewModel != null) ? viewModel.getVisibilityValue() : 0;
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    // The field is enabled when the input is not optional. optional true gives
                    // false, and with no view model the false default is negated to true, enabling
                    // the field.
                    viewModelEnabledOptional = false;
                    if ((viewModel != null)) {
                        viewModelEnabledOptional = viewModel.isOptional();
                    }


                    viewModelEnabledOptional = !viewModelEnabledOptional;
            }
            if (((dirtyFlags & 0x409L) != 0)) {
                    // Null, including with no view model, clears the layout's error text.
                    inputTextViewModelObsoleteVisibleErrorMessageValue = (viewModel != null) ? viewModel.getVisibleErrorMessage() : null;
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    viewModelMaxLength = (viewModel != null) ? viewModel.getMaxLength() : 0;
            }
            if (((dirtyFlags & 0x501L) != 0)) {
                    viewModelInputTypeFlags = (viewModel != null) ? viewModel.getInputType() : 0;
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    // The cast assumes getValue returns a String.
                    viewModelValueJavaLangObjectNull = (viewModel != null) ? (java.lang.String) viewModel.getValue() : null;
            }
            // The drawable is resolved against the root view's context whenever the icon bit, the
            // view model or a full invalidation is set and the icon resource id is not 0.
            if (((dirtyFlags & 0x601L) != 0)) {


                // read viewModel.iconResId
                if (viewModel != null) {
                    viewModelIconResId = viewModel.getIconResId();
                }
                // read ContextCompat.getDrawable(getRoot().getContext(), viewModel.iconResId)
                if (viewModelIconResId != 0) {
                    viewModelIconResIdGetRootContext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelIconResId);
                }
            }
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputField, viewModelMaxLength);
        }
        // The value is pushed into the field when it or the view model changes. The mText watcher
        // writes edits back through setValue.
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.inputField.setEnabled(viewModelEnabledOptional);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setInputTypeOrDefault(this.inputField, viewModelInputTypeFlags);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.inputField, viewModelIconResIdGetRootContext);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The watcher is attached only on full invalidation. Null before, on and after
            // callbacks leave just the inverse listener, and the adapter swaps out the watcher it
            // added earlier rather than stacking a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, editTextChangedListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // 0x402 excludes 0x1, so replacing the view model leaves the hint alone.
            this.inputLayout.setHint(inputText);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The value goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE. The default 0 with no view model is VISIBLE.
            this.inputLayout.setVisibility(viewModelVisibilityValue);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.inputLayout.setError(inputTextViewModelObsoleteVisibleErrorMessageValue);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.inputLayout.setErrorEnabled(viewModelObsolete);
        }
    }
}
