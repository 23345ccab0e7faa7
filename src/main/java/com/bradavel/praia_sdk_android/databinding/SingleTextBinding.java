/*
 * Declares the abstract binding for a layout holding a single text view, with no bindable
 * variables and no inflate helpers.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull

    public final TextView label;

    public SingleTextBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

}
