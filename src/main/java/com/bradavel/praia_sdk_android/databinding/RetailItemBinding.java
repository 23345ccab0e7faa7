/*
 * Concrete binding for a retail location row: it observes one view model and writes four of its
 * strings (position label, name, address and formatted distance) into four text views. The view
 * model is registered in observable slot 0, and each property change sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the lock.
 * It then reads only the values whose own bit, the view-model bit or the full-invalidate bit is
 * set, and writes only the matching views.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel;

public class RetailItemBinding extends ListItemClinicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // btnChevron has no binding expression, so it is found by id and lands at index 5. Indices
        // 0 to 4 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChevron, 5);
    }

    public RetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the five tagged views plus the chevron button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // The lookup tags on the five bound views are cleared once they are held. Then the root is
        // tagged and a full bind is scheduled.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag with no property. Every refresh mask includes it, so all four
                // texts are written on the next pass.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mViewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BaseRetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseRetailViewModel mViewModel) {
        // Replaces the object observed in slot 0, so property changes of the new view model reach
        // onFieldChange.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseRetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BaseRetailViewModel ViewModel, int fieldId) {
        // BR._all marks only bit 0x1, which still refreshes every text because each mask contains
        // it. Unknown field ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.positionLabel) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a change that arrives
            // mid-bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelPositionLabel = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelFormatDistance = null;

        BaseRetailViewModel mViewModel = this.mViewModel;
        // 0x3f covers all six bits, so if none is set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x23 is 0x20, 0x2 and 0x1. For example, a name change sets 0x4: 0x4 & 0x25 is
                // nonzero, but 0x4 & 0x23, 0x4 & 0x29 and 0x4 & 0x31 are zero, so only the name is
                // read and only its text view is written.
                if ((dirtyFlags & 0x23L) != 0) {
                        // Without a view model the value stays null, and null is passed to
                        // setText.
                        if (mViewModel != null) {
                            // read mViewModel.positionLabel
                            viewModelPositionLabel = mViewModel.getPositionLabel();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.address
                            viewModelAddress = mViewModel.getAddress();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.formatDistance()
                            viewModelFormatDistance = mViewModel.formatDistance();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.name
                            viewModelName = mViewModel.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelAddress);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, viewModelName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelPositionLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.distanceText, viewModelFormatDistance);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mViewModel.positionLabel
        flag 2 (0x4L): mViewModel.name
        flag 3 (0x8L): mViewModel.address
        flag 4 (0x10L): mViewModel.distance
        flag 5 (0x20L): null
    flag mapping end*/
}
