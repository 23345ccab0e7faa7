// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.history.AutocompleteHistoryManager): the places picked before, offered first.
package com.seatgeek.placesautocomplete.history;

import com.seatgeek.placesautocomplete.model.Place;
import java.util.List;

public interface AutocompleteHistoryManager {
    void addItemToHistory(Place place);

    List<Place> getPastSelections();
}
