/*
 * Abstract binding for the web view fragment layout, holding its ProgressBar and WebView and a
 * WebViewViewModel variable. The static inflate methods build the layout with no parent and
 * unattached, then cast the concrete binding that inflateInternal returns to this type; the
 * one-argument form supplies the default binding component.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel;

public abstract class FragmentPraiaWebViewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final WebView webView;

  public WebViewViewModel mWebViewModel;

  public FragmentPraiaWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * FragmentPraiaWebViewBindingImpl implements this and also observes the model's loading
   * property.
   */
  public abstract void setWebViewModel(WebViewViewModel webViewModel);

  public WebViewViewModel getWebViewModel() {
    return mWebViewModel;
  }

  public static FragmentPraiaWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPraiaWebViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentPraiaWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_praia_web_view, null, false, bindingComponent);
  }

}
