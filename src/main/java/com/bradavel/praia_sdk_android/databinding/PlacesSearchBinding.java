/*
 * Abstract binding for a layout containing a PlacesAutocompleteTextView, with two bound values: a
 * text string and a TextInputViewModel. The constructor hands the standard arguments to
 * ViewDataBinding and keeps the view; subclasses implement both setters.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;
import com.seatgeek.placesautocomplete.PlacesAutocompleteTextView;

public abstract class PlacesSearchBinding extends androidx.databinding.ViewDataBinding {

    public final PlacesAutocompleteTextView placesAutocomplete;


    public String text;

    public TextInputViewModel inputViewModel;

    public PlacesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PlacesAutocompleteTextView placesAutocomplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placesAutocomplete = placesAutocomplete;
    }

    public abstract void setText(String text);


    public abstract void setInputViewModel(TextInputViewModel inputViewModel);

}
