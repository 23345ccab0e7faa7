/*
 * Maps the root, toolbar, navigation icon, title, content frame and web view of a six-view layout
 * into BxMychartLandingLayoutBinding. With no variables or observables there is nothing to
 * evaluate: invalidateAll sets the single null flag and executeBindings only clears it. The
 * binding's work is view lookup alone.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.R;

public class WebViewBindingImpl extends BxMychartLandingLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each of the five child views is located by id, and the number is its slot in the
        // bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.toolBar, 1);


        sViewsWithIds.put(R.id.navIcon, 2);


        sViewsWithIds.put(R.id.toolbarTitle, 3);


        sViewsWithIds.put(R.id.contentFrame, 4);


        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto the superclass parameters as follows: 2 is navIcon, 4 is contentFrame, 5
        // is webView, 1 is toolbar (id toolBar) and 3 is titleView (id toolbarTitle).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones mDirtyFlags is replaced by 0x1
        // and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots (the count passed to super is 0), so no change callback
        // can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is all that makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
