/*
 * Gives typed access to the views of elroro_alert_cancel_or_waitoffline, either by inflating that
 * layout or by binding to a view already inflated from it. Each short factory overload only adds
 * DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * ViewDataBinding.bind or inflateInternal with this layout's id and casts the result. Callers wire
 * behaviour through the public view fields, which the subclass constructor fills from the mapped
 * views.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.elroro.R;

/**
 * Base type for elroro_alert_cancel_or_waitoffline: exposes the two buttons and the root
 * container, with no variable setters.
 */
public abstract class ElroroAlertCancelOrWaitofflineBinding extends ViewDataBinding {
    /**
     * These fields are final and are set once by the constructor, so a binding's view references
     * do not change after creation.
     */
    public final Button buttonCancelVisit;
    public final Button buttonWaitHere;
    public final LinearLayout containerWaitOfflineConfirmation;

    public ElroroAlertCancelOrWaitofflineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button buttonCancelVisit, Button buttonWaitHere,
        LinearLayout containerWaitOfflineConfirmation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancelVisit = buttonCancelVisit;
        this.buttonWaitHere = buttonWaitHere;
        this.containerWaitOfflineConfirmation = containerWaitOfflineConfirmation;
    }

    /**
     * Uses the default component, which is null unless the app has installed one through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ElroroAlertCancelOrWaitofflineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertCancelOrWaitofflineBinding bind(View view,
        Object component) {
        // The cast assumes the view was inflated from elroro_alert_cancel_or_waitoffline.
        return (ElroroAlertCancelOrWaitofflineBinding)bind(component, view, R.layout.elroro_alert_cancel_or_waitoffline);
    }

    public static ElroroAlertCancelOrWaitofflineBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertCancelOrWaitofflineBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal is given this layout's own id.
        return (ElroroAlertCancelOrWaitofflineBinding)inflateInternal(inflater,
            R.layout.elroro_alert_cancel_or_waitoffline, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root element's layout params are not applied until the
     * caller attaches the view.
     */
    public static ElroroAlertCancelOrWaitofflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertCancelOrWaitofflineBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ElroroAlertCancelOrWaitofflineBinding)inflateInternal(inflater,
            R.layout.elroro_alert_cancel_or_waitoffline, null, false, component);
    }
}
