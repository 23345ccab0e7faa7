// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.model.AddressComponentType): what part of an address a component is.
package com.seatgeek.placesautocomplete.model;

public enum AddressComponentType {
    STREET_NUMBER, ROUTE, SUBPREMISE, NEIGHBORHOOD, SUBLOCALITY, LOCALITY, ADMINISTRATIVE_AREA_LEVEL_2,
    ADMINISTRATIVE_AREA_LEVEL_1, COUNTRY, POSTAL_CODE
}
