/*
 * Jackson-mapped message requesting information. It names a responseHandler and may give an
 * expected response format. Unknown JSON properties are ignored when reading, so extra fields do
 * not fail deserialization.
 */
package com.bradavel.praia_sdk_android.ui.wellness.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InformationRequestMessage (
    @JsonProperty("messageType")
    val messageType : String,

    @JsonProperty("request")
    val request : String,

    @JsonProperty("responseHandler")
    val responseHandler: String,

    @JsonProperty("expectedResponseFormat")
    val expectedResponseFormat: String?,

    @JsonProperty("documentation")
    val documentation: String?
)
