/*
 * Shows a title string from an observable TitleViewModel in one text view and leaves the other
 * views unbound. setViewModel registers the model as observed field 0, so its property changes
 * reach onFieldChange, which sends them to onChangeViewModel to set a dirty bit. A call to
 * setViewModel or invalidateAll, or a model change, ends in a rebind request. executeBindings then
 * takes and clears the bits under the lock and writes the title. Bit 0x1 means the model was
 * replaced, 0x2 means the title changed and 0x4 means a full rebind.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavel.praia_sdk_android.R;

public class EditReasonBinding extends com.bradavel.praia_sdk_android.databinding.BxListItemVisitSummaryReasonForVisitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txtTitle, 2);
        VIEWS_WITH_IDS.put(R.id.imgEditReasonForVisit, 3);
    }

    public EditReasonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root container, 1 is a view found by its binding tag, and 2 and 3
        // are the views registered under txtTitle and imgEditReasonForVisit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public EditReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the view model, is used.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-rebind bit, which every mask
                // in executeBindings includes.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is applied. Any other id leaves the binding unchanged and returns
        // false.
        if (com.bradavel.praia_sdk_android.BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.TitleViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.TitleViewModel ViewModel) {
        // Moves observation from any previous model to this one; null stops observing, and the
        // next pass writes a null title.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.TitleViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.TitleViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so the whole-model bit is set rather than
        // only the title bit.
        if (fieldId == com.bradavel.praia_sdk_android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == com.bradavel.praia_sdk_android.BR.title) {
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
        // Reading and clearing the flags in one locked step means a bit set by another thread
        // during this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.TitleViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // 0x7 covers every bit, so any change re-reads the title. For example, a title change sets
        // 0x2; 0x2 & 0x7 is nonzero, so getTitle is read and written to titleText. With no view
        // model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
