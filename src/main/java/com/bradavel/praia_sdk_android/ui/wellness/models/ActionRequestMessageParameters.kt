/*
 * Jackson-mapped parameters of an action request; contentId and contentUrl are both non-null
 * strings.
 */
package com.bradavel.praia_sdk_android.ui.wellness.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ActionRequestMessageParameters(
    @JsonProperty("contentId")
    val contentId: String,

    @JsonProperty("contentUrl")
    val contentUrl: String
)
