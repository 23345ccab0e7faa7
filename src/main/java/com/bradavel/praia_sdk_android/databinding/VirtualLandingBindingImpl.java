/*
 * Binds the virtual-visit landing screen to a VirtualVisitLandingViewModel and passes the model's
 * nested RegionDropdownViewModel into an included current-location layout. Three registration
 * slots feed onFieldChange: the nested dropdown model, the included binding and the screen view
 * model. Each view-model property notification sets its own bit in mDirtyFlags. executeBindings
 * takes and clears those bits and reads only the properties whose bits are set. It then updates
 * button enablement, progress and location visibility, empty-state visibility and the title and
 * description texts, and runs the included binding last.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedIconView;
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel;
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels.RegionDropdownViewModel;

public class VirtualLandingBindingImpl extends VirtualLandingFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The current-location layout is included under the view in slot 1 and
        // takes slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"bx_layout_current_location"},
            new int[]{7}, new int[]{R.layout.bx_layout_current_location});
        sViewsWithIds = new SparseIntArray();
        // The patient image is looked up by id into slot 8 and handed to the superclass as
        // iconView.
        sViewsWithIds.put(R.id.imgPatient, 8);
    }
    /**
     * Held here because the superclass has no field for the slot-1 layout, which is the parent of
     * the included location layout.
     */
    public final ConstraintLayout rootLayout;

    public VirtualLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VirtualLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ThemedButton) bindings[5]
            , (ProgressBar) bindings[6]
            , (ThemedIconView) bindings[8]
            , (VirtualVisitLandingBinding) bindings[7]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.button.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.currentLocation);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.descriptionText.setTag(null);
        this.emptyStateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, the full-rebind bit, which is present in
        // every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit map: 0x1 dropdown model, 0x2 included binding, 0x4 view model, 0x8 title, 0x10
            // description, 0x20 showRegion, 0x40 loading, 0x80 valid, 0x100 full rebind.
            mDirtyFlags = 0x100L;
        }
        currentLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked only after this binding's own flags are zero, and
        // outside the lock.
        if (currentLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR.viewModel is the only variable id handled. Any other id returns false without
        // changing state.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VirtualVisitLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VirtualVisitLandingViewModel ViewModel) {
        // Slot 2 carries the screen view model, so its notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model mask, so swapping the view model refreshes all the
            // views it drives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included location binding gets the same lifecycle owner.
        currentLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nested dropdown model, slot 1 the included binding and slot 2 the screen
        // view model. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationViewModel((RegionDropdownViewModel) object, fieldId);
            case 1 :
                return onChangeCurrentLocation((VirtualVisitLandingBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((VirtualVisitLandingViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLocationViewModel(RegionDropdownViewModel LocationViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the included binding are recorded, as bit 0x2.
     */
    public final boolean onChangeCurrentLocation(VirtualVisitLandingBinding CurrentLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Each property maps to one bit. Example: a title change sets 0x8, which falls only within
     * mask 0x10c, so the next pass resets just the title text.
     */
    public final boolean onChangeViewModel(VirtualVisitLandingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == BR.showRegion) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == BR.locationViewModel) {
            // BR.locationViewModel shares bit 0x1 with the nested model's own notifications.
            // Either way, the dropdown model is read again and passed to the include again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so changes that arrive
            // mid-pass schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelValid = false;
        int currentLocationVisibility = 0;
        int progressBarVisibility = 0;
        int emptyStateTextVisibility = 0;
        RegionDropdownViewModel viewModelLocationViewModel = null;
        // mViewModel is read once, so every branch in this pass uses the same instance.
        VirtualVisitLandingViewModel viewModel = mViewModel;

        // 0x1fd covers every bit except 0x2. A pass caused only by the included binding skips all
        // getters and just runs executeBindingsOn.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // Example: loading true hides the location layout and shows the progress bar. Loading
            // false, or no view model, does the reverse.
            if ((dirtyFlags & 0x144L) != 0) {
                // read ViewModel.loading
                boolean viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : false;

                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x4400L;
                    }
                    else {
                            dirtyFlags |= 0x2200L;
                    }
                }

                    // read ViewModel.loading ? View.GONE : View.VISIBLE
                    currentLocationVisibility = ((viewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.loading ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // read ViewModel.locationViewModel
                viewModelLocationViewModel = ((viewModel != null) ? viewModel.getViewModel() : null);
                // Registers the nested model as slot 0. Its whole-object notifications then return
                // through onChangeLocationViewModel and set 0x1 for a later pass.
                updateRegistration(0, viewModelLocationViewModel);
            }
            // showRegion true makes emptyStateText VISIBLE. False, or no view model, makes it
            // GONE.
            if ((dirtyFlags & 0x124L) != 0) {
                // read ViewModel.showRegion
                boolean viewModelShowRegion = (viewModel != null) ? viewModel.isShowRegion() : false;
                if((dirtyFlags & 0x124L) != 0) {
                    if(viewModelShowRegion) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read ViewModel.showRegion ? View.VISIBLE : View.GONE
                    emptyStateTextVisibility = ((viewModelShowRegion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no view model, the title stays null. It is still applied below, because only
            // the mask gates the setter.
            if ((dirtyFlags & 0x10cL) != 0 && viewModel != null) {
                // read ViewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x114L) != 0 && viewModel != null) {
                // read ViewModel.description
                viewModelDescription = viewModel.getDescription();
            }
            // valid defaults to false, so a missing view model leaves the button disabled.
            if ((dirtyFlags & 0x184L) != 0 && viewModel != null) {
                // read ViewModel.valid
                viewModelValid = viewModel.isValid();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.button.setEnabled(viewModelValid);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            // The included layout's root gets the visibility opposite to the progress bar's.
            this.currentLocation.getRoot().setVisibility(currentLocationVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The input text comes from a string resource and is set only on a full rebind, since
            // no observable property feeds it.
            this.currentLocation.setInputText(getRoot().getResources().getString(R.string.bx_virtual_visit_landing_current_location));
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Passes the dropdown model, possibly null, on every pass that matches 0x105,
            // including one where only the outer view model changed.
            this.currentLocation.setLandingViewModel(viewModelLocationViewModel);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.emptyStateText.setVisibility(emptyStateTextVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // The included binding runs last, after it has received its text, visibility and model for
        // this pass.
        executeBindingsOn(currentLocation);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
