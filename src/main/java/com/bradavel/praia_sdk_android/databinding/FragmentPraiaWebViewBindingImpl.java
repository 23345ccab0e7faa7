/*
 * Drives the progress bar from the WebViewViewModel's loading property. Setting a model, or a
 * loading change on the current model, sets a dirty bit and requests a rebind. executeBindings
 * then reads isLoading once and passes it to ViewBindings.setVisible for the progress bar. The
 * WebView itself gets no bound values here.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel;

public class FragmentPraiaWebViewBindingImpl extends FragmentPraiaWebViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.webView, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 for a replaced model, 0x2 for a loading change, 0x4 for a full invalidation; every
   * bit is set until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FragmentPraiaWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentPraiaWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The progress bar comes from its binding tag in slot 1 and the WebView from its id in slot 2;
    // only the progress bar's tag is cleared.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.progressBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setWebViewModel((com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWebViewModel(WebViewViewModel WebViewModel) {
    // Moves slot 0 observation to the new model so its loading notifications reach onFieldChange.
    updateRegistration(0, WebViewModel);
    this.mWebViewModel = WebViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWebViewModel((WebViewViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeWebViewModel(WebViewViewModel WebViewModel, int fieldId) {
    // BR._all and BR.loading both lead to the same re-read of loading, since it is the only bound
    // property.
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
    boolean webViewModelLoading = false;

    // 0x7 covers all three bits, so any dirty state re-reads loading; a null model leaves it
    // false.
    if ((dirtyFlags & 0x7L) != 0) {

                if (webViewModel != null) {
                    // read webViewModel.loading
                    webViewModelLoading = webViewModel.isLoading();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(this.progressBar, webViewModelLoading);
    }
  }
}
