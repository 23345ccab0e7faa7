/*
 * Observable loading flag for data binding: setLoading stores the value and notifies observers so
 * that bound views re-read it.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview;

import androidx.databinding.BaseObservable;

public final class WebViewLoadingState extends BaseObservable {
    public boolean loading;

    public final boolean getLoading() {
        return loading;
    }

    public final void setLoading(boolean value) {
        loading = value;
        notifyPropertyChanged(126);
    }
}
