/*
 * Badge view model that holds a count, a hide flag and a checked state; setting checked fires an
 * optional callback and notifies observers of BR.checked.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.badge;

import com.bradavel.praia_sdk_android.BR;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;

public final class CountBadgeViewModel extends BaseViewModel {
    public int count;
    public boolean hideCount;
    public boolean checked;
    public Function1 onCountChanged;

    public final String getCountText() {
        // Returns empty text when hideCount is set, otherwise the count in decimal, e.g. 3 gives
        // "3".
        return this.hideCount ? "" : String.valueOf(this.count);
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean checkValue() {
        return true;
    }

    public final void setChecked(boolean value) {
        this.checked = value;
        Function1 callback = this.onCountChanged;
        if (callback != null) {
            // The callback receives the current count, boxed as an Integer, rather than the new
            // checked value.
            callback.invoke(this.count);
        }

        this.notifyPropertyChanged(BR.checked);
    }
}
