/*
 * Binds an autocomplete text field inside a TextInputLayout to a payer selection view model and a
 * separate hint string, both fields inherited from PaymentFormBinding. Setters and model property
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * reads only the model properties whose bits are set, and pushes those values to the views. Text
 * typed by the user flows back through mTextAttrChanged into the model's value, and that listener
 * is attached only on a full refresh.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PayerSelectionViewModel;

import java.util.List;

public class TextFieldBinding extends PaymentFormBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextInputLayout inputLayout;


    public TextFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the TextInputLayout root and slot 1 the autocomplete view; count 2 sizes the
        // array for both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatAutoCompleteTextView) bindings[1]
        );
        this.autoCompleteText.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[0];
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full refresh: it is part of every mask in executeBindings and is
                // the only bit that attaches the text watcher.
                mDirtyFlags = 0x80L;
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
        // The hint string and the view model are the two variables; any other id returns false.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PayerSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // The hint is not observed, so a new hint raises only 0x2, which drives setHint alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PayerSelectionViewModel ViewModel) {
        // Moves the property listener to the new model so its later changes reach onFieldChange as
        // local field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is inside every model mask, so replacing the model refreshes text, dropdown
            // items, visibility, error text and error state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PayerSelectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model property id into dirty bits: visibility to 0x4, inputType and
     * visibleErrorMessage to 0x8, value to 0x20, and payerNames to 0x40. Any other id returns
     * false and causes no rebind.
     */
    public final boolean onChangeViewModel(PayerSelectionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.inputType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.payerNames) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.visibleErrorMessage) {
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
            // Snapshots and clears the bits under the lock, so changes made while views are
            // updated raise fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so every read in this pass uses the same hint and
        // model even if a setter runs meanwhile.
        String text = this.text;
        PayerSelectionViewModel viewModel = this.viewModel;
        String viewModelErrorText = null;
        String viewModelText = null;
        int viewModelVisibility = 0;
        boolean viewModelShowErrorView = false;
        List viewModelDropdownItems = null;

        // 0xfd is every bit except 0x2, so a hint-only change skips all model reads. For example,
        // setText alone gives flags 0x2; 0x2 & 0xfd = 0, and only the 0x82 branch below runs.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each read is gated by the bits that affect it. A visibility change (0x4) passes 0x85
            // but not 0x89, 0x91, 0xc1 or 0xa1, so only visibility is read and applied. With a
            // null model the defaults stay: null text and error, no error view, a null list and
            // visibility 0.
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                // read viewModel.errorText
                viewModelErrorText = viewModel.getVisibleErrorMessage();
            }
            // The error-enabled state is refreshed when bit 0x1, 0x10 or 0x80 is set.
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                // read viewModel.showErrorView
                viewModelShowErrorView = viewModel.getShowError();
            }
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                // read viewModel.dropdownItems
                viewModelDropdownItems = viewModel.getPayerNames();
            }
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                // read viewModel.visibility
                viewModelVisibility = viewModel.getVisibilityValue();
            }
            // The model's value is cast to String before it is written to the text view; a value
            // change arrives as bit 0x20.
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                // read viewModel.text
                viewModelText = (String) viewModel.getValue();
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.autoCompleteText, viewModelText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindings.setDropdownItems(this.autoCompleteText, viewModelDropdownItems);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full refresh, so the watcher is installed once after construction
            // rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteText, null, null, null, mTextAttrChanged);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The hint comes from the text variable, not from the model.
            this.inputLayout.setHint(text);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Visibility is applied to the whole TextInputLayout, so the label, field and error
            // hide or show together.
            this.inputLayout.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // A null error text clears any error shown on the layout.
            this.inputLayout.setError(viewModelErrorText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.inputLayout.setErrorEnabled(viewModelShowErrorView);
        }
    }

    // Writes the text entered in the view back to the view model
    public InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String each time the text changes.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteText);
            // localize variables for thread safety
            TextInputViewModel viewModel = TextFieldBinding.this.viewModel;
            // Writes back only when a model is bound, so typed text is dropped while there is
            // none. The local copy keeps the null check and the call on the same model.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                (viewModel).setValue(callbackArg_0);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
