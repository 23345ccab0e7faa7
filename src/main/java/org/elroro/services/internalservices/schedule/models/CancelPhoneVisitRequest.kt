/*
 * Carries the cancellation reason and patient email for cancelling a phone visit.
 */
package org.elroro.services.internalservices.schedule.models

internal data class CancelPhoneVisitRequest(
    val cancelReason: String,
    val patientEmail: String
)
