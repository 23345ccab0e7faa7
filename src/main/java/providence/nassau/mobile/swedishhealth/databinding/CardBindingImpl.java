/*
 * Keeps the card's views in step with a DashboardViewModel and the CountBadgeViewModel it exposes,
 * recomputing only what a bit mask of dirty flags marks as changed. setViewModel and the two
 * change callbacks set bits under the object's lock and ask for a rebind. executeBindings then
 * snapshots and clears the mask, reads only the properties whose masks intersect it, and pushes
 * the results to the frame visibility, title text and badge text. The badge is re-registered on
 * each badge pass, so a new badge object returned by the model starts reporting to onChangeBadge.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.badge.CountBadgeViewModel;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels.DashboardViewModel;

public class CardBindingImpl extends CardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();


        // Only the image is located by id, in slot 4. Slots 0 to 3 (container, title, frame and
        // badge) are found through their binding tags.
        sViewsWithIds.put(R.id.image, 4);
    }

    public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: slot 0 is the badge, registered in
        // executeBindings, and slot 1 is the view model, registered in setViewModel. onFieldChange
        // dispatches on the same numbers.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The four tagged views have their binding tags cleared after mapping; the image, located
        // by id, is left alone.
        this.frame.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the null flag and is part of every mask tested in executeBindings (0x32,
                // 0x27 and 0x2a). Setting it therefore forces visibility, title and badge text all
                // to be recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        // Registering slot 1 makes later property changes on this model arrive at
        // onChangeViewModel; passing null drops the listener from the previous model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 belongs to all three output masks, so a new model refreshes every view, not just
            // one property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This routes by the slot number given at registration: 0 is the badge and 1 is the view
        // model. A true result tells the base class to schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((CountBadgeViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((DashboardViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBadge(CountBadgeViewModel Badge, int fieldId) {
        // Field id 0 means the whole badge changed and sets 0x1; id 34 sets 0x4. Both bits lie
        // only in the 0x27 mask, so a badge change re-reads the count text and leaves title and
        // visibility alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 34: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(DashboardViewModel ViewModel, int fieldId) {
        // Id 0 (the whole model) sets 0x2. Id 146 sets 0x8, which only the title mask 0x2a
        // contains, and id 127 sets 0x10, which only the visibility mask 0x32 contains. Any other
        // id returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 146: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 127: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A flag set by another thread after
            // this point survives in mDirtyFlags for the next pass instead of being wiped when
            // this pass finishes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBadgeVisible = false;
        String viewModelBadgeCountText = null;
        int viewModelBadgeVisibleViewGONEViewVISIBLE = 0;
        DashboardViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        CountBadgeViewModel viewModelBadge = null;

        // 0x3f is the union of the three output masks 0x32, 0x27 and 0x2a, so all reads below are
        // skipped when none of those bits is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    // With a null model the visible flag stays false, so the frame ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.badgeVisible
                        viewModelBadgeVisible = viewModel.computeBadgeVisible();
                    }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelBadgeVisible) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.badgeVisible ? View.VISIBLE : View.GONE
                    viewModelBadgeVisibleViewGONEViewVISIBLE = ((viewModelBadgeVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badge
                        viewModelBadge = viewModel.getBadgeViewModel();
                    }
                    // The badge is re-registered on every pass of this branch, so slot 0 follows
                    // whichever badge object the model now returns. A null badge or null model
                    // drops the old registration and leaves the count text null.
                    updateRegistration(0, viewModelBadge);


                if (viewModelBadge != null) {
                    // read viewModel.badge.countText
                    viewModelBadgeCountText = viewModelBadge.getCountText();
                }
            }
            // For example, if the model reports id 146, dirtyFlags is 0x8. Then 0x8 & 0x2a is
            // nonzero while 0x8 & 0x32 and 0x8 & 0x27 are zero, so only getTitle runs and only
            // titleView is updated.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // The view writes below reuse the same masks as the reads, so a view is touched only when
        // its value was just recomputed.
        if ((dirtyFlags & 0x32L) != 0) {

            this.frame.setVisibility(viewModelBadgeVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.badgeView, viewModelBadgeCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.badge
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.badge.countText
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.badgeVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.badgeVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.badgeVisible ? View.VISIBLE : View.GONE
    */
}
