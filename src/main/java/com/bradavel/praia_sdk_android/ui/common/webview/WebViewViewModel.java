package com.bradavel.praia_sdk_android.ui.common.webview;

import com.bradavel.praia_sdk_android.BR;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel;

public final class WebViewViewModel extends BaseViewModel {
    public boolean loading;

    public WebViewViewModel() {
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final void setLoading(boolean value) {
        // The field is written before BR.loading is notified, so bindings see the updated flag.
        this.loading = value;
        this.notifyPropertyChanged(BR.loading);
    }

    @Override
    public boolean checkValue() {
        return true;
    }
}
