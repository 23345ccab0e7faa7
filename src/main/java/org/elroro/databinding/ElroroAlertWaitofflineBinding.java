/*
 * Gives typed access to the views of elroro_alert_waitoffline, either by inflating that layout or
 * by binding to a view already inflated from it. Each short overload adds DataBindingUtil's
 * default component and calls the deprecated overload. That overload passes this layout's id to
 * ViewDataBinding.bind or inflateInternal and casts the result. Click handling is left to callers,
 * who reach the buttons through the public fields.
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
 * Base type for elroro_alert_waitoffline: exposes the come-back-later and wait-here buttons and
 * the root container.
 */
public abstract class ElroroAlertWaitofflineBinding extends ViewDataBinding {
    /**
     * These are set once from the mapped views and stay fixed for the binding's lifetime.
     */
    public final Button buttonComeBackLater;
    public final Button buttonWaitHere;
    public final LinearLayout containerWaitOfflineConfirmation;

    public ElroroAlertWaitofflineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button buttonComeBackLater, Button buttonWaitHere,
        LinearLayout containerWaitOfflineConfirmation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonComeBackLater = buttonComeBackLater;
        this.buttonWaitHere = buttonWaitHere;
        this.containerWaitOfflineConfirmation = containerWaitOfflineConfirmation;
    }

    /**
     * Uses the default component, which is null unless the app has installed one.
     */
    public static ElroroAlertWaitofflineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertWaitofflineBinding bind(View view,
        Object component) {
        // The cast assumes the view was inflated from elroro_alert_waitoffline.
        return (ElroroAlertWaitofflineBinding)bind(component, view, R.layout.elroro_alert_waitoffline);
    }

    /**
     * The parent supplies layout params. attachToRoot decides whether the inflated view is also
     * added to it.
     */
    public static ElroroAlertWaitofflineBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertWaitofflineBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ElroroAlertWaitofflineBinding)inflateInternal(inflater, R.layout.elroro_alert_waitoffline,
            root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, so the caller must add the returned root itself.
     */
    public static ElroroAlertWaitofflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertWaitofflineBinding inflate(LayoutInflater inflater,
        Object component) {
        // The cast holds because inflateInternal is given this layout's own id.
        return (ElroroAlertWaitofflineBinding)inflateInternal(inflater, R.layout.elroro_alert_waitoffline,
            null, false, component);
    }
}
