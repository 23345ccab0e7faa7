/*
 * Binds a BaseRetailViewModel to a header layout that has an icon image, a title text and a
 * directions button. Setting the view model, or an observable change on it, sets bits in
 * mDirtyFlags. executeBindings then uses three masks on those bits to decide whether to recompute
 * the icon's visibility, reload the icon from a URL, and reset the title text from the view
 * model's address. The directions button is located by id, and no value is bound to it here.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel;

public class RetailDetailsBindingImpl extends RetailToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 in the four-slot bindings array; the other three slots hold the root and the two
        // bound views.
        sViewsWithIds.put(R.id.btnDetailsDirections, 3);
    }

    public RetailDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, and slots 1 and 2 are the icon image and title text, going by
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RetailDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseRetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseRetailViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model, so its name, address and location
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules
        // executeBindings.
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
    /**
     * Each recognised property sets its own bit; an unrecognised id returns false, so no rebind
     * follows.
     */
    public final boolean onChangeViewModel(BaseRetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasImageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelAddress = null;
        com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel viewModel = this.viewModel;
        boolean viewModelHasImage = false;

        // 0x1f covers every bit; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is 0x1, 0x4 and 0x10, so the image URL is read again on a new view model, an
            // address change or a full rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            }
            // 0x13 is 0x1, 0x2 and 0x10. Example: a name change gives 0x2, so hasImage is read
            // again, and if it is false the icon becomes GONE. A null view model leaves hasImage
            // false, so the icon is hidden.
            if((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasImage
                    viewModelHasImage = viewModel.getHasImage();
                }
                if(viewModelHasImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read viewModel.hasImage ? View.VISIBLE : View.GONE
                viewModelHasImageViewVISIBLEViewGONE = ((viewModelHasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1d is 0x1, 0x4, 0x8 and 0x10 together. A null view model sets the title text to null.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.iconImage.setVisibility(viewModelHasImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null view model, the URL passed here is null.
            ViewBindings.loadImage(this.iconImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAddress);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 viewModel.name, 0x4 viewModel.address, 0x8 viewModel.location, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
