/*
 * RxJava Function5 that packs clinics, urgent care clinics, facilities and the user location into
 * one RetailFragment.Quadruple without changing any of them.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCareClinic
import io.reactivex.rxjava3.functions.Function5
import org.elroro.services.retail.models.RetailDepartment

/**
 * Creates Quadruple from clinics, urgent care clinics, facilities and user location
 */
internal object RetailDataCombiner : Function5<
        List<RetailDepartment>,
        GoogleMap,
        Location,
        List<UrgentCareClinic>,
        List<Facility>,
        RetailFragment.Quadruple<List<RetailDepartment>, List<UrgentCareClinic>, List<Facility>, Location>> {

    /**
     * The output order differs from the input order: inputs (clinics, map, location,
     * urgentCareClinics, facilities) become Quadruple(clinics, urgentCareClinics, facilities,
     * userLocation). The GoogleMap is not used, but as with any Function5 in zip or combineLatest,
     * nothing is built until a map value has arrived too.
     */
    override fun apply(
        clinics: List<RetailDepartment>,
        @Suppress("UNUSED_PARAMETER") googleMap: GoogleMap,
        userLocation: Location,
        urgentCareClinics: List<UrgentCareClinic>,
        facilities: List<Facility>
    ): RetailFragment.Quadruple<List<RetailDepartment>, List<UrgentCareClinic>, List<Facility>, Location> =
        RetailFragment.Quadruple(
            clinics,
            urgentCareClinics,
            facilities,
            userLocation
        )
}
