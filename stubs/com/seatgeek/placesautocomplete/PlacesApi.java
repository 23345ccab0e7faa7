// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.PlacesApi): the places a text view can suggest; no places service is reachable, so it holds the
// details of the places it is given and answers autocomplete (description contains the text, in the country
// asked when one is set) and details requests from them.
package com.seatgeek.placesautocomplete;

import com.seatgeek.placesautocomplete.model.AddressComponentType;
import com.seatgeek.placesautocomplete.model.Place;
import com.seatgeek.placesautocomplete.model.PlaceDetails;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PlacesApi {
    private final Map<String, PlaceDetails> places = new LinkedHashMap<>();

    public synchronized void addPlace(PlaceDetails details) {
        places.put(details.place_id, details);
    }

    public synchronized List<Place> autocomplete(String input, String country) {
        List<Place> result = new ArrayList<>();
        if (input == null || input.trim().isEmpty()) return result;
        String needle = input.trim().toLowerCase(Locale.ROOT);
        for (PlaceDetails details : places.values()) {
            if (country != null && !country.equalsIgnoreCase(details.component(AddressComponentType.COUNTRY))) continue;
            if (details.formatted_address.toLowerCase(Locale.ROOT).contains(needle)) {
                result.add(new Place(details.formatted_address, details.place_id));
            }
        }
        return result;
    }

    public synchronized PlaceDetails details(String placeId) {
        return places.get(placeId);
    }
}
