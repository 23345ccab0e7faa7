package org.elroro.services.virtualvisit.video.models.signaling

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Message structure for sending & receiving messages to/from the signaling service.
 */
data class InstantMessage(
    // The role being used by the sender.
    @JsonProperty("fromParticipant") var fromParticipant: String,
    // The ID of the user sending the message.
    @JsonProperty("senderId")
    var senderId: String,
    @JsonProperty("creationTime") var creationTime: Long,
    // Some unique ID for the message.
    @JsonProperty("uniqueId") var uniqueId: String,
    // The message content
    @JsonProperty("message") var message: String,
    @JsonProperty("isStaff") var isStaff: Boolean? = null
)
