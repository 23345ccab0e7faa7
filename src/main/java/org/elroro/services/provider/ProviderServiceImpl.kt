/*
 * Validates the arguments of each provider request locally and then forwards it to one of two API
 * contracts, returning every outcome as a DataObserver. Each public method builds a nullable
 * Single that holds an error for the first failed check, so at most one failure is reported and no
 * contract call is made when a check fails. When all checks pass, the contract call is chained
 * through subscribeOnIO, handleGeneralErrors and subscribeForDataObs. Scheduling also passes
 * through injectHttpError, where mapHttpError turns certain status codes into domain errors. The
 * class holds no state beyond the two contracts given at construction.
 */
package org.elroro.services.provider

import io.reactivex.rxjava3.core.Single

import java.time.LocalDate

import org.elroro.apicontracts.ProviderContract
import org.elroro.apicontracts.VisitServiceContract
import org.elroro.dal.DataObserver
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.errorString
import org.elroro.exts.handleGeneralErrors
import org.elroro.exts.injectHttpError
import org.elroro.services.errors.InvalidInputError
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.models.PaymentMethod
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.provider.models.Provider
import org.elroro.services.provider.models.ProviderTimeSlot
import org.elroro.services.provider.models.ProviderVisitInformation
import org.elroro.services.provider.models.ScheduleProviderVisitRequest
import org.elroro.services.retail.errors.PatientDoubleBookedError
import org.elroro.services.retail.errors.PatientNotOnPhysicalPanelError
import org.elroro.services.retail.models.TimeSlot

import retrofit2.HttpException

/**
 * Provider, time slot and lookahead lookups go to providerContract, while visitServiceContract is
 * used only to schedule visits.
 */
