// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.model.Place): an autocomplete suggestion: the text shown and the id its details are found by.
package com.seatgeek.placesautocomplete.model;

public class Place {
    public final String description;
    public final String place_id;

    public Place(String description, String place_id) {
        this.description = description;
        this.place_id = place_id;
    }

    @Override
    public String toString() {
        return description;
    }
}
