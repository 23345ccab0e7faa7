/*
 * Implements vaccine and illness scheduling on top of a retail department service. Clinics come
 * from two sources, merged into one stream and filtered by visit type; the list-based filter
 * methods apply the same checks to lists already in hand. Per-clinic slot lookups send one request
 * per matching visit type and replace any failure with an empty placeholder slot, so one failed
 * request does not end the stream. Proximity filtering takes a position from the location
 * provider, falling back to its last location, and keeps clinics inside a fixed radius.
 */
package com.bradavel.praia_sdk_android.services

import android.content.Context
import android.location.Location
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.exts.hasIllnessVisitType
import com.bradavel.praia_sdk_android.exts.hasVaccineVisitType
import com.bradavel.praia_sdk_android.exts.toSingle
import com.bradavel.praia_sdk_android.services.cep.errors.FeedNotFound
import com.bradavel.praia_sdk_android.services.urgentcare.UrgentCareClinicService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.net.HttpURLConnection
import java.time.ZonedDateTime
import org.elroro.exts.handleGeneralErrors
import org.elroro.exts.injectHttpError
import org.elroro.services.retail.RetailService
import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import org.elroro.services.retail.models.RetailDepartment
import org.koin.core.component.get
import retrofit2.HttpException

internal class RetailVaccineService(
    private val retailService: RetailService,
    private val urgentCareService: UrgentCareClinicService,
    private val locationService: LocationProvider
) : VaccineSchedulingService, KoinAware {

    override fun fetchTimeSlots(
        departmentName: String,
        vaccineName: String
    ): Single<RetailAppointmentTimeSlot> {
        // No fallback slot is applied here, unlike the per-clinic lookups.
        return retailService.getTimeSlots(departmentName, vaccineName).toSingle()
    }

    override fun fetchVaccineTimeSlotsFromClinic(
        clinic: RetailDepartment,
        vaccineNames: List<String>
    ): Observable<RetailAppointmentTimeSlot> {
        // flatMap runs all requests together, so slots arrive in completion order, not visit-type
        // order; a clinic with no matching type completes empty.
        return clinic.allowedVisitTypes
            .filter { it.shortName in vaccineNames }
            .let { Observable.fromIterable(it) }
            .flatMap {
                // Any error, including FeedNotFound mapped from a 404, becomes one placeholder
                // slot, so each matching visit type still yields exactly one entry.
                retailService.getTimeSlots(clinic.departmentName, it.shortName)
                    .toSingle().handleGeneralErrors().injectHttpError(::mapNotFoundError)
                    .onErrorResumeNext(EmptySlotFallbackForLocation).toObservable()
            }
    }

    override fun fetchIllnessTimeSlotsFromClinic(clinic: RetailDepartment): Observable<RetailAppointmentTimeSlot> {
        // Matches only the visit type whose short name equals "Illness" exactly, case-sensitive.
        return clinic.allowedVisitTypes
            .filter { it.shortName == "Illness" }
            .let { Observable.fromIterable(it) }
            .flatMap {
                retailService.getTimeSlots(clinic.departmentName, it.shortName)
                    .toSingle().handleGeneralErrors().injectHttpError(::mapNotFoundError)
                    .onErrorResumeNext(EmptySlotFallbackForIllness).toObservable()
            }
    }

    override fun filterEligibleClinics(clinics: List<RetailDepartment>) =
        clinics.filter { it.hasVaccineVisitType() }

    /**
     * Returns clinics, not slots. The Boolean chooses a live fix or lastLocation, and any error
     * while getting either falls back to lastLocation before filtering the given list.
     */
    override fun fetchTimeSlotsNearLocation(
        clinics: List<RetailDepartment>,
        locationReady: Single<Boolean>
    ) = locationReady
        .flatMap { if (it) locationService.location else Single.just(locationService.lastLocation) }
        .onErrorResumeNext { Single.just(locationService.lastLocation) }
        .toObservable().flatMapIterable(NearbyClinicFilter(clinics))


    override fun fetchEligibleClinics(): Observable<RetailDepartment> =
        fetchAllClinics().filter(ClinicEligibilityPredicate)

    override fun filterAvailableClinics(clinics: List<RetailDepartment>) =
        clinics.filter { it.hasIllnessVisitType() }

    override fun fetchAvailableClinics(): Observable<RetailDepartment> =
        fetchAllClinics().filter(ClinicAvailabilityPredicate)

    private fun fetchAllClinics(): Observable<RetailDepartment> {
        // mergeWith interleaves departments from both sources; an error from either source ends
        // the combined stream.
        return fetchClinicsForSource("providence")
            .mergeWith(
                fetchClinicsForSource(
                    get<Context>().getString(R.string.ehrToBeModified)
                )
            )
    }

    private fun fetchClinicsForSource(source: String): Observable<RetailDepartment> =
        retailService.getRetailDepartments(source).toSingle().handleGeneralErrors()
            .injectHttpError(::mapNotFoundError).flatMapObservable(ListToObservable)

    private object ClinicAvailabilityPredicate : Predicate<RetailDepartment> {
        override fun test(clinic: RetailDepartment) = clinic.hasIllnessVisitType()
    }

    private object ClinicEligibilityPredicate : Predicate<RetailDepartment> {
        override fun test(clinic: RetailDepartment) = clinic.hasVaccineVisitType()
    }

    private object EmptySlotFallbackForIllness : Function<Throwable, SingleSource<RetailAppointmentTimeSlot>> {
        /**
         * Placeholder with an empty name and slot list, and the current time and zone, taken when
         * the error occurs, for the remaining fields.
         */
        override fun apply(t: Throwable) = Single.just(
            RetailAppointmentTimeSlot(
                "",
                emptyList(),
                ZonedDateTime.now(),
                ZonedDateTime.now(),
                ZonedDateTime.now().zone
            )
        )
    }

    private object EmptySlotFallbackForLocation : Function<Throwable, SingleSource<RetailAppointmentTimeSlot>> {
        override fun apply(t: Throwable) = Single.just(
            RetailAppointmentTimeSlot(
                "",
                emptyList(),
                ZonedDateTime.now(),
                ZonedDateTime.now(),
                ZonedDateTime.now().zone
            )
        )
    }

    private object ListToObservable : Function<List<RetailDepartment>, ObservableSource<RetailDepartment>> {
        /**
         * An empty department list gives a stream that completes with no items.
         */
        override fun apply(list: List<RetailDepartment>): ObservableSource<RetailDepartment> =
            Observable.fromIterable(list)
    }

    private class NearbyClinicFilter(
        private val clinics: List<RetailDepartment>
    ) : Function<Location, Iterable<RetailDepartment>> {
        override fun apply(location: Location) =
            clinics.toList().filter { clinic ->
                val res = FloatArray(1)
                Location.distanceBetween(
                    location.latitude, location.longitude,
                    clinic.latitude, clinic.longitude, res
                )
                // distanceBetween writes metres into res[0], so this value is in metres despite
                // its name.
                val miles = res[0]
                // 40 * 1600 = 64,000 metres, about 40 miles at 1,600 metres per mile; a clinic
                // 50,000 m away is kept and one 70,000 m away is dropped.
                miles <= 40 * 1600 //within 40 miles
            }
    }

    /**
     * mapNotFoundError is passed to injectHttpError in the department request and in each
     * per-clinic slot request.
     */
    companion object {
        /**
         * Maps 404 http errors to [FeedNotFound]
         */
        fun mapNotFoundError(exception: HttpException): Throwable =
            if (exception.code() == HttpURLConnection.HTTP_NOT_FOUND) FeedNotFound() else exception
    }
}
