// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.adapter.AbstractPlacesAutocompleteAdapter): the drop-down's places. Filtering a text gives the
// past picks whose description contains it, then the PlacesApi's matches; subclasses make and fill the rows.
package com.seatgeek.placesautocomplete.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import com.seatgeek.placesautocomplete.PlacesApi;
import com.seatgeek.placesautocomplete.history.AutocompleteHistoryManager;
import com.seatgeek.placesautocomplete.model.AutocompleteResultType;
import com.seatgeek.placesautocomplete.model.Place;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class AbstractPlacesAutocompleteAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final PlacesApi api;
    private final AutocompleteResultType resultType;
    private final AutocompleteHistoryManager history;
    private volatile String country;
    private List<Place> places = Collections.emptyList();

    public AbstractPlacesAutocompleteAdapter(Context context, PlacesApi api, AutocompleteResultType resultType,
                                             AutocompleteHistoryManager history) {
        this.context = context;
        this.api = api;
        this.resultType = resultType;
        this.history = history;
    }

    protected abstract View newView(ViewGroup parent);

    protected abstract void bindView(View view, Place item);

    public PlacesApi getApi() { return api; }

    public AutocompleteHistoryManager getHistoryManager() { return history; }

    public AutocompleteResultType getResultType() { return resultType; }

    public void setCountry(String country) { this.country = country; }

    @Override
    public int getCount() { return places.size(); }

    @Override
    public Place getItem(int position) { return places.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(parent);
        bindView(view, getItem(position));
        return view;
    }

    List<Place> match(String text) {
        List<Place> result = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return result;
        String needle = text.trim().toLowerCase(Locale.ROOT);
        if (history != null) {
            for (Place place : history.getPastSelections()) {
                if (place.description.toLowerCase(Locale.ROOT).contains(needle)) result.add(place);
            }
        }
        // The stored resultType is not passed to this search in this stub, so the kind of place is
        // never narrowed. In the library, the result type limits which kinds of places the Places
        // API autocomplete returns.
        for (Place place : api.autocomplete(text, country)) {
            boolean seen = false;
            for (Place p : result) seen |= p.place_id.equals(place.place_id);
            if (!seen) result.add(place);
        }
        return result;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Place> found = match(constraint == null ? null : constraint.toString());
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                places = results.values == null ? Collections.emptyList() : (List<Place>) results.values;
                if (results.count > 0) notifyDataSetChanged(); else notifyDataSetInvalidated();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue instanceof Place ? ((Place) resultValue).description : super.convertResultToString(resultValue);
            }
        };
    }

    protected Context getContext() { return context; }
}
