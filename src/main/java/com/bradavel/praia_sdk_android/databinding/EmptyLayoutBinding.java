/*
 * Abstract binding base with no views or variables; its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public EmptyLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
