/*
 * Builds the internal configuration from a BlisseyConfigDto. The from method reads the DTO's
 * feature flags and falls back to FeatureFlags.default when they are null. It keeps the
 * post-consult survey URL only when the survey flag is on.
 */
package org.elroro.services.virtualvisit.models

import org.elroro.services.internalservices.util.models.BlisseyConfigDto

internal data class BlisseyConfig(
    val minWaitOfflineInSeconds: Int,
    val surveyUrlTemplate: String?,
    val featureFlags: FeatureFlags
) {
    /**
     * True when cancelling is enabled for video visits, phone visits or both.
     */
    fun isVisitWithCancelEnabled() =
        featureFlags.run { visitCancelFeature.isVideoCancelEnabled || visitCancelFeature.isPhoneVisitCancelEnabled }

    companion object {
        fun from(configDto: BlisseyConfigDto): BlisseyConfig {
            val featureFlags = with(configDto.featureFlags) {
                if (this != null) {
                    FeatureFlags(
                        isPostVisitSurveyEnabled = enablePostVisitSurveyConfig,
                        VisitCancellationFeature(
                            isVideoCancelEnabled = enablePatientCancellationWithReason.video,
                            isPhoneVisitCancelEnabled = enablePatientCancellationWithReason.phone
                        )
                    )
                } else {
                    FeatureFlags.default
                }
            }
            return BlisseyConfig(
                configDto.minimumWaitTimeForWaitOffline,
                surveyUrlTemplate = if (featureFlags.isPostVisitSurveyEnabled) {
                    configDto.blisseyPostConsultUrl
                } else null,
                featureFlags = featureFlags
            )
        }
    }
}
