package org.elroro.services.patient.models

import org.elroro.services.errors.MissingInformationError

/**
 * A patient the SDK can book for; validate() returns what is missing, or null.
 */
sealed interface Patient {
    fun validate(): MissingInformationError?
}
