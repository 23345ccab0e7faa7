/*
 * Shows a DateTimeViewModel's date and time in two text views of a payment summary layout. The
 * view model is observed through slot 0. Its date and time notifications set single bits, and
 * executeBindings rereads and applies only the matching getter. A view model swap or a full
 * invalidate refreshes both. Two other views, a title and a cost label, are only located by id and
 * never bound.
 */
package com.bradavel.praia_sdk_android.databinding;

import com.bradavel.praia_sdk_android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.BR;

/**
 * Binds a DateTimeViewModel. Dirty bits: 0x1 view model replaced or BR._all, 0x2 date, 0x4 time,
 * 0x8 full invalidate.
 */
public class VisitSummaryTitleBinding extends VisitSummaryPaymentInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have ids but no expressions. They sit at indices 3 and 4 of the mapped
        // array.
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtCostLabel, 4);
    }

    public long mDirtyFlags = -1L;

    /**
     * Maps the hierarchy into five slots, indices 0 to 4, with the root at index 0.
     */
    public VisitSummaryTitleBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 is the one observed local field, the view model. Index 2 feeds the view later used as
     * amountText and index 1 the subtitle, so the order here must match the superclass
     * constructor.
     */
    public VisitSummaryTitleBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) objectArray[0]
            , (android.widget.TextView) objectArray[4]
            , (android.widget.TextView) objectArray[2]
            , (android.widget.TextView) objectArray[1]
            , (android.widget.TextView) objectArray[3]
        );
        // Clears tags only on the root and the two views that receive text.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the bit present in both masks, so a full invalidate rereads and sets both
            // date and time.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.DateTimeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for BR._all, date and time, which requests a rebind. Any other property returns
     * false.
     */
    public final boolean onViewModelFieldChanged(com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.DateTimeViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a notification during the updates below
        // marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.DateTimeViewModel viewModel = mViewModel;
        java.lang.String viewModelDate = null;

        // 0xf covers all four bits, so any pending change enters the read block.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb = 0x8 | 0x2 | 0x1. The date is reread on its own notification, on a view
                // model swap or BR._all, or on a full invalidate. The time uses 0xd in the same
                // way.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                }


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, a BR.time notification sets 0x4. 0x4 & 0xd is non-zero, so the time is
            // set on subtitleText, while 0x4 & 0xb = 0 leaves amountText as it was.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelDate);
        }
    }

    /**
     * Accepts only the viewModel id and returns false for any other.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.DateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new view model, which may be null. Bit 0x1 is then set, and
     * it is present in both masks, so both texts are rebound, and set to null when the view model
     * is null.
     */
    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.DateTimeViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
