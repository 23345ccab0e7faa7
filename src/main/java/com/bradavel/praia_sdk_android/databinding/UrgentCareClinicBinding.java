/*
 * Fills a clinic detail layout from an UrgentCareViewModel observed through registration slot 0.
 * Setters and property notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings clears the flags under the lock and rereads only the getters whose masks match.
 * It then sets the date, the note and seven per-day hours strings as text, and toggles bold on
 * pairs of text views from seven per-day booleans. The two button views are only looked up by id.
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
 * Binds an UrgentCareClinicViewModel to a clinic detail layout. Dirty bits: 0x1 view model
 * replaced or BR._all, 0x2 note, 0x4 to 0x100 Monday through Sunday in that order, 0x200 full
 * invalidate.
 */
public class UrgentCareClinicBinding extends RetailDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Registers the two button ids at indices 17 and 18. Views without binding expressions need
     * this entry to be placed in the mapped array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnDetailsDirections, 17);
        sViewsWithIds.put(R.id.btnCall, 18);
    }

    public long mDirtyFlags = -1L;

    /**
     * Maps the hierarchy into 19 slots, indices 0 to 18. Index 0 is the root and 17 and 18 are the
     * buttons.
     */
    public UrgentCareClinicBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 is the single observed local field, the view model. The casts must match the
     * superclass constructor's parameter order, or the fields receive the wrong views.
     */
    public UrgentCareClinicBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 1
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedIconView) objectArray[18]
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedIconView) objectArray[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) objectArray[0]
            , (android.widget.TextView) objectArray[1]
            , (android.widget.TextView) objectArray[11]
            , (android.widget.TextView) objectArray[12]
            , (android.widget.TextView) objectArray[3]
            , (android.widget.TextView) objectArray[4]
            , (android.widget.TextView) objectArray[13]
            , (android.widget.TextView) objectArray[14]
            , (android.widget.TextView) objectArray[15]
            , (android.widget.TextView) objectArray[16]
            , (android.widget.TextView) objectArray[9]
            , (android.widget.TextView) objectArray[10]
            , (android.widget.TextView) objectArray[5]
            , (android.widget.TextView) objectArray[6]
            , (android.widget.TextView) objectArray[2]
            , (android.widget.TextView) objectArray[7]
            , (android.widget.TextView) objectArray[8]
        );
        // Clears binding tags on the seventeen views that carry expressions or are the root. The
        // two buttons are not in this list.
        this.container.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.cityText.setTag(null);
        this.stateText.setTag(null);
        this.zipText.setTag(null);
        this.countryText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.feeText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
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
            // 512 is 0x200, which appears in every mask in executeBindings, so a full invalidate
            // refreshes every text and every bold flag.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model registered in setViewModel, is observed. Other slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognized property sets a single bit and returns true, so a rebind is requested.
     * Unlisted property ids return false and leave the views alone.
     */
    private boolean onViewModelFieldChanged(com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.monday) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tuesday) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wednesday) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.thursday) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.friday) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.saturday) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.sunday) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. Notifications that arrive during the view
        // updates below set new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateString = null;
        com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel viewModel = mViewModel;
        boolean viewModelSundayBoolean = false;
        com.bradavel.praia_sdk_android.services.urgentcare.models.HoursOfOperation viewModelClinicHours = null;
        boolean viewModelSaturdayBoolean = false;
        java.lang.String viewModelNote = null;
        boolean viewModelFridayBoolean = false;
        java.lang.String viewModelClinicHoursSunday = null;
        java.lang.String viewModelClinicHoursWednesday = null;
        boolean viewModelTuesdayBoolean = false;
        java.lang.String viewModelClinicHoursFriday = null;
        java.lang.String viewModelClinicHoursSaturday = null;
        java.lang.String viewModelClinicHoursTuesday = null;
        java.lang.String viewModelClinicHoursMonday = null;
        java.lang.String viewModelClinicHoursThursday = null;
        com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCareClinic viewModelClinic = null;
        boolean viewModelWednesdayBoolean = false;
        boolean viewModelMondayBoolean = false;
        boolean viewModelThursdayBoolean = false;

        // 0x3ff covers all ten bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // 0x203 = 0x200 | 0x2 | 0x1. The note is reread on its own notification, on a view
                // model swap or BR._all, or on a full invalidate.
                if ((dirtyFlags & 0x203L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.note
                            viewModelNote = viewModel.getNote();
                        }
                }
                // The date and all seven hours strings sit only under 0x201. A per-day or note
                // notification never refreshes them; only a view model swap, BR._all or a full
                // invalidate does.
                if ((dirtyFlags & 0x201L) != 0) {


                        // getHours supplies the string later placed in dateText. getClinic is read
                        // in the same step, feeding the hours chain below.
                        if (viewModel != null) {
                            // read viewModel.dateString
                            viewModelDateString = viewModel.getHours();
                            // read viewModel.clinic
                            viewModelClinic = viewModel.getClinic();
                        }


                        // The chain is null-checked at each level. A null view model, clinic or
                        // hours object leaves all seven day strings null, and they are still
                        // passed to setTextOrDefault.
                        if (viewModelClinic != null) {
                            // read viewModel.clinic.hours
                            viewModelClinicHours = viewModelClinic.getHours();
                        }


                        if (viewModelClinicHours != null) {
                            // read viewModel.clinic.hours.tuesday
                            viewModelClinicHoursTuesday = viewModelClinicHours.getTuesday();
                            // read viewModel.clinic.hours.wednesday
                            viewModelClinicHoursWednesday = viewModelClinicHours.getWednesday();
                            // read viewModel.clinic.hours.friday
                            viewModelClinicHoursFriday = viewModelClinicHours.getFriday();
                            // read viewModel.clinic.hours.monday
                            viewModelClinicHoursMonday = viewModelClinicHours.getMonday();
                            // read viewModel.clinic.hours.thursday
                            viewModelClinicHoursThursday = viewModelClinicHours.getThursday();
                            // read viewModel.clinic.hours.saturday
                            viewModelClinicHoursSaturday = viewModelClinicHours.getSaturday();
                            // read viewModel.clinic.hours.sunday
                            viewModelClinicHoursSunday = viewModelClinicHours.getSunday();
                        }
                }

                // Each weekday flag has mask 0x200 | 0x1 | its own bit. For example, a BR.friday
                // notification sets 0x40: 0x40 & 0x241 is non-zero, so isFriday is reread and the
                // bold on timeText and nameText updates, while 0x40 & 0x201 = 0 leaves nameText's
                // text untouched.
                if ((dirtyFlags & 0x241L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fridayHighlighted
                            viewModelFridayBoolean = viewModel.isFriday();
                        }
                }
                // Monday uses 0x205 = 0x200 | 0x4 | 0x1.
                if ((dirtyFlags & 0x205L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mondayHighlighted
                            viewModelMondayBoolean = viewModel.isMonday();
                        }
                }

                // Saturday uses 0x281 and Sunday below uses 0x301, each following the same
                // pattern.
                if ((dirtyFlags & 0x281L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.saturdayHighlighted
                            viewModelSaturdayBoolean = viewModel.isSaturday();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sundayHighlighted
                            viewModelSundayBoolean = viewModel.isSunday();
                        }
                }
                // Thursday uses 0x221, Tuesday 0x209 and Wednesday 0x211.
                if ((dirtyFlags & 0x221L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thursdayHighlighted
                            viewModelThursdayBoolean = viewModel.isThursday();
                        }
                }

                if ((dirtyFlags & 0x209L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tuesdayHighlighted
                            viewModelTuesdayBoolean = viewModel.isTuesday();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wednesdayHighlighted
                            viewModelWednesdayBoolean = viewModel.isWednesday();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x221L) != 0) {
            // Each day's boolean sets bold on two views. The second view of each pair also
            // receives that day's hours text under 0x201, so its weight and its text come from the
            // same day.
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.priceText, viewModelThursdayBoolean);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.totalText, viewModelThursdayBoolean);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.timeText, viewModelFridayBoolean);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.nameText, viewModelFridayBoolean);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.cityText, viewModelSaturdayBoolean);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.stateText, viewModelSaturdayBoolean);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.zipText, viewModelSundayBoolean);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.countryText, viewModelSundayBoolean);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The note goes into feeText. A null view model clears it to null.
            TextViewBindingAdapter.setText(this.feeText, viewModelNote);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.noteText, viewModelWednesdayBoolean);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.statusText, viewModelWednesdayBoolean);
        }
        // A full invalidate (0x200) or a view model swap (0x1) refreshes the date and all seven
        // hours strings together. For example, dirty = 0x200 passes every mask, so every text and
        // every bold call runs once.
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDateString);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setTextOrDefault(this.nameText, viewModelClinicHoursFriday);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setTextOrDefault(this.addressText, viewModelClinicHoursMonday);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setTextOrDefault(this.stateText, viewModelClinicHoursSaturday);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setTextOrDefault(this.countryText, viewModelClinicHoursSunday);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setTextOrDefault(this.totalText, viewModelClinicHoursThursday);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setTextOrDefault(this.taxText, viewModelClinicHoursTuesday);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setTextOrDefault(this.statusText, viewModelClinicHoursWednesday);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.phoneText, viewModelMondayBoolean);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.addressText, viewModelMondayBoolean);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.discountText, viewModelTuesdayBoolean);
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setBold(this.taxText, viewModelTuesdayBoolean);
        }
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BR.viewModel == variableId) {
            setViewModel((com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration swaps the observed object in slot 0, so only the current view model's
     * notifications reach onFieldChange. Bit 0x1 sits in every mask, so all values are reread.
     */
    @Override
    public void setViewModel(@Nullable com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
