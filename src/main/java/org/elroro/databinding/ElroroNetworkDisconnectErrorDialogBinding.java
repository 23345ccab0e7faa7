/*
 * Gives typed access to the title, subtitle and OK views of
 * elroro_network_disconnect_error_dialog, either by inflating that layout or by binding to a view
 * already inflated from it. Each short factory adds DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload calls ViewDataBinding.bind or inflateInternal
 * with this layout's id and casts the result. Callers fill in the text and attach the OK click
 * handler through the public fields.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.elroro.R;

/**
 * Base type for elroro_network_disconnect_error_dialog; the OK control is typed as a TextView, so
 * it needs no Button-specific calls.
 */
public abstract class ElroroNetworkDisconnectErrorDialogBinding extends ViewDataBinding {
    /**
     * No field exposes the root container. The subclass keeps the root in a private field of its
     * own.
     */
    public final TextView btnElroRoNetworkErrorDialogOk;
    public final TextView txtElroRoNetworkErrorDialogSubtitle1;
    public final TextView txtElroRoNetworkErrorDialogTitle;

    public ElroroNetworkDisconnectErrorDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnElroRoNetworkErrorDialogOk,
        TextView txtElroRoNetworkErrorDialogSubtitle1,
        TextView txtElroRoNetworkErrorDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnElroRoNetworkErrorDialogOk = btnElroRoNetworkErrorDialogOk;
        this.txtElroRoNetworkErrorDialogSubtitle1 = txtElroRoNetworkErrorDialogSubtitle1;
        this.txtElroRoNetworkErrorDialogTitle = txtElroRoNetworkErrorDialogTitle;
    }

    /**
     * Uses the default component, which is null unless the app has installed one.
     */
    public static ElroroNetworkDisconnectErrorDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroNetworkDisconnectErrorDialogBinding bind(View view,
        Object component) {
        // The cast assumes the view was inflated from elroro_network_disconnect_error_dialog.
        return (ElroroNetworkDisconnectErrorDialogBinding)bind(component, view, R.layout.elroro_network_disconnect_error_dialog);
    }

    /**
     * The parent supplies layout params. attachToRoot decides whether the view is also added to
     * it.
     */
    public static ElroroNetworkDisconnectErrorDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroNetworkDisconnectErrorDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ElroroNetworkDisconnectErrorDialogBinding)inflateInternal(inflater,
            R.layout.elroro_network_disconnect_error_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching. The caller adds the returned root to a
     * container or dialog.
     */
    public static ElroroNetworkDisconnectErrorDialogBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElroroNetworkDisconnectErrorDialogBinding inflate(LayoutInflater inflater,
        Object component) {
        // The cast holds because inflateInternal is given this layout's own id.
        return (ElroroNetworkDisconnectErrorDialogBinding)inflateInternal(inflater,
            R.layout.elroro_network_disconnect_error_dialog, null, false, component);
    }
}