internal class ProviderServiceImpl(
    private val providerContract: ProviderContract,
    private val visitServiceContract: VisitServiceContract
) : ProviderService {
    override fun getMaxLookaheadDays(
        visitTypeShortName: String,
        ehrSystemName: String
    ): DataObserver<Int> {
        // Null means every check passed. The first matching branch wins, so when both arguments
        // are empty only the visitTypeShortName error is produced.
        val maybe: Single<Int>? = when {
            visitTypeShortName.isEmpty() -> {
                Single.error(MissingInformationError("visitTypeShortName must not be empty!"))
            }

            ehrSystemName.isEmpty() -> {
                Single.error(MissingInformationError("ehrSystemName must not be empty!"))
            }

            else -> null
        }

        return if (maybe != null) {
            // Validation errors are not passed through handleGeneralErrors, unlike the contract
            // path below.
            maybe.subscribeOnIO().subscribeForDataObs()
        } else {
            // The response object is reduced to its maxLookaheadDays field, so onSuccess receives
            // a plain Int.
            providerContract.getMaxLookaheadDays(visitTypeShortName, ehrSystemName)
                .map { it.maxLookaheadDays }
                .subscribeOnIO()
                .handleGeneralErrors()
                .subscribeForDataObs()
        }
    }

    override fun getProvider(providerNationalId: String): DataObserver<Provider> {
        if (providerNationalId.isEmpty()) {
            return Single.error<Provider>(MissingInformationError("providerNationalId must not be empty!"))
                .subscribeOnIO().subscribeForDataObs()
        }

        return providerContract.getProvider(providerNationalId)
            .subscribeOnIO()
            .handleGeneralErrors()
            .subscribeForDataObs()
    }

    override fun getProviderTimeslotsWithShortName(
        providerNationalId: String,
        visitTypeShortName: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): DataObserver<ProviderTimeSlot> {
        val single: Single<ProviderTimeSlot>? = when {
            providerNationalId.isEmpty() -> {
                Single.error<ProviderTimeSlot>(
                    MissingInformationError(
                        "providerNationalId must not be empty!"
                    )
                )
            }

            visitTypeShortName.isEmpty() -> {
                Single.error<ProviderTimeSlot>(
                    MissingInformationError(
                        "visitTypeShortName must not be empty!"
                    )
                )
            }

            // The check compares against the current date at call time with a strict isBefore, so
            // a startDate of today passes and yesterday fails. The interface default of today
            // through today plus seven days passes both date checks.
            startDate.isBefore(LocalDate.now()) -> {
                Single.error<ProviderTimeSlot>(
                    InvalidInputError(
                        "startDate must be on or after today!"
                    )
                )
            }

            // Equal dates are allowed, giving a one-day window, while an endDate one day before
            // startDate fails.
            endDate.isBefore(startDate) -> {
                Single.error<ProviderTimeSlot>(
                    InvalidInputError(
                        "endDate must be on or after startDate!"
                    )
                )
            }

            else -> null
        }

        return if (single != null) {
            single.subscribeOnIO().subscribeForDataObs()
        } else {
            // The contract takes the short name last, after the two dates, which differs from this
            // method's parameter order.
            providerContract.getTimeSlotsWithShortName(
                providerNationalId,
                startDate,
                endDate,
                visitTypeShortName
            ).subscribeOnIO()
                .handleGeneralErrors()
                .subscribeForDataObs()
        }
    }

    override fun scheduleProviderVisit(
        paymentMethod: PaymentMethod,
        providerVisitInformation: ProviderVisitInformation,
        timeSlot: TimeSlot,
        ehrSystemName: String,
        patientElroRoPatient: ElroRoPatient,
        actorElroRoPatient: ElroRoPatient?
    ): DataObserver<String> {
        // Checks run in the order visitReason, contactPhoneNumber, userEmail, ehrSystemName, and
        // the first empty one decides the error. The patient, actor, time slot and payment method
        // are not checked here.
        val maybe: Single<String>? = when {
            providerVisitInformation.visitReason.isEmpty() -> {
                Single.error(
                    MissingInformationError(
                        "providerVisitInformation.visitReason must not be empty!"
                    )
                )
            }

            providerVisitInformation.contactPhoneNumber.isEmpty() -> {
                Single.error(
                    MissingInformationError(
                        "providerVisitInformation.contactPhoneNumber must not be empty!"
                    )
                )
            }

            providerVisitInformation.userEmail.isEmpty() -> {
                Single.error(MissingInformationError("providerVisitInformation.userEmail must not be empty!"))
            }

            ehrSystemName.isEmpty() -> {
                Single.error(MissingInformationError("ehrSystemName must not be empty!"))
            }

            else -> null
        }

        return if (maybe != null) {
            maybe.subscribeOnIO().subscribeForDataObs()
        } else {
            // Anything thrown while building the request or assembling the chain, for example by
            // ScheduleProviderVisitRequest.from, is caught and returned as an error DataObserver
            // instead of being thrown to the caller.
            try {
                val request = ScheduleProviderVisitRequest.from(
                    paymentMethod,
                    providerVisitInformation,
                    timeSlot,
                    ehrSystemName,
                    patientElroRoPatient,
                    actorElroRoPatient
                )

                // injectHttpError sits before handleGeneralErrors, so 409 and 412 responses are
                // mapped by mapHttpError before handleGeneralErrors sees the error.
                visitServiceContract.scheduleWithProvider(request)
                    .map { it.visitId }
                    .subscribeOnIO()
                    .injectHttpError { mapHttpError(it) }
                    .handleGeneralErrors()
                    .subscribeForDataObs()
            } catch (t: Throwable) {
                // This path skips subscribeOnIO and handleGeneralErrors and delivers the caught
                // throwable unchanged.
                Single.error<String>(t).subscribeForDataObs()
            }
        }
    }

    // Maps scheduling HTTP failures to the matching domain errors
    private fun mapHttpError(e: HttpException): Throwable = when (e.code()) {
        // A 409 becomes PatientDoubleBookedError only when the error body text contains
        // PatientDoubleBooked. A null body does not compare equal to true, so a 409 with no body,
        // or any other 409, is returned as the original HttpException.
        409 -> {
            val errorString = e.errorString
            when {
                errorString?.contains("PatientDoubleBooked") == true -> PatientDoubleBookedError()
                else -> e
            }
        }

        // Every 412 maps to PatientNotOnPhysicalPanelError regardless of its body, and other codes
        // such as 500 pass through unchanged.
        412 -> PatientNotOnPhysicalPanelError()
        else -> e
    }

    companion object
}
