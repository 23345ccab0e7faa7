/*
 * Binds a Material TextInputLayout and its inner TextInputEditText to a text-input view model and
 * to a separate hint string, in both directions. Setters and observable property changes each OR
 * one bit into dirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits and updates only the view properties whose bits are set. Bit 0x1 stands for the view model
 * as a whole, 0x2 for the hint, 0x4 to 0x200 for single view-model properties, and 0x400 for a
 * full rebind. Typed text flows back through editTextCallback into the view model's setValue.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.ValidatedInputViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;

public class TextInputLayoutBinding extends BxLayoutInputTypedBoxedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextInputLayout mboundView0;
    /**
     * Two-way half of the text binding: it reads the EditText's current string and writes it into
     * the view model, and does nothing while no view model is set. It is attached to the EditText
     * only during a full rebind (bit 0x400) in executeBindings.
     */
    public InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.text
            String viewModelText = TextViewBindingAdapter.getTextString(editText);
            ValidatedInputViewModel viewModel = inputType;
            if (viewModel != null) {
                viewModel.setValue(viewModelText);
            }
        }
    };

    /**
     * Pending-work bitmask guarded by this object's monitor. It starts with every bit set, but the
     * constructor's invalidateAll call replaces that with 0x400 alone.
     */
    public long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextInputLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view for 2 bound views: index 0 is the TextInputLayout root
        // and index 1 is the EditText handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[1]
                );
        // Clears the layout tags that were used to locate each view, then schedules the first
        // complete bind.
        this.editText.setTag(null);
        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the bit that forces a full rebind
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setInputType((TextInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        // Slot 0 is the observer that setInputType registers on the view model; changes on any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInputType((TextInputViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observable property of the view model to its own dirty bit and returns true so a
     * rebind is scheduled. A BR._all change sets 0x1, which every view-model mask in
     * executeBindings includes, so all view-model-driven views refresh. Unknown property ids
     * return false and schedule nothing.
     */
    private boolean onChangeInputType(TextInputViewModel InputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visibleErrorMessage) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.textWatcher) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.inputType) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public void setHintText(@Nullable java.lang.String HintText) {
        this.text = HintText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    public void setInputType(@Nullable TextInputViewModel inputType) {
        // Moves observer slot 0 to the new model before storing it, so later property changes of
        // the new model reach onChangeInputType.
        updateRegistration(0, inputType);
        this.inputType = inputType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mhintText = this.text;
        TextInputViewModel inputType = this.inputType;
        // The hint is applied when it was set (0x2) or on a full rebind (0x400).
        long hintTextFlags = 0x402L & dirtyFlags;
        int defaultDrawableRes = 0;
        Drawable viewModelDrawableResGetGetResolve;
        java.lang.String viewModelText;
        int viewModelMaxLengthGetWithOption;
        int viewModelInputTypeGetWithOptio;
        int viewModelVisibility;
        boolean viewModelErrorVisible;
        TextWatcher viewModelTextWatcher;
        java.lang.String viewModelErrorMessage;

        // 0x7fd is every bit except the hint bit, so view-model values are read only when
        // something view-model related is dirty. Each read is gated by the same mask that later
        // applies it, so the fallback values are never written to a view. Example: after only
        // visibilityValue changes, the flags are 0x4, so only 0x405 matches; only
        // getVisibilityValue is read and only setVisibility is called.
        if ((dirtyFlags & 0x7fdL) != 0) {
            viewModelErrorVisible = (dirtyFlags & 0x411L) != 0 && inputType != null ? inputType.getShowError() : false;
            viewModelVisibility = (dirtyFlags & 0x405L) != 0 && inputType != null ? inputType.getVisibilityValue() : 0;
            viewModelTextWatcher = (dirtyFlags & 0x501L) != 0 && inputType != null ? inputType.getTextWatcher() : null;
            viewModelMaxLengthGetWithOption = (dirtyFlags & 0x441L) != 0 && inputType != null ? inputType.getMaxLength() : 0;
            viewModelErrorMessage = (dirtyFlags & 0x409L) != 0 && inputType != null ? inputType.getVisibleErrorMessage() : null;
            viewModelInputTypeGetWithOptio = (dirtyFlags & 0x601L) != 0 && inputType != null ? inputType.getInputType() : 0;
            if ((dirtyFlags & 0x421L) != 0) {
                // An icon id of 0, or a null view model, yields a null drawable, which clears the
                // end drawable. Any other id is resolved against the root view's context.
                int viewModelDrawableRes = inputType != null ? inputType.getIconResId() : defaultDrawableRes;
                viewModelDrawableResGetGetResolve = viewModelDrawableRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), viewModelDrawableRes) : null;
            } else {
                viewModelDrawableResGetGetResolve = null;
            }
            viewModelText = (dirtyFlags & 0x481L) != 0 && inputType != null ? (java.lang.String) inputType.getValue() : null;
        } else {
            viewModelText = null;
            viewModelDrawableResGetGetResolve = null;
            viewModelMaxLengthGetWithOption = 0;
            viewModelInputTypeGetWithOptio = 0;
            viewModelVisibility = 0;
            viewModelErrorVisible = false;
            viewModelTextWatcher = null;
            viewModelErrorMessage = null;
        }

        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.editText, viewModelDrawableResGetGetResolve);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, viewModelMaxLengthGetWithOption);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ViewBindings.addTextWatcher(this.editText, viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindings.setInputTypeOrDefault(this.editText, viewModelInputTypeGetWithOptio);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on a full rebind, this routes every text change back into the view
            // model through editTextCallback.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextCallback);
        }
        if (hintTextFlags != 0) {
            this.mboundView0.setHint(mhintText);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView0.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.mboundView0.setError(viewModelErrorMessage);
        }
        // Error message and error-enabled state are applied separately, each on its own bit (0x8
        // and 0x10), plus a view-model replacement or a full rebind.
        if ((dirtyFlags & 0x411L) != 0) {
            this.mboundView0.setErrorEnabled(viewModelErrorVisible);
        }
    }
}
