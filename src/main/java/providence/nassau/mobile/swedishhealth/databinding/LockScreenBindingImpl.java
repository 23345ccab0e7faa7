/*
 * Keeps the lock-screen views in step with a LockScreenViewModel through a long bit mask of dirty
 * flags. setViewModel and onFieldChange only set bits and request a rebind. executeBindings later
 * takes and clears the mask, reads just the view-model properties whose bits are set, and writes
 * the results into the title, button, message, progress bar and content layout. The constructor
 * ends with invalidateAll, whose bit lies in every group mask, so the first pass writes every
 * bound view.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.lockscreen.LockScreenViewModel;

public class LockScreenBindingImpl extends LockScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // imageView has an id but no bound expression; listing it here puts it at bindings[6] for
        // the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    public LockScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover the root ScrollView plus the six views passed up to
        // LockScreenBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, because only the view model itself is observed, in slot 0 by
        // setViewModel.
        super(bindingComponent, root, 1
            , (com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried once mapBindings has located it.
        this.button.setTag(null);
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just 0x10. That bit is part of the
                // 0x15, 0x19 and 0x13 masks in executeBindings, so all three view groups refresh
                // on the next pass.
                mDirtyFlags = 0x10L;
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
            setViewModel((LockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockScreenViewModel ViewModel) {
        // Moves observation of slot 0 to the new model, so that its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new model, or null, refreshes all the bound
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LockScreenViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(LockScreenViewModel ViewModel, int fieldId) {
        // BR._all sets the same bit as a new model and forces a full refresh. Each listed field id
        // sets one bit: for example greeting sets 0x2, which only the 0x13 mask checks, so only
        // titleText changes. Any other id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // viewModel.greeting
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // viewModel.loginAllowed
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // viewModel.error
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoginAllowedViewInvisibleViewVisible = 0;
        int viewModelGetVisibility = 0;
        boolean viewModelError = false;
        LockScreenViewModel viewModel = mViewModel;
        int viewModelGetVisibility0 = 0;
        java.lang.String viewModelGreeting = null;
        boolean viewModelLoginAllowed21 = false;
        boolean viewModelLoginAllowed = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null model loginAllowed stays false, so the button shows, the
                    // progress bar is INVISIBLE and messageText is clickable.
                    if (viewModel != null) {
                        // read viewModel.loginAllowed
                        viewModelLoginAllowed21 = viewModel.isLoginAllowed();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelLoginAllowed21) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.loginAllowed ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    viewModelLoginAllowedViewInvisibleViewVisible = viewModelLoginAllowed21 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read viewModel.loginAllowed ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewModelGetVisibility0 = viewModelLoginAllowed21 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read !viewModel.loginAllowed
                    viewModelLoginAllowed = !viewModelLoginAllowed21;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model leaves error false, which hides contentLayout with GONE so it
                    // takes no space.
                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.isError();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.error ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelGetVisibility = viewModelError ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // A null model leaves greeting null, and that null is what setText then
                    // receives for titleText.
                    if (viewModel != null) {
                        // read viewModel.greeting
                        viewModelGreeting = viewModel.getGreeting();
                    }
            }
        }
        // The button and progress bar always take opposite visibilities; with loginAllowed true
        // the button is INVISIBLE, the progress bar VISIBLE and messageText not clickable.
        if ((dirtyFlags & 0x15L) != 0) {

            this.button.setVisibility(viewModelLoginAllowedViewInvisibleViewVisible);
            this.messageText.setClickable(viewModelLoginAllowed);
            this.progressBar.setVisibility(viewModelGetVisibility0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.contentLayout.setVisibility(viewModelGetVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGreeting);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.greeting
        flag 2 (0x4L): viewModel.loginAllowed
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.error
        flag 6 (0x40L): viewModel.error
        flag 7 (0x80L): !viewModel.loginAllowed
        flag 8 (0x100L): viewModel.loginAllowed
        flag 9 (0x200L): !viewModel.loginAllowed
        flag 10 (0x400L): viewModel.loginAllowed
    flag mapping end*/
    //end
}
