/*
 * Jackson model of a PIMS JSON error body, of which PimsAccountService uses only the message.
 */
package com.bradavel.praia_sdk_android.services.pims.errors.datamodel

import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorMessage(
        @JsonProperty("code") val code: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("message") val message: String)
