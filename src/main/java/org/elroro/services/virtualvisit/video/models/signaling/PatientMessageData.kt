/*
 * Jackson maps JSON key type to type and key data to patientInstantMessage.
 */
package org.elroro.services.virtualvisit.video.models.signaling

import com.fasterxml.jackson.annotation.JsonProperty

data class PatientMessageData(
    @JsonProperty("type") val type: String,
    @JsonProperty("data") val patientInstantMessage: PatientInstantMessage
)
