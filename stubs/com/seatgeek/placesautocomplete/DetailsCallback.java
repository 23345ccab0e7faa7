// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.DetailsCallback): answers a request for a place's details.
package com.seatgeek.placesautocomplete;

import com.seatgeek.placesautocomplete.model.PlaceDetails;

public interface DetailsCallback {
    void onSuccess(PlaceDetails details);

    void onFailure(Throwable failure);
}
