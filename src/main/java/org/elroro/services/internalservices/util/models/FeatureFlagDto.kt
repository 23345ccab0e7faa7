/*
 * Feature switches: the post-visit survey flag and the cancellation-with-reason settings.
 */
package org.elroro.services.internalservices.util.models

internal data class FeatureFlagDto(
        val enablePostVisitSurveyConfig: Boolean,
        val enablePatientCancellationWithReason:VisitCancelFeatureDto)
