// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.adapter): rows of one line of text, used until the app sets its own adapter.
package com.seatgeek.placesautocomplete.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.seatgeek.placesautocomplete.PlacesApi;
import com.seatgeek.placesautocomplete.history.AutocompleteHistoryManager;
import com.seatgeek.placesautocomplete.model.AutocompleteResultType;
import com.seatgeek.placesautocomplete.model.Place;

public class DefaultPlacesAutocompleteAdapter extends AbstractPlacesAutocompleteAdapter {
    public DefaultPlacesAutocompleteAdapter(Context context, PlacesApi api, AutocompleteResultType resultType,
                                            AutocompleteHistoryManager history) {
        super(context, api, resultType, history);
    }

    @Override
    protected View newView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    protected void bindView(View view, Place item) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.description);
    }
}
