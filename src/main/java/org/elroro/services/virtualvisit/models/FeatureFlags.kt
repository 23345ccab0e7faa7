/*
 * Internal flags for the post-visit survey and for cancelling video or phone visits.
 */
package org.elroro.services.virtualvisit.models

internal data class FeatureFlags(
    val isPostVisitSurveyEnabled: Boolean,
    val visitCancelFeature: VisitCancellationFeature
) {
    companion object {
        /**
         * Returns one shared instance with every flag off, which BlisseyConfig.from uses when the
         * DTO has no flags.
         */
        val default: FeatureFlags
            get() = Default

        private val Default =
            FeatureFlags(
                isPostVisitSurveyEnabled = false,
                visitCancelFeature = VisitCancellationFeature(
                    isVideoCancelEnabled = false,
                    isPhoneVisitCancelEnabled = false
                )
            )
    }
}
