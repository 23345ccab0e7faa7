// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.model.PlaceDetails): a place with its address broken into components.
package com.seatgeek.placesautocomplete.model;

import java.util.List;

public class PlaceDetails {
    public final String place_id;
    public final String formatted_address;
    public final List<AddressComponent> address_components;

    public PlaceDetails(String place_id, String formatted_address, List<AddressComponent> address_components) {
        this.place_id = place_id;
        this.formatted_address = formatted_address;
        this.address_components = address_components;
    }

    /** The short name of the component of that type, or null. */
    public String component(AddressComponentType type) {
        for (AddressComponent component : address_components) {
            if (component.types.contains(type)) return component.short_name;
        }
        return null;
    }
}
