/*
 * Abstract binding holding the scroll view and three text views of
 * R.layout.bx_fragment_virtual_region_busy, built by the static inflate methods. It declares no
 * variables, so after inflation it only exposes views.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.R;

public abstract class FragmentVirtualRegionBusyBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView messageText;

    public FragmentVirtualRegionBusyBinding(final Object bindingComponent, final View root,
        final int localFieldCount
        , final androidx.core.widget.NestedScrollView scrollView
        , final android.widget.TextView titleText
        , final android.widget.TextView subtitleText
        , final android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
    /**
     * Delegates with the default binding component.
     */
    public static FragmentVirtualRegionBusyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, so the caller adds the root view itself.
     */
    public static FragmentVirtualRegionBusyBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentVirtualRegionBusyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_virtual_region_busy, null, false, component);
    }
}
