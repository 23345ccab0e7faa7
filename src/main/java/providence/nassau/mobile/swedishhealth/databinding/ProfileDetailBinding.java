/*
 * Fills the profile screen from a ProfileViewModel: a name line, a subtitle line taken from
 * getPassword, and panels whose visibility flips when the UI state is a DeletingState. The
 * constructor maps eight slots, stores the views through ProfileBinding's constructor and calls
 * invalidateAll. Bits in mDirtyFlags record what changed: 0x1 a new or wholly changed model, 0x2
 * the UI state, 0x4 the name, 0x8 the subtitle, and 0x10 a full refresh. executeBindings takes the
 * bits under the lock, then reads and writes only the groups whose mask they hit.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile.ProfileViewModel;

public class ProfileDetailBinding extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is found by id, at slot 7; slots 0 to 6 come from binding tags.
        sViewsWithIds.put(R.id.profileItemList, 7);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Starts all-dirty; the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots, enough for the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model. The argument order must match ProfileBinding's
        // constructor parameters.
        super(bindingComponent, root, 1,
                (TextView) bindings[6],
                (CardView) bindings[3],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4]);

        headerText.setTag(null);
        summaryCard.setTag(null);
        emptyContainer.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        detailsContainer.setTag(null);
        subtitleText.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes made during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String viewModelPassword = null;
        boolean viewModelUiStateIsDeletingState = false;
        int viewModelUiStateIsDeletingStateInt0ViewVISIBLEViewGONE = 0;
        int viewModelUiStateIsDeletingStateInt0ViewVISIBLEViewGONEInt0ViewGONEInt0ViewVISIBLE = 0;
        String viewModelName = null;
        ProfileViewModel.AccountDeletionState viewModelUiState = null;

        ProfileViewModel viewModel = this.viewModel;

        // 31 = 0x1F covers every bit the setters and invalidateAll can set.
        if ((dirtyFlags & 31L) != 0) {

            // 25 = 0x10|0x8|0x1: a full refresh, a subtitle change or a new model.
            if ((dirtyFlags & 25L) != 0) {

                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
            }

            // 19 = 0x10|0x2|0x1: a full refresh, a UI state change or a new model.
            if ((dirtyFlags & 19L) != 0) {

                if (viewModel != null) {
                    viewModelUiState = viewModel.getUiState();
                }

                // With a null model, viewModelUiState stays null and instanceof yields false, so
                // the non-deleting layout is shown.
                viewModelUiStateIsDeletingState = viewModelUiState instanceof ProfileViewModel.AccountDeletionState.DeletingState;

                if ((dirtyFlags & 19L) != 0) {
                    if (viewModelUiStateIsDeletingState) {
                        dirtyFlags |= 320L;
                    } else {
                        dirtyFlags |= 160L;
                    }
                }

                // Example: a DeletingState gives VISIBLE for emptyContainer and GONE for the
                // header, summary card and details container; any other state swaps them.
                viewModelUiStateIsDeletingStateInt0ViewVISIBLEViewGONE = ((viewModelUiStateIsDeletingState) ? View.VISIBLE : View.GONE);
                viewModelUiStateIsDeletingStateInt0ViewVISIBLEViewGONEInt0ViewGONEInt0ViewVISIBLE = ((viewModelUiStateIsDeletingState) ? View.GONE : View.VISIBLE);
            }
            // 21 = 0x10|0x4|0x1: a full refresh, a name change or a new model.
            if ((dirtyFlags & 21L) != 0) {

                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
            }
        }

        if ((dirtyFlags & 19L) != 0) {

            this.headerText.setVisibility(viewModelUiStateIsDeletingStateInt0ViewVISIBLEViewGONEInt0ViewGONEInt0ViewVISIBLE);

            this.summaryCard.setVisibility(viewModelUiStateIsDeletingStateInt0ViewVISIBLEViewGONEInt0ViewGONEInt0ViewVISIBLE);
            this.emptyContainer.setVisibility(viewModelUiStateIsDeletingStateInt0ViewVISIBLEViewGONE);
            this.detailsContainer.setVisibility(viewModelUiStateIsDeletingStateInt0ViewVISIBLEViewGONEInt0ViewGONEInt0ViewVISIBLE);
        }

        if ((dirtyFlags & 25L) != 0) {

            // Passes the same value to ViewBindings.setVisibleIfNotBlank right after the text, so
            // on each pass both calls receive the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPassword);
            ViewBindings.setVisibleIfNotBlank(this.subtitleText, viewModelPassword);
        }

        if ((dirtyFlags & 21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            ViewBindings.setVisibleIfNotBlank(this.nameText, viewModelName);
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
            // 0x10 is in all three masks, so the next pass rewrites every bound view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // Makes the model local field 0, so its property changes arrive through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.viewModel, the id setVariable maps to viewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onViewModelChanged(ProfileViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, BR.uiState sets 0x2, id 77 sets 0x4 (picked up by mask 21, the name),
        // and id 43 sets 0x8 (picked up by mask 25, the subtitle). Any other id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.uiState) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 77) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 43) {

            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; other slots return false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ProfileViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
