/*
 * Implements the availability service by turning each search form (department IDs, ZIP code, or
 * latitude and longitude) into a ProviderAvailabilityRequest and handing it to the availability
 * contract. Every method validates the request first, and a validation error is wrapped in
 * Single.error instead of being thrown, so callers receive it through the same DataObserver as
 * other failures. Provider searches pass the contract response through as Any, while slot searches
 * map it with toProviderSlotAvailability before the shared error handling.
 */
package org.elroro.services.availability

import io.reactivex.rxjava3.core.Single
import org.elroro.apicontracts.AvailabilityContract
import org.elroro.dal.DataObserver
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.handleGeneralErrors
import org.elroro.services.availability.models.ProviderAvailabilityOptions
import org.elroro.services.availability.models.ProviderAvailabilityRequest
import org.elroro.services.availability.models.ProviderSlotAvailability

/**
 * Holds no state of its own; every call goes through the injected contract.
 */
internal class AvailabilityServiceImpl(val availabilityContract: AvailabilityContract) : AvailabilityService {

    override fun getProviderAvailability(departmentIds: List<String>, options: ProviderAvailabilityOptions?): DataObserver<Any> {
        // Because also is inline, a return inside its lambda leaves the whole method; validate
        // gets isSlotsRequest = false here, marking a provider search rather than a slot search.
        ProviderAvailabilityRequest.providerRequestWithDepartmentId(departmentIds, options).also { request ->
            request.validate(isSlotsRequest = false)?.let {
                // A non-null result from validate is the error to emit, and in that case nothing
                // is sent to the contract.
                return Single.error<Any>(it).subscribeOnIO().subscribeForDataObs()
            }
            return availabilityContract.getProviderAvailability(request).subscribeOnIO().handleGeneralErrors().subscribeForDataObs()
        }
    }

    override fun getProviderAvailabilitySlots(departmentIds: List<String>, options: ProviderAvailabilityOptions):
            DataObserver<ProviderSlotAvailability> {
        ProviderAvailabilityRequest.slotRequestWithDepartmentIds(departmentIds, options).also { request ->
            request.validate(isSlotsRequest = true)?.let {
                return Single.error<ProviderSlotAvailability>(it).subscribeOnIO().subscribeForDataObs()
            }
            // The slot response is converted inside the stream, so a failing conversion is emitted
            // as an error ahead of handleGeneralErrors.
            return availabilityContract.getProviderAvailabilitySlot(request)
                .map { it.toProviderSlotAvailability() }
                .handleGeneralErrors()
                .subscribeOnIO().subscribeForDataObs()
        }
    }

    override fun getProviderAvailability(
        latitude: Double, longitude: Double, radius: Int?, options: ProviderAvailabilityOptions?
    ): DataObserver<Any> {
        ProviderAvailabilityRequest
            .providerRequestWithLatLng(latitude, longitude, radius, options).also { request ->
                request.validate(isSlotsRequest = false)?.let {
                    // Unlike the department-ID variant, this validation error is wrapped without
                    // subscribeOnIO.
                    return Single.error<Any>(it).subscribeForDataObs()
                }

                return availabilityContract.getProviderAvailability(request).handleGeneralErrors().subscribeOnIO().subscribeForDataObs()
            }
    }

    override fun getProviderAvailabilitySlots(
        latitude: Double, longitude: Double, radius: Int?, options: ProviderAvailabilityOptions
    ): DataObserver<ProviderSlotAvailability> {
        // Follows the same flow as the department-ID slot search, with radius passed on to the
        // request factory even when it is null.
        ProviderAvailabilityRequest.slotRequestWithLatLng(latitude, longitude, radius, options).also { request ->
            request.validate(isSlotsRequest = true)?.let {
                return Single.error<ProviderSlotAvailability>(it).subscribeForDataObs()
            }
            return availabilityContract.getProviderAvailabilitySlot(request)
                .map { it.toProviderSlotAvailability() }
                .handleGeneralErrors().subscribeOnIO().subscribeForDataObs()
        }
    }

    override fun getProviderAvailability(zipCode: String, options: ProviderAvailabilityOptions?): DataObserver<Any> {
        ProviderAvailabilityRequest.providerRequestWithZipCode(zipCode, options).also { request ->
            request.validate(isSlotsRequest = false)?.let {
                return Single.error<Any>(it).subscribeForDataObs()
            }
            return availabilityContract.getProviderAvailability(request).handleGeneralErrors().subscribeOnIO().subscribeForDataObs()
        }
    }

    /**
     * Requires non-null options, unlike the provider search by ZIP code, whose options may be
     * null.
     */
    override fun getProviderAvailabilitySlots(zipCode: String, options: ProviderAvailabilityOptions): DataObserver<ProviderSlotAvailability> {
        ProviderAvailabilityRequest.slotRequestWithZipCode(zipCode, options).also { request ->
            request.validate(isSlotsRequest = true)?.let {
                return Single.error<ProviderSlotAvailability>(it).subscribeForDataObs()
            }
            return availabilityContract.getProviderAvailabilitySlot(request)
                .map { it.toProviderSlotAvailability() }
                .handleGeneralErrors().subscribeOnIO().subscribeForDataObs()
        }
    }
}
