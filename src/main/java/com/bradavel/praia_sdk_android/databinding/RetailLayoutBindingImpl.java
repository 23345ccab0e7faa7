/*
 * Keeps the visibility of four views in step with ClinicsBottomSheetViewModel. Changes arrive
 * through setViewModel or the model's property notifications, which set bits in dirtyFlags under
 * the instance lock and ask for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose mask they hit. Bit 0x1 marks the whole model, 0x2 through 0x10 mark
 * single properties, and 0x20 is the full-invalidate bit that every mask includes.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.retail.ClinicsBottomSheetViewModel;

public class RetailLayoutBindingImpl extends RetailLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps two layout view ids to slots in the bindings array; the static block fills slots 5 and
     * 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    // Only views whose view-model property is marked dirty are updated.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a property change that lands during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These false defaults are what all four views receive when viewModel is null.
        boolean learnMoreVisible = false;
        boolean clinicsListVisible = false;
        boolean loading = false;
        boolean quickDetailsOrDetailsVisible = false;
        ClinicsBottomSheetViewModel clinicsViewModel = viewModel;
        // 63 covers bits 0x1 to 0x20. Each mask is one property bit plus 0x1 and 0x20: 37 is
        // 0x20|0x4|0x1, 41 uses 0x8, 35 uses 0x2 and 49 uses 0x10. If only loading changed, flags
        // are 0x8, so only 0x8 & 41 is nonzero and only that value is read.
        if ((dirtyFlags & 63) != 0) {
            if (((dirtyFlags & 37) != 0) && clinicsViewModel != null) {
                quickDetailsOrDetailsVisible = clinicsViewModel.getSearchButtonVisible();
            }
            if (((dirtyFlags & 41) != 0) && clinicsViewModel != null) {
                loading = clinicsViewModel.getLoading();
            }
            if (((dirtyFlags & 35) != 0) && clinicsViewModel != null) {
                clinicsListVisible = clinicsViewModel.isClinicsListState();
            }
            if (((dirtyFlags & 49) != 0) && clinicsViewModel != null) {
                learnMoreVisible = clinicsViewModel.isLearnMoreState();
            }
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // its value was just refreshed.
        if ((dirtyFlags & 35) != 0) {
            ViewBindings.setVisible(list, clinicsListVisible);
        }
        if ((dirtyFlags & 41) != 0) {
            ViewBindings.setVisible(progressBar, loading);
        }
        if ((dirtyFlags & 37) != 0) {
            ViewBindings.setVisible(recyclerView, quickDetailsOrDetailsVisible);
        }
        if ((dirtyFlags & 49) != 0) {
            ViewBindings.setVisible(webView, learnMoreVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x20 already hits every mask, so any pending property
            // bits add nothing.
            this.dirtyFlags = 0x20;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z0;
        // Local field 0 is the view model registered in setViewModel; returning true tells the
        // library a rebind is needed.
        if (localFieldId == 0) {
            z0 = this.onViewModelChanged((ClinicsBottomSheetViewModel) object, fieldId);
        } else {
            z0 = false;
        }
        return z0;
    }

    public final boolean onViewModelChanged(ClinicsBottomSheetViewModel viewModel, int fieldId) {
        // BR._all means every property changed, so it takes the same 0x1 bit used when a new model
        // is set.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        if (fieldId == BR.clinicsListState) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        if (fieldId == BR.quickDetailsOrDetails) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        if (fieldId == BR.loading) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        if (fieldId == BR.learnMoreState) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false; an object of the wrong type makes the cast
        // throw.
        if (BR.viewModel == variableId) {
            this.setViewModel((ClinicsBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ClinicsBottomSheetViewModel variable) {
        // Registers the new model as local field 0, so its property notifications reach
        // onFieldChange.
        this.updateRegistration(0, variable);
        this.viewModel = variable;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public RetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 container, 1 list, 2 recyclerView, 3 progressBar, 4 webView, 5
        // scrollView, 6 divider; localFieldCount 1 is the single observed view model.
        super(bindingComponent, root, 0x1, (FrameLayout) bindings[0], (RecyclerView) bindings[0x1], (ProgressBar) bindings[3], (View) bindings[0x6], (NestedScrollView) bindings[0x5], (RecyclerView) bindings[0x2], (WebView) bindings[0x4]);

        this.dirtyFlags = -0x1;
        this.container.setTag(null);
        this.list.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.webView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        RetailLayoutBindingImpl.viewIds.put(R.id.nestedScrollView, 0x5);
        RetailLayoutBindingImpl.viewIds.put(R.id.imgSwipe, 0x6);
    }
}
