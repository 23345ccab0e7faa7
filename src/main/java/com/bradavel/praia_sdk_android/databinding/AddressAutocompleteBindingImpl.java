/*
 * Keeps a PlacesAutocompleteTextView inside a TextInputLayout in step with a TextInputViewModel
 * and a hint string, in both directions. Setters and observed view-model property changes only OR
 * bits into mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits and writes only the affected values to the views. The view model is
 * observed through local field slot 0, so its property notifications reach onFieldChange and then
 * onChangeInputViewModel. Typed text flows back through placesAutocompleteandroidTextAttrChanged,
 * which is attached as a text watcher only on a full-invalidation pass.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;

/**
 * Binds a TextInputViewModel and a hint string to a TextInputLayout that wraps a
 * PlacesAutocompleteTextView. Dirty bits: 0x1 view model replaced or BR._all, 0x2 hint, 0x4
 * visibility, 0x8 errorMessage, 0x10 showError, 0x20 iconResId, 0x40 value, 0x80 full
 * invalidation.
 */
public class AddressAutocompleteBindingImpl extends PlacesSearchBinding {

    /**
     * Both are null: the layout includes no other binding and has no view that is looked up by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextInputLayout mboundView0;
    // listeners
    public InverseBindingListener placesAutocompleteandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes typed text back into the view model. inputViewModel is copied to a local once,
        // so the null check and setValue see the same object. With no view model the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of inputViewModel.value
            //         is inputViewModel.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(AddressAutocompleteBindingImpl.this.placesAutocomplete);
            // localize variables for thread safety
            // inputViewModel != null
            boolean inputViewModelJavaLangObjectNull = false;
            // inputViewModel
            TextInputViewModel inputViewModel = AddressAutocompleteBindingImpl.this.inputViewModel;



            inputViewModelJavaLangObjectNull = (inputViewModel) != (null);
            if (inputViewModelJavaLangObjectNull) {




                inputViewModel.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AddressAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the two bound views into an array, index 0 the root TextInputLayout and index 1 the
        // autocomplete view, then hands it to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AddressAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single slot 0 that
        // setInputViewModel registers.
        super(bindingComponent, root, 1
            , (com.seatgeek.placesautocomplete.PlacesAutocompleteTextView) bindings[1]
            );
        // Clears the tag the layout used to mark this view for mapping, now that the view is held
        // in a field.
        this.placesAutocomplete.setTag(null);
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after every field is assigned: it marks everything dirty, so the first pass writes
        // every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x80 alone selects every branch in
                // executeBindings and the other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and the check reads under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to report that this layout has no such variable; a value of
        // the wrong type for a known id throws ClassCastException at the cast.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setInputViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The field is written before the bit is set, so a pass triggered by this call always
        // reads the new hint.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setInputViewModel(@Nullable com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel InputViewModel) {
        // Moves the observer in slot 0 to the new view model, or removes it when null, so
        // notifications from the previous view model stop reaching this binding.
        updateRegistration(0, InputViewModel);
        this.inputViewModel = InputViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so the next pass re-reads every view-model
            // property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInputViewModel(TextInputViewModel InputViewModel, int fieldId) {
        // Each recognised property id sets only its own bit, so only that view is rewritten, and
        // returning true lets the base class schedule a pass. BR._all means any property may have
        // changed and reuses 0x1, which refreshes them all. An unknown id returns false and sets
        // nothing.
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
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step; a change arriving while views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so every view in this pass sees the same values even if a
        // setter runs meanwhile.
        java.lang.String text = this.text;
        com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel inputViewModel = this.inputViewModel;
        // These defaults are written when the view model is null: visibility 0 (View.VISIBLE),
        // error disabled, a null message, no icon and null text.
        int inputViewModelVisibility = 0;
        boolean inputViewModelShowError = false;
        java.lang.String inputViewModelVisibleErrorMessage = null;
        int inputViewModelIconResId = 0;
        java.lang.String inputViewModelValue = null;
        // Each mask is the full-invalidation bit 0x80 plus the bits that feed one view. Example:
        // only the hint changed, so dirtyFlags is 0x2; 0x82 is non-zero and 0xfd is zero, so no
        // getter runs and only setHint is called. A showError change gives 0x10, which selects
        // only the 0x91 branch.
        long dirtyFlagsAnd0x80L = dirtyFlags & 0x80L;
        long dirtyFlagsAnd0x82L = dirtyFlags & 0x82L;
        long dirtyFlagsAnd0xa1L = dirtyFlags & 0xa1L;
        long dirtyFlagsAnd0xc1L = dirtyFlags & 0xc1L;
        long dirtyFlagsAnd0x85L = dirtyFlags & 0x85L;
        long dirtyFlagsAnd0x89L = dirtyFlags & 0x89L;
        long dirtyFlagsAnd0x91L = dirtyFlags & 0x91L;
        // 0xfd covers every bit except the hint bit 0x2, so the view model is read only when one
        // of its values may have changed.
        long dirtyFlagsAnd0xfdL = dirtyFlags & 0xfdL;

        Drawable inputViewModelIconDrawable = null;
        if ((dirtyFlagsAnd0xfdL) != 0) {
            if ((dirtyFlagsAnd0x91L) != 0) {
                if (inputViewModel != null) {
                    // read inputViewModel.showError
                    inputViewModelShowError = inputViewModel.getShowError();
                }
            }
            if ((dirtyFlagsAnd0x85L) != 0) {
                if (inputViewModel != null) {
                    // read inputViewModel.visibility
                    inputViewModelVisibility = inputViewModel.getVisibilityValue();
                }
            }
            if ((dirtyFlagsAnd0x89L) != 0) {
                if (inputViewModel != null) {
                    // read inputViewModel.visibleErrorMessage
                    inputViewModelVisibleErrorMessage = inputViewModel.getVisibleErrorMessage();
                }
            }
            // With a null view model or an id of 0, no drawable is loaded and the end drawable is
            // cleared.
            if ((dirtyFlagsAnd0xa1L) != 0) {
                if (inputViewModel != null) {
                    // read inputViewModel.iconResId
                    inputViewModelIconResId = inputViewModel.getIconResId();
                }
                // resolve the drawable for inputViewModel.iconResId; id 0 means no icon
                if (inputViewModelIconResId != 0) {
                    // A new drawable is loaded on every pass that includes the icon bit, even when
                    // the id is unchanged.
                    inputViewModelIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), inputViewModelIconResId);
                }
            }
            // The cast requires getValue to return a String or null; any other type throws
            // ClassCastException.
            if ((dirtyFlagsAnd0xc1L) != 0) {
                if (inputViewModel != null) {
                    // read inputViewModel.value
                    inputViewModelValue = (java.lang.String) inputViewModel.getValue();
                }
            }
        }
        if ((dirtyFlagsAnd0xa1L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.placesAutocomplete, inputViewModelIconDrawable);
        }
        if ((dirtyFlagsAnd0xc1L) != 0) {
            // On a full pass the text is set here, before the watcher is attached below, so the
            // initial value is not echoed back into the view model.
            TextViewBindingAdapter.setText(this.placesAutocomplete, inputViewModelValue);
        }
        if ((dirtyFlagsAnd0x80L) != 0) {
            // These three calls run only on full invalidation, because the clear-button icon and
            // the country string come from resources and depend on no variable.
            ViewBindings.setClearButtonDrawable(this.placesAutocomplete, AppCompatResources.getDrawable(this.placesAutocomplete.getContext(), R.drawable.ic_clear_button));
            ViewBindings.setCountry(this.placesAutocomplete, this.placesAutocomplete.getResources().getString(R.string.bx_address_autocomplete_country));
            // The before, on and after callback slots are null; only the inverse listener is
            // wired, so each text change is pushed to the view model.
            TextViewBindingAdapter.setTextWatcher(this.placesAutocomplete, null, null, null, placesAutocompleteandroidTextAttrChanged);
        }
        if ((dirtyFlagsAnd0x82L) != 0) {

            // The hint goes on the TextInputLayout, not on the text view inside it.
            this.mboundView0.setHint(text);
        }
        if ((dirtyFlagsAnd0x85L) != 0) {

            // Visibility applies to the whole layout, so the label, field and error hide together.
            this.mboundView0.setVisibility(inputViewModelVisibility);
        }
        if ((dirtyFlagsAnd0x89L) != 0) {

            // The message and the enabled flag use separate bits, so either can change without the
            // other being rewritten.
            this.mboundView0.setError(inputViewModelVisibleErrorMessage);
        }
        if ((dirtyFlagsAnd0x91L) != 0) {

            this.mboundView0.setErrorEnabled(inputViewModelShowError);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with the single bit 0x80
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
