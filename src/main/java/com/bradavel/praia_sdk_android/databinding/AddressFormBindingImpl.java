package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.RequiredAddressField;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.RequiredTextField;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.StateViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.ZipCodeField;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.DefaultTextInput;

public class AddressFormBindingImpl extends AddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: slot 0 is the root ConstraintLayout and slots 1 to 5 hold the five
        // included layouts below, in the same order; setIncludes(0, ...) places all of them inside
        // the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] layouts = new String[]{"bx_layout_input_address_autocomplete", "bx_layout_input_typed", "bx_layout_input_typed", "bx_layout_input_typed", "bx_layout_input_typed"};
        int[] indexes = new int[]{1, 2, 3, 4, 5};
        // The names, indexes and layout ids are parallel arrays, so entry k of each describes the
        // same include; the first is the autocomplete layout (slot 1) and the other four are the
        // typed-input layout (slots 2 to 5).
        int[] layoutIds = new int[]{R.layout.bx_layout_input_address_autocomplete, R.layout.bx_layout_input_typed, R.layout.bx_layout_input_typed, R.layout.bx_layout_input_typed, R.layout.bx_layout_input_typed};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        // No view is looked up by id alone; the root and the five includes are all reached through
        // sIncludes.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // dirty flags bitmask
    public long mDirtyFlags = -1L;

    public AddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-slot array, using sIncludes to create
        // the included bindings in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local field ids (0 to 10), matching the cases in onFieldChange; the five included
        // bindings are passed to the base class from slots 1 to 5.
        super(bindingComponent, root, 11
            , (PlacesSearchBinding) bindings[1]
            , (InputFieldBinding) bindings[2]
            , (InputFieldBinding) bindings[3]
            , (InputFieldBinding) bindings[4]
            , (InputFieldBinding) bindings[5]
            );
        // Links each included binding to this one, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.includeLine1);
        setContainedBinding(this.includeLine2);
        setContainedBinding(this.includeCity);
        setContainedBinding(this.includeState);
        setContainedBinding(this.includeZip);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so the first rebind pushes the hints and all
        // five fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 alone is enough to redo everything: every field mask tested in
                // executeBindings (0xa01, 0xa08, 0xa10, 0xa20, 0xa40) contains 0x800. So the hints
                // are set and every field is re-read. Any bits that were pending before are
                // replaced.
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty state, so each one must be invalidated as well, or its
        // views would keep stale values.
        includeLine1.invalidateAll();
        includeLine2.invalidateAll();
        includeCity.invalidateAll();
        includeState.invalidateAll();
        includeZip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any include still has work; the includes
        // are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLine1.hasPendingBindings()) {
            return true;
        }
        if (includeLine2.hasPendingBindings()) {
            return true;
        }
        if (includeCity.hasPendingBindings()) {
            return true;
        }
        if (includeState.hasPendingBindings()) {
            return true;
        }
        if (includeZip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel belongs to this layout. Any other id returns false so the caller
            // knows the variable was not taken.
            if (BR.viewModel == variableId) {
                setViewModel((AddressFormViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressFormViewModel ViewModel) {
        // Registers the new view model under local id 9, so its property notices come back through
        // onFieldChange case 9; the listener on any earlier view model is dropped.
        updateRegistration(9, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every field mask, so a new view model (or null) makes
            // executeBindings re-read all five fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLine1.setLifecycleOwner(lifecycleOwner);
        includeLine2.setLifecycleOwner(lifecycleOwner);
        includeCity.setLifecycleOwner(lifecycleOwner);
        includeState.setLifecycleOwner(lifecycleOwner);
        includeZip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration: 0 zip, 3 city, 4 route, 5 state,
        // 6 street number, 9 form view model. A true result reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeZipViewModel((ZipCodeField) object, fieldId);
            case 1 :
                return onChangeAutocompleteField((PlacesSearchBinding) object, fieldId);
            case 2 :
                return onChangeInputFieldA((InputFieldBinding) object, fieldId);
            case 3 :
                return onChangeCityViewModel((RequiredTextField) object, fieldId);
            case 4 :
                return onChangeLine2ViewModel((DefaultTextInput) object, fieldId);
            case 5 :
                return onChangeStateViewModel((StateViewModel) object, fieldId);
            case 6 :
                return onChangeStreetViewModel((RequiredAddressField) object, fieldId);
            case 7 :
                return onChangeInputFieldC((InputFieldBinding) object, fieldId);
            case 8 :
                return onChangeInputFieldB((InputFieldBinding) object, fieldId);
            case 9 :
                return onChangeFormViewModel((AddressFormViewModel) object, fieldId);
            case 10 :
                return onChangeInputFieldD((InputFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the zip field dirty; a notice for any single
     * property of the field returns false and causes no rebind here.
     */
    public final boolean onChangeZipViewModel(ZipCodeField ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAutocompleteField(PlacesSearchBinding AutocompleteField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputFieldA(InputFieldBinding InputFieldA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCityViewModel(RequiredTextField ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLine2ViewModel(DefaultTextInput ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStateViewModel(StateViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStreetViewModel(RequiredAddressField ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputFieldC(InputFieldBinding InputFieldC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputFieldB(InputFieldBinding InputFieldB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A property notice on the form view model sets only the bit of the matching field. For
     * example, BR.cityViewModel sets 0x8, so the next pass re-reads getCityField and re-registers
     * it under id 3 without touching the other four includes. BR._all sets 0x200, which refreshes
     * all of them.
     */
    public final boolean onChangeFormViewModel(AddressFormViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.streetViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.line2ViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cityViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.stateViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.zipViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputFieldD(InputFieldBinding InputFieldD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so notices that arrive while binding runs set
        // fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field locals start as null; with no view model set, each stays null and null is handed
        // to its include.
        AddressFormViewModel addressViewModel = viewModel;
        ZipCodeField addressViewModelZipCodeField = null;
        RequiredTextField addressViewModelCityField = null;
        DefaultTextInput addressViewModelRouteField = null;
        StateViewModel addressViewModelStateField = null;
        RequiredAddressField addressViewModelStreetNumberField = null;

        // 0xa79 is the union of the five field masks, so this block is skipped when only
        // include-level bits are set.
        if ((dirtyFlags & 0xa79L) != 0) {
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (addressViewModel != null) {
                        // read addressViewModel.zipCodeField
                        addressViewModelZipCodeField = addressViewModel.getZipCodeField();
                    }
                    // Moves the id-0 listener from the previous zip field object to the current
                    // one, or removes it when the field is null, so later BR._all notices from the
                    // zip field arrive as case 0.
                    updateRegistration(0, addressViewModelZipCodeField);
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    if (addressViewModel != null) {
                        // read addressViewModel.cityField
                        addressViewModelCityField = addressViewModel.getCityField();
                    }
                    updateRegistration(3, addressViewModelCityField);
                }
                if ((dirtyFlags & 0xa10L) != 0) {
                    if (addressViewModel != null) {
                        // read addressViewModel.routeField
                        addressViewModelRouteField = addressViewModel.getRouteField();
                    }
                    updateRegistration(4, addressViewModelRouteField);
                }
                if ((dirtyFlags & 0xa20L) != 0) {
                    if (addressViewModel != null) {
                        // read addressViewModel.stateField
                        addressViewModelStateField = addressViewModel.getStateField();
                    }
                    updateRegistration(5, addressViewModelStateField);
                }
                if ((dirtyFlags & 0xa40L) != 0) {
                    if (addressViewModel != null) {
                        // read addressViewModel.streetNumberField
                        addressViewModelStreetNumberField = addressViewModel.getStreetNumberField();
                    }
                    updateRegistration(6, addressViewModelStreetNumberField);
                }
            }
        // Runs only after invalidateAll, because no other path sets 0x800; the hint text comes
        // from the root view's resources.
        if ((dirtyFlags & 0x800L) != 0) {
            // The street line's autocomplete binding takes its hint through setText, while the
            // typed inputs use setInputText.
            this.includeLine1.setText(getRoot().getResources().getString(R.string.bx_street_address_hint));
            this.includeLine2.setInputText(getRoot().getResources().getString(R.string.bx_street_address_line2_hint));
            this.includeCity.setInputText(getRoot().getResources().getString(R.string.bx_city_hint));
            this.includeState.setInputText(getRoot().getResources().getString(R.string.bx_state_hint));
            this.includeZip.setInputText(getRoot().getResources().getString(R.string.bx_zip_code_hint));
        }
        // Example: if only BR.stateViewModel fired, dirtyFlags is 0x20; only the 0xa20 test
        // passes, so only includeState gets a new value and the other includes keep what they had.
        if ((dirtyFlags & 0xa40L) != 0) {
            this.includeLine1.setInputViewModel(addressViewModelStreetNumberField);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.includeLine2.setInputType(addressViewModelRouteField);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.includeCity.setInputType(addressViewModelCityField);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.includeState.setInputType(addressViewModelStateField);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.includeZip.setInputType(addressViewModelZipCodeField);
        }
        // Runs each include's pending bindings now, so the values set above reach their views in
        // this same pass rather than in a later frame.
        executeBindingsOn(includeLine1);
        executeBindingsOn(includeLine2);
        executeBindingsOn(includeCity);
        executeBindingsOn(includeState);
        executeBindingsOn(includeZip);
    }
}
