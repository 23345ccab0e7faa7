/*
 * Abstract binding base for a web content layout: it keeps the ProgressBar and WebView given to
 * its constructor and a WebViewViewModel field, leaving variable handling and view updates to
 * subclasses.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel;

public abstract class WebViewContentBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final WebView webView;

  public WebViewViewModel mWebViewModel;

  public WebViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
