package com.bradavel.praia_sdk_android.services;

import android.location.Location;

import io.reactivex.rxjava3.core.Single;

public interface LocationProvider {

    /**
     * The Single results here are raw types; getLastLocation returns a plain Location.
     */
    Single getLocation();

    Location getLastLocation();

    Single requestLocation();

    boolean isLocationEnabled();
}
