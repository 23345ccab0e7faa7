/*
 * Holds the views of one demographics input row (a container, an icon, a text input layout with
 * its edit text, and a divider) plus two bound values: the input text and a relationship dropdown
 * view model. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding and stores each view once. A concrete subclass implements both setters.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel;

public abstract class DemographicsFieldBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final ImageView icon;

    public final TextInputLayout inputLayout;

    public final TextInputEditText inputEditText;

    public final View divider;


    public String inputText;

    public RelationshipDropdownViewModel mViewModel;

    public DemographicsFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView icon, TextInputLayout inputLayout,
        TextInputEditText inputEditText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.divider = divider;
    }

    public abstract void setInputText(String inputText);


    public abstract void setViewModel(RelationshipDropdownViewModel viewModel);

}
