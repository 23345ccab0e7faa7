/*
 * Blissey configuration payload: the minimum wait time is required, while the URL, cancel reasons
 * and feature flags default to null.
 */
package org.elroro.services.internalservices.util.models

internal data class BlisseyConfigDto(
        val minimumWaitTimeForWaitOffline: Int,
        val blisseyPostConsultUrl: String? = null,
        val cancelWithReason: CancelReasonConfigDto? = null,
        val featureFlags: FeatureFlagDto? = null)
