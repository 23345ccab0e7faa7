package org.elroro.services.virtualvisit.video.models.signaling

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Use this to determine if another participant from the session has disconnected from the chat.
 */
internal data class ParticipantLeftMessage(
    // True if they left intentionally, false if they were dropped.
    @JsonProperty("isExplicit")
    var isExplicit: Boolean
)
