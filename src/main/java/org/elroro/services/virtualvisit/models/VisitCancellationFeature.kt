/*
 * Flags saying whether video or phone visits may be cancelled.
 */
package org.elroro.services.virtualvisit.models

data class VisitCancellationFeature(
    val isVideoCancelEnabled: Boolean,
    val isPhoneVisitCancelEnabled: Boolean
)
