/*
 * Binds a ServiceKeyViewModel to a screen with a submit button, a progress bar, an icon, four text
 * views and an included input-field binding. Setting the view model registers it as observed local
 * field 1. Its property callbacks, and changes on the current input object (field 0) and on the
 * included binding (field 2), each OR a bit into dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the getters whose bit is set, writes
 * the values into the matching views, and finally runs the included binding's pending work.
 * invalidateAll sets a bit that every update mask contains, which forces a full refresh.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.ServiceKeyViewModel;

public class BxFragmentPaymentInformationServiceKeyBindingImpl extends PaymentInfoBinding {

    /**
     * Describes the single include: slot 8 of the root layout (index 0) is filled by the
     * bx_layout_input_typed layout, bound as InputFieldBinding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps txtHeader to slot 9. That slot is located by id rather than by tag, and executeBindings
     * never writes to it.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    /**
     * One bit per observed source, plus 0x400 for a full refresh: 0x1 input, 0x2 viewModel, 0x4
     * inputField, 0x8 visibilityValue, 0x10 canSubmit, 0x20 loading, 0x40 serviceKeyApplied, 0x80
     * serviceKeyMessage, 0x100 formattedAmount, 0x200 formattedDiscountedAmount. The starting
     * value of -1 holds only until the constructor's invalidateAll replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        String[] list = new String[1];
        list[0] = "bx_layout_input_typed";
        int[] intArray = new int[1];
        intArray[0] = 8;
        int[] intArray1 = new int[1];
        intArray1[0] = R.layout.bx_layout_input_typed;
        includedLayouts.setIncludes(0, list, intArray, intArray1);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtHeader, 9);
    }

    public BxFragmentPaymentInformationServiceKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 10-slot array with the tagged views, the include at
        // slot 8 and the id-mapped view at slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    public BxFragmentPaymentInformationServiceKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (0 input, 1 viewModel, 2 inputField),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton) bindings[1]
                , (ProgressBar) bindings[2]
                , (ImageView) bindings[3]
                , (InputFieldBinding) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Each captured view's tag is cleared now that the view is held in a field.
        this.button.setTag(null);
        this.progressBar.setTag(null);
        this.icon.setTag(null);
        // Registers the included binding as a child of this one. hasPendingBindings,
        // invalidateAll, setLifecycleOwner and executeBindings also forward to it.
        this.setContainedBinding(this.inputField);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings, so the next pass rereads every
            // getter. It also sets the hint text, which is written only under this bit.
            dirtyFlags = 1024;
        }
        this.inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout also counts, because executeBindings finishes by
        // running it.
        if (this.inputField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceKeyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceKeyViewModel viewModel) {
        // Moves the listener in slot 1 to the new model so that its property changes reach
        // onViewModelChanged.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 appears in every view-model read mask (0x422, 0x502, 0x602, 0x442, 0x40a, 0x412,
            // 0x482, 0x403), so swapping the model refreshes every view bound to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner.
        this.inputField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the input object, 1 for the
        // view model, 2 for the included binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onInputTypeChanged((RequiredTextViewModel) object, fieldId);
            case 1:
                return onViewModelChanged((ServiceKeyViewModel) object, fieldId);
            case 2:
                return onBindingChanged((InputFieldBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onInputTypeChanged(RequiredTextViewModel InputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property maps to one bit, so only its views update. For example, a canSubmit change
     * sets 0x10, and of the update masks only 0x412 contains it, so just button.setEnabled runs.
     * An input change sets 0x1, the same bit as a change on the input object itself, so getInput
     * is reread and re-registered.
     */
    public final boolean onViewModelChanged(ServiceKeyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.serviceKeyApplied) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.input) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.loading) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.visibilityValue) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.formattedAmount) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.canSubmit) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.formattedDiscountedAmount) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.serviceKeyMessage) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBindingChanged(InputFieldBinding Binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceKeyViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when viewModel is null: canSubmit false,
        // loading and isServiceKeyApplied false, visibility 0 (View.VISIBLE), and null texts and
        // input.
        boolean isServiceKeyApplied = false;
        boolean loading = false;
        int visibilityValue = 0;
        String formattedAmount = null;
        boolean canSubmit = false;
        String formattedDiscountedAmount = null;
        String serviceKeyMessage = null;
        RequiredTextViewModel input = null;
        String loadingApplyText = null;
        // 0x7FB covers every bit except 0x4. A change inside the included binding alone skips all
        // reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x7FBL) != 0) {

            if ((dirtyFlags & 0x422L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                if ((dirtyFlags & 0x422L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // the apply text is only set while not loading
                loadingApplyText = (!loading ? button.getResources().getString(R.string.bx_virtual_visit_service_key_apply) : null);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.formattedAmount
                    formattedAmount = viewModel.getFormattedAmount();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.formattedDiscountedAmount
                    formattedDiscountedAmount = viewModel.getFormattedDiscountedAmount();
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceKeyApplied
                    isServiceKeyApplied = viewModel.getServiceKeyApplied();
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibilityValue
                    visibilityValue = viewModel.getVisibilityValue();
                }
            }
            if ((dirtyFlags & 0x412L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    canSubmit = viewModel.canSubmit();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceKeyMessage
                    serviceKeyMessage = viewModel.getServiceKeyMessage();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if (viewModel != null) {
                    // read viewModel.input
                    input = viewModel.getInput();
                }
                // Re-registering slot 0 each time input is reread moves the listener to the
                // current input object, so that object's changes arrive as localFieldId 0.
                updateRegistration(0, input);
            }
        }
        if ((dirtyFlags & 0x412L) != 0) {

            this.button.setEnabled(canSubmit);
        }

        // Button text and progress bar share the loading bit. While loading, the text is null and
        // the progress bar receives true; otherwise the button shows the apply string.
        if ((dirtyFlags & 0x422L) != 0) {

            TextViewBindingAdapter.setText(this.button, loadingApplyText);
            ViewBindings.setVisible(this.progressBar,
                    loading);
        }
        // The icon and all four texts take one visibility flag, isServiceKeyApplied.
        if ((dirtyFlags & 0x442L) != 0) {

            ViewBindings.setVisible(this.icon,
                    isServiceKeyApplied);
            ViewBindings.setVisible(this.subtitleText,
                    isServiceKeyApplied);
            ViewBindings.setVisible(this.actionText,
                    isServiceKeyApplied);
            ViewBindings.setVisible(this.footerText,
                    isServiceKeyApplied);
            ViewBindings.setVisible(this.hintText,
                    isServiceKeyApplied);
        }
        // The hint is a fixed string resource, so it is set only on a full refresh (0x400) and not
        // on view-model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.inputField.setInputText(getRoot().getResources().getString(R.string.bx_virtual_visit_service_key_hint));
        }
        // Passes the current input object, or null, into the included layout.
        if ((dirtyFlags & 0x403L) != 0) {

            this.inputField.setInputType(input);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            // visibilityValue is used directly as a View visibility constant for the whole layout.
            this.rootLayout.setVisibility(visibilityValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, serviceKeyMessage);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, formattedDiscountedAmount);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, formattedAmount);
        }
        // Runs the included layout's pending bindings after this pass has handed it the input text
        // and type above.
        ViewDataBinding.executeBindingsOn(inputField);
    }
}
