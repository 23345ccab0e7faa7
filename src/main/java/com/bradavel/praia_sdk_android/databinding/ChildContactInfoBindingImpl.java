/*
 * Binds a child contact-information form: a checkbox, a subtitle text view and eight included
 * input layouts, all driven from a PatientInformationFormViewModel set through setViewModel or
 * setVariable. Observable sources register under local field ids 0 to 18. Each change reaches
 * onFieldChange, which ORs a bit into the shared dirtyFlags word, and the runtime then schedules a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads only the getters
 * whose masks intersect them, re-registers observers on what it read, pushes the values into views
 * and includes, and then flushes each include. The checkbox also writes back: checkedListener
 * copies its state into the nested view model's hidden flag.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.EmailViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PhoneNumberViewModel;
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel;
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SomeoneElsePatientTabViewModel;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel;

public class ChildContactInfoBindingImpl extends EstimateUiState {

    /**
     * Describes the eight layouts included by the root (slot 0); mapBindings uses it to place each
     * include's binding at slots 3 through 10.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that need a binding slot but carry no expression; here only txtChildContactInfo,
     * at slot 11.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Holds one bit per observed source or property, plus 0x2000000 for a full rebind. It starts
     * as all ones and the constructor's invalidateAll replaces it. After construction every read
     * and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        // There are twelve slots: 0 is the root, 1 the checkbox, 2 the subtitle text, 3 to 10 the
        // includes and 11 the ids-only view. The three parallel arrays passed to setIncludes must
        // keep the same length and order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"bx_layout_input_typed", "bx_layout_input_typed", "bx_layout_input_date", "bx_layout_gender_dropdown", "bx_layout_input_ssn", "bx_layout_input_typed", "bx_layout_input_typed", "bx_layout_address"}, 
            new int[] {3, 4, 5, 6, 7, 8, 9, 10}, 
            new int[] {R.layout.bx_layout_input_typed, R.layout.bx_layout_input_typed, R.layout.bx_layout_input_date, R.layout.bx_layout_gender_dropdown, R.layout.bx_layout_input_ssn, R.layout.bx_layout_input_typed, R.layout.bx_layout_input_typed, R.layout.bx_layout_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtChildContactInfo, 11);
    }

    public ChildContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The runtime walks the inflated tree once and fills a 12-element array indexed by the
        // slots above, then hands it to the array-taking constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ChildContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local field ids, matching cases 0 to 18 in onFieldChange. Each cast
        // takes the element at its slot, so moving a slot in sIncludes or sViewsWithIds means
        // changing its index here too.
        super(bindingComponent, root, 19
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedCheckbox) bindings[1]
            , (com.bradavel.praia_sdk_android.databinding.AddressInputBinding) bindings[5]
            , (com.bradavel.praia_sdk_android.databinding.InputFieldBinding) bindings[3]
            , (com.bradavel.praia_sdk_android.databinding.DemographicsInputBinding) bindings[6]
            , (com.bradavel.praia_sdk_android.databinding.InputFieldBinding) bindings[4]
            , (com.bradavel.praia_sdk_android.databinding.CheckboxFieldBinding) bindings[7]
            , (com.bradavel.praia_sdk_android.databinding.InputFieldBinding) bindings[8]
            , (com.bradavel.praia_sdk_android.databinding.InputFieldBinding) bindings[9]
            , (com.bradavel.praia_sdk_android.databinding.AddressBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The layout marks bound views with tags so mapBindings can find them; once found, the
        // tags are cleared.
        this.checkbox.setTag(null);
        // Marks each include as contained by this binding, so an include's rebind requests are
        // forwarded here and it is flushed at the end of executeBindings.
        setContainedBinding(this.actionRow);
        setContainedBinding(this.valueRow);
        setContainedBinding(this.infoRow);
        setContainedBinding(this.secondValueRow);
        setContainedBinding(this.labelRow);
        setContainedBinding(this.thirdValueRow);
        setContainedBinding(this.fourthValueRow);
        setContainedBinding(this.buttonRow);
        // The root is slot 0. It is assigned after the super call because the field belongs to
        // this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding as the root view's tag so the binding can be found again from the
        // view.
        setRootTag(root);
        // This must run last because it touches every include field. The bit it sets makes the
        // first executeBindings apply every expression, including the hints and the checkbox
        // listener that run only on that bit.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-rebind bit 0x2000000 instead of ORing. Every mask in
     * executeBindings contains that bit, so the next pass recomputes everything. Each include is
     * invalidated too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2000000L;
        }
        valueRow.invalidateAll();
        secondValueRow.invalidateAll();
        actionRow.invalidateAll();
        infoRow.invalidateAll();
        labelRow.invalidateAll();
        thirdValueRow.invalidateAll();
        fourthValueRow.invalidateAll();
        buttonRow.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any include has work pending. Its own
     * flags are checked under the lock; includes are asked in order and the first true ends the
     * scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (valueRow.hasPendingBindings()) {
            return true;
        }
        if (secondValueRow.hasPendingBindings()) {
            return true;
        }
        if (actionRow.hasPendingBindings()) {
            return true;
        }
        if (infoRow.hasPendingBindings()) {
            return true;
        }
        if (labelRow.hasPendingBindings()) {
            return true;
        }
        if (thirdValueRow.hasPendingBindings()) {
            return true;
        }
        if (fourthValueRow.hasPendingBindings()) {
            return true;
        }
        if (buttonRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing, while a viewModel
     * of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as observable field 16, replacing the previous one's listener,
     * stores it and marks bit 0x10000. Every read mask in executeBindings contains that bit, so a
     * new view model causes all nested getters to be read again.
     */
    @Override
    public void setViewModel(com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel ViewModel) {
        updateRegistration(16, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row lead to one pass.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to every include so that LiveData inside them is observed
     * under the owner this binding uses.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.valueRow.setLifecycleOwner(lifecycleOwner);
        this.secondValueRow.setLifecycleOwner(lifecycleOwner);
        this.actionRow.setLifecycleOwner(lifecycleOwner);
        this.infoRow.setLifecycleOwner(lifecycleOwner);
        this.labelRow.setLifecycleOwner(lifecycleOwner);
        this.thirdValueRow.setLifecycleOwner(lifecycleOwner);
        this.fourthValueRow.setLifecycleOwner(lifecycleOwner);
        this.buttonRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by the local field id it was registered under (the first argument
     * of updateRegistration) to a handler that sets that source's dirty bits. A true result tells
     * the runtime a rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLastNameBinding((com.bradavel.praia_sdk_android.databinding.InputFieldBinding) observable, fieldId);
            case 1 :
                return onChangeUserDetailsViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.EmailViewModel) observable, fieldId);
            case 2 :
                return onChangeInputTypedBinding((com.bradavel.praia_sdk_android.databinding.InputFieldBinding) observable, fieldId);
            case 3 :
                return onChangeInputTypeText((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel) observable, fieldId);
            case 4 :
                return onChangePhoneBinding((com.bradavel.praia_sdk_android.databinding.DemographicsInputBinding) observable, fieldId);
            case 5 :
                return onChangeUserViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel) observable, fieldId);
            case 6 :
                return onChangeSsnBinding((com.bradavel.praia_sdk_android.databinding.CheckboxFieldBinding) observable, fieldId);
            case 7 :
                return onChangePatientInfoState((com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SomeoneElsePatientTabViewModel) observable, fieldId);
            case 8 :
                return onChangeDemographicsViewModel((com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel) observable, fieldId);
            case 9 :
                return onChangeUserProfileViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput) observable, fieldId);
            case 10 :
                return onChangeBirthInfoViewModel((com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SelfPatientTabViewModel) observable, fieldId);
            case 11 :
                return onChangeGenderDropdownBinding((com.bradavel.praia_sdk_android.databinding.AddressInputBinding) observable, fieldId);
            case 12 :
                return onChangeUserContactViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PhoneNumberViewModel) observable, fieldId);
            case 13 :
                return onChangeDateOfBirthBinding((com.bradavel.praia_sdk_android.databinding.InputFieldBinding) observable, fieldId);
            case 14 :
                return onChangeEmailBinding((com.bradavel.praia_sdk_android.databinding.InputFieldBinding) observable, fieldId);
            case 15 :
                return onChangeAddressBinding((com.bradavel.praia_sdk_android.databinding.AddressBinding) observable, fieldId);
            case 16 :
                return onChangePatientInfoViewModel((com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel) observable, fieldId);
            case 17 :
                return onChangeInputTypeViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel) observable, fieldId);
            case 18 :
                return onChangeAddressViewModel((com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel) observable, fieldId);
        }
        return false;
    }
    /**
     * Each single-bit handler follows the same rule: a BR._all notification from the source at
     * field id n sets bit 1 << n, so field 0 sets 0x1. Any other property id is ignored and
     * returns false.
     */
    public final boolean onChangeLastNameBinding(com.bradavel.praia_sdk_android.databinding.InputFieldBinding LastNameBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is the userContact source. Its BR._all sets 0x2, which both userContact masks
     * (0x2090082 and 0x2010082) contain.
     */
    public final boolean onChangeUserDetailsViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.EmailViewModel UserDetailsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            // A visibilityValue change sets 0x80000, which only the userContact read mask
            // 0x2090082 contains. thirdValueRow's visibility is recomputed, but its setInputType,
            // guarded by 0x2010082, is skipped.
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputTypedBinding(com.bradavel.praia_sdk_android.databinding.InputFieldBinding InputTypedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputTypeText(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel InputTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneBinding(com.bradavel.praia_sdk_android.databinding.DemographicsInputBinding PhoneBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel UserViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSsnBinding(com.bradavel.praia_sdk_android.databinding.CheckboxFieldBinding SsnBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the nested demographics state at field 7. BR._all sets 0x80, which every mask in the
     * demographics branch contains, so every getter on it is read again. Each named property sets
     * its own bit, and the masks in executeBindings decide which reads and view updates that bit
     * reaches.
     */
    private boolean onChangePatientInfoState(com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SomeoneElsePatientTabViewModel PatientInfoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            // Bit 0x100000 lies only in mask 0x2110080 (and the enclosing masks), so this change
            // refreshes just the root layout's visibility.
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.hidden) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.header) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.secondTitle) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.thirdTitle) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.fourthTitle) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDemographicsViewModel(com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel DemographicsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserProfileViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput UserProfileViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 is the formData source read straight from the top view model.
     */
    private boolean onChangeBirthInfoViewModel(com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SelfPatientTabViewModel BirthInfoViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            // Bit 0x400000 lies only in mask 0x2410400, so just subtitleText's visibility is
            // refreshed.
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGenderDropdownBinding(com.bradavel.praia_sdk_android.databinding.AddressInputBinding GenderDropdownBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserContactViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PhoneNumberViewModel UserContactViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            // Bit 0x800000 lies only in mask 0x2811080. It re-reads userIdentity and its
            // visibility for fourthValueRow's root, but skips fourthValueRow.setInputType, which
            // is guarded by 0x2011080.
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateOfBirthBinding(com.bradavel.praia_sdk_android.databinding.InputFieldBinding DateOfBirthBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmailBinding(com.bradavel.praia_sdk_android.databinding.InputFieldBinding EmailBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressBinding(com.bradavel.praia_sdk_android.databinding.AddressBinding AddressBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16 is the top view model itself. This is the same bit setViewModel sets, so a full
     * change on it re-reads every nested getter.
     */
    private boolean onChangePatientInfoViewModel(com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel PatientInfoViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputTypeViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel InputTypeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressViewModel(com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel AddressViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            // Bit 0x1000000 lies only in mask 0x3050080. It refreshes buttonRow's root visibility
            // but not buttonRow.setViewModel, which is guarded by 0x2050080.
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Each mask below is the OR of the bits of every source a
     * value depends on, plus 0x2000000. A value is recomputed, and its view updated, only when the
     * snapshot shares a bit with that mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals default to null, false or 0. Each view update below uses a mask contained in the
        // mask of the read that computes its value, so a default is pushed only when the source
        // itself is null. A 0 visibility is View.VISIBLE, so a missing source leaves its view
        // shown.
        PatientInformationFormViewModel viewModel = this.viewModel;
        int formState = 0;
        EmailViewModel userDet = null;
        int contactViewModelVisibilityValue = 0;
        SomeoneElsePatientTabViewModel dateOfBirthState = null;
        boolean dateOfBirthStateIsHidden = false;
        NameViewModel textInputType = null;
        DateOfBirthViewModel dateOfBirthOptionViewModel = null;
        GenderDropdownViewModel genderDropdownViewModel = null;
        OptionalTextInput optionalTextInput = null;
        PhoneNumberViewModel phoneNumberViewModel = null;
        int checkbox1Visibility = 0;
        int textInputTypeViewModelVisibilityValue = 0;
        NameViewModel firstNameInputType = null;
        AddressFormViewModel addressView = null;
        int addressDetailsPage = 0;
        BaseViewModel passportViewModel = null;

        // 0x3ff17aa is the union of every read mask below. If the snapshot shares no bit with it,
        // no getter is called at all.
        if ((dirtyFlags & 0x3ff17aaL) != 0) {


                // 0x3bf13aa covers every read under demographicsViewModel. It differs from the
                // outer mask only by the formData bits 0x400 and 0x400000.
                if ((dirtyFlags & 0x3bf13aaL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.demographicsViewModel
                            dateOfBirthState = viewModel.getDemographicsViewModel();
                        }
                    // Re-registers field 7 on whatever object was just read, null included.
                    // Changes on a replaced demographics object stop arriving, and the new one's
                    // arrive as case 7.
                    updateRegistration(7, dateOfBirthState);


                        // Example: only userContact's visibility changed, so the snapshot is
                        // 0x80000. Since 0x80000 & 0x2090082 is nonzero, userContact and its
                        // visibilityValue are read again. Since 0x80000 & 0x2010082 is zero,
                        // thirdValueRow.setInputType below is skipped.
                        if ((dirtyFlags & 0x2090082L) != 0) {
                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.userContact
                                    userDet = dateOfBirthState.getUserContact();
                                }
                            // Registering userContact at field 1 is what lets its BR._all (0x2)
                            // and visibilityValue (0x80000) changes reach this block.
                            updateRegistration(1, userDet);


                                if (userDet != null) {
                                    // read viewModel.demographicsViewModel.userContact.visibilityValue
                                    contactViewModelVisibilityValue = userDet.getVisibilityValue();
                                }
                        }

                        // isHidden feeds only the checkbox; this mask matches the one that guards
                        // setChecked below.
                        if ((dirtyFlags & 0x2210080L) != 0) {

                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.isHidden
                                    dateOfBirthStateIsHidden = dateOfBirthState.getHidden();
                                }
                        }

                        if ((dirtyFlags & 0x2010088L) != 0) {
                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.secondInput
                                    textInputType = dateOfBirthState.getSecondInput();
                                }
                            updateRegistration(3, textInputType);
                        }
                        if ((dirtyFlags & 0x20100a0L) != 0) {
                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.userDetails
                                    dateOfBirthOptionViewModel = dateOfBirthState.getUserDetails();
                                }
                            updateRegistration(5, dateOfBirthOptionViewModel);
                        }
                        if ((dirtyFlags & 0x2010180L) != 0) {
                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.demographics
                                    genderDropdownViewModel = dateOfBirthState.getDemographics();
                                }
                            updateRegistration(8, genderDropdownViewModel);
                        }
                        if ((dirtyFlags & 0x2010280L) != 0) {
                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.userProfile
                                    optionalTextInput = dateOfBirthState.getUserProfile();
                                }
                            updateRegistration(9, optionalTextInput);
                        }
                        // userIdentity is registered at field 12. Its visibility drives
                        // fourthValueRow's root, and the object itself becomes that include's
                        // input type.
                        if ((dirtyFlags & 0x2811080L) != 0) {
                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.userIdentity
                                    phoneNumberViewModel = dateOfBirthState.getUserIdentity();
                                }
                            updateRegistration(12, phoneNumberViewModel);


                                if (phoneNumberViewModel != null) {
                                    // read viewModel.demographicsViewModel.userIdentity.visibilityValue
                                    checkbox1Visibility = phoneNumberViewModel.getVisibilityValue();
                                }
                        }
                        if ((dirtyFlags & 0x2110080L) != 0) {


                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.visibilityValue
                                    textInputTypeViewModelVisibilityValue = dateOfBirthState.getVisibilityValue();
                                }
                        }
                        // firstInput is registered at field 17. Its change bit 0x20000 lies in
                        // mask 0x2030080, which also guards valueRow.setInputType.
                        if ((dirtyFlags & 0x2030080L) != 0) {
                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.firstInput
                                    firstNameInputType = dateOfBirthState.getFirstInput();
                                }
                            updateRegistration(17, firstNameInputType);
                        }
                        // addressDetails is registered at field 18. Its visibility drives
                        // buttonRow's root, and the object becomes buttonRow's view model.
                        if ((dirtyFlags & 0x3050080L) != 0) {
                                if (dateOfBirthState != null) {
                                    // read viewModel.demographicsViewModel.addressDetails
                                    addressView = dateOfBirthState.getAddressDetails();
                                }
                            updateRegistration(18, addressView);


                                if (addressView != null) {
                                    // read viewModel.demographicsViewModel.addressDetails.visibilityValue
                                    addressDetailsPage = addressView.getVisibilityValue();
                                }
                        }
                }


                // formData is read from the top view model, independent of demographicsViewModel,
                // and only its visibility is used, for subtitleText.
                if ((dirtyFlags & 0x2410400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formData
                            passportViewModel = viewModel.getFormData();
                        }
                    updateRegistration(10, passportViewModel);


                        // formState stays 0 (visible) when the view model or formData is null.
                        if (passportViewModel != null) {
                            // read viewModel.formData.visibilityValue
                            formState = passportViewModel.getVisibilityValue();
                        }
                }
        }
        // Pushes the hidden flag into the checkbox. CompoundButtonBindingAdapter.setChecked does
        // nothing when the state already matches, which stops the two-way binding from looping
        // through checkedListener.
        if ((dirtyFlags & 0x2210080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dateOfBirthStateIsHidden);
        }
        // These static parts run only on the full-rebind bit, so only on the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x2000000L) != 0) {

            // Installs checkedListener as the inverse listener with no plain
            // OnCheckedChangeListener, so user toggles flow back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkedListener);
            // Hints are resolved from the root view's resources at the time of the pass.
            this.actionRow.setHint(getRoot().getResources().getString(R.string.bx_child_date_of_birth_hint));
            this.valueRow.setInputText(getRoot().getResources().getString(R.string.bx_child_first_name_hint));
            this.infoRow.setHint(getRoot().getResources().getString(R.string.bx_gender_hint));
            this.secondValueRow.setInputText(getRoot().getResources().getString(R.string.bx_child_last_name_hint));
            this.labelRow.setHintText(getRoot().getResources().getString(R.string.bx_ssn_hint));
            this.thirdValueRow.setInputText(getRoot().getResources().getString(R.string.bx_child_email_hint));
            this.fourthValueRow.setInputText(getRoot().getResources().getString(R.string.bx_child_phone_hint));
        }
        // From here on, each include is handed its source only when that source or one of its
        // parents in the getter chain changed.
        if ((dirtyFlags & 0x20100a0L) != 0) {

            this.actionRow.setViewModel(dateOfBirthOptionViewModel);
        }
        if ((dirtyFlags & 0x2030080L) != 0) {

            this.valueRow.setInputType(firstNameInputType);
        }
        if ((dirtyFlags & 0x2010180L) != 0) {

            this.infoRow.setDemographicsViewModel(genderDropdownViewModel);
        }
        if ((dirtyFlags & 0x2010088L) != 0) {

            this.secondValueRow.setInputType(textInputType);
        }
        if ((dirtyFlags & 0x2010280L) != 0) {

            this.labelRow.setViewModel(optionalTextInput);
        }
        // The include root's visibility is taken straight from the int, so the source must supply
        // a View visibility constant; 0 shows it.
        if ((dirtyFlags & 0x2090082L) != 0) {

            this.thirdValueRow.getRoot().setVisibility(contactViewModelVisibilityValue);
        }
        if ((dirtyFlags & 0x2010082L) != 0) {

            this.thirdValueRow.setInputType(userDet);
        }
        if ((dirtyFlags & 0x2811080L) != 0) {

            this.fourthValueRow.getRoot().setVisibility(checkbox1Visibility);
        }
        if ((dirtyFlags & 0x2011080L) != 0) {

            this.fourthValueRow.setInputType(phoneNumberViewModel);
        }
        if ((dirtyFlags & 0x3050080L) != 0) {

            this.buttonRow.getRoot().setVisibility(addressDetailsPage);
        }
        if ((dirtyFlags & 0x2050080L) != 0) {

            this.buttonRow.setViewModel(addressView);
        }
        // The whole form's visibility follows demographicsViewModel.visibilityValue. It is shown
        // when that object is null.
        if ((dirtyFlags & 0x2110080L) != 0) {

            this.rootLayout.setVisibility(textInputTypeViewModelVisibilityValue);
        }
        // subtitleText's visibility follows formData alone, so it can differ from the root's
        // visibility.
        if ((dirtyFlags & 0x2410400L) != 0) {

            this.subtitleText.setVisibility(formState);
        }
        // Includes are flushed after this binding has given them their inputs, so each applies the
        // new values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(valueRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondValueRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(infoRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(labelRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(thirdValueRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fourthValueRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(buttonRow);
    }
    /**
     * Inverse side of the two-way checkbox binding: when the checked state changes, this reads it
     * and writes it to demographicsViewModel through setHidden.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.demographicsViewModel.isHidden
            boolean isChecked = checkbox.isChecked();
            com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel formViewModel = viewModel;


            // If the view model or its demographicsViewModel is null, the toggle is dropped and no
            // model records it.
            if (formViewModel != null) {
                // read viewModel.demographicsViewModel
                com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SomeoneElsePatientTabViewModel formViewModelDemographicsViewModel = formViewModel.getDemographicsViewModel();


                if (formViewModelDemographicsViewModel != null) {
                    formViewModelDemographicsViewModel.setHidden(isChecked);
                }
            }
        }
    };
}
