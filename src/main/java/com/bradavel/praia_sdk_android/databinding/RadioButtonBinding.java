/*
 * Binds a TitledCompositeViewModel to a themed radio button: the title becomes the button text and
 * getOptional becomes the checked state. Setting the view model, or an all-properties change on
 * it, sets a dirty bit and requests a rebind. executeBindings later takes the bits under the
 * object's lock, clears them and applies both values together. Bit 0x1 marks a view model change
 * and bit 0x2 a full invalidation.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedRadioButton;

public class RadioButtonBinding extends TabsRowLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ThemedRadioButton radioButton;

    public RadioButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot, and slot 0 holds the radio button; there are no included
        // layouts or extra view ids.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RadioButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.radioButton = (ThemedRadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first binding pass sets the text and
        // checked state even before any view model is set: null text, unchecked.
        invalidateAll();
    }

    /**
     * The -1 initializer runs before the constructor body, and invalidateAll in the constructor
     * then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped; 0x2 falls inside the 0x3
                // mask, so both values are still rebound.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted and any other id returns false; a value of another
        // type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel ViewModel) {
        // Registers the model as observable 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel ViewModel, int fieldId) {
        // Only an all-properties notification marks the binding dirty; a notification for one
        // named property returns false and leaves the button as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made while views are
            // being written sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelGetTitle = null;
        com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel mViewModel = this.mViewModel;
        boolean viewModelIsOptional = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the title stays null and the checked state stays false.
                if (mViewModel != null) {
                    // read mViewModel.getTitle()
                    viewModelGetTitle = mViewModel.getTitle();
                    // read mViewModel.getOptional()
                    viewModelIsOptional = mViewModel.getOptional();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, viewModelGetTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelIsOptional);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
