/*
 * Shows either an action button or a progress bar, depending on
 * SummaryDetailsViewModel.getConfirmed(). Once confirmed, the button becomes invisible and the
 * progress bar visible; when not confirmed, or with no view model, the reverse. The six subtitle
 * text views are found by id only and are not bound to anything. Dirty bits are 0x1 (model), 0x2
 * (confirmed) and 0x4 (set by invalidateAll); any of them leads to both visibilities being
 * recomputed.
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
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryDetailsViewModel;

public class SummaryBindingImpl extends VisitSummaryInstructionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The subtitles are mapped by id into slots 3 to 8; the button, progress bar and root
        // layout are found in slots 1, 2 and 0 without an id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSubtitle1, 3);
        sViewsWithIds.put(R.id.txtSubtitle2, 4);
        sViewsWithIds.put(R.id.txtSubtitle3, 5);
        sViewsWithIds.put(R.id.txtSubtitle4, 6);
        sViewsWithIds.put(R.id.txtSubtitle5, 7);
        sViewsWithIds.put(R.id.txtSubtitle6, 8);
    }

    // dirty flags bitmask
    public long mDirtyFlags = -1L;

    public SummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, button, progress bar and six subtitles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, for the view model.
        super(bindingComponent, root, 1
            , (ThemedButton) bindings[1]
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so the first rebind sets both visibilities even
                // before a view model exists.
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
            if (BR.viewModel == variableId) {
                // BR.viewModel is the only variable accepted; any other id returns false.
                setSummaryViewModel((SummaryDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSummaryViewModel(@Nullable SummaryDetailsViewModel ViewModel) {
        // Registers the model under local id 0 so its notices reach onChangeSummaryViewModel; the
        // listener on any earlier model is dropped.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeSummaryViewModel((SummaryDetailsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSummaryViewModel(SummaryDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.confirmed) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so notices arriving during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold when the model is null: confirmed is false, so the button ends up VISIBLE
        // and the progress bar INVISIBLE.
        boolean viewModelConfirmed = false;
        int actionButtonVisibility = 0;
        SummaryDetailsViewModel viewModel = this.viewModel;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmed
                    viewModelConfirmed = viewModel.getConfirmed();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelConfirmed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: confirmed true gives the button INVISIBLE (4) and the progress bar
                // VISIBLE (0). INVISIBLE keeps each view's space in the layout, so the screen does
                // not shift when they swap.
                actionButtonVisibility = viewModelConfirmed ? View.INVISIBLE : View.VISIBLE;
                progressBarVisibility = viewModelConfirmed ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
