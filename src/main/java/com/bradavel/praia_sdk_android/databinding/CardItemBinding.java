/*
 * Concrete binding that shows a dual-text card by writing the title and subtitle of one observed
 * view model into two text views. Setting the view model registers it in observable slot 0, so its
 * later property changes arrive through onFieldChange, set bits in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits and refreshes only the texts whose bits are
 * set.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.DualTextCardViewModel;

public class CardItemBinding extends NoCovidVaccineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout cardLayout;

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped from the view tree: index 0 is the card layout and indices 1 and
        // 2 are the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardLayout = (FrameLayout) bindings[0];
        // The lookup tags set by the layout are cleared once the views are held, before the root
        // is tagged and the first bind is scheduled.
        this.cardLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the flag with no property behind it is set. Its bit is part of both refresh
                // masks in executeBindings, so both texts are written on the next pass.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted, even though the setter is named for the card. Any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setCardViewModel((DualTextCardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setCardViewModel(@Nullable DualTextCardViewModel cardViewModel) {
        // Swaps the object observed in slot 0, so changes from the old view model stop reaching
        // onFieldChange and those of the new one start.
        updateRegistration(0, cardViewModel);
        this.mViewModel = cardViewModel;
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
                return onChangeCardViewModel((DualTextCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fields this binding renders, which makes the framework schedule a
     * rebind. Any other field id changes nothing.
     */
    public final boolean onChangeCardViewModel(DualTextCardViewModel CardViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardViewModelTitle = null;
        java.lang.String cardViewModelSubtitle = null;

        DualTextCardViewModel cardViewModel = this.mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x8, 0x2 and 0x1. A title-only change sets 0x2, which passes this test
                // but fails the 0xd test, so only the title is read and written.
                if ((dirtyFlags & 0xbL) != 0) {
                        // With no view model the value stays null, and null is passed to setText.
                        if (cardViewModel != null) {
                            // read cardViewModel.title
                            cardViewModelTitle = cardViewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (cardViewModel != null) {
                            // read cardViewModel.subtitle
                            cardViewModelSubtitle = cardViewModel.getSubtitle();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, cardViewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, cardViewModelSubtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardViewModel
        flag 1 (0x2L): cardViewModel.title
        flag 2 (0x4L): cardViewModel.subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
