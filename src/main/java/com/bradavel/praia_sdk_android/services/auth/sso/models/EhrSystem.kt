/*
 * Holds one health-system identifier bound from JSON by Jackson, with four String fields; any JSON
 * keys beyond these four are skipped rather than failing the parse.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EhrSystem(
    @JsonProperty("healthSystemId") val healthSystemId: String,
    @JsonProperty("system") val system: String,
    @JsonProperty("idType") val idType: String,
    @JsonProperty("idValue") val idValue: String,
)
