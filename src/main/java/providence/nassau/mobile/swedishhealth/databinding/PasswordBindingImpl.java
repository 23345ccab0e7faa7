/*
 * Binds the change-password screen to a ChangePasswordViewModel in both directions.
 * executeBindings reads up to fourteen LiveData from the model, registers each in its own local
 * field slot, and writes their values into the three password fields, their input layouts, the
 * specifications text, the button and the progress bar. Edits travel back through three
 * InverseBindingListener fields, installed as text watchers, which call setValue on the model's
 * MutableLiveData. That change marks a dirty bit through onFieldChange and schedules another pass.
 * A click on the button goes through mCallback1 to onViewClicked, which calls validate on the
 * model.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel;

/**
 * Implements ClickHandler so that the ViewClickListener built in the constructor can call back
 * into onViewClicked here.
 */
public class PasswordBindingImpl extends FragmentChangePasswordBindingBase  implements providence.nassau.mobile.swedishhealth.generated.callback.ViewClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is collected by id alone; every entry in the bindings array has a bound
     * expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * Used when inflating: mapBindings walks root and collects the bound views into an array,
     * which the second constructor unpacks by index.
     */
    public PasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9: the NestedScrollView root at 0 and the nine views passed to
        // the superclass at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local field slots, one for each LiveData that executeBindings registers with
        // ids 0 to 13; onFieldChange later receives those same ids.
        super(bindingComponent, root, 14
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried once mapBindings has located it.
        this.button.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.currentPassword.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.specifications.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new providence.nassau.mobile.swedishhealth.generated.callback.ViewClickListener(this, 1);
        // mCallback1 is created before invalidateAll, so the full-refresh pass finds it ready to
        // attach to the button. Its id 1 is the sourceId later passed to onViewClicked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just 0x8000. Every read mask in
                // executeBindings, such as 0xc001 or 0xe000, contains that bit, so the next pass
                // re-reads every LiveData. The 0x8000 block also attaches the click listener, text
                // watchers and hints, which no other path sets.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is still set, meaning executeBindings has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id BR.viewModel is accepted, the same id announced by notifyPropertyChanged in
     * setViewModel. Any other id returns false and leaves the binding untouched, while a non-null
     * value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel ViewModel) {
        // No registration is made for the model itself, only for its LiveData. Bit 0x4000 is in
        // every read mask, so the next pass fetches all fourteen LiveData from the new model and
        // moves each slot onto them. With null, every slot is cleared and each view gets a null,
        // false or 0 value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its viewModel property changed, before
        // requestRebind schedules the refresh pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler for slot N sets bit 1 << N, the same bit executeBindings pairs with the
        // LiveData it registered in slot N. For example slot 11 holds viewModel.newPassword and
        // sets 0x800. Each cast must fit the LiveData registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondError((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorEnabledA((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelHintSpanned((LiveData<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeViewModelContainerVisibility((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLabelText((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCounterVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSupportingError((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTrailingEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSupportingText((MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorText((MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelErrorEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Each handler below acts only for fieldId BR._all and otherwise returns false without
        // marking anything; returning true lets the caller schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirstVisibility(MutableLiveData<java.lang.Integer> ViewModelFirstVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondError(MutableLiveData<java.lang.String> ViewModelSecondError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorEnabledA(MutableLiveData<java.lang.Boolean> ViewModelErrorEnabledA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.buttonEnabled, so bit 0x10 set here refreshes only button.setEnabled.
     */
    public final boolean onChangeViewModelEnabled(MediatorLiveData ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintSpanned(LiveData<android.text.Spanned> ViewModelHintSpanned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.loading, so bit 0x40 refreshes the visibility of both the button and
     * progressBar.
     */
    public final boolean onChangeViewModelContainerVisibility(MutableLiveData<java.lang.Boolean> ViewModelContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabelText(MutableLiveData<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCounterVisibility(MutableLiveData<java.lang.Integer> ViewModelCounterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSupportingError(MutableLiveData<java.lang.String> ViewModelSupportingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrailingEnabled(MutableLiveData<java.lang.Boolean> ViewModelTrailingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSupportingText(MutableLiveData<java.lang.String> ViewModelSupportingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorText(MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorEnabled(MutableLiveData<java.lang.Boolean> ViewModelErrorEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a LiveData change delivered while this pass runs
        // sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel serves the whole pass; a setViewModel arriving mid-pass
        // takes effect on the next one through its own bit.
        ChangePasswordViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelCurrentPasswordError = null;
        java.lang.String viewModelCurrentPasswordErrorGetValue = null;
        LiveData<java.lang.Integer> viewModelConfirmPasswordVisibility = null;
        int viewModelConfirmPasswordVisibilityUnboxed = 0;
        LiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        LiveData<java.lang.Boolean> viewModelNewPasswordErrorEnabled = null;
        boolean viewModelNewPasswordErrorEnabledUnboxed = false;
        LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        boolean viewModelButtonEnabledUnboxed = false;
        LiveData<Spanned> viewModelSpecifications = null;
        Spanned viewModelSpecificationsGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingUnboxed = false;
        int viewModelLoadingViewVisibleViewGone = 0;
        int viewModelLoadingViewGoneViewVisible = 0;
        LiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        LiveData<java.lang.Integer> viewModelNewPasswordVisibility = null;
        int viewModelNewPasswordVisibilityUnboxed = 0;
        LiveData<java.lang.String> viewModelNewPasswordError = null;
        java.lang.String viewModelNewPasswordErrorGetValue = null;
        LiveData<java.lang.Boolean> viewModelCurrentPasswordErrorEnabled = null;
        boolean viewModelCurrentPasswordErrorEnabledUnboxed = false;
        LiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        LiveData<java.lang.String> viewModelConfirmPasswordError = null;
        java.lang.String viewModelConfirmPasswordErrorGetValue = null;
        LiveData<java.lang.Boolean> viewModelConfirmPasswordErrorEnabled = null;
        boolean viewModelConfirmPasswordErrorEnabledUnboxed = false;

        // 0xffff covers the fourteen LiveData bits plus 0x4000 and 0x8000; each block below checks
        // its own bit together with 0xc000.
        if ((dirtyFlags & 0xffffL) != 0) {


                // Example: after currentPasswordError changes, only bit 0x1 is set. Since 0x1 &
                // 0xc001 is non-zero, this block re-reads the value and the later 0xc001 block
                // sets the error on currentPasswordInput, while blocks for other bits are skipped.
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentPasswordError
                        viewModelCurrentPasswordError = viewModel.getCurrentPasswordError();
                    }
                    // Called even when the LiveData is null, which empties slot 0. Observation
                    // only delivers changes once a lifecycle owner has been set on this binding.
                    updateLiveDataRegistration(0, viewModelCurrentPasswordError);


                    if (viewModelCurrentPasswordError != null) {
                        // read viewModel.currentPasswordError.getValue()
                        viewModelCurrentPasswordErrorGetValue = viewModelCurrentPasswordError.getValue();
                    }
                }
                // safeUnbox turns a missing model, LiveData or value into 0, which is
                // View.VISIBLE, so confirmPasswordInput shows when nothing is known.
                if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPasswordVisibility
                        viewModelConfirmPasswordVisibility = viewModel.getConfirmPasswordVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmPasswordVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmPasswordVisibility.getValue())
                    viewModelConfirmPasswordVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelConfirmPasswordVisibility != null ? viewModelConfirmPasswordVisibility.getValue() : null);
                }
                // The value read here is later pushed into the currentPassword field; a missing
                // model or LiveData leaves it null.
                if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentPassword);


                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
                }
                // A missing value unboxes to false, so the error area of newPasswordInput is
                // turned off.
                if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPasswordErrorEnabled
                        viewModelNewPasswordErrorEnabled = viewModel.getNewPasswordErrorEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelNewPasswordErrorEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordErrorEnabled.getValue())
                    viewModelNewPasswordErrorEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelNewPasswordErrorEnabled != null ? viewModelNewPasswordErrorEnabled.getValue() : null);
                }
                // A missing buttonEnabled value unboxes to false and leaves the button disabled.
                if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
                    viewModelButtonEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.specifications
                        viewModelSpecifications = viewModel.getSpecifications();
                    }
                    updateLiveDataRegistration(5, viewModelSpecifications);


                    if (viewModelSpecifications != null) {
                        // read viewModel.specifications.getValue()
                        viewModelSpecificationsGetValue = viewModelSpecifications.getValue();
                    }
                }
                // loading decides two opposite visibilities: true gives a GONE button and a
                // VISIBLE progressBar, while false or a missing value gives the reverse.
                if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(6, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(viewModelLoadingUnboxed) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.loading ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelLoadingViewVisibleViewGone = viewModelLoadingUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.loading ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelLoadingViewGoneViewVisible = viewModelLoadingUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(7, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
                }
                // The Integer is passed straight to setVisibility later, so it has to hold
                // View.VISIBLE, INVISIBLE or GONE; a missing value becomes 0, which is VISIBLE.
                if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPasswordVisibility
                        viewModelNewPasswordVisibility = viewModel.getNewPasswordVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelNewPasswordVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordVisibility.getValue())
                    viewModelNewPasswordVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelNewPasswordVisibility != null ? viewModelNewPasswordVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPasswordError
                        viewModelNewPasswordError = viewModel.getNewPasswordError();
                    }
                    updateLiveDataRegistration(9, viewModelNewPasswordError);


                    if (viewModelNewPasswordError != null) {
                        // read viewModel.newPasswordError.getValue()
                        viewModelNewPasswordErrorGetValue = viewModelNewPasswordError.getValue();
                    }
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentPasswordErrorEnabled
                        viewModelCurrentPasswordErrorEnabled = viewModel.getCurrentPasswordErrorEnabled();
                    }
                    updateLiveDataRegistration(10, viewModelCurrentPasswordErrorEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPasswordErrorEnabled.getValue())
                    viewModelCurrentPasswordErrorEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelCurrentPasswordErrorEnabled != null ? viewModelCurrentPasswordErrorEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(11, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
                }
                // 0xd000 is 0xc000 plus bit 0x1000 for confirmPasswordError; the error text here
                // and its enabled state under 0xe000 refresh independently.
                if ((dirtyFlags & 0xd000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPasswordError
                        viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                    }
                    updateLiveDataRegistration(12, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.confirmPasswordError.getValue()
                        viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                    }
                }
                if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPasswordErrorEnabled
                        viewModelConfirmPasswordErrorEnabled = viewModel.getConfirmPasswordErrorEnabled();
                    }
                    updateLiveDataRegistration(13, viewModelConfirmPasswordErrorEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmPasswordErrorEnabled.getValue())
                    viewModelConfirmPasswordErrorEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelConfirmPasswordErrorEnabled != null ? viewModelConfirmPasswordErrorEnabled.getValue() : null);
                }
        }
        // Runs only after invalidateAll, not on a plain model change, because 0x4000 alone does
        // not match 0x8000. The listener, watchers and hints set here stay in place across later
        // passes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.button.setOnClickListener(mCallback1);
            // Each text watcher calls the matching inverse listener after the text changes, and
            // that listener writes the text back into the model's MutableLiveData. The hints come
            // from string resources and do not depend on the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, null, confirmPasswordEditTextAndroidTextAttrChanged);
            this.confirmPasswordInput.setHint(confirmPasswordInput.getResources().getString(R.string.confirm_password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPassword, null, null, null, currentPasswordAndroidTextAttrChanged);
            this.currentPasswordInput.setHint(currentPasswordInput.getResources().getString(R.string.current_password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, null, null, null, newPasswordAndroidTextAttrChanged);
            this.newPasswordInput.setHint(newPasswordInput.getResources().getString(R.string.new_password));
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.button.setEnabled(viewModelButtonEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.button.setVisibility(viewModelLoadingViewGoneViewVisible);
            this.progressBar.setVisibility(viewModelLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text already
            // matches, so a value the inverse listener has just written does not bounce back
            // through the watcher into another setValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.confirmPasswordInput.setVisibility(viewModelConfirmPasswordVisibilityUnboxed);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // A null error string passed to setError clears the error message on the layout.
            this.confirmPasswordInput.setError(viewModelConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.confirmPasswordInput.setErrorEnabled(viewModelConfirmPasswordErrorEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPassword, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.currentPasswordInput.setError(viewModelCurrentPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.currentPasswordInput.setErrorEnabled(viewModelCurrentPasswordErrorEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.newPasswordInput.setVisibility(viewModelNewPasswordVisibilityUnboxed);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.newPasswordInput.setError(viewModelNewPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.newPasswordInput.setErrorEnabled(viewModelNewPasswordErrorEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // specifications is a Spanned, so its styling is kept when it is set on the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specifications, viewModelSpecificationsGetValue);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback; a click while no model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.validate();
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener newPasswordAndroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in newPassword: it reads the text as a String and stores it
        // in viewModel.newPassword. That marks bit 0x800 through slot 11, and executeBindings then
        // calls setText with the same text, which has no effect. If the model or its LiveData is
        // null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            java.lang.String newPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            // viewModel
            providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData is fetched again on every edit, so a model swapped in by
                // setViewModel receives the text without re-attaching any watcher.
                viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.setValue(newPasswordGetValue)
                    viewModelNewPassword.setValue(((java.lang.String) newPasswordGetValue));
                }
            }
        }
    };
    public InverseBindingListener confirmPasswordEditTextAndroidTextAttrChanged = new InverseBindingListener() {
        // Same path for confirmPasswordEditText into viewModel.confirmPassword, through slot 7 and
        // bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            java.lang.String confirmPasswordEditTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // viewModel
            providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPassword = viewModel.getConfirmPassword();
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.setValue(confirmPasswordEditTextGetValue)
                    viewModelConfirmPassword.setValue(((java.lang.String) confirmPasswordEditTextGetValue));
                }
            }
        }
    };
    public InverseBindingListener currentPasswordAndroidTextAttrChanged = new InverseBindingListener() {
        // Same path for currentPassword into viewModel.currentPassword, through slot 2 and bit
        // 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword
            java.lang.String currentPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPassword);
            // viewModel
            providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentPassword = viewModel.getCurrentPassword();
                if (viewModelCurrentPassword != null) {
                    // read viewModel.currentPassword.setValue(currentPasswordGetValue)
                    viewModelCurrentPassword.setValue(((java.lang.String) currentPasswordGetValue));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPasswordError
        flag 1 (0x2L): viewModel.confirmPasswordVisibility
        flag 2 (0x4L): viewModel.currentPassword
        flag 3 (0x8L): viewModel.newPasswordErrorEnabled
        flag 4 (0x10L): viewModel.buttonEnabled
        flag 5 (0x20L): viewModel.specifications
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel.confirmPassword
        flag 8 (0x100L): viewModel.newPasswordVisibility
        flag 9 (0x200L): viewModel.newPasswordError
        flag 10 (0x400L): viewModel.currentPasswordErrorEnabled
        flag 11 (0x800L): viewModel.newPassword
        flag 12 (0x1000L): viewModel.confirmPasswordError
        flag 13 (0x2000L): viewModel.confirmPasswordErrorEnabled
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): !viewModel.loading
        flag 17 (0x20000L): viewModel.loading
        flag 18 (0x40000L): !viewModel.loading
        flag 19 (0x80000L): viewModel.loading
    flag mapping end*/
    //end
}
