package com.bradavel.praia_sdk_android.ui.retail

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import io.reactivex.rxjava3.functions.Function5

/**
 * Creates Quadruple from clinics, urgent care clinics, facilities and user location
 */
internal object RetailDataCombiner : Function5<
        List<RetailClinic>,
        GoogleMap?,
        Location,
        List<UrgentCareClinic>,
        List<RetailFacility>,
        RetailFragment.Quadruple<List<RetailClinic>, List<UrgentCareClinic>, List<RetailFacility>, Location>> {

    /**
     * googleMap is accepted but dropped from the result. The output order differs from the input
     * order: clinics, urgent care clinics, facilities, then user location.
     */
    override fun apply(
        clinics: List<RetailClinic>,
        @Suppress("UNUSED_PARAMETER") googleMap: GoogleMap?,
        userLocation: Location,
        urgentCareClinics: List<UrgentCareClinic>,
        facilities: List<RetailFacility>
    ): RetailFragment.Quadruple<List<RetailClinic>, List<UrgentCareClinic>, List<RetailFacility>, Location> =
        RetailFragment.Quadruple(
            clinics,
            urgentCareClinics,
            facilities,
            userLocation
        )
}
