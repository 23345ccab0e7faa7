/*
 * Exposes the fused location client as Rx streams for one-shot position lookups. The client
 * delivers fixes on the main looper to one shared callback, which pushes them into a publish
 * subject. observeLocationUpdates wraps that subject and counts subscribers, so updates are
 * registered on the first subscription and removed when the count returns to zero. getLocation
 * waits up to twenty seconds for a fresh fix, while requestLocation reads the client's cached fix.
 * A timeout, missing permission or a null cached fix yields the DefaultLocation from
 * getLastLocation.
 */
package com.bradavel.praia_sdk_android.services

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainObservable
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

internal class FusedLocationService(applicationContext: Context) : LocationProvider {

    /**
     * Number of live subscriptions across observeLocationUpdates streams; client updates stay
     * registered while it is above zero.
     */
    private var subscriberCount = 0
    private val context: Context = applicationContext
    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(applicationContext)
    private val locationSubject = PublishSubject.create<Location>()
    private var locationRequest: LocationRequest
    private val defaultLocation: Location
    private var locationCallback: LocationCallback

    init {
        locationRequest = LocationRequest()
        locationRequest.setInterval(5000)
        locationRequest.setFastestInterval(1000)
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        defaultLocation = DefaultLocation()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // One result can carry several fixes; they are emitted in order, so a take(1)
                // subscriber sees only the first.
                locationResult.locations.forEach { location ->
                    locationSubject.onNext(location)
                }
            }
        }
    }

    override fun isLocationEnabled(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * The subject emits only fixes that arrive after subscribing, so this waits for a new update.
     * A timeout error after 20 seconds, or completion with no item, both yield lastLocation.
     */
    override fun getLocation(): Single<Location> =
        observeLocationUpdates().take(1)
            .timeout(20L, TimeUnit.SECONDS)
            .onErrorReturn { lastLocation }
            .single(lastLocation)

    /**
     * Always returns the same DefaultLocation instance, never a fix from the client.
     */
    override fun getLastLocation(): Location = defaultLocation

    @SuppressLint("MissingPermission")
    override fun requestLocation(): Single<Location> {
        // Only the fine location permission is checked; without it the cached fix is never read
        // and the fallback is emitted at once.
        return if (isLocationEnabled()) {
            Single.create { emitter ->
                with(fusedClient.lastLocation) {
                    addOnSuccessListener { location ->
                        emitter.onSuccess(location ?: lastLocation)
                    }.addOnFailureListener { exception ->
                        emitter.onError(exception)
                    }
                }
            }
        } else {
            Single.just(lastLocation)
        }
    }

    private fun observeLocationUpdates(): Observable<Location> {
        // Disposing a subscription triggers both the dispose and finally hooks, so this flag lets
        // only the first of them decrement the count.
        var isReleased = false
        return locationSubject
            .subscribeOnIoObservable()
            .observeOnMainObservable()
            .doOnSubscribe {
                // Registering only for the first subscriber keeps a single client request active
                // however many streams share the subject.
                if (subscriberCount == 0) {
                    requestLocationUpdates()
                }
                subscriberCount++
            }
            .doOnDispose {
                if (!isReleased) {
                    isReleased = true
                    if (--subscriberCount == 0) {
                        removeLocationUpdates()
                    }
                }
            }
            .doFinally {
                if (!isReleased) {
                    isReleased = true
                    if (--subscriberCount == 0) {
                        removeLocationUpdates()
                    }
                }
            }
    }

    private fun removeLocationUpdates() {
        if (isLocationEnabled()) {
            fusedClient.removeLocationUpdates(locationCallback)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        if (isLocationEnabled()) {
            fusedClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }
}
