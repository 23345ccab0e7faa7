/*
 * Carries only the cancellation reason when cancelling a video visit.
 */
package org.elroro.services.internalservices.schedule.models

internal data class CancelVideoVisitRequest(val cancelReason: String)
