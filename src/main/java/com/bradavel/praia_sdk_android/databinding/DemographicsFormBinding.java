/*
 * Binds a patient-information form, made of seven included child layouts, to a
 * SelfPatientTabViewModel. The patient model is observed in field slot 10, and each of its seven
 * child models is observed in a slot of its own. When a named property of the patient model
 * changes, the bit of the matching child slot is set, so executeBindings re-reads that child
 * model, re-registers it and pushes it into its included binding. Once every value is pushed,
 * executeBindings runs all seven child bindings in the same pass; hasPendingBindings,
 * invalidateAll and setLifecycleOwner likewise reach all seven children.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PhoneNumberViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput;
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SelfPatientTabViewModel;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel;

public class DemographicsFormBinding extends PatientInformationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, because no view outside the included layouts is looked up by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout in binding slot 0; its visibility follows the patient model's
     * visibilityValue.
     */
    public final ConstraintLayout container;

    /**
     * Bits 0 to 14 mirror the field slots, bit 15 marks a visibilityValue change and bit 16
     * (0x10000) is the full-invalidate bit.
     */
    public long dirtyFlags;

    public DemographicsFormBinding(DataBindingComponent bindingComponent, View view) {
        // Eight binding slots: index 0 is the root container and indices 1 to 7 are the included
        // layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public DemographicsFormBinding(DataBindingComponent bindingComponent, View view, Object [] bindings) {
        // Fifteen observable field slots, numbered 0 to 14 as in the switch in onFieldChange.
        super(bindingComponent, view, 15
            , (AddressInputBinding) bindings[3]
            , (InputFieldBinding) bindings[1]
            , (DemographicsInputBinding) bindings[4]
            , (InputFieldBinding) bindings[2]
            , (InputFieldBinding) bindings[6]
            , (CheckboxFieldBinding) bindings[5]
            , (AddressBinding) bindings[7]
            );
        this.dirtyFlags = -1L;
        // Attaches each included binding to this one, so that the children are driven from this
        // binding's passes.
        setContainedBinding(this.dateOfBirthInput);
        setContainedBinding(this.firstNameInput);
        setContainedBinding(this.genderInput);
        setContainedBinding(this.lastNameInput);
        setContainedBinding(this.phoneInput);
        setContainedBinding(this.ssnInput);
        setContainedBinding(this.addressInput);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(view);
        // Overwrites the -1 above with bit 16 alone, which is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Each single-slot handler here reacts only to BR._all by setting its own slot's bit; any
     * finer property id is ignored and returns false.
     */
    public final boolean onChangeInputTypedAddress(InputFieldBinding InputField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 12;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputTypedDate(InputFieldBinding InputField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputName(CheckboxFieldBinding InputField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameInputType(NameViewModel InputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 3;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDemographicsViewModel(GenderDropdownViewModel genderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 4;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserDetails(PhoneNumberViewModel phoneViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 5;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderDropdown(AddressInputBinding AddressInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 6;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGenderInputType(NameViewModel InputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 7;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputTypedName(InputFieldBinding InputField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(AddressBinding AddressInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 9;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets bit 10, which every read in executeBindings includes. Each named
     * property sets only the bit of the child slot whose getter supplies it. For example,
     * BR.lastNameViewModel sets bit 3, so only getSecondaryInputs is re-read and only
     * lastNameInput gets a new value.
     */
    public final boolean onChangePatientViewModel(SelfPatientTabViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 10;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 15;
            }
            return true;
        }
        else if (fieldId == BR.firstNameViewModel) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 7;
            }
            return true;
        }
        else if (fieldId == BR.lastNameViewModel) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 3;
            }
            return true;
        }
        else if (fieldId == BR.dateOfBirthViewModel) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 13;
            }
            return true;
        }
        else if (fieldId == BR.genderViewModel) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 4;
            }
            return true;
        }
        else if (fieldId == BR.ssnViewModel) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 14;
            }
            return true;
        }
        else if (fieldId == BR.phoneViewModel) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 5;
            }
            return true;
        }
        else if (fieldId == BR.addressViewModel) {
            // Shares bit 0 with the address slot's own handler, so both lead to the same re-read.
            synchronized(this) {
                this.dirtyFlags |= 1L << 0;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSsnInput(DemographicsInputBinding SSNInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 11;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressViewModel(AddressFormViewModel addressViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 0;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserViewModel(DateOfBirthViewModel dateOfBirthViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 13;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserSession(OptionalTextInput ssnViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L << 14;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the field under the lock, so changes that arrive during
            // the pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start as null and 0, so with no patient model every child receives null and
        // the container gets visibility 0 (View.VISIBLE).
        SelfPatientTabViewModel viewModel = this.viewModel;
        GenderDropdownViewModel genderViewModel = null;
        AddressFormViewModel addressViewModel = null;
        NameViewModel nameViewModel = null;
        int viewModelVisibility = 0;
        DateOfBirthViewModel dateOfBirthViewModel = null;
        NameViewModel genderViewModel1 = null;
        OptionalTextInput ssnViewModel = null;
        PhoneNumberViewModel phoneViewModel = null;

        // 0x1e4b9 is the union of bits 0, 3, 4, 5, 7, 10, 13, 14, 15 and 16; it guards only the
        // address and secondary-input reads nested inside it.
        if ((dirtyFlags & 0x1e4b9L) != 0) {
            // 0x10401 is bits 0, 10 and 16: the address model notified a change, the patient model
            // was replaced or notified, or everything was invalidated.
            if ((dirtyFlags & 0x10401L) != 0) {
                if (viewModel != null) {
                    addressViewModel = viewModel.getAddress();
                }
                // Points slot 0 at the current address model, so its later notifications arrive
                // through case 0 of onFieldChange.
                updateRegistration(0, addressViewModel);
            }

            if ((dirtyFlags & 0x10408L) != 0) {
                if (viewModel != null) {
                    nameViewModel = viewModel.getSecondaryInputs();
                }
                updateRegistration(3, nameViewModel);
            }
        }
        // 0x18400 is bits 10, 15 and 16, so visibility is re-read on a patient-model change, a
        // visibilityValue change or a full invalidate.
        if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibilityValue();
                }
        }
        // Each read from here on uses its slot bit plus 0x10400 (bits 10 and 16). Replacing the
        // patient model or invalidating therefore re-reads and re-registers every child model; for
        // example, bits 13, 10 and 16 give the date-of-birth mask 0x12400.
        if ((dirtyFlags & 0x10410L) != 0) {
                if (viewModel != null) {
                    genderViewModel = viewModel.getDemographicsViewModel();
                }
                updateRegistration(4, genderViewModel);
        }
        if ((dirtyFlags & 0x10420L) != 0) {
                if (viewModel != null) {
                    phoneViewModel = viewModel.getUserPreferences();
                }
                updateRegistration(5, phoneViewModel);
        }
        if ((dirtyFlags & 0x10480L) != 0) {
                if (viewModel != null) {
                    genderViewModel1 = viewModel.getPrimaryInputs();
                }
                updateRegistration(7, genderViewModel1);
        }
        if ((dirtyFlags & 0x12400L) != 0) {
                if (viewModel != null) {
                    dateOfBirthViewModel = viewModel.getUserData();
                }
                updateRegistration(13, dateOfBirthViewModel);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
                if (viewModel != null) {
                    ssnViewModel = viewModel.getUserDetails();
                }
                updateRegistration(14, ssnViewModel);
        }

        // These strings depend on nothing observable, so only bit 16 from invalidateAll reloads
        // them; replacing the patient model does not.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.dateOfBirthInput.setHint(getRoot().getResources().getString(R.string.bx_date_of_birth_hint));
            this.firstNameInput.setInputText(getRoot().getResources().getString(R.string.bx_first_name_hint));
            this.genderInput.setHint(getRoot().getResources().getString(R.string.bx_gender_hint));
            this.lastNameInput.setInputText(getRoot().getResources().getString(R.string.bx_last_name_hint));
            this.phoneInput.setInputText(getRoot().getResources().getString(R.string.bx_phone_hint));
            this.ssnInput.setHintText(getRoot().getResources().getString(R.string.bx_ssn_hint));
        }
        // Each push uses the same mask as the read above it, so a child is only handed a value
        // that was read in this pass and never the default null of a skipped read.
        if ((dirtyFlags & 0x12400L) != 0) {
            this.dateOfBirthInput.setViewModel(dateOfBirthViewModel);
        }
        if ((dirtyFlags & 0x10480L) != 0) {
            this.firstNameInput.setInputType(genderViewModel1);
        }
        if ((dirtyFlags & 0x10410L) != 0) {
            this.genderInput.setDemographicsViewModel(genderViewModel);
        }
        if ((dirtyFlags & 0x10408L) != 0) {
            this.lastNameInput.setInputType(nameViewModel);
        }
        if ((dirtyFlags & 0x10420L) != 0) {
            this.phoneInput.setInputType(phoneViewModel);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            this.ssnInput.setViewModel(ssnViewModel);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            this.addressInput.setViewModel(addressViewModel);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.container.setVisibility(viewModelVisibility);
        }
        // The children run only after every value has been pushed, so they render the new models
        // in this same pass.
        executeBindingsOn(firstNameInput);
        executeBindingsOn(lastNameInput);
        executeBindingsOn(dateOfBirthInput);
        executeBindingsOn(genderInput);
        executeBindingsOn(ssnInput);
        executeBindingsOn(phoneInput);
        executeBindingsOn(addressInput);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own bits are set or when any child has changes
        // not yet applied; the children are checked outside the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameInput.hasPendingBindings()) {
            return true;
        }
        if (lastNameInput.hasPendingBindings()) {
            return true;
        }
        if (dateOfBirthInput.hasPendingBindings()) {
            return true;
        }
        if (genderInput.hasPendingBindings()) {
            return true;
        }
        if (ssnInput.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (addressInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 16 rather than ORing it in, because that bit alone passes every mask
                // in executeBindings.
                dirtyFlags = 0x10000L;
        }
        // The children are invalidated as well, so each reloads all of its own views on the next
        // pass.
        firstNameInput.invalidateAll();
        lastNameInput.invalidateAll();
        dateOfBirthInput.invalidateAll();
        genderInput.invalidateAll();
        ssnInput.invalidateAll();
        phoneInput.invalidateAll();
        addressInput.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for any other
        // type; false tells the caller the id is not used here.
        if (BR.viewModel == variableId) {
                setViewModel((SelfPatientTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SelfPatientTabViewModel ViewModel) {
        // Slot 10 now observes the new patient model. Bit 10 (0x400) is in every read mask, so the
        // next pass re-reads all seven child models.
        updateRegistration(10, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a notification from observed slot n to the handler that sets that slot's bit. The
        // casts expect each slot to hold the type shown, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressViewModel((AddressFormViewModel) object, fieldId);
            case 1 :
                return onChangeInputTypedDate((InputFieldBinding) object, fieldId);
            case 2 :
                return onChangeInputName((CheckboxFieldBinding) object, fieldId);
            case 3 :
                return onChangeNameInputType((NameViewModel) object, fieldId);
            case 4 :
                return onChangeDemographicsViewModel((GenderDropdownViewModel) object, fieldId);
            case 5 :
                return onChangeUserDetails((PhoneNumberViewModel) object, fieldId);
            case 6 :
                return onChangeGenderDropdown((AddressInputBinding) object, fieldId);
            case 7 :
                return onChangeGenderInputType((NameViewModel) object, fieldId);
            case 8 :
                return onChangeInputTypedName((InputFieldBinding) object, fieldId);
            case 9 :
                return onChangeAddress((AddressBinding) object, fieldId);
            case 10 :
                return onChangePatientViewModel((SelfPatientTabViewModel) object, fieldId);
            case 11 :
                return onChangeSsnInput((DemographicsInputBinding) object, fieldId);
            case 12 :
                return onChangeInputTypedAddress((InputFieldBinding) object, fieldId);
            case 13 :
                return onChangeUserViewModel((DateOfBirthViewModel) object, fieldId);
            case 14 :
                return onChangeUserSession((OptionalTextInput) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives every included binding the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstNameInput.setLifecycleOwner(lifecycleOwner);
        lastNameInput.setLifecycleOwner(lifecycleOwner);
        dateOfBirthInput.setLifecycleOwner(lifecycleOwner);
        genderInput.setLifecycleOwner(lifecycleOwner);
        ssnInput.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        addressInput.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Sized to the eight binding slots that mapBindings fills. setIncludes attaches the seven
        // layouts to slot 0, the root, and lists their names, binding indices 1 to 7 and layout
        // resources in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"bx_layout_input_typed", "bx_layout_input_typed", "bx_layout_input_date", "bx_layout_gender_dropdown", "bx_layout_input_ssn", "bx_layout_input_typed", "bx_layout_address"}
            , new int[] {1, 2, 3, 4, 5, 6, 7}
            , new int[] {R.layout.bx_layout_input_typed, R.layout.bx_layout_input_typed,
                    R.layout.bx_layout_input_date, R.layout.bx_layout_gender_dropdown,
                    R.layout.bx_layout_input_ssn, R.layout.bx_layout_input_typed,
                    R.layout.bx_layout_address});
        sViewsWithIds = null;
    }
}
