/*
 * Wraps one tech-check entry as Jackson-mapped waiting-room event data.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty

data class WaitingRoomEvents(
    @JsonProperty("techCheck")
    val techCheck: TechCheck
)
