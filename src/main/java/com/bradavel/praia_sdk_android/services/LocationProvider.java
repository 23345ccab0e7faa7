package com.bradavel.praia_sdk_android.services;

import android.location.Location;

import io.reactivex.rxjava3.core.Single;

public interface LocationProvider {

    /**
     * The current location (the last known one when none comes in time); getLastLocation returns a
     * plain Location.
     */
    Single<Location> getLocation();

    Location getLastLocation();

    Single<Location> requestLocation();

    boolean isLocationEnabled();
}
