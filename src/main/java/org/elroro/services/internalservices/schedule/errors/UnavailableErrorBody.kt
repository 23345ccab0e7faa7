/*
 * Reads the epicErrorCode property of an error body and maps it to a booking error to throw.
 */
package org.elroro.services.internalservices.schedule.errors

import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.retail.errors.AlreadyBookedAtSameTimeError
import org.elroro.services.retail.errors.FailedToBookError
import org.elroro.services.retail.errors.SomeoneElseHasBookedError

data class UnavailableErrorBody(@JsonProperty("epicErrorCode") val errorCode: String?) {

    /**
     * Builds a new error on each access; a null or unrecognized code falls back to
     * FailedToBookError.
     */
    val throwable: Throwable
        get() = when (errorCode) {
            "APPT0003" -> SomeoneElseHasBookedError()
            "APPT0004" -> AlreadyBookedAtSameTimeError()
            else -> FailedToBookError()
        }
}
