/*
 * Binds the retail clinic quick-details layout to a RetailDepartmentViewModel and a
 * QuickDetailsState, and drives an included header binding. Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads only the getters whose bits are set, and pushes values into the title, subtitle,
 * action text, loading bar, divider, time-slot view, container padding and header. Local field 0
 * is the header, 1 the department view model and 2 the quick-details state, and bit 0x2000
 * refreshes everything. The header's own pending work is flushed at the end of every pass.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.customdatabinding.PaddingBindings;
import com.bradavel.praia_sdk_android.customdatabinding.TimeSlotsBindings;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.retail.TimeSlotsView;
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState;
import com.bradavel.praia_sdk_android.ui.retail.timeslots.ClinicTimeSlots;
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel;

public class RetailClinicBinding extends ClinicQuickDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total. The root at index 0 includes the extra-details layout, whose
        // binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"bx_layout_retail_clinic_extra_details"},
            new int[] {8},
            new int[] {R.layout.bx_layout_retail_clinic_extra_details});
        // These two views have ids but no tags, so mapBindings places them through this table at
        // indices 7 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tapToLoadLayout, 7);
        sViewsWithIds.put(R.id.imgSwipe, 9);
    }

    public RetailClinicBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-element array: 0 is the root container, 1–6 the tagged views, 7
        // and 9 come from sViewsWithIds, and 8 is the included header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RetailClinicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed (header, department view model, quick-details state),
        // matching the cases in onFieldChange. The casts follow the superclass order; for example,
        // bindings[8] is the header binding and bindings[5] the TimeSlotsView.
        super(bindingComponent, root, 3
            , (RetailToolbarBinding) bindings[8]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (TimeSlotsView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Marks the header as contained in this binding, so its rebind requests go through this
        // parent.
        setContainedBinding(this.headerLayout);
        this.containerLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.slotsContainer.setTag(null);
        this.timeSlots.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Queues a full first pass, so every view and the header are bound even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every read and apply mask below, for example 0x2042, 0x380e
                // and 0x3004. The header is invalidated as well, so it rebinds in the same pass.
                mDirtyFlags = 0x2000L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because it is executed from this
        // binding's executeBindings.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
                    setViewModel((RetailDepartmentViewModel) variable);
        }
        else if (BR.quickDetailsModel == variableId) {
                    setQuickDetailsModel((QuickDetailsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RetailDepartmentViewModel ViewModel) {
        // Field 1 ties the model's property notifications to onChangeViewModel. Bit 0x2 is in
        // every view-model mask, so a new model re-reads all of its getters.
        updateRegistration(1, ViewModel);
        this.retailViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setQuickDetailsModel(QuickDetailsState QuickDetailsModel) {
        // Field 2; bit 0x4 is in 0x380e and 0x3004, so a new state re-applies only header
        // visibility, title visibility and container padding.
        updateRegistration(2, QuickDetailsModel);
        this.quickDetailsModel = QuickDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quickDetailsModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle as this
        // binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClinicDetails((RetailToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((RetailDepartmentViewModel) object, fieldId);
            case 2 :
                return onChangeQuickDetails((QuickDetailsState) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClinicDetails(RetailToolbarBinding ClinicDetails, int fieldId) {
        // Only a whole-object change is recorded, as bit 0x1. No mask in executeBindings tests
        // 0x1, so on its own it only leads to the executeBindingsOn(headerLayout) call that ends
        // every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(RetailDepartmentViewModel ViewModel, int fieldId) {
        // Bit map: _all 0x2, position 0x8, userLocation 0x10, positionLabel 0x20, timeSlots 0x40,
        // slotsLoading 0x80, selectedVaccine 0x100, progressVisible 0x200, tapToLoadVisible 0x400.
        // Unknown fields return false and schedule no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.position) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == BR.userLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == BR.positionLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == BR.timeSlots) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        else if (fieldId == BR.slotsLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        else if (fieldId == BR.selectedVaccine) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        else if (fieldId == BR.progressVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        else if (fieldId == BR.tapToLoadVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeQuickDetails(QuickDetailsState QuickDetails, int fieldId) {
        // Bit map: _all 0x4, dayIndex 0x800, available 0x1000. Both values feed the padding mask
        // 0x380e, and available alone also drives 0x3004.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == BR.dayIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        else if (fieldId == BR.available) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelHeadline = null;
        boolean ViewModelProgressVisible = false;
        int QuickDetailsModelExpandedPadding = 0;
        java.lang.String ViewModelName = null;
        int ViewModelSidePadding = 0;
        int ViewModelTapToLoadVisibility = 0;
        boolean ViewModelTapToLoadVisible = false;
        boolean QuickDetailsModelExpanded = false;
        ClinicTimeSlots ViewModelTimeSlots = null;
        int QuickDetailsModelExpandedTitleTextVisibility = 0;
        boolean ViewModelTimeSlotsSlotsNotNull = false;
        int ViewModelProgressVisibility = 0;
        java.lang.String ViewModelVaccineName = null;
        boolean ViewModelSlotsLoading = false;
        java.lang.String ViewModelActionText = null;

        // 0x3ffe is every recorded bit except the header's 0x1, so a header-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x3ffeL) != 0) {

                    // 0x2042 is a new model, a timeSlots change, or a full refresh. The not-null
                    // flag is true only when the model, its ClinicTimeSlots and getTimeSlot() are
                    // all non-null; for example, a null model leaves the slots null and the flag
                    // false.
                    if ((dirtyFlags & 0x2042L) != 0) {

                                if (retailViewModel != null) {
                                    // read viewModel.getTimeSlots()
                                    ViewModelTimeSlots = retailViewModel.getTimeSlots();
                                }


                                // read viewModel.getTimeSlots().getSlots() != null
                                ViewModelTimeSlotsSlotsNotNull = (ViewModelTimeSlots != null ? ViewModelTimeSlots.getTimeSlot() : null) != null;
                    }
                    // 0x2202 adds progressVisible. INVISIBLE rather than GONE keeps the loading
                    // bar's space in the layout.
                    if ((dirtyFlags & 0x2202L) != 0) {

                                if (retailViewModel != null) {
                                    // read viewModel.isProgressVisible()
                                    ViewModelProgressVisible = retailViewModel.isProgressVisible();
                                }
                        if((dirtyFlags & 0x2202L) != 0) {
                            if(ViewModelProgressVisible) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read viewModel.isProgressVisible() ? View.VISIBLE : View.INVISIBLE
                        ViewModelProgressVisibility = ((ViewModelProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }

                // getPosition() feeds the container padding. It is re-read for a new model or
                // state, a position, dayIndex or available change, or a full refresh, because
                // setSidePadding needs all three values together.
                if ((dirtyFlags & 0x380eL) != 0) {

                        if (retailViewModel != null) {
                            // read viewModel.getSidePadding()
                            ViewModelSidePadding = retailViewModel.getPosition();
                        }
                }
                    // 0x2022: the titleText text comes from getPositionLabel().
                    if ((dirtyFlags & 0x2022L) != 0) {

                                if (retailViewModel != null) {
                                    // read viewModel.getHeadline()
                                    ViewModelHeadline = retailViewModel.getPositionLabel();
                                }
                    }
                    // 0x2082: the loading state goes only to the time-slot view.
                    if ((dirtyFlags & 0x2082L) != 0) {

                                if (retailViewModel != null) {
                                    // read viewModel.isSlotsLoading()
                                    ViewModelSlotsLoading = retailViewModel.isSlotsLoading();
                                }
                    }
                    // 0x2402: tapToLoadVisible controls bottomDivider, again using INVISIBLE so
                    // its space is kept.
                    if ((dirtyFlags & 0x2402L) != 0) {

                                if (retailViewModel != null) {
                                    // read viewModel.isTapToLoadVisible()
                                    ViewModelTapToLoadVisible = retailViewModel.isTapToLoadVisible();
                                }
                        if((dirtyFlags & 0x2402L) != 0) {
                            if(ViewModelTapToLoadVisible) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModel.isTapToLoadVisible() ? View.VISIBLE : View.INVISIBLE
                        ViewModelTapToLoadVisibility = ((ViewModelTapToLoadVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                    // The action text comes from formatDistance() and is also re-read when
                    // userLocation (0x10) changes.
                    if ((dirtyFlags & 0x2012L) != 0) {

                                if (retailViewModel != null) {
                                    // read viewModel.getActionText()
                                    ViewModelActionText = retailViewModel.formatDistance();
                                }
                    }
                    // 0x2102: the selected vaccine text is passed to the time-slot view.
                    if ((dirtyFlags & 0x2102L) != 0) {

                                if (retailViewModel != null) {
                                    // read viewModel.getVaccineName()
                                    ViewModelVaccineName = retailViewModel.getSelectedVaccine();
                                }
                    }
                    // The name has no property bit. It is re-read only for a new model or a full
                    // refresh, and the header's view model is reassigned under the same mask.
                    if ((dirtyFlags & 0x2002L) != 0) {

                                if (retailViewModel != null) {
                                    // read viewModel.name
                                    ViewModelName = retailViewModel.getName();
                                }
                    }
        }

        // Both quick-details values are read under the padding mask because setSidePadding takes
        // both. With a null state they stay false and 0.
        if ((dirtyFlags & 0x380eL) != 0) {

                if (quickDetailsModel != null) {
                    // read quickDetailsModel.getAvailable()
                    QuickDetailsModelExpanded = quickDetailsModel.getAvailable();
                    // read quickDetailsModel.getDayIndex()
                    QuickDetailsModelExpandedPadding = quickDetailsModel.getDayIndex();
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(QuickDetailsModelExpanded) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // The title is GONE while available is true and VISIBLE otherwise; for example,
                // available true shows the header root and removes the title.
                if ((dirtyFlags & 0x3004L) != 0) {
                    // read quickDetailsModel.getAvailable() ? View.GONE : View.VISIBLE
                    QuickDetailsModelExpandedTitleTextVisibility = ((QuickDetailsModelExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        if ((dirtyFlags & 0x3004L) != 0) {

            ViewBindings.setVisible(this.headerLayout.getRoot(), QuickDetailsModelExpanded);
            this.titleText.setVisibility(QuickDetailsModelExpandedTitleTextVisibility);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            this.headerLayout.setViewModel(retailViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelName);
        }
        if ((dirtyFlags & 0x380eL) != 0) {

            // A lone dayIndex change (0x800) still matches 0x380e, so position and dayIndex are
            // both read fresh before this call.
            PaddingBindings.setSidePadding(this.containerLayout, ViewModelSidePadding, QuickDetailsModelExpandedPadding, QuickDetailsModelExpanded);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            this.loadingBar.setVisibility(ViewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            this.bottomDivider.setVisibility(ViewModelTapToLoadVisibility);
        }
        // Visibility is set from the not-null flag, and then the same ClinicTimeSlots object,
        // possibly null, is bound.
        if ((dirtyFlags & 0x2042L) != 0) {

            ViewBindings.setVisible(this.timeSlots, ViewModelTimeSlotsSlotsNotNull);
            TimeSlotsBindings.bindTimeSlots(this.timeSlots, ViewModelTimeSlots);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            TimeSlotsBindings.setLoading(this.timeSlots, ViewModelSlotsLoading);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            TimeSlotsBindings.bindVaccineName(this.timeSlots, ViewModelVaccineName);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelHeadline);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, ViewModelActionText);
        }
        // Runs on every pass regardless of the bits, so the header's own pending changes,
        // including a view model set above, are applied now.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
}
