/*
 * Binds a dashboard layout that contains a FlutterView, and inflates it either with the default
 * binding component or with one supplied by the caller.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;

import io.flutter.embedding.android.FlutterView;

public abstract class DashboardLayoutBinding extends ViewDataBinding {

    public DashboardLayoutBinding(Object obj, View root, int localFieldCount
            , FlutterView flutterView
    ) {
        super(obj, root, localFieldCount);
        this.flutterView = flutterView;
    }

    /**
     * The FlutterView taken from the inflated layout and handed in by the subclass constructor.
     */
    public final FlutterView flutterView;

    public static DashboardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default binding component is passed on
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.bx_dashboard_layout and casts the result, so that layout must map to a
     * subclass of this binding.
     */
    public static DashboardLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DashboardLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_dashboard_layout, root, attachToRoot, component);
    }
}
