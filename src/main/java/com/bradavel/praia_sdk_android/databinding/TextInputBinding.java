/*
 * Binds a text input row to a RequiredTextViewModel in both directions. From model to view:
 * setViewModel, setHint and onChangeInputViewModel set dirty bits, and executeBindings takes and
 * clears them, reads only the properties whose masks overlap, and applies hint, error text, error
 * state, end drawable, max length, text, an added text watcher, the root's visibility and the
 * divider. From view to model: textListener, attached only on a full refresh, copies the edited
 * text back through viewModel.setValue. Bit 0x400 marks a full refresh and is part of every mask,
 * so the constructor's invalidateAll makes the first pass set every view.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.ValidatedInputViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;

/**
 * The parent AddressInputBinding receives the four typed views and also holds the hint and
 * viewModel fields this class writes.
 */
public class TextInputBinding extends AddressInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 4, the calendar button, is found by id; it carries no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCalendar, 4);
    }
    /**
     * Root ConstraintLayout from slot 0; its visibility comes from the model's visibilityValue.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Inverse-binding callback attached to inputEditText in executeBindings. It reads the current
     * text and writes it into the model, and does nothing while no model is set.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.value
            java.lang.String text = TextViewBindingAdapter.getTextString(inputEditText);
            ValidatedInputViewModel viewModel = TextInputBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If setValue notifies BR.value, bit 0x80 later leads to setText with the same
                // string, which TextViewBindingAdapter.setText leaves alone because the contents
                // match.
                viewModel.setValue(((java.lang.String) (text)));
            }
        }
    };

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model. The hint is a plain field set through setHint
        // and is not observed.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (View) bindings[3]
            );
        this.textInputLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches textListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any recorded bits with 0x400. This is the only bit that matches the
                // final mask attaching textListener.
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
        boolean variableSet = true;
        // Two variables are accepted, hint and viewModel; any other id returns false.
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RequiredTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            // The hint uses bit 0x2, and only the 0x402 block reads it, so a hint change touches
            // nothing but textInputLayout.setHint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RequiredTextViewModel ViewModel) {
        // Registered as local field 0, which onFieldChange sends to onChangeInputViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every model mask, so a new model re-reads all eight properties it
            // supplies.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputViewModel((RequiredTextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps _all to 0x1, then visibilityValue 0x4, visibleErrorMessage 0x8, showError 0x10,
     * iconResId 0x20, maxLength 0x40, value 0x80, textWatcher 0x100 and touched 0x200. An unknown
     * id sets nothing and returns false.
     */
    public final boolean onChangeInputViewModel(RequiredTextViewModel InputViewModel, int fieldId) {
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
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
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
        else if (fieldId == BR.textWatcher) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.touched) {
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
            // Copied and cleared under the lock, so an edit that notifies during this pass sets a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        boolean viewModelTouched = false;
        int viewModelVisibilityValue = 0;
        RequiredTextViewModel viewModel = this.viewModel;
        int viewModelIconResId = 0;
        boolean viewModelShowError = false;
        Drawable viewModelIconResIdGetRootGetContextViewModelIconResId = null;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelVisibleErrorMessage = null;
        int viewModelMaxLength = 0;
        TextWatcher viewModelTextWatcher = null;

        // 0x7fd is every bit from 0 to 10 except the hint bit 0x2, which needs no model read. A
        // hint-only change skips this whole block.
        if ((dirtyFlags & 0x7fdL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    // A null model leaves touched false.
                    if (viewModel != null) {
                        // read viewModel.touched
                        viewModelTouched = viewModel.getTouched();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    // Branch bits 0x1000 and 0x800 exist only in this local copy and are never
                    // written back.
                    if(viewModelTouched) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {


                if((dirtyFlags & 0x405L) != 0) {
                        // read viewModel != null ? viewModel.visibilityValue : 0
                        viewModelVisibilityValue = ((viewModel) != (null)) ? (viewModel.getVisibilityValue()) : (0);
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {


                if((dirtyFlags & 0x501L) != 0) {
                        // read viewModel != null ? viewModel.textWatcher : null
                        viewModelTextWatcher = ((viewModel) != (null)) ? (viewModel.getTextWatcher()) : (null);
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {


                if((dirtyFlags & 0x441L) != 0) {
                        // read viewModel != null ? viewModel.maxLength : 0
                        viewModelMaxLength = ((viewModel) != (null)) ? (viewModel.getMaxLength()) : (0);
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {


                if((dirtyFlags & 0x409L) != 0) {
                        // read viewModel != null ? viewModel.visibleErrorMessage : null
                        viewModelVisibleErrorMessage = ((viewModel) != (null)) ? (viewModel.getVisibleErrorMessage()) : (null);
                }
            }
            // 0x421 = viewModel 0x1 | iconResId 0x20 | full invalidate 0x400. The drawable is
            // looked up again in each such pass, and is null when the id is 0.
            if ((dirtyFlags & 0x421L) != 0) {


                if((dirtyFlags & 0x421L) != 0) {
                        // read viewModel != null ? viewModel.iconResId : 0
                        viewModelIconResId = ((viewModel) != (null)) ? (viewModel.getIconResId()) : (0);
                }


                    // read ContextCompat.getDrawable(getRoot().getContext(), viewModel.iconResId)
                    viewModelIconResIdGetRootGetContextViewModelIconResId = (viewModelIconResId != 0) ? ContextCompat.getDrawable(getRoot().getContext(), viewModelIconResId) : null;
            }




            if ((dirtyFlags & 0x411L) != 0) {


                if((dirtyFlags & 0x411L) != 0) {
                        // read viewModel != null ? viewModel.showError : false
                        viewModelShowError = ((viewModel) != (null)) ? (viewModel.getShowError()) : (false);
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {


                if((dirtyFlags & 0x481L) != 0) {
                        // read viewModel != null ? viewModel.value : null
                        viewModelValue = ((viewModel) != (null)) ? ((java.lang.String) viewModel.getValue()) : (null);
                }
            }
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Runs only for bit 0x2 or a full refresh, independent of whether a model is set.
            this.textInputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The message and the enabled state below use separate bits, so either one can change
            // without the other.
            this.textInputLayout.setError(viewModelVisibleErrorMessage);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.textInputLayout.setErrorEnabled(viewModelShowError);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // Uses the same 0x421 mask as the drawable lookup above, so the drawable written here
            // was looked up in this same pass.
            TextViewBindingAdapter.setDrawableEnd(this.inputEditText, viewModelIconResIdGetRootGetContextViewModelIconResId);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.inputEditText, viewModelMaxLength);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the contents match, so this does
            // not overwrite text the user just typed.
            TextViewBindingAdapter.setText(this.inputEditText, viewModelValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Runs on a model replacement, a textWatcher change or a full refresh, each time
            // passing the model's current watcher.
            ViewBindings.addTextWatcher(this.inputEditText, viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The three null arguments leave the before, on and after change callbacks unset, so
            // textListener is the only listener attached here.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, textListener);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // visibilityValue is passed straight to setVisibility, so the model must supply one of
            // the View visibility codes.
            this.mboundView0.setVisibility(viewModelVisibilityValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The divider's visibility depends on whether the model reports the field as touched.
            ViewBindings.setVisible(this.divider, viewModelTouched);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): hint
        flag 2 (0x4L): viewModel.visibilityValue
        flag 3 (0x8L): viewModel.visibleErrorMessage
        flag 4 (0x10L): viewModel.showError
        flag 5 (0x20L): viewModel.iconResId
        flag 6 (0x40L): viewModel.maxLength
        flag 7 (0x80L): viewModel.value
        flag 8 (0x100L): viewModel.textWatcher
        flag 9 (0x200L): viewModel.touched
        flag 10 (0x400L): null
        flags 11 and 12: branch taken by viewModel.touched
    flag mapping end*/
}
