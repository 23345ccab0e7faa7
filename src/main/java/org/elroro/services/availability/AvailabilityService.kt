package org.elroro.services.availability

import org.elroro.dal.DataObserver
import org.elroro.services.availability.models.ProviderAvailabilityOptions
import org.elroro.services.availability.models.ProviderSlotAvailability

/**
 * Public interface for the provider availability endpoint.
 *
 * A [DataObserver] is returned after calling any of the methods from the [AvailabilityService].
 */
interface AvailabilityService {

    /**
     * Gets an Rx(Data)Observer holding the response results from [getProviderAvailability] call.
     *
     * @param departmentIds [List] of department IDs to search
     * @param options Optional object that customizes the request
     *
     */
    fun getProviderAvailability(departmentIds: List<String>, options: ProviderAvailabilityOptions?): DataObserver<Any>

    /**
     * Gets an Rx(Data)Observer holding the response results from [getProviderAvailability] call.
     *
     * @param zipCode ZIP code to use as base search point
     * @param options Optional object that customizes the request
     */
    fun getProviderAvailability(zipCode: String, options: ProviderAvailabilityOptions?): DataObserver<Any>

    /**
     * Gets an Rx(Data)Observer holding the response results from [getProviderAvailability] call.
     *
     * @param latitude latitude to use as base search point
     * @param longitude longitude to use as base search point
     * @param radius Optional. Distance around lat/lng to search.
     * @param options Optional object that customizes the request
     */
    fun getProviderAvailability(latitude: Double, longitude: Double, radius: Int?, options: ProviderAvailabilityOptions?): DataObserver<Any>

    /**
     * Gets an Rx(Data)Observer holding a [ProviderSlotAvailability] object from [getProviderAvailabilitySlots] call.
     *
     * @param departmentIds [List] of department IDs to search
     * @param options Object that customizes the request
     */
    fun getProviderAvailabilitySlots(departmentIds: List<String>, options: ProviderAvailabilityOptions): DataObserver<ProviderSlotAvailability>

    /**
     * Gets an Rx(Data)Observer holding a [ProviderSlotAvailability] object from [getProviderAvailabilitySlots] call.
     *
     * @param zipCode ZIP code to use as base search point
     * @param options Object that customizes the request
     */
    fun getProviderAvailabilitySlots(zipCode: String, options: ProviderAvailabilityOptions): DataObserver<ProviderSlotAvailability>

    /**
     * Gets an Rx(Data)Observer holding a [ProviderSlotAvailability] object from [getProviderAvailabilitySlots] call.
     *
     * @param latitude latitude to use as base search point
     * @param longitude longitude to use as base search point
     * @param radius Optional. Distance around lat/lng to search.
     * @param options Object that customizes the request
     */
    fun getProviderAvailabilitySlots(
        latitude: Double, longitude: Double, radius: Int?, options: ProviderAvailabilityOptions
    ): DataObserver<ProviderSlotAvailability>
}
