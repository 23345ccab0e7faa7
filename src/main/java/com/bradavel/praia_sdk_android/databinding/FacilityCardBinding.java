/*
 * Binds a FacilityViewModel and a QuickDetailsState to a card with name, address and distance
 * texts, plus an action button whose side padding is computed from values in both objects. Each
 * object is observed in its own local field (0 and 1). Setters and property callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, reads only the
 * getters whose mask matches, and writes the texts and the padding.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.customdatabinding.PaddingBindings;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedRoundedButton;
import com.bradavel.praia_sdk_android.services.facility.viewmodels.FacilityViewModel;
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState;

public class FacilityCardBinding extends FacilityDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Bits are 0x1 viewModel, 0x2 quickDetails, 0x4 userLocation, 0x8 position, 0x10 available,
     * 0x20 dayIndex and 0x40 full refresh. The starting value of -1 holds until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // imgSwipe and btnCall are located by id into slots 4 and 5 of the 6-slot array;
        // mapBindings fills slots 0 to 3 from the layout itself.
        viewIds.put(R.id.imgSwipe, 4);
        viewIds.put(R.id.btnCall, 5);
    }

    public FacilityCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public FacilityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: 0 for the view model and 1 for quickDetails.
        super(bindingComponent, root, 2
                , (ThemedRoundedButton) bindings[5]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask in executeBindings (0x45, 0x41, 0x7B), so all three
            // view updates run.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variables are accepted. The viewModel id goes to setFacilityViewModel, and any other
        // unknown id returns false.
        if (BR.viewModel == variableId) {
            setFacilityViewModel((FacilityViewModel) variable);
        } else if (BR.quickDetails == variableId) {
            setQuickDetails((QuickDetailsState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFacilityViewModel(FacilityViewModel viewModel) {
        // Slot 0 must match case 0 in onFieldChange so that the model's property changes reach
        // onFacilityChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setQuickDetails(QuickDetailsState quickDetails) {
        // Slot 1 routes quickDetails property changes to onQuickDetailsChanged.
        updateRegistration(1, quickDetails);
        this.quickDetails = quickDetails;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quickDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFacilityChanged((FacilityViewModel) object, fieldId);
            case 1:
                return onQuickDetailsChanged((QuickDetailsState) object, fieldId);
        }
        return false;
    }

    /**
     * userLocation and position each get their own bit. For example, a userLocation change (0x4)
     * matches only mask 0x45, so the distance text is recomputed while address, name and padding
     * (masks 0x41 and 0x7B) are skipped.
     */
    public final boolean onFacilityChanged(FacilityViewModel Facility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.userLocation) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.position) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * available (0x10) and dayIndex (0x20) fall only in mask 0x7B. Either one reruns just the
     * padding call, which also rereads getPosition from the view model.
     */
    public final boolean onQuickDetailsChanged(QuickDetailsState QuickDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.available) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.dayIndex) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes made during this pass schedule
        // a new pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Zero and false are what the padding call receives for the values of whichever object is
        // null.
        int pinColor = 0;
        int dayLabelColor = 0;
        boolean dayLabelColorBooleanTrue = false;
        String subtitle = null;
        FacilityViewModel viewModel = this.viewModel;
        QuickDetailsState quickDetails = this.quickDetails;
        String address = null;
        String name = null;
        if ((dirtyFlags & 0x7FL) != 0) {

            // Runs on bits 0x1, 0x4 or 0x40.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitle = viewModel.formatDistance();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    address = viewModel.getAddress();


                    // read viewModel.name
                    name = viewModel.getName();
                }
            }
            // Runs on bits 0x1, 0x2, 0x8, 0x10, 0x20 or 0x40. The same mask gates the quickDetails
            // reads and the padding call.
            if ((dirtyFlags & 0x7BL) != 0) {
                // A null viewModel leaves pinColor at 0, while the quickDetails values below are
                // still read.
                if (viewModel != null) {
                    // read viewModel.pinColor
                    pinColor = viewModel.getPosition();
                }
            }
        }
        // This read sits outside the 0x7F block but uses the same 0x7B mask, so it runs exactly
        // when the padding call does.
        if ((dirtyFlags & 0x7BL) != 0) {
            if (quickDetails != null) {
                // read quickDetails.dayLabelColor
                dayLabelColor = quickDetails.getDayIndex();


                // read quickDetails.available
                dayLabelColorBooleanTrue = quickDetails.getAvailable();
            }
        }
        if ((dirtyFlags & 0x7BL) != 0) {

            // All three inputs are reread on every 0x7B pass because the padding call needs them
            // together.
            PaddingBindings.setSidePadding(this.actionButton, pinColor, dayLabelColor, dayLabelColorBooleanTrue);
        }
        // Address and name share mask 0x41. They change only when the model is replaced or on a
        // full refresh, not on userLocation or position changes.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.distanceText, subtitle);
        }
    }
}
