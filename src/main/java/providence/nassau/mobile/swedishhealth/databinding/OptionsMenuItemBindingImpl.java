/*
 * Binds one options menu row to an OptionsMenuItem, and the only bound value is the row's title
 * text. setViewModel registers the item in local slot 0 and sets bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits; when either is set, it reads the title and
 * writes it into menuTitle. The icon is not updated by this binding.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedIconView;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.optionsmenu.OptionsMenuItem;

public class OptionsMenuItemBindingImpl extends OptionsMenuItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, and only menuIcon is found by id, in slot 2. Slot 0 is the root
        // and slot 1 the tagged title, three slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(providence.nassau.mobile.swedishhealth.R.id.menuIcon, 2);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public OptionsMenuItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OptionsMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the view model in slot 0.
        super(bindingComponent, root, 1,
                (ThemedIconView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        // Clears the binding tags of the two views that mapBindings located by tag.
        this.menuContainer.setTag(null);
        this.menuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the id setViewModel notifies. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((OptionsMenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OptionsMenuItem viewModel) {
        // Watches the new item, so its notifications come back through onFieldChange with slot 0.
        updateRegistration(0, viewModel);
        this.aViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OptionsMenuItem) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(OptionsMenuItem object, int fieldId) {
        // Only a whole-object change is handled; a specific property id returns false and leaves
        // the title as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionsMenuItem viewModel = aViewModel;
        String viewModelMenuTitle = null;

            // Mask 3 covers both 0x1 and 0x2. Example: setViewModel(item) sets 0x1, and 1 & 3 is
            // non-zero, so the title is read from item and written. After invalidateAll, 0x2 & 3
            // is non-zero as well.
            if ((dirtyFlags & 3) != 0) {



                // With a null view model, the title stays null and null is passed to setText.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelMenuTitle = viewModel.getTitle();
                }
            }
            // Uses the same mask as the read, so the text is written only in a pass that has just
            // read it.
            if ((dirtyFlags & 3) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, viewModelMenuTitle);
            }
    }

}
