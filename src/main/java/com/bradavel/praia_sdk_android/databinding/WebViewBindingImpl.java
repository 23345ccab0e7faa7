/*
 * Binds a web view screen's progress bar to the loading state of a WebViewViewModel; the WebView
 * itself is only located by id and not bound. Setting the model, or receiving its loading or
 * whole-object notification, sets a dirty bit and requests a rebind. executeBindings then reads
 * isLoading and passes it to ViewBindings.setVisible for the progress bar.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;

public class WebViewBindingImpl extends WebViewContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The WebView sits in slot 2; slot 0 is the root ConstraintLayout and slot 1 the tagged
        // ProgressBar, three slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. It lies inside the 0x7 mask, so it forces the progress
                // bar to be updated even when no model is set.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setWebViewModel((com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebViewModel(com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel WebViewModel) {
        // Observation slot 0 follows the new model, so its loading notifications reach
        // onChangeWebViewModel through onFieldChange.
        updateRegistration(0, WebViewModel);
        this.mWebViewModel = WebViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewModel((com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewModel(com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel WebViewModel, int fieldId) {
        // Bit 0x1 covers replacement or a whole-object notification and bit 0x2 a loading change;
        // any other property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel webViewModel = mWebViewModel;
        boolean webViewModelIsLoading = false;

        // 0x7 covers every bit, so any change re-reads isLoading. With no model the value stays
        // false, and false is what setVisible receives.
        if ((dirtyFlags & 0x7L) != 0) {

                if (webViewModel != null) {
                    // read webViewModel.isLoading
                    webViewModelIsLoading = webViewModel.isLoading();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(this.progressBar, webViewModelIsLoading ? true : false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
