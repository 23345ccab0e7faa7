// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.model.AddressComponent): one part of a place's address, in long and short form.
package com.seatgeek.placesautocomplete.model;

import java.util.List;

public class AddressComponent {
    public final String long_name;
    public final String short_name;
    public final List<AddressComponentType> types;

    public AddressComponent(String long_name, String short_name, List<AddressComponentType> types) {
        this.long_name = long_name;
        this.short_name = short_name;
        this.types = types;
    }
}
