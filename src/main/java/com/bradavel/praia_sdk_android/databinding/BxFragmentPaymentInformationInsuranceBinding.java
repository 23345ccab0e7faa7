/*
 * Binds one PaymentInfoTabViewModel to an insurance payment layout made of a root
 * ConstraintLayout, a progress bar, a checkbox, a subtitle, a header and six included child
 * bindings. Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes those bits under the object lock, reads only the view-model getters
 * whose bits are set, and pushes the values to its views and children. The checkbox is two-way:
 * its inverse listener writes the checked state back through setShowingDetails, and a
 * showingDetails notification sets it again on the next pass.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedCheckbox;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PayerSelectionViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentInfoTabViewModel;

/**
 * Each dirty bit maps to one source. 0x1, 0x2, 0x8, 0x40, 0x200 and 0x400 are the child bindings.
 * 0x4, 0x10, 0x20, 0x80, 0x100 and 0x800 are the nested view models. 0x1000 is the whole view
 * model, and 0x2000, 0x4000 and 0x8000 are its visibility, loading and showingDetails properties.
 * 0x10000 is a full invalidate.
 */
public class BxFragmentPaymentInformationInsuranceBinding extends PaymentInformationInsuranceBinding  {

    /**
     * Tells mapBindings which six layouts are included under the view at index 0 and which binding
     * slots they fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots; here only txtHeader, stored in slot
     * 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root view taken from slot 0; its visibility follows the view model's
     * getVisibilityValue().
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener checkboxListener = new InverseBindingListener(){
        // Called when the checkbox's checked state changes. If no view model is bound, the new
        // state is dropped and nothing is written back.
        @Override
        public void onChange() {
            // Inverse of paymentInfoViewModel.getShowingDetails()
            boolean checked = checkbox.isChecked();
            // Reads the field once into a local, so the null check and the call below use the same
            // instance even if the setter runs in between.
            PaymentInfoTabViewModel paymentInfoViewModel = BxFragmentPaymentInformationInsuranceBinding.this.paymentInfoViewModel;
            if (paymentInfoViewModel != null) {
                paymentInfoViewModel.setShowingDetails(checked);
            }
        }
    };
    /**
     * The -1 start value is overwritten by the invalidateAll call in the constructor, which leaves
     * only bit 0x10000 set.
     */
    public long dirtyFlags = -1L;
    static {
        // Eleven slots: 0 to 3 are the root, progress bar, checkbox and subtitle; 4 to 9 are the
        // included layouts; 10 is the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three arrays are parallel: include name i fills slot i and uses layout resource i.
        // For example, "bx_layout_input_date" fills slot 8 with R.layout.bx_layout_input_date.
        sIncludes.setIncludes(0, new String[]{"bx_layout_insurance_input_autocomplete", "bx_layout_input_typed", "bx_layout_input_typed", "bx_layout_input_typed", "bx_layout_input_date", "bx_layout_gender_dropdown"},
                new int[]{4, 5, 6, 7, 8, 9},
                new int[]{R.layout.bx_layout_insurance_input_autocomplete,
                        R.layout.bx_layout_input_typed,
                        R.layout.bx_layout_input_typed,
                        R.layout.bx_layout_input_typed,
                        R.layout.bx_layout_input_date,
                        R.layout.bx_layout_gender_dropdown});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 10);
    }

    /**
     * Walks the inflated view tree once and collects the views and child bindings into the 11-slot
     * array used by the constructor below.
     */
    public BxFragmentPaymentInformationInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes used here must match the static tables. Slot 4 becomes paymentMethodsView,
     * 5 cardNumberView, 8 paymentMethodView, 6 expiryView, 9 timeView and 7 amountView.
     */
    public BxFragmentPaymentInformationInsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids, 0 to 12, which matches the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 13
                , (ProgressBar) bindings[1]
                , (ThemedCheckbox) bindings[2]
                , (PaymentFormBinding) bindings[4]
                , (InputFieldBinding) bindings[5]
                , (AddressInputBinding) bindings[8]
                , (InputFieldBinding) bindings[6]
                , (DemographicsInputBinding) bindings[9]
                , (InputFieldBinding) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
        );
        // Clearing the tags stops these views from being treated as unbound layout-tagged views
        // later.
        this.progressBar.setTag(null);
        this.checkbox.setTag(null);
        // Registers each included binding as a child, so its changes come back through
        // onFieldChange under local ids 0, 1, 3, 6, 9 and 10.
        setContainedBinding(this.paymentMethodsView);
        setContainedBinding(this.cardNumberView);
        setContainedBinding(this.paymentMethodView);
        setContainedBinding(this.expiryView);
        setContainedBinding(this.timeView);
        setContainedBinding(this.amountView);
        // Assigned here rather than in the super call because the field is declared in this class.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.subtitleView.setTag(null);
        // Tags the root with this binding so it can later be retrieved from the view.
        setRootTag(root);
        // Schedules the first full pass, which installs the checkbox listener and the hint
        // strings.
        invalidateAll();
    }

    /**
     * Assigning, not OR-ing, 0x10000 is enough, because every mask tested in executeBindings
     * includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10000L;
        }
        // Children are invalidated as well, so their own views are rebound in the same frame.
        paymentMethodsView.invalidateAll();
        cardNumberView.invalidateAll();
        expiryView.invalidateAll();
        amountView.invalidateAll();
        paymentMethodView.invalidateAll();
        timeView.invalidateAll();
        // Only schedules a pass; the views change later in executeBindings.
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each child in turn, and returns true at
     * the first pending one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (paymentMethodsView.hasPendingBindings()) {
            return true;
        }
        if (cardNumberView.hasPendingBindings()) {
            return true;
        }
        if (expiryView.hasPendingBindings()) {
            return true;
        }
        if (amountView.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodView.hasPendingBindings()) {
            return true;
        }
        if (timeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.paymentInfoViewModel and returns false for any other id. An object of the
     * wrong type for that id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentInfoViewModel == variableId) {
            setPaymentInfoViewModel((PaymentInfoTabViewModel) variable);
        }
        else {
            // Tells the caller the variable does not belong to this layout.
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null view model is allowed. The getters are then skipped, so the views receive false, 0 or
     * null, and visibility 0 is View.VISIBLE.
     */
    @Override
    public void setPaymentInfoViewModel(@Nullable PaymentInfoTabViewModel PaymentInfoViewModel) {
        // Moves the local id 12 observer from the previous view model to this one, so its property
        // changes reach onChangePaymentInfoTabViewModel.
        updateRegistration(12, PaymentInfoViewModel);
        this.paymentInfoViewModel = PaymentInfoViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every getter mask, so the next pass rereads all values from the new
            // view model.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.paymentInfoViewModel);
        // Calls the base method directly, so this request does not go through any override.
        super.requestRebind();
    }

    /**
     * Hands the same owner to every child, so observation in the included layouts follows this
     * fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentMethodsView.setLifecycleOwner(lifecycleOwner);
        cardNumberView.setLifecycleOwner(lifecycleOwner);
        expiryView.setLifecycleOwner(lifecycleOwner);
        amountView.setLifecycleOwner(lifecycleOwner);
        paymentMethodView.setLifecycleOwner(lifecycleOwner);
        timeView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local ids are the slots registered with updateRegistration: 0, 1, 3, 6, 9 and 10 are
     * children, 2, 4, 5, 7, 8 and 11 are nested view models, and 12 is the main view model. Any
     * other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentMethodsView((PaymentFormBinding) object, fieldId);
            case 1 :
                return onChangeCardNumberView((InputFieldBinding) object, fieldId);
            case 2 :
                return onChangeDateOfBirthViewModel((DateOfBirthViewModel) object, fieldId);
            case 3 :
                return onChangePaymentMethodView((AddressInputBinding) object, fieldId);
            case 4 :
                return onChangeGenderDropdownViewModel((GenderDropdownViewModel) object, fieldId);
            case 5 :
                return onChangeLastNameViewModel((NameViewModel) object, fieldId);
            case 6 :
                return onChangeExpiryView((InputFieldBinding) object, fieldId);
            case 7 :
                return onChangeFirstNameViewModel((NameViewModel) object, fieldId);
            case 8 :
                return onChangePayerSelectionViewModel((PayerSelectionViewModel) object, fieldId);
            case 9 :
                return onChangeAmountView((InputFieldBinding) object, fieldId);
            case 10 :
                return onChangeTimeView((DemographicsInputBinding) object, fieldId);
            case 11 :
                return onChangeRequiredTextViewModel((RequiredTextViewModel) object, fieldId);
            case 12 :
                return onChangePaymentInfoTabViewModel((PaymentInfoTabViewModel) object, fieldId);
        }
        // false means the change is ignored, so no rebind is requested.
        return false;
    }
    /**
     * Only a BR._all change marks this child as dirty, and it never triggers a getter reread
     * because 0x8 is outside the 0x1f9b4 mask.
     */
    public final boolean onChangePaymentMethodView(AddressInputBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardNumberView(InputFieldBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the same bit used for primaryDoBInput, so a change to the nested view model
     * itself and a replacement of it both rebind the date field.
     */
    public final boolean onChangeDateOfBirthViewModel(DateOfBirthViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpiryView(InputFieldBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLastNameViewModel(NameViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGenderDropdownViewModel(GenderDropdownViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstNameViewModel(NameViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeView(DemographicsInputBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayerSelectionViewModel(PayerSelectionViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x800 with the memberIdInput property, so cardNumberView gets setInputType again
     * either way.
     */
    public final boolean onChangeRequiredTextViewModel(RequiredTextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmountView(InputFieldBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentMethodsView(PaymentFormBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets the same bit as the nested view model it returns. For example, a
     * payerSelectionInput notification and a change on the PayerSelectionViewModel both set 0x100.
     */
    public final boolean onChangePaymentInfoTabViewModel(PaymentInfoTabViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityValue) {
            // 0x2000 only drives the root layout visibility through mask 0x13000.
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.payerSelectionInput) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            // For example, a loading change sets 0x4000. In executeBindings, 0x4000 & 0x15000 is
            // nonzero but 0x4000 & 0x19000 is zero, so only the progress bar is updated.
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.memberIdInput) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.showingDetails) {
            // 0x8000 updates the checkbox and subtitle together through mask 0x19000.
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.primaryFirstName) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.primaryLastName) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDoBInput) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryGenderInput) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Child bindings are executed at the end, after they have received their new view models, so
     * one pass reaches the whole tree.
     */
    @Override
    public void executeBindings() {
        // Takes the bits and clears them in one locked step. A change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Uses a snapshot of the field, so a concurrent setter cannot switch view models partway
        // through a pass.
        PaymentInfoTabViewModel paymentInfoViewModel = this.paymentInfoViewModel;
        boolean androidDatabindingLibCheckboxBindingIsSelected = false;
        boolean androidDatabindingLibCheckboxBindingIsSelected1 = false;
        int visibilityAndroidViewViewGONEAndroidViewViewVISIB = 0;
        DateOfBirthViewModel paymentInfoViewModelPrimaryDoBInput = null;
        GenderDropdownViewModel paymentInfoViewModelPrimaryGenderInput = null;
        NameViewModel paymentInfoViewModelPrimaryLastName = null;
        NameViewModel paymentInfoViewModelPrimaryFirstName = null;
        PayerSelectionViewModel paymentInfoViewModelPayerSelectionInput = null;
        RequiredTextViewModel paymentInfoViewModelMemberIdInput = null;

        // 0x1f9b4 is the union of every bit that needs a view-model getter. Child-only bits such
        // as 0x2 skip all reads.
        if ((dirtyFlags & 0x1f9b4L) != 0) {
            // This value comes from getLoading() and only sets the progress bar's visibility.
            if ((dirtyFlags & 0x15000L) != 0 && paymentInfoViewModel != null) {
                // read paymentInfoViewModel.getLoading()
                androidDatabindingLibCheckboxBindingIsSelected = paymentInfoViewModel.getLoading();
            }
            // This value comes from getShowingDetails() and drives both the checkbox state and the
            // subtitle visibility.
            if ((dirtyFlags & 0x19000L) != 0 && paymentInfoViewModel != null) {
                // read paymentInfoViewModel.getShowingDetails()
                androidDatabindingLibCheckboxBindingIsSelected1 = paymentInfoViewModel.getShowingDetails();
            }
            if ((dirtyFlags & 0x11004L) != 0) {
                // read paymentInfoViewModel.getUserViewModel()
                paymentInfoViewModelPrimaryDoBInput = paymentInfoViewModel != null ? paymentInfoViewModel.getUserViewModel() : null;
                // Registers the returned object under local id 2; when the result is null, the old
                // observer is removed.
                updateRegistration(2, paymentInfoViewModelPrimaryDoBInput);
            }
            // This value is the raw int from getVisibilityValue(), passed straight to
            // setVisibility.
            if ((dirtyFlags & 0x13000L) != 0 && paymentInfoViewModel != null) {
                // read paymentInfoViewModel.getVisibilityValue()
                visibilityAndroidViewViewGONEAndroidViewViewVISIB = paymentInfoViewModel.getVisibilityValue();
            }
            if ((dirtyFlags & 0x11010L) != 0) {
                // read paymentInfoViewModel.getDemographicsViewModel()
                paymentInfoViewModelPrimaryGenderInput = paymentInfoViewModel != null ? paymentInfoViewModel.getDemographicsViewModel() : null;
                updateRegistration(4, paymentInfoViewModelPrimaryGenderInput);
            }
            if ((dirtyFlags & 0x11020L) != 0) {
                // read paymentInfoViewModel.getSecondaryInput()
                paymentInfoViewModelPrimaryLastName = paymentInfoViewModel != null ? paymentInfoViewModel.getSecondaryInput() : null;
                updateRegistration(5, paymentInfoViewModelPrimaryLastName);
            }
            if ((dirtyFlags & 0x11080L) != 0) {
                // read paymentInfoViewModel.getPrimaryInput()
                paymentInfoViewModelPrimaryFirstName = paymentInfoViewModel != null ? paymentInfoViewModel.getPrimaryInput() : null;
                updateRegistration(7, paymentInfoViewModelPrimaryFirstName);
            }
            if ((dirtyFlags & 0x11100L) != 0) {
                // read paymentInfoViewModel.getPaymentInfoViewModel()
                paymentInfoViewModelPayerSelectionInput = paymentInfoViewModel != null ? paymentInfoViewModel.getPaymentInfoViewModel() : null;
                updateRegistration(8, paymentInfoViewModelPayerSelectionInput);
            }
            if ((dirtyFlags & 0x11800L) != 0) {
                // read paymentInfoViewModel.getInputViewModel()
                paymentInfoViewModelMemberIdInput = paymentInfoViewModel != null ? paymentInfoViewModel.getInputViewModel() : null;
                updateRegistration(11, paymentInfoViewModelMemberIdInput);
            }
        }
        // Skipped unless the loading bit, the view-model bit or the full-invalidate bit is set, so
        // an unrelated change leaves the progress bar alone.
        if ((dirtyFlags & 0x15000L) != 0) {
                ViewBindings.setVisible(this.progressBar, androidDatabindingLibCheckboxBindingIsSelected);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.checkbox, androidDatabindingLibCheckboxBindingIsSelected1);
                ViewBindings.setVisible(this.subtitleView, androidDatabindingLibCheckboxBindingIsSelected1);
        }
        // Runs only after invalidateAll, because these values do not depend on the view model.
        if ((dirtyFlags & 0x10000L) != 0) {
                // Installs the inverse listener with no extra OnCheckedChangeListener, so user
                // taps reach setShowingDetails.
                CompoundButtonBindingAdapter.setListeners(this.checkbox,         (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxListener);
                // The strings are resolved from the root view's resources on each full invalidate.
                this.paymentMethodsView.setText(getRoot().getResources().getString(R.string.bx_insurance_hint));
                this.cardNumberView.setInputText(getRoot().getResources().getString(R.string.bx_insurance_member_id_hint));
                this.paymentMethodView.setHint(getRoot().getResources().getString(R.string.bx_primary_date_of_birth_hint));
                this.expiryView.setInputText(getRoot().getResources().getString(R.string.bx_primary_first_name_hint));
                this.timeView.setHint(getRoot().getResources().getString(R.string.bx_primary_gender_hint));
                this.amountView.setInputText(getRoot().getResources().getString(R.string.bx_primary_last_name_hint));
        }
        // Passes the nested view model returned by getPaymentInfoViewModel() to the autocomplete
        // include.
        if ((dirtyFlags & 0x11100L) != 0) {
                this.paymentMethodsView.setViewModel(paymentInfoViewModelPayerSelectionInput);
        }
        if ((dirtyFlags & 0x11800L) != 0) {
                this.cardNumberView.setInputType(paymentInfoViewModelMemberIdInput);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
                this.paymentMethodView.setViewModel(paymentInfoViewModelPrimaryDoBInput);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
                this.expiryView.setInputType(paymentInfoViewModelPrimaryFirstName);
        }
        if ((dirtyFlags & 0x11010L) != 0) {
                this.timeView.setDemographicsViewModel(paymentInfoViewModelPrimaryGenderInput);
        }
        if ((dirtyFlags & 0x11020L) != 0) {
                this.amountView.setInputType(paymentInfoViewModelPrimaryLastName);
        }
        // With a null view model, this sets visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x13000L) != 0) {
                this.constraintLayout.setVisibility(visibilityAndroidViewViewGONEAndroidViewViewVISIB);
        }
        // Runs each child's pending bindings now rather than waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.paymentMethodsView);
        ViewDataBinding.executeBindingsOn(this.cardNumberView);
        ViewDataBinding.executeBindingsOn(this.expiryView);
        ViewDataBinding.executeBindingsOn(this.amountView);
        ViewDataBinding.executeBindingsOn(this.paymentMethodView);
        ViewDataBinding.executeBindingsOn(this.timeView);
    }
}
