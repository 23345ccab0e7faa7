/*
 * Holds the views of an input region: a text field, an icon and its TextInputLayout. It also holds
 * a label string and a RequiredInputViewModel.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RequiredInputViewModel;

public abstract class BxLayoutInputRegionBinding extends ViewDataBinding {

    public final TextInputEditText inputField;

    public final ImageView icon;

    public final TextInputLayout inputLayout;

    /**
     * This class has no setters for mLabel or mViewModel, so their values come from outside it.
     */
    public String mLabel;

    public RequiredInputViewModel mViewModel;

    /**
     * The local field count is handed to ViewDataBinding. The three views are stored exactly as
     * they are passed in.
     */
    public BxLayoutInputRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputField, ImageView icon, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.icon = icon;
        this.inputLayout = inputLayout;
    }
}
