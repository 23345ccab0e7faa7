/*
 * Base binding for a layout that hosts one FlutterView; it forwards the standard binding arguments
 * to ViewDataBinding and keeps that view in a final field.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

public abstract class FlutterBaseBinding extends androidx.databinding.ViewDataBinding {

    public final io.flutter.embedding.android.FlutterView flutterView;


    public FlutterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        io.flutter.embedding.android.FlutterView flutterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flutterView = flutterView;
    }
}
