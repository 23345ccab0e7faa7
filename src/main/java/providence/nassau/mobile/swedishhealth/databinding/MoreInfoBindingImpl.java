/*
 * Binds a MoreInfoViewModel to a scrolling info screen, writing its phone number into one label
 * and its app version text into another. mapBindings fills a ten-slot view array once, and the
 * constructor hands those views to the base class. Pending work is kept as bits in mDirtyFlags.
 * setViewModel, onViewModelChanged and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and rewrites only the labels whose
 * mask they hit. Bit 0x1 marks a new or wholly changed model, 0x2 and 0x4 single properties, and
 * 0x8 a full refresh.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.moreinfo.MoreInfoViewModel;

public class MoreInfoBindingImpl extends MoreInfoBinding {

    /**
     * With no included layouts, mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0, 1 and 2 are not listed and are filled
     * from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMoreInfo, 3);
        sViewsWithIds.put(R.id.txtCall, 5);
        sViewsWithIds.put(R.id.txtMoreInfoLink1, 8);
        sViewsWithIds.put(R.id.txtMoreInfoLink2, 9);
        sViewsWithIds.put(R.id.txtPecTimings, 6);
        sViewsWithIds.put(R.id.txtReportAProblem, 7);
        sViewsWithIds.put(R.id.txtTitle, 4);
    }

    public final NestedScrollView mboundView0;
    /**
     * Read and written only inside synchronized (this) blocks; -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags;

    public MoreInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 10 must cover the highest slot index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means only the view model, as local field 0, is observed. Each array
        // index must match the slot numbers above, or the cast would be applied to the wrong view.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2]);

        mDirtyFlags = -1L;

        mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tags the layout used for mapBindings, now that these views are held in
        // fields.
        mboundView0.setTag(null);
        thirdLabel.setTag(null);
        sixthLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the labels are filled as soon as a pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String viewModelPhoneNumber = null;
        String viewModelAppVersionInfo = null;

        MoreInfoViewModel viewModel = this.mViewModel;

        // 15 is the union of the two masks below: 11 = 0x8|0x2|0x1 and 13 = 0x8|0x4|0x1.
        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 11L) != 0) {

                // With a null view model, the label is set to null.
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
            }
            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    viewModelAppVersionInfo = viewModel.getAppVersionInfo();
                }
            }
        }

        // Example: a lone 0x2 change gives 0x2 & 11 = 2, so the phone label is rewritten, while
        // 0x2 & 13 = 0 leaves the version label alone.
        if ((dirtyFlags & 11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthLabel, viewModelAppVersionInfo);
        }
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
            // 0x8 is in both masks, so the next pass rewrites both labels.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    /**
     * Sets the view model that holds the UI state.
     *
     * @param viewModel the view model to bind
     */
    @Override
    public void setViewModel(MoreInfoViewModel viewModel) {
        // Registers the model as local field 0 so its property changes reach onFieldChange;
        // updateRegistration also drops the observer on the previous model.
        updateRegistration(0, viewModel);

        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onViewModelChanged(MoreInfoViewModel ViewModel, int fieldId) {
        // Returning true tells the base class a rebind is needed. BR._all sets 0x1, which rewrites
        // both labels. Id 94 sets 0x2, which rewrites only the phone label. Id 161 sets 0x4, which
        // rewrites only the version label. Any other id returns false and changes nothing.
        if (fieldId == BR._all) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 161) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other slot falls through to false.
        switch (mLocalFieldId) {
            case 0:
                return onViewModelChanged((MoreInfoViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((MoreInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
