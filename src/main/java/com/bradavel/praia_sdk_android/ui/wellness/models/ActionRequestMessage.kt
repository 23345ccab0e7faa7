/*
 * Jackson-mapped message asking for an action. Its nested parameters carry a content id and URL,
 * and only documentation may be null.
 */
package com.bradavel.praia_sdk_android.ui.wellness.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ActionRequestMessage(
    @JsonProperty("messageType")
    val messageType: String,

    @JsonProperty("request")
    val request: String,

    @JsonProperty("parameters")
    val parameters: ActionRequestMessageParameters,

    @JsonProperty("documentation")
    val documentation: String?
)
