/*
 * Uses the same JSON keys as InstantMessage, but creationTime maps as a String rather than a Long,
 * and there is no isStaff field.
 */
package org.elroro.services.virtualvisit.video.models.signaling

import com.fasterxml.jackson.annotation.JsonProperty

data class PatientInstantMessage(
    @JsonProperty("fromParticipant") var fromParticipant: String,
    @JsonProperty("senderId") var senderId: String,
    @JsonProperty("creationTime") var creationTime: String,
    @JsonProperty("uniqueId") var uniqueId: String,
    @JsonProperty("message") var message: String
)
