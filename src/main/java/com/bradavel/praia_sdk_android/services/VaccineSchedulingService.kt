package com.bradavel.praia_sdk_android.services

import com.bradavel.praia_sdk_android.exts.vaccineTypes
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import org.elroro.services.retail.models.RetailDepartment

/**
 * Retail vaccine service for fetching time slots and retail clinics
 */
interface VaccineSchedulingService {

    fun fetchTimeSlots(departmentName: String, vaccineName: String) : Single<RetailAppointmentTimeSlot>

    fun fetchVaccineTimeSlotsFromClinic(
        clinic: RetailDepartment,
        vaccineNames: List<String> = vaccineTypes
    ): Observable<RetailAppointmentTimeSlot>

    fun fetchIllnessTimeSlotsFromClinic(
        clinic: RetailDepartment
    ): Observable<RetailAppointmentTimeSlot>

    fun filterEligibleClinics(clinics: List<RetailDepartment>): List<RetailDepartment>

    /**
     *  Emits each retail clinic that is within a set miles radius of a location
     *
     *  A location can be obtained by observing a [LocationProvider]
     */
    fun fetchTimeSlotsNearLocation(
        clinics: List<RetailDepartment>,
        locationReady: Single<Boolean>
    ): Observable<RetailDepartment>

    fun fetchEligibleClinics(): Observable<RetailDepartment>

    fun filterAvailableClinics(clinics: List<RetailDepartment>): List<RetailDepartment>

    fun fetchAvailableClinics(): Observable<RetailDepartment>
}
