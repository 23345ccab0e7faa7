/*
 * Jackson-mapped message carrying a required jwt string and an optional error.
 */
package com.bradavel.praia_sdk_android.ui.wellness.models

import com.fasterxml.jackson.annotation.JsonProperty

data class InformationResponseMessage (
    @JsonProperty("jwt")
    val jwt : String,

    @JsonProperty("error")
    val error: String?
)
