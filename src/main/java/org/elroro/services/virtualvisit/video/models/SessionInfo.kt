/*
 * Holds the credentials and kind of a video session; Jackson fills sessionId from the JSON key
 * "identifier", and the nullable strings default to empty.
 */
package org.elroro.services.virtualvisit.video.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SessionInfo(
    @JsonProperty("apiKey")
    val apiKey: String? = "",
    @JsonProperty("identifier")
    val sessionId: String? = "",
    @JsonProperty("token")
    val token: String? = "",
    val sessionType: SessionType
)
