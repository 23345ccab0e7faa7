/*
 * Jackson-mapped payload naming a visit, the modality it should switch to, and a numeric
 * timestamp.
 */
package org.elroro.services.virtualvisit.video.models.signaling

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ModalityConversionData(
    @JsonProperty("visitId") val visitId: String,
    @JsonProperty("targetModality") val targetModality: String,
    @JsonProperty("timestamp") val timestamp: Long,
)
