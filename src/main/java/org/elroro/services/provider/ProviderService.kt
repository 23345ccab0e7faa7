package org.elroro.services.provider

import java.time.LocalDate

import org.elroro.dal.DataObserver
import org.elroro.services.models.PaymentMethod
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.provider.models.Provider
import org.elroro.services.provider.models.ProviderTimeSlot
import org.elroro.services.provider.models.ProviderVisitInformation
import org.elroro.services.retail.models.TimeSlot

/**
 * Interact with web services relating to Providers, such as retrieving information and scheduling visits
 */
interface ProviderService {

    /**
     * Gets a provider by their NPI
     *
     * @param  providerNationalId the NPI of the provider to retrieve
     * @return                    a [DataObserver] of the provider request to subscribe to, call onSuccess for the [Provider]
     *                            or onError with [MissingInformationError]
     *
     */
    fun getProvider(providerNationalId: String): DataObserver<Provider>

    /**
     * Get the maximum number of days ahead that a user can schedule a Provider Visit
     *
     * @param  visitTypeShortName the Provider Visit type to get the maximum days look ahead for (as supplied by
     *                            [getProvider])
     * @param  ehrSystemName      the ehrSystemName for the Provider
     *
     * @return                    a [DataObserver] of the max number of days to subscribe to, call onSuccess for the int
     */
    fun getMaxLookaheadDays(
        visitTypeShortName: String,
        ehrSystemName: String
    ): DataObserver<Int>

    /**
     * Retrieves available time slots for the specified provider
     *
     * @param  providerNationalId the NPI of the provider to retrieve time slots for
     * @param  visitTypeShortName the Provider Visit type to get time slots for (as supplied by [getProvider])
     * @param startDate the first day you wish to retrieve time slots for
     * @param endDate the last day you wish to retrieve time slots for
     *
     * @return a [DataObserver] of the provider time slot request to subscribe to, call onSuccess
     *                            for the [ProviderTimeSlot] or onError with
     *                            [MissingInformationError] or [InvalidInputError] (if 'startDate' occurs
     *                            before today or 'endDate' occurs before 'startDate')
     */
    fun getProviderTimeslotsWithShortName(
        providerNationalId: String,
        visitTypeShortName: String,
        startDate: LocalDate = LocalDate.now(),
        endDate: LocalDate = LocalDate.now().plusDays(7)
    ): DataObserver<ProviderTimeSlot>


    /**
     * Attempt to schedule a visit with a [Provider]
     *
     * @param  paymentMethod           the payment method for the appointment
     * @param  providerVisitInformation the information about the visit being scheduled
     * @param  timeSlot                the selected time for the appointment
     * @param  ehrSystemName           the Provider's ehrSystemName
     * @param  patientElroRoPatient   the patient on the visit
     * @param  actorElroRoPatient     the patient scheduling the visit
     *
     * @return a [DataObserver] of the schedule visit request to subscribe to, call onSuccess for the visit ID
     *                            of the scheduled visit, or onError with [MissingInformationError]
     *                            [PatientNotOnPhysicalPanelError], or [PatientDoubleBookedError]
     */
    fun scheduleProviderVisit(
        paymentMethod: PaymentMethod,
        providerVisitInformation: ProviderVisitInformation,
        timeSlot: TimeSlot,
        ehrSystemName: String,
        patientElroRoPatient: ElroRoPatient,
        actorElroRoPatient: ElroRoPatient? = null
    ): DataObserver<String>
}
