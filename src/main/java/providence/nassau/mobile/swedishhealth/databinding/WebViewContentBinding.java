/*
 * Keeps the progress bar's visibility in step with a WebViewLoadingState's loading flag. Three
 * slots are mapped: the web view by id, and the root and progress bar by tag. The loading state is
 * observed as local field 0. setViewModel and onViewModelChanged set bits in dirtyFlags and
 * request a rebind, and executeBindings consumes them to update the progress bar. Bit 0x1 marks a
 * new or wholly changed model, 0x2 a change with id 126, and 0x4 a full refresh.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;

import org.prilenex.messagedeflectionmodule.R;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewLoadingState;

public class WebViewContentBinding extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the web view, at slot 2, is found by id; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.webView, 2);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll sets 0x4; touched only under the object lock.
     */
    public long dirtyFlags = -1;

    public WebViewContentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebViewContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ProgressBar) bindings[1], (WebView) bindings[2]);

        progressBar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass updates the progress bar.
            dirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable WebViewLoadingState viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a change made during the
            // pass triggers another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebViewLoadingState viewModel = this.viewModel;

        long dirtyFlagsViewModelLoading = dirtyFlags & 0x7L;
        // Short-circuit evaluation keeps getLoading from being called on a pass with no relevant
        // bit or with a null model; either case yields false.
        boolean viewModelLoading = (dirtyFlagsViewModelLoading != 0) && viewModel != null && viewModel.getLoading();

        // Example: a lone 0x2 change gives 0x2 & 0x7 = 2, so setVisible runs with the freshly read
        // flag.
        if (dirtyFlagsViewModelLoading != 0) {
            ViewBindings.setVisible(progressBar, viewModelLoading);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((WebViewLoadingState) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(WebViewLoadingState viewModel, int fieldId) {
        // BR._all sets 0x1 and id 126 sets 0x2, both inside the 0x7 mask; other ids return false
        // and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WebViewLoadingState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
