/*
 * Binds a card view model's text to a themed button inside a constraint layout root. A view model
 * passed to setCardViewModel or setVariable is registered as observable field 0, marks dirty bit
 * 0x1 and asks for a rebind. Later changes the view model reports arrive in onFieldChange and set
 * 0x1 or 0x2. executeBindings takes and clears mDirtyFlags under the lock and, if any of the three
 * bits is set, copies the view model's text onto the button, or null when no view model is bound.
 * The constructor ends with invalidateAll, so the first pass sets the text.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemViewModel;

public class CardButtonBindingImpl extends AppointmentTypeItemBinding {

    /**
     * No included layouts and no id-only views are mapped, so the bindings array holds just the
     * views tagged in the layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Registering at slot 0 replaces any earlier registration, so only the current view model's
     * changes reach onFieldChange.
     */
    public void setCardViewModel(final com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemViewModel CardViewModel) {
        updateRegistration(0, CardViewModel);
        this.viewModel = CardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Starts at -1 until the constructor's invalidateAll overwrites it with 0x4. Bit 0x1 means
     * view model replaced or all fields, 0x2 means text and 0x4 means full invalidation.
     */
    public long mDirtyFlags = -1;

    public CardButtonBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Array size 2: index 0 is the root constraint layout and index 1 the button.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CardButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton) bindings[1]
            );
        // The tags only served to locate views during mapBindings, so clearing them leaves the
        // views untagged.
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than BR.viewModel, so the caller can tell the
        // layout ignored it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setCardViewModel((CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewModel((CardItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCardViewModel(CardItemViewModel CardViewModel, int fieldId) {
        // BR._all means every property changed and is treated like a new view model (bit 0x1).
        // Other ids besides text return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a flag set during the pass
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextJavaLangObjectNull = null;
        com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change re-reads the text. For example, after a text
        // change the flags are 0x2, and 0x2 & 0x7 = 2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel != null ? viewModel.text : null
            viewModelTextJavaLangObjectNull = ((viewModel) != (null)) ? (viewModel.getText()) : (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelTextJavaLangObjectNull);
        }
    }
}
