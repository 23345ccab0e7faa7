/*
 * Keeps the quick details card of an urgent care clinic in step with an UrgentCareViewModel and a
 * QuickDetailsState by means of bit flags. Setters and onFieldChange set one bit per changed
 * property in dirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, calls only the getters whose mask matches, and updates only the matching
 * views. The included header binding shares the lifecycle owner, invalidation and pending state
 * with this one, receives the same view model and is bound last in each pass. Visibility of the
 * address, hours, wait time, call and directions views all depends on whether the clinic has
 * addresses.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.customdatabinding.PaddingBindings;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState;
import com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel;

public class RetailQuickDetailsBinding extends UrgentCareClinicDetailsBinding  {

    /**
     * Describes the single include: the root at index 0 contains
     * bx_layout_urgent_care_clinic_extra_details at binding index 11, which the constructor reads
     * as includeHeader; 13 is the total number of bound views.
     */
    public static final ViewDataBinding.IncludedLayouts engageBxLayoutUrgentCareClinicExtraDetails;
    public static final SparseIntArray sparseIds;
    static {
        engageBxLayoutUrgentCareClinicExtraDetails =
                new ViewDataBinding.IncludedLayouts(13);
        engageBxLayoutUrgentCareClinicExtraDetails.setIncludes(
                0
                , new String[] {"bx_layout_urgent_care_clinic_extra_details"}
                , new int[] {11}
                , new int[] {R.layout.bx_layout_urgent_care_clinic_extra_details});
        sparseIds = new SparseIntArray();
        // imgSwipe has no binding expression, so it is located by its id and placed at index 12.
        sparseIds.put(R.id.imgSwipe, 12);
    }
    // State flags for tracking existing bindings
    public long dirtyFlags = -1L;

    public RetailQuickDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tagged and id-only views and returns them in an array of 13 slots
        // indexed by binding position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, engageBxLayoutUrgentCareClinicExtraDetails, sparseIds));
    }

    public RetailQuickDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // 3 is the number of observable slots: 0 for the header binding, 1 for the view model and
        // 2 for the quick details state, which matches the cases in onFieldChange.
        super(bindingComponent, view, 3
                , (ThemedButton) objs[7]
                , (ThemedButton) objs[6]
                , (RetailDetailsBinding) objs[11]
                , (View) objs[12]
                , (ConstraintLayout) objs[0]
                , (View) objs[8]
                , (View) objs[10]
                , (TextView) objs[9]
                , (TextView) objs[2]
                , (TextView) objs[1]
                , (TextView) objs[4]
                , (TextView) objs[3]
                , (TextView) objs[5]
        );
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry the layout's tag strings.
        this.btnDirections.setTag(null);
        this.btnCall.setTag(null);
        // Marks includeHeader as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeHeader);
        this.layoutDetails.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerTop.setTag(null);
        this.txtAddress.setTag(null);
        this.txtClinicName.setTag(null);
        this.txtDescription.setTag(null);
        this.txtHours.setTag(null);
        this.txtPhone.setTag(null);
        this.txtWaitTime.setTag(null);
        setRootTag(view);
        // Queues the first full bind, with every mask in executeBindings satisfied.
        invalidateAll();
    }

    /**
     * dirtyFlags uses 0x1 for the header, 0x2 for the view model, 0x4 for the quick details state,
     * 0x8 to 0x400 for single view model properties from position to directionsEnabled, 0x800 for
     * dayIndex, 0x1000 for available and 0x2000 for a full refresh. Assigning 0x2000 instead of
     * ORing is enough, because that bit is part of every mask in executeBindings and so already
     * forces every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        // The header is invalidated as well, so one full refresh covers both bindings.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because the header is bound from
        // inside this binding's executeBindings.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setQuickDetails(QuickDetailsState quickDetails) {
        // Registers the state in slot 2, so its property changes reach onFieldChange as local
        // field 2; registering a new object removes the listener from the previous one.
        updateRegistration(2, quickDetails);
        this.mQuickDetails = quickDetails;
        synchronized (this) {
            // 0x4 lies in the padding, address, hours and header visibility masks, so a new state
            // refreshes everything that depends on it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quickDetails);
        super.requestRebind();
    }
    public void setViewModel(UrgentCareViewModel viewModel) {
        // Registers the view model in slot 1; the 0x2 bit below lies in every mask that reads the
        // view model, so replacing it refreshes every text and visibility it drives.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so it observes with the same lifecycle as
        // this binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps a BR id to its typed setter and returns true when the id was used; any other id
        // returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((UrgentCareViewModel) variable);
            return true;
        }
        if (BR.quickDetails == variableId) {
            setQuickDetails((QuickDetailsState) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; a true result means a dirty bit was set and a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onUrgentCareFieldChange((RetailDetailsBinding) object, fieldId);
            case 1 :
                return onRetailViewModelFieldChange((UrgentCareViewModel) object, fieldId);
            case 2 :
                return onQuickDetailsFieldChange((QuickDetailsState) object, fieldId);
        }
        return false;
    }
    /**
     * Any header change other than a full one is ignored. 0x1 lies in none of the masks in
     * executeBindings, so it only keeps hasPendingBindings true until the next pass clears it,
     * while the header itself is rebound by executeBindingsOn.
     */
    public final boolean onUrgentCareFieldChange(RetailDetailsBinding InputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id has its own bit, so only the views fed by that getter are touched. Example:
     * BR.phone sets 0x20, which passes 0x3ffe and then only 0x2022, so executeBindings reads
     * getPhone() and, among this binding's views, updates only txtPhone.
     */
    public final boolean onRetailViewModelFieldChange(UrgentCareViewModel InputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.position) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hoursText) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.urgentCareAddressesEmpty) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.waitTimeEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.callEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.directionsEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * dayIndex (0x800) feeds only the padding; available (0x1000) also feeds the address read,
     * hours visibility and header visibility. An unknown id returns false and leaves the flags
     * unchanged.
     */
    private boolean onQuickDetailsFieldChange(QuickDetailsState QuickDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dayIndex) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.available) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        // Copies the flags and clears the field under the lock, so a change that arrives while
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Either variable may be null; every getter call below is guarded, leaving the defaults of
        // null text, false and 0 in place.
        UrgentCareViewModel viewModel = this.mViewModel;
        QuickDetailsState quickDetails = this.mQuickDetails;
        // read viewModel.getPosition()
        int viewModelLayoutMode = 0;
        // read viewModel.getName()
        String viewModelName = null;
        // read viewModel.getOperatedBy()
        String viewModelDescription = null;
        // read viewModel.getHours()
        String viewModelHours = null;
        // read viewModel.getNote(), the wait
        String viewModelNote = null;
        // read viewModel.getAddress() and formatDistance()
        String viewModelAddress = null;
        // read viewModel.getPhone()
        String viewModelPhone = null;
        // read viewModel.isUrgentCareAddressesEmpty()
        boolean viewModelIsUrgentCareAddressesEmpty = false;
        // read !viewModel.isUrgentCareAddressesEmpty()
        boolean viewModelIsUrgentCareAddressesNotEmpty = false;
        // read viewModel.isUrgentCareAddressesEmpty() ? View.GONE : View.VISIBLE
        int addressVisibility = 0;
        // 0x3ffe is every input bit except the header bit 0x1, so a change that only concerns the
        // header skips all view model reads.
        if ((dirtyFlags & 0x3ffeL) != 0) {

            // 0x380e covers a full refresh, available, dayIndex, position, the state and the view
            // model, which are the inputs of the padding call.
            if ((dirtyFlags & 0x380eL) != 0) {
                    if (viewModel != null) {
                        viewModelLayoutMode = viewModel.getPosition();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                    if (viewModel != null) {
                        viewModelHours = viewModel.getHours();
                        // the note changes with BR.hoursText
                        viewModelNote = viewModel.getNote();
                    }
            }
            if ((dirtyFlags & 0x2012L) != 0) {
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getOperatedBy();
                    }
            }
            if ((dirtyFlags & 0x2022L) != 0) {
                    if (viewModel != null) {
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            // 0x3786 gathers every input that needs the address flag: a full refresh, available,
            // the three enabled flags, the addresses flag, the state and the view model.
            if ((dirtyFlags & 0x3786L) != 0) {
                    if (viewModel != null) {
                        viewModelIsUrgentCareAddressesEmpty = viewModel.isUrgentCareAddressesEmpty();
                    }
                    // These bits go only into the local copy and are never stored. For example,
                    // 0x4000 means "addresses present" under the hours mask. It lets
                    // quickDetails.getAvailable() be read below even when only 0x80 changed and 0x380e
                    // did not match.
                    if((dirtyFlags & 0x3086L) != 0) {
                        if(viewModelIsUrgentCareAddressesEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x2082L) != 0) {
                        if(viewModelIsUrgentCareAddressesEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // The address text and both dividers are VISIBLE when the clinic has an address
                    // and GONE when it has none. The value is only applied under the same 0x2082
                    // mask.
                    addressVisibility = (dirtyFlags & 0x2082L) != 0 && viewModelIsUrgentCareAddressesEmpty ? View.GONE : View.VISIBLE;
                    // The address gets the formatted distance on a second line only when
                    // formatDistance() is not empty. Address A with distance D becomes "A\nD", and
                    // with an empty distance the text is just "A".
                    if ((dirtyFlags & 0x2082L) != 0 && viewModel != null) {
                        String distance = viewModel.formatDistance();
                        viewModelAddress = distance.isEmpty() ? viewModel.getAddress() : viewModel.getAddress() + "\n" + distance;
                    }
                    // Each feature gets a pair of local bits. The higher bit marks a clinic with
                    // addresses and later gates the read of the enabled getter; the lower bit
                    // marks a clinic with none. Example: with addresses present and 0x200 dirty,
                    // 0x2282 matches, 0x2000000 is set and getHasClockwiseUrl() is read for the
                    // call button.
                    if((dirtyFlags & 0x2782L) != 0) {
                        viewModelIsUrgentCareAddressesNotEmpty = !viewModelIsUrgentCareAddressesEmpty;
                        if((dirtyFlags & 0x2182L) != 0) {
                            if(!viewModelIsUrgentCareAddressesEmpty) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0x2282L) != 0) {
                            if(!viewModelIsUrgentCareAddressesEmpty) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        if((dirtyFlags & 0x2482L) != 0) {
                            if(!viewModelIsUrgentCareAddressesEmpty) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                    }
            }
            // The name and the header's view model change only on a full view model change or a
            // full refresh, because 0x2002 has no property bit.
            if ((dirtyFlags & 0x2002L) != 0) {
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // read quickDetails.getAvailable()
        boolean quickDetailsIsOpen = false;
        // read quickDetails.getDayIndex()
        int quickDetailsWaitTimeDrawableRes = 0;
        // Read under the padding mask; available also serves as the fallback value of
        // quickDetailsOpen below.
        if ((dirtyFlags & 0x380eL) != 0 && quickDetails != null) {
            quickDetailsIsOpen = quickDetails.getAvailable();
            quickDetailsWaitTimeDrawableRes = quickDetails.getDayIndex();
        }
        boolean viewModelIsCallEnabled = false;
        // Read only when the call pair marked addresses present; the call and wait time flags both
        // come from getHasClockwiseUrl().
        if ((dirtyFlags & 0x2000000L) != 0 && viewModel != null) {
            viewModelIsCallEnabled = viewModel.getHasClockwiseUrl();
        }
        boolean viewModelIsWaitTimeEnabled = false;
        if ((dirtyFlags & 0x20000L) != 0 && viewModel != null) {
            viewModelIsWaitTimeEnabled = viewModel.getHasClockwiseUrl();
        }
        boolean viewModelIsDirectionsEnabled = false;
        // Read only when the directions pair marked addresses present (0x8000000).
        if ((dirtyFlags & 0x8000000L) != 0 && viewModel != null) {
            viewModelIsDirectionsEnabled = viewModel.isDirectionsEnabled();
        }
        // Prefers a fresh getAvailable() call when the hours branch marked addresses present
        // (0x4000). Otherwise it uses the value read under the padding mask, which stays false
        // when that mask did not match.
        boolean quickDetailsOpen = (dirtyFlags & 0x4000L) != 0 && quickDetails != null ? quickDetails.getAvailable() : quickDetailsIsOpen;
        // hours are hidden when the addresses are empty or the details are open
        int hoursVisibility = 0;
        if ((dirtyFlags & 0x3086L) != 0) {
            // Example: with addresses present and available true, hideHours is true and txtHours
            // becomes GONE. With addresses empty the result is GONE whatever the availability.
            boolean hideHours = viewModelIsUrgentCareAddressesEmpty ? true : quickDetailsOpen;
            hoursVisibility = hideHours ? View.GONE : View.VISIBLE;
            if (hideHours) {
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
        }
        int waitTimeVisibility = 0;
        if ((dirtyFlags & 0x2182L) != 0) {
            // A clinic without addresses forces the wait time off whatever the view model reports;
            // otherwise the flag from getHasClockwiseUrl() selects VISIBLE or GONE.
            if (!viewModelIsUrgentCareAddressesNotEmpty) {
                viewModelIsWaitTimeEnabled = false;
            }
            if (viewModelIsWaitTimeEnabled) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
            waitTimeVisibility = viewModelIsWaitTimeEnabled ? View.VISIBLE : View.GONE;
        }
        int callVisibility = 0;
        if ((dirtyFlags & 0x2282L) != 0) {
            // The same rule applies to the call button: no addresses means GONE.
            if (!viewModelIsUrgentCareAddressesNotEmpty) {
                viewModelIsCallEnabled = false;
            }
            if (viewModelIsCallEnabled) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            callVisibility = viewModelIsCallEnabled ? View.VISIBLE : View.GONE;
        }
        int directionsVisibility = 0;
        if ((dirtyFlags & 0x2482L) != 0) {
            // The same rule applies to directions, using isDirectionsEnabled().
            if (!viewModelIsUrgentCareAddressesNotEmpty) {
                viewModelIsDirectionsEnabled = false;
            }
            if (viewModelIsDirectionsEnabled) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
            directionsVisibility = viewModelIsDirectionsEnabled ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2482L) != 0) {
            this.btnDirections.setVisibility(directionsVisibility);
        }
        if ((dirtyFlags & 0x2282L) != 0) {
            this.btnCall.setVisibility(callVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Passes quickDetailsOpen to ViewBindings.setVisible for the header root whenever the
            // state, its availability or a full refresh changed.
            ViewBindings.setVisible(includeHeader.getRoot(), quickDetailsOpen);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // The header receives the same view model before its own bindings run at the end of
            // this pass.
            this.includeHeader.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.txtClinicName, viewModelName);
        }
        if ((dirtyFlags & 0x380eL) != 0) {
            // Receives getPosition(), getDayIndex() and quickDetailsOpen, which are all read under
            // this same mask.
            PaddingBindings.setSidePadding(this.layoutDetails, viewModelLayoutMode, quickDetailsWaitTimeDrawableRes, quickDetailsOpen);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            // Both dividers and the address text share one visibility, so they appear and
            // disappear together.
            this.dividerBottom.setVisibility(addressVisibility);
            this.dividerTop.setVisibility(addressVisibility);
            this.txtAddress.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.txtAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            TextViewBindingAdapter.setText(this.txtDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            TextViewBindingAdapter.setText(this.txtHours, viewModelHours);
            // txtWaitTime shows getNote(), which is refreshed together with the hours under
            // BR.hoursText.
            TextViewBindingAdapter.setText(this.txtWaitTime, viewModelNote);
        }
        if ((dirtyFlags & 0x3086L) != 0) {

            this.txtHours.setVisibility(hoursVisibility);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            TextViewBindingAdapter.setText(this.txtPhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x2182L) != 0) {

            this.txtWaitTime.setVisibility(waitTimeVisibility);
        }
        // Runs the header's pending bindings last, after it has been handed the view model, so
        // both bindings settle in the same pass.
        ViewDataBinding.executeBindingsOn(includeHeader);
    }
}
