/*
 * Binds a screen that has a scrolling container, a title and a subtitle, along with the
 * VirtualOutOfStateViewModel that subclasses receive through setViewModel. Both inflate overloads
 * end in inflateInternal with bx_fragment_virtual_out_of_state and no parent view.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofstate.VirtualOutOfStateViewModel;

public abstract class VirtualOutOfStateBinding extends ViewDataBinding {
    public VirtualOutOfStateViewModel viewModel;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The title argument comes before the subtitle here, although the fields are declared the
     * other way round.
     */
    public VirtualOutOfStateBinding(Object obj, View view, int localFieldCount, NestedScrollView nestedScrollView, TextView titleText, TextView subtitleText) {
        super(obj, view, localFieldCount);
        this.scrollView = nestedScrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates with the default binding component.
     */
    public static VirtualOutOfStateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VirtualOutOfStateBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null and attachToRoot is false, so the returned root belongs to no
        // hierarchy until the caller adds it to one.
        return (VirtualOutOfStateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bx_fragment_virtual_out_of_state, null, false, obj);
    }

    public abstract void setViewModel(VirtualOutOfStateViewModel virtualOutOfStateViewModel);
}
