/*
 * Two-way binds a Material text field to a TextInputViewModel and a hint string. Setters and
 * onFieldChange record changed properties as bits in dirtyFlags and request a rebind.
 * executeBindings then reads only the getters whose mask matches and pushes the value, max length,
 * error, error state and visibility to the views. In the other direction, textChangeListener,
 * attached on a full refresh, copies the edited text into the view model through setValue.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.ValidatedInputViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;

public class TextInputFieldBindingImpl extends TextInputFieldBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds only the two tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts hintIds = null;
    public static final SparseIntArray sparseIds = null;
    public final TextInputLayout textInputLayout;
    /**
     * Called by the text watcher after the text changes; it reads the text as a String and hands
     * it to the current view model, and does nothing while no view model is set.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputField.getText()
            String inputFieldGetText = TextViewBindingAdapter.getTextString(inputField);
            ValidatedInputViewModel validatedInputViewModel = mInputType;
            if (validatedInputViewModel != null) {

                validatedInputViewModel.setValue(inputFieldGetText);
            }
        }
    };
    // State flags for tracking existing bindings
    public long dirtyFlags = -1L;

    public TextInputFieldBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 2 is the number of tagged views: objs[0] is the TextInputLayout root and objs[1] is the
        // edit text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, hintIds, sparseIds));
    }

    public TextInputFieldBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // One observable slot, used by the view model.
        super(bindingComponent, view, 1
                , (TextInputEditText) objs[1]
        );
        this.inputField.setTag(null);
        this.textInputLayout = (TextInputLayout) objs[0];
        this.textInputLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags uses 0x1 for the view model, 0x2 for the hint, 0x4 for visibility, 0x8
            // for the error, 0x10 for error enabled, 0x20 for max length, 0x40 for the value and
            // 0x80 for a full refresh. 0x80 lies in every mask, so a full refresh rebinds every
            // view and is the only bit that installs the text watcher.
            dirtyFlags = 0x80L;
        }
        requestRebind();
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

    /**
     * The hint is a plain value that is not observed, so it takes no registration slot; it is
     * stored in mInputValue and applied to the layout, not to the edit text.
     */
    public void setHint(String hint) {
        this.mInputValue = hint;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TextInputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(TextInputViewModel viewModel) {
        // Registers in slot 0; bit 0x1 lies in every view model mask, so a new view model
        // refreshes every view it feeds.
        updateRegistration(0, viewModel);
        this.mInputType = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInputTypeFieldChange((TextInputViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: BR.error sets 0x8, so only getVisibleErrorMessage() is read and setError runs;
     * turning the error on or off is a separate bit, 0x10, read through getShowError().
     */
    private boolean onInputTypeFieldChange(TextInputViewModel InputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during this pass schedule a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hint = this.mInputValue;
        TextInputViewModel InputType = this.mInputType;
        // read InputType.getMaxLength()
        int inputTypeMaxLength = 0;
        // read InputType.getVisibleErrorMessage()
        String inputTypeError = null;
        // read InputType.getShowError()
        boolean inputTypeIsErrorEnabled = false;
        // read InputType.getVisibilityValue()
        int inputTypeVisibility = 0;
        // read InputType.getValue()
        String inputTypeValue = null;
        // 0xfd is every bit except the hint bit 0x2, so a change that only touches the hint skips
        // all view model reads.
        if ((dirtyFlags & 0xfdL) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {
                    if (InputType != null) {
                        inputTypeError = InputType.getVisibleErrorMessage();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (InputType != null) {
                        inputTypeIsErrorEnabled = InputType.getShowError();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (InputType != null) {
                        inputTypeVisibility = InputType.getVisibilityValue();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (InputType != null) {
                        // getValue() is cast to String, so the view model must hold a String or
                        // null for this binding.
                        inputTypeValue = (String) InputType.getValue();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (InputType != null) {
                        inputTypeMaxLength = InputType.getMaxLength();
                    }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.inputField, inputTypeMaxLength);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, inputTypeValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installs textChangeListener as the only callback; the null arguments leave no
            // before, on or after text handlers.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.textInputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.textInputLayout.setVisibility(inputTypeVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.textInputLayout.setError(inputTypeError);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.textInputLayout.setErrorEnabled(inputTypeIsErrorEnabled);
        }
    }
}
