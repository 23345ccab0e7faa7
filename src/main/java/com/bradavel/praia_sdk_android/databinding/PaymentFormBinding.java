/*
 * Abstract binding for a payment form that exposes one AppCompatAutoCompleteTextView and two
 * variable slots, a PayerSelectionViewModel and a String. Both slots are written through abstract
 * setters that a concrete binding supplies.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PayerSelectionViewModel;

public abstract class PaymentFormBinding extends ViewDataBinding {

    // variables
    public PayerSelectionViewModel viewModel;
    /**
     * Holds the text last passed to setText.
     */
    public String text;
    // values
    public final AppCompatAutoCompleteTextView autoCompleteText;

    public PaymentFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatAutoCompleteTextView AutoCompleteText) {
        super(bindingComponent, root, localFieldCount);
        this.autoCompleteText = AutoCompleteText;
    }
    public abstract void setText(java.lang.String Text);


    public abstract void setViewModel(PayerSelectionViewModel ViewModel);

}
