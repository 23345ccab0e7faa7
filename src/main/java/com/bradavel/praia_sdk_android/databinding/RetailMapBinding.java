/*
 * Binds the retail map screen to a ClinicsBottomSheetViewModel and hands that model to an included
 * bottom-sheet layout binding. onFieldChange routes local field 0 to the included binding and
 * field 1 to the view model; the model's searchActive, filtered and expanded properties each set
 * their own dirty bit. executeBindings takes and clears those bits and sets the visibility of
 * progressBar, addButton and the inner ConstraintLayout. It passes the model on only when the
 * model is replaced or everything is invalidated, and it always ends by running the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each cover the included binding
 * as well as this one.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedFABButton;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedRoundedButton;
import com.bradavel.praia_sdk_android.ui.retail.ClinicsBottomSheetViewModel;

/**
 * The parent RetailFragmentBinding receives the included binding and six views. This class keeps
 * the extra ConstraintLayout and the dirty-bit logic.
 */
public class RetailMapBinding extends RetailFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. The entry says the root at index 0 contains
        // bx_bottom_sheet_retail, whose binding mapBindings places in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"bx_bottom_sheet_retail"},
            new int[] {4}, new int[] {R.layout.bx_bottom_sheet_retail});
        // Slots 5 to 7 are views with no binding expression, found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapFragment, 5);
        sViewsWithIds.put(R.id.fabMoreInfo, 6);
        sViewsWithIds.put(R.id.btnAllClinics, 7);
    }
    /**
     * ConstraintLayout from slot 1, the only bound view not passed to the parent; its visibility
     * follows searchActive.
     */
    public final ConstraintLayout mboundView1;

    public RetailMapBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RetailMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the included binding is field 0 and the view model is field 1.
        super(bindingComponent, root, 2
            , (RetailLayoutBinding) bindings[4]
            , (ThemedRoundedButton) bindings[7]
            , (ProgressBar) bindings[3]
            , (ThemedFABButton) bindings[2]
            , (ThemedFABButton) bindings[6]
            , (FrameLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.includedLayout);
        this.progressBar.setTag(null);
        this.addButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of the three property masks (0x26,
                // 0x2a, 0x32) and of the model mask 0x22.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClinicsBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ClinicsBottomSheetViewModel ViewModel) {
        // Field 1 matches case 1 in onFieldChange.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every property mask and in the 0x22 mask, so a new model recomputes all
            // three visibilities and is passed to includedLayout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((RetailLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRetailViewModel((ClinicsBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(RetailLayoutBinding IncludedLayout, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other property id from the included binding
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps _all to 0x2, searchActive to 0x4, filtered to 0x8 and expanded to 0x10. Any other id
     * sets nothing and returns false.
     */
    private boolean onChangeRetailViewModel(ClinicsBottomSheetViewModel RetailViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.searchActive) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.filtered) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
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
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSearchActive = false;
        ClinicsBottomSheetViewModel viewModel = this.viewModel;
        boolean viewModelExpanded = false;
        int viewModelExpandedViewVISIBLEViewGONE = 0;
        int viewModelFilteredViewVISIBLEViewGONE = 0;
        int mboundView1AndroidViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelFiltered = false;

        // 0x3e covers bits 1 to 5, which is everything except the included-layout bit 0x1. If 0x1
        // alone is set, nothing is computed, no view block below matches, and only
        // executeBindingsOn does any work.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                    // With a null model, expanded stays false and progressBar becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelExpanded) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.expanded ? View.VISIBLE : View.GONE
                    viewModelExpandedViewVISIBLEViewGONE = ((viewModelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x26L) != 0) {


                if((dirtyFlags & 0x26L) != 0) {
                        // read viewModel != null ? viewModel.searchActive : false
                        viewModelSearchActive = ((viewModel) != (null)) ? (viewModel.getSearchActive()) : (false);
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewModelSearchActive) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }


                    // read viewModel.searchActive ? View.VISIBLE : View.INVISIBLE
                    mboundView1AndroidViewVISIBLEViewINVISIBLE = ((viewModelSearchActive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                if((dirtyFlags & 0x2aL) != 0) {
                        // read viewModel != null ? viewModel.filtered : false
                        viewModelFiltered = ((viewModel) != (null)) ? (viewModel.getFiltered()) : (false);
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(viewModelFiltered) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }

                    // read viewModel.filtered ? View.VISIBLE : View.GONE
                    viewModelFilteredViewVISIBLEViewGONE = ((viewModelFiltered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x22 matches only a model replacement or a full refresh; property-only changes do not
        // hand the same model over again.
        if ((dirtyFlags & 0x22L) != 0) {

                this.includedLayout.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x32L) != 0) {

            this.progressBar.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.addButton.setVisibility(viewModelFilteredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidViewVISIBLEViewINVISIBLE);
        }
        // Runs on every pass, after this binding's own views are set, so the included binding
        // handles its pending work in the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.searchActive
        flag 3 (0x8L): viewModel.filtered
        flag 4 (0x10L): viewModel.expanded
        flag 5 (0x20L): null
        flags 6 to 11: branch taken by each visibility expression
    flag mapping end*/
}
