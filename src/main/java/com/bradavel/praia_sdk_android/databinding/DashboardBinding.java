/*
 * Keeps the dashboard screen's views in step with a PushNotificationViewModel by turning six of
 * its boolean properties into View.VISIBLE or View.GONE. A new view model (setViewModel) or a
 * property change (onViewModelChange) sets a bit in mDirtyFlags under the object's lock and asks
 * for a rebind. executeBindings later takes and clears those bits, computes only the expressions
 * whose masks overlap them, and then writes those results to the matching views. invalidateAll
 * sets the single full-refresh bit 0x40, which every mask in executeBindings includes, so the
 * constructor's call to it makes the first pass set every bound view.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.dashboard.viewmodels.PushNotificationViewModel;

/**
 * The parent DashboardFragmentBinding receives fifteen typed views through its constructor. This
 * class adds the two views that are not passed up, the view-model setter and the dirty-bit logic
 * that decides which of those views to update.
 */
public class DashboardBinding extends DashboardFragmentBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots 11 to 16 in the
        // bindings array. The views in slots 0 to 10, whose tags the constructor clears, are
        // located by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarGuideline, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
        sViewsWithIds.put(R.id.imgBot, 13);
        sViewsWithIds.put(R.id.txtSmartAssistant, 14);
        sViewsWithIds.put(R.id.visitProgressBar, 15);
        sViewsWithIds.put(R.id.txtHeader, 16);
    }
    /**
     * Root layout from slot 0; like mboundView10 from slot 10, it is not passed to the parent
     * constructor, so this class holds it.
     */
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView10;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns an array of 17 slots, indexes 0 to 16,
        // which the second constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is field 0, the view model,
        // which setViewModel registers.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[13]
            , (View) bindings[11]
            , (RecyclerView) bindings[2]
            , (ShimmerFrameLayout) bindings[9]
            , (SwipeRefreshLayout) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (ProgressBar) bindings[15]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view;
        // setRootTag then ties the root view to this binding.
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. If no model has been set by the time it runs, every flag
        // reads false, so all bound views become GONE except recyclerView, whose inverted
        // expression makes it VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed, with 0x40; this one bit reaches every view
                // because each mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings clears the bits at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PushNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PushNotificationViewModel ViewModel) {
        // Registers the model as local field 0, so its property notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask (0x43, 0x45, 0x49, 0x51, 0x61), so a new
            // model recomputes every visibility expression.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((PushNotificationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit: _all gives 0x1, virtualVisitEnabled 0x2,
     * personStoreEnabled 0x4, myChartEnabled 0x8, visible 0x10 and loading 0x20. Returning true
     * reports that a rebind is needed; an unknown id sets nothing and returns false.
     */
    public final boolean onViewModelChange(PushNotificationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.virtualVisitEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.personStoreEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.myChartEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change recorded while views are being
            // written sets a fresh bit and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisible = false;
        boolean viewModelVirtualVisitEnabled = false;
        boolean viewModelMyChartEnabled = false;
        boolean viewModelLoading = false;
        boolean viewModelPersonStoreEnabled = false;
        // Read once into a local, so every expression in this pass sees the same model even if
        // setViewModel runs meanwhile.
        PushNotificationViewModel viewModel = this.viewModel;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        int viewModelVirtualVisitEnabledViewVISIBLEViewGONE = 0;
        int viewModelMyChartEnabledViewVISIBLEViewGONE = 0;
        int viewModelPersonStoreEnabledViewGONEViewVISIBLE = 0;
        int viewModelPersonStoreEnabledViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 to 6. Every view mask below also lies within 0x7f, so when none of
        // these bits is set, nothing is computed and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only loading changed, dirtyFlags is 0x20. Masks 0x51, 0x43, 0x49 and
            // 0x45 all miss it, so only the 0x61 block reads isLoading, and only contentContainer
            // is written afterwards.
            if ((dirtyFlags & 0x51L) != 0) {
                    // A null model leaves viewModelVisible false, so headerLayout becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.isVisible();
                    }
                // The branch bits 0x4000 and 0x2000 are set only in this local copy and are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.visible ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x43L) != 0) {


                if((dirtyFlags & 0x43L) != 0) {
                        // read viewModel != null ? viewModel.virtualVisitEnabled : false
                        viewModelVirtualVisitEnabled = ((viewModel) != (null)) ? (viewModel.isVirtualVisitEnabled()) : (false);
                    if((dirtyFlags & 0x43L) != 0) {
                        if(viewModelVirtualVisitEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read viewModel.virtualVisitEnabled ? View.VISIBLE : View.GONE
                        viewModelVirtualVisitEnabledViewVISIBLEViewGONE = ((viewModelVirtualVisitEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                if((dirtyFlags & 0x49L) != 0) {
                        // read viewModel != null ? viewModel.myChartEnabled : false
                        viewModelMyChartEnabled = ((viewModel) != (null)) ? (viewModel.isMyChartEnabled()) : (false);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(viewModelMyChartEnabled) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read viewModel.myChartEnabled ? View.VISIBLE : View.GONE
                        viewModelMyChartEnabledViewVISIBLEViewGONE = ((viewModelMyChartEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            }
            if ((dirtyFlags & 0x45L) != 0) {


                if((dirtyFlags & 0x45L) != 0) {
                        // read viewModel != null ? viewModel.personStoreEnabled : false
                        viewModelPersonStoreEnabled = ((viewModel) != (null)) ? (viewModel.isPersonStoreEnabled()) : (false);
                    if((dirtyFlags & 0x45L) != 0) {
                        if(viewModelPersonStoreEnabled) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read viewModel.personStoreEnabled ? View.GONE : View.VISIBLE
                        viewModelPersonStoreEnabledViewGONEViewVISIBLE = ((viewModelPersonStoreEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.personStoreEnabled ? View.VISIBLE : View.GONE
                        viewModelPersonStoreEnabledViewVISIBLEViewGONE = ((viewModelPersonStoreEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if((dirtyFlags & 0x61L) != 0) {
                        // read viewModel != null ? viewModel.loading : false
                        viewModelLoading = ((viewModel) != (null)) ? (viewModel.isLoading()) : (false);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelLoading) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // Each write below uses the same mask as the block that computed its value, so a view is
        // set only in a pass where its value was freshly read.
        if ((dirtyFlags & 0x43L) != 0) {

            this.progressBar.setVisibility(viewModelVirtualVisitEnabledViewVISIBLEViewGONE);
        }
        // All four views use one shared result, so they always show or hide together.
        if ((dirtyFlags & 0x49L) != 0) {

            this.titleView.setVisibility(viewModelMyChartEnabledViewVISIBLEViewGONE);
            this.subtitleView.setVisibility(viewModelMyChartEnabledViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(viewModelMyChartEnabledViewVISIBLEViewGONE);
            this.emptyText.setVisibility(viewModelMyChartEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.headerLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        // Both views are set in one block from opposite results, so after any pass that reaches
        // here exactly one of them is VISIBLE.
        if ((dirtyFlags & 0x45L) != 0) {

            this.recyclerView.setVisibility(viewModelPersonStoreEnabledViewGONEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelPersonStoreEnabledViewVISIBLEViewGONE);
        }
        // When loading is true, contentContainer is VISIBLE, and it is GONE otherwise or when no
        // model is set.
        if ((dirtyFlags & 0x61L) != 0) {

            this.contentContainer.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.virtualVisitEnabled
        flag 2 (0x4L): viewModel.personStoreEnabled
        flag 3 (0x8L): viewModel.myChartEnabled
        flag 4 (0x10L): viewModel.visible
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): null
        flags 7 to 18: branch taken by each visibility expression
    flag mapping end*/
}
