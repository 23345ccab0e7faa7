/*
 * Jackson binds a typing state and sender string; both are var, so they can change after parsing.
 */
package org.elroro.services.virtualvisit.video.models.signaling

import com.fasterxml.jackson.annotation.JsonProperty

data class RemoteMessageTypingState(
    @JsonProperty("typingState") var typingState: TypingState,
    @JsonProperty("fromParticipant") var fromParticipant: String

)
