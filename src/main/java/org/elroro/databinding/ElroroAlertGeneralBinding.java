/*
 * Gives typed access to the views of elroro_alert_general, either by inflating the layout or by
 * binding to a view already inflated from it. The short overloads add DataBindingUtil's default
 * component and hand off to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding.bind or inflateInternal and cast the result. Callers set the title and message
 * text and attach click handlers through the public fields.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.elroro.R;

/**
 * Base type for elroro_alert_general: title, message, two buttons and the root container, with no
 * variable setters.
 */
public abstract class ElroroAlertGeneralBinding extends ViewDataBinding {
    /**
     * The constructor takes these views in alphabetical order rather than layout order, so the
     * subclass must pass its arguments in exactly this sequence.
     */
    public final TextView alertMessage;
    public final TextView alertTitle;
    public final LinearLayout containerWaitOfflineConfirmation;
    public final Button negativeButton;
    public final Button positiveButton;

    public ElroroAlertGeneralBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView alertMessage, TextView alertTitle,
        LinearLayout containerWaitOfflineConfirmation, Button negativeButton,
        Button positiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertMessage = alertMessage;
        this.alertTitle = alertTitle;
        this.containerWaitOfflineConfirmation = containerWaitOfflineConfirmation;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    /**
     * Uses the default component, which is null unless the app has installed one.
     */
    public static ElroroAlertGeneralBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertGeneralBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from elroro_alert_general.
        return (ElroroAlertGeneralBinding)bind(component, view, R.layout.elroro_alert_general);
    }

    /**
     * The parent lets the inflater build fitting layout params. attachToRoot decides whether the
     * view is also added to that parent.
     */
    public static ElroroAlertGeneralBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertGeneralBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ElroroAlertGeneralBinding)inflateInternal(inflater, R.layout.elroro_alert_general,
            root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment. The caller must add the returned root view to a
     * container.
     */
    public static ElroroAlertGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroAlertGeneralBinding inflate(LayoutInflater inflater,
        Object component) {
        // The cast holds because inflateInternal is given this layout's own id.
        return (ElroroAlertGeneralBinding)inflateInternal(inflater, R.layout.elroro_alert_general,
            null, false, component);
    }
}
