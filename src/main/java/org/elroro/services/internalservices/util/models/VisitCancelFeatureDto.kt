/*
 * Cancellation-with-reason switches for video and phone visits.
 */
package org.elroro.services.internalservices.util.models

internal data class VisitCancelFeatureDto(val video: Boolean, val phone: Boolean)
