// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.history): a history kept in memory, the latest pick first, each place once.
package com.seatgeek.placesautocomplete.history;

import com.seatgeek.placesautocomplete.model.Place;
import java.util.ArrayList;
import java.util.List;

public class InMemoryAutocompleteHistoryManager implements AutocompleteHistoryManager {
    private final List<Place> places = new ArrayList<>();

    @Override
    public synchronized void addItemToHistory(Place place) {
        places.removeIf(p -> p.place_id.equals(place.place_id));
        places.add(0, place);
    }

    @Override
    public synchronized List<Place> getPastSelections() {
        return new ArrayList<>(places);
    }
}
