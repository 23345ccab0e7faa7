// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.model.AutocompleteResultType): which kind of places an autocomplete offers.
package com.seatgeek.placesautocomplete.model;

public enum AutocompleteResultType { GEOCODE, ADDRESS, ESTABLISHMENT, NO_TYPE }
