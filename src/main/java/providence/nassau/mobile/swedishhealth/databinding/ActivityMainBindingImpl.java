/*
 * Keeps the main activity layout in step with a DashboardStateViewModel. Change notifications set
 * bits in mDirtyFlags, and executeBindings later reads those bits to decide which views to update.
 * Three sources are watched through local field slots: the included banner binding (0), the banner
 * card taken from the view model (1) and the view model itself (2). Each handler sets a bit under
 * the lock and returns true. executeBindings copies and clears the flags, reads only the view
 * model properties behind set bits, and writes visibility, the title text and the banner's view
 * model. The included banner binding is invalidated, checked and executed together with this one.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel;
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels.DashboardCard;

public class ActivityMainBindingImpl extends ActivityMainBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // the banner layout is included at index 5
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // There are nine binding slots in all. Slot 0, the root, includes bx_layout_banner in slot
        // 5; slots 1 to 4 hold tagged views and slots 6 to 8 the views that only have ids,
        // matching the casts in the constructor below.
        sIncludes.setIncludes(0, new String[]{"bx_layout_banner"}, new int[]{5}, new int[]{R.layout.bx_layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
        sViewsWithIds.put(R.id.containerFrame, 8);
    }

    /**
     * Bit map of pending work. It starts as all ones, but the constructor's invalidateAll replaces
     * it with 0x100, a bit that every mask in executeBindings includes, so the first pass
     * refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of nine entries, indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, numbered 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3,
                (FrameLayout) bindings[8],
                (ImageView) bindings[3],
                (FrameLayout) bindings[4],
                (DashboardItemBinding) bindings[5],
                (ConstraintLayout) bindings[0],
                (WebView) bindings[6],
                (FragmentContainerView) bindings[7],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2]);
        // Clears the binding tags of the views that carried them, now that mapBindings has found
        // them; setContainedBinding attaches the included banner binding to this one.
        this.logoImage.setTag(null);
        this.loadingFrame.setTag(null);
        setContainedBinding(this.bannerBinding);
        this.toolbarLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bits are dropped; 0x100 on its own
            // still triggers every update.
            mDirtyFlags = 0x100L;
        }
        // The included banner binding is invalidated in the same call, so both refresh together.
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or if the banner binding reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the same id that setViewModel notifies. Any other id returns false and is not
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((DashboardStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DashboardStateViewModel viewModel) {
        // Slot 2 now watches the new object, and its notifications arrive in onFieldChange with
        // localFieldId 2.
        updateRegistration(2, viewModel);
        this.aViewModel = viewModel;
        synchronized (this) {
            // 0x4 appears in every mask that reads the view model, so a new view model refreshes
            // each bound property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included banner binding observes with the same owner.
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBannerBinding((DashboardItemBinding) object, fieldId);
            case 1:
                return onChangeDashboardViewModel((DashboardCard) object, fieldId);
            case 2:
                return onChangeViewModel((DashboardStateViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBannerBinding(DashboardItemBinding object, int fieldId) {
        // Only a whole-object change of the banner binding counts. Bit 0x1 is outside 0x1fe and
        // outside every view mask, so it marks this binding dirty without updating any view here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(DashboardStateViewModel object, int fieldId) {
        // _all sets 0x4, which refreshes everything. Each numeric property id sets its own bit,
        // and each of those bits feeds exactly one block in executeBindings: 164 sets 0x8 (content
        // visibility), 146 sets 0x10 (title), 118 sets 0x20 (loading), 113 sets 0x40 (logo), 115
        // sets 0x80 (banner visibility) and 8 sets 0x2 (banner card). Any other id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDashboardViewModel(DashboardCard object, int fieldId) {
        // A whole-object change of the banner card sets 0x2, the same bit as property 8, so the
        // card is read again from the view model and handed to the banner binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a notification that lands while the
        // views are being written sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardStateViewModel viewModel = aViewModel;
        DashboardCard dashboardViewModel = null;
        int valuePanelVisibilityTopPanelViewInvisibleViewVisibleViewGone = 0;
        int loadingFrameVisibility = 0;
        String viewModelTitlePhone = null;
        int titleTextVisibility = 0;
        int bannerVisibility = 0;
        int contentLayoutVisibility = 0;

        // 0x1fe is the union of the bits from 0x2 to 0x100; if only the banner binding's bit 0x1
        // is set, every read is skipped.
        if ((dirtyFlags & 0x1feL) != 0) {
            // Example: a change to property 118 sets 0x20. 0x20 & 0x184 is 0, so banner visibility
            // is not read, while 0x20 & 0x124 is non-zero, so the loading block runs.
            if ((dirtyFlags & 0x184L) != 0) {
                boolean viewModelBannerVisible = false;
                if (viewModel != null) {
                    viewModelBannerVisible = viewModel.isBannerVisible();
                }
                dirtyFlags |= viewModelBannerVisible ? 0x400L : 0x200L;
                bannerVisibility = viewModelBannerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x114L) != 0 && viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitlePhone = viewModel.getTitle();
            }
            // With a null view model, contentLayoutVisibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x10cL) != 0 && viewModel != null) {
                contentLayoutVisibility = viewModel.getContentVisibility();
            }
            if ((dirtyFlags & 0x106L) != 0) {
                if (viewModel != null) {
                    dashboardViewModel = viewModel.getBannerCard();
                }
                // Moves slot 1 onto the card just read, so a later whole-card change reaches
                // onChangeDashboardViewModel.
                updateRegistration(1, dashboardViewModel);
            }
            if ((dirtyFlags & 0x124L) != 0) {
                boolean viewModelLoading = false;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                dirtyFlags |= viewModelLoading ? 0x11000L : 0x8800L;
                // While loading, the loading frame is shown and the title hidden; otherwise it is
                // the reverse.
                loadingFrameVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
                titleTextVisibility = viewModelLoading ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                boolean viewModelLogoVisible = false;
                if (viewModel != null) {
                    viewModelLogoVisible = viewModel.isLogoVisible();
                }
                dirtyFlags |= viewModelLogoVisible ? 0x4000L : 0x2000L;
                // The value starts at 0, which is View.VISIBLE, and becomes GONE when
                // isLogoVisible is false, including when the view model is null.
                if (!viewModelLogoVisible) {
                    valuePanelVisibilityTopPanelViewInvisibleViewVisibleViewGone = View.GONE;
                }
            }
        }
        // The views are written only after all reads, and each write uses the same mask as its
        // read, so a value is applied only in the pass that computed it.
        if ((dirtyFlags & 0x144L) != 0) {
            this.logoImage.setVisibility(valuePanelVisibilityTopPanelViewInvisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.loadingFrame.setVisibility(loadingFrameVisibility);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.bannerBinding.getRoot().setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            this.bannerBinding.setViewModel(dashboardViewModel);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // The back-button state is read here directly and only when the view model is replaced or
        // everything is invalidated, because the mask 0x104 contains no per-property bit.
        if ((dirtyFlags & 0x104L) != 0) {
            // the toolbar's back arrow, while the screen shown asks for one
            this.btnBack.setVisibility(viewModel != null && viewModel.getBackButtonVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitlePhone);
        }
        // Runs any pending work in the included banner binding, including the card set above.
        ViewDataBinding.executeBindingsOn(bannerBinding);
    }

}
